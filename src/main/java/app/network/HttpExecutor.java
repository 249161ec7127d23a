/*
 * Turns a RequestExecutor into an OkHttp request, runs it synchronously on a shared client, and
 * records traffic and timing figures for responses that reached the network. execute first calls
 * applyHeaders, then maps the numeric method code to an HTTP verb, stores the RealCall on the
 * request and blocks on it. I/O failures come back as ErrorInfo, so callers only deal with one
 * exception type.
 */
package app.network;

import android.net.TrafficStats;

import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;

import core.NetworkStats;
import y2.RequestExecutor;

import stats.ResponseStats;

import kotlin.jvm.internal.Intrinsics;

import a3.ErrorInfo;

/**
 * Executes outgoing HTTP requests synchronously.
 *
 * <p>Builds the {@link Request} from the given {@link RequestExecutor}, attaches default
 * and custom headers, and executes synchronously.
 */
public abstract class HttpExecutor {

  /**
   * Shared by every call; it is assigned once, when the class initialises.
   */
  public static OkHttpClient client;

  static {
    // The field has no initializer, so it is null here and a client with 60-second connect, read
    // and write timeouts is always built.
    OkHttpClient httpClient = client;
    if (httpClient == null) {
      httpClient = new OkHttpClient();
      OkHttpClient.Builder builder = httpClient.newBuilder();
      builder.connectTimeout(60L, TimeUnit.SECONDS);
      builder.readTimeout(60L, TimeUnit.SECONDS);
      builder.writeTimeout(60L, TimeUnit.SECONDS);
      httpClient = builder.build();
    }

    client = httpClient;
  }

  /**
   * Executes an HTTP request synchronously.
   *
   * @param request the {@link RequestExecutor} containing URL, method, and optional body
   * @return the {@link Response}
   * @throws ErrorInfo if the request fails
   */
  public static Response execute(RequestExecutor request) throws ErrorInfo {

    long rxBefore, rxAfter;
    long startSend;
    long duration;
    Response response;

    try {
      Request.Builder builder = new Request.Builder();
      builder.url(request.url());
      applyHeaders(builder, request);

      RequestBody body = null;

      // Codes 1, 2, 3 and 5 send the request's body; 0, 4 and 6 send none. Any other code sets no
      // method, leaving the builder's default GET.
      switch (request.method) {
        case 0:
          builder.method("GET", null);
          break;
        case 1:
          body = request.body();
          builder.method("POST", body);
          break;
        case 2:
          body = request.body();
          builder.method("PUT", body);
          break;
        case 3:
          body = request.body();
          builder.method("DELETE", body);
          break;
        case 5:
          body = request.body();
          builder.method("PATCH", body);
          break;
        case 4:
          builder.method("HEAD", null);
          break;
        case 6:
          builder.method("OPTIONS", null);
          break;
        default:
          break;
      }

      Request okRequest = builder.build();
      // Stored on the request before it runs, so the call object is reachable while execute
      // blocks.
      request.call = new RealCall(client, okRequest, false);

      startSend = System.currentTimeMillis();
      // Device-wide received-byte counter, read before and after the call to estimate download
      // size.
      rxBefore = TrafficStats.getTotalRxBytes();

      response = ((RealCall) request.call).execute();
      duration = System.currentTimeMillis() - startSend;

      // Traffic statistics are only recorded for responses that came over the network.
      if (response.networkResponse() != null) {

        rxAfter = TrafficStats.getTotalRxBytes();

        ResponseBody responseBody = response.body();

        // For example, counters of 10000 before and 12500 after give 2500. When either read is -1
        // (counter unsupported), the response's declared content length is used instead, which may
        // itself be -1.
        long rxBytes =
            rxBefore != -1 && rxAfter != -1 ? rxAfter - rxBefore : responseBody.contentLength();

        // Double-checked lazy creation under the class lock, so concurrent requests share one
        // NetworkStats.
        if (NetworkStats.instance == null) {
          synchronized (NetworkStats.class) {
            if (NetworkStats.instance == null) {
              NetworkStats.instance = new NetworkStats();
            }
          }
        }
        NetworkStats.instance.record(rxBytes, duration);

        // Reports -1 when no body was sent or its length is 0, e.g. a GET gives -1, a 300-byte
        // POST gives 300.
        long contentLength = body != null && body.contentLength() != 0L ? body.contentLength() : -1L;
        ResponseStats.record(duration, contentLength, responseBody.contentLength());
      }

      return response;

    } catch (IOException e) {
      // Only IOException is wrapped; other runtime exceptions propagate unchanged.
      throw new ErrorInfo(e);
    }
  }

  /**
   * Applies default headers and user-defined headers to the request builder.
   *
   * @param builder the request builder
   * @param request the RequestExecutor instance
   */
  public static void applyHeaders(Request.Builder builder, RequestExecutor request) {
    String userAgent = request.userAgent;
    if (userAgent != null) {
      // The header set below replaces this one; the check further down adds the user
      // agent again.
      builder.addHeader("User-Agent", userAgent);
    }

    Headers.Builder headersBuilder = new Headers.Builder();
    try {
      HashMap<String, List<String>> internalHeaders = request.headers;
      if (internalHeaders != null) {
        for (Map.Entry<String, List<String>> entry : internalHeaders.entrySet()) {
          String key = entry.getKey();
          List<String> values = entry.getValue();
          if (values != null) {
            for (String value : values) {
              headersBuilder.add(key, value);
            }
          }
        }
      }
    } catch (Exception e) {
      // A failure while copying is only printed; headers added before it are still applied.
      e.printStackTrace();
    }

    Headers httpHeaders = headersBuilder.build();
    // Replaces every header already on builder, including the User-Agent added above.
    builder.headers(httpHeaders);
    if (request.userAgent == null) {
      return;
    }

    Comparator<String> caseInsensitiveOrder = String.CASE_INSENSITIVE_ORDER;
    Intrinsics.checkNotNullExpressionValue(caseInsensitiveOrder, "CASE_INSENSITIVE_ORDER");
    // Case-insensitive, so a custom header named "user-agent" counts as a User-Agent and the
    // default is not added again.
    TreeSet treeSet = new TreeSet(caseInsensitiveOrder);

    int headerCount = httpHeaders.size();
    for (int i = 0; i < headerCount; i++) {
      String name = httpHeaders.name(i);
      treeSet.add(name);
    }

    Set<String> normalizedHeaders = Collections.unmodifiableSet(treeSet);

    Intrinsics.checkNotNullExpressionValue(
        normalizedHeaders, "Collections.unmodifiableSet(result)");

    // Re-adds the user agent if the custom headers replaced it.
    if (normalizedHeaders.contains("User-Agent")) {
      return;
    }

    // Reached only when userAgent is non-null and no custom header of that name exists.
    String value = request.userAgent;
    Intrinsics.checkNotNullParameter(value, "value");
    builder.addHeader("User-Agent", value);
  }
}
