/*
 * Runs one RequestExecutor on a worker thread, turns the response into a result object, and hands
 * success or failure to further tasks on the shared background executor. The response type chooses
 * the path: type 4 passes the raw response on, codes of 400 and up become errors, and other types
 * are parsed into text, JSON or a stats result. Parse failures are wrapped in ErrorInfo and routed
 * through deliverResult, and every path ends by passing the response and request to m_2.g.
 */
package app.network;

import com.facebook.appevents.m_2;
import com.facebook.d0_2;

import app.coroutines.SettingsHolder;

import config.ConfigBuilder;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import settings.ConfigStore;

import y2.RequestExecutor;
import core.ResponseTask;
import core.ResultTask;

import executors.ExecutorHolder;

import tasks.ExecutorTask;

import a3.ErrorInfo;

import stats.ResponseStats;

import streams.SourceUtils;

import mapping.PathBuilder;

import io.Source;
import io.SourceReader;
import io.Timeout;

/**
 * Dispatches and parses completed HTTP responses in background threads.
 *
 * <p>Instances of this class are submitted to the executor and responsible
 * for executing the request, parsing the body, and notifying the result back
 * through the {@link RequestExecutor}.
 */
public final class ResponseDispatcher implements Runnable {

  public final RequestExecutor request;
  public final int timeout;
  public final int cacheMode;

  /**
   * Creates a new ResponseDispatcher.
   *
   * @param request the RequestExecutor to execute
   */
  public ResponseDispatcher(RequestExecutor request) {
    this.request = request;
    // cacheMode and timeout are copied once here, so later changes on the request do not reach
    // these fields.
    this.cacheMode = request.cacheMode;
    this.timeout = request.timeout;
  }

  /** Executes the request in a background thread and dispatches the parsed result. */
  @Override
  public final void run() {

    RequestExecutor request = this.request;
    Response response = null;
    ErrorInfo error;

    try {

      // Blocks until the response arrives; any thrown exception reaches the outer catch and
      // becomes an error result.
      response = HttpExecutor.execute(request);

      int type = request.responseType;

      // Type 4 skips status checking and parsing; the unread response goes to ResponseTask, and
      // dispatched is set before submitting.
      if (type == 4) {
        try {
          request.dispatched = true;
          ExecutorHolder.getInstance()
              .executors
              .background
              .execute(new ResponseTask(request, response, 1));
        } catch (Exception e) {
          e.printStackTrace();
        }
        return;
      }

      int code = response.code();
      if (code >= 400) {

        // Any status of 400 or more is an error, e.g. 404 or 503; 3xx responses are parsed like
        // successes.
        error = new ErrorInfo(response);
        Response errorResponse = error.response;
        if (errorResponse != null) {
          // Drains the error body.
          try {
            ResponseBody body = errorResponse.body();
            if (body != null && body.source() != null) {
              Source source = SourceUtils.buffer(errorResponse.body().source());
              Timeout saveTimeout = source.timeout;
              SourceReader reader = source.reader;
              reader.setTimeout(saveTimeout);
              // The text is discarded; reading it only consumes the error body.
              reader.readString();
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }

      } else {

        d0_2 parsedResult = null;

        // The chosen case leaves a d0_2 holding either the parsed value or an ErrorInfo; each case
        // catches its own exceptions so a bad body becomes a result, not a crash.
        switch (PathBuilder.indexOf(type)) {
          case 0:
            try {

              Source source = SourceUtils.buffer(response.body().source());
              Timeout saveTimeout = source.timeout;
              SourceReader reader = source.reader;
              reader.setTimeout(saveTimeout);

              // Whole body read as one string; cases 1 and 2 add JSONObject or JSONArray parsing,
              // whose syntax errors are caught below.
              d0_2 parsedResult2 = new d0_2(reader.readString());
              parsedResult = parsedResult2;

            } catch (Exception e2) {

              ErrorInfo errorInfo2 = new ErrorInfo(e2);
              d0_2 parsedResult2 = new d0_2(errorInfo2);
              parsedResult = parsedResult2;
            }

            break;

          case 1:
            try {

              Source source = SourceUtils.buffer(response.body().source());
              Timeout saveTimeout = source.timeout;
              SourceReader reader = source.reader;
              reader.setTimeout(saveTimeout);

              d0_2 parsedResult2 = new d0_2(new JSONObject(reader.readString()));
              parsedResult = parsedResult2;

            } catch (Exception e3) {

              ErrorInfo errorInfo3 = new ErrorInfo(e3);
              d0_2 parsedResult2 = new d0_2(errorInfo3);
              parsedResult = parsedResult2;
            }

            break;

          case 2:
            try {

              Source source = SourceUtils.buffer(response.body().source());
              Timeout saveTimeout = source.timeout;
              SourceReader reader = source.reader;
              reader.setTimeout(saveTimeout);

              d0_2 parsedResult2 = new d0_2(new JSONArray(reader.readString()));
              parsedResult = parsedResult2;

            } catch (Exception e4) {

              ErrorInfo errorInfo4 = new ErrorInfo(e4);
              d0_2 parsedResult2 = new d0_2(errorInfo4);
              parsedResult = parsedResult2;
            }

            break;

          case 6:
            try {

              if (SettingsHolder.configStore == null) {
                ConfigBuilder configBuilder = new ConfigBuilder();
                SettingsHolder.configStore = new ConfigStore(configBuilder);
              }
              Object config = SettingsHolder.configStore.config;

              throw null;

            } catch (Exception e4) {

              ErrorInfo errorInfo4 = new ErrorInfo(e4);
              d0_2 parsedResult2 = new d0_2(errorInfo4);
              parsedResult = parsedResult2;
            }
            break;

          case 4:
            // Parsing runs under the lock shared through RequestExecutor, so only one thread
            // parses this kind at a time.
            synchronized (RequestExecutor.lock) {
              try {

                d0_2 parsedResult2 = ResponseStats.parse(response);
                parsedResult = parsedResult2;

              } catch (Exception e5) {

                ErrorInfo errorInfo5 = new ErrorInfo(e5);
                d0_2 parsedResult2 = new d0_2(errorInfo5);
                parsedResult = parsedResult2;
              }
            }

            break;

          case 5:
            try {

              // Skips to end of stream so the body is downloaded and consumed without being kept;
              // the result carries only a marker string.
              SourceUtils.buffer(response.body().source()).skip(Long.MAX_VALUE);

              d0_2 parsedResult2 = new d0_2("prefetch");
              parsedResult = parsedResult2;

            } catch (Exception e6) {

              ErrorInfo errorInfo6 = new ErrorInfo(e6);
              d0_2 parsedResult2 = new d0_2(errorInfo6);
              parsedResult = parsedResult2;
            }

            break;
          case 3:
            break;
        }

        // Success is judged solely by u being null; a d0_2 built from an ErrorInfo takes the error
        // path.
        ErrorInfo errorInfo7 = (ErrorInfo) parsedResult.u;
        if (errorInfo7 == null) {

          // The response is attached only to successful results, for ResultTask to read.
          parsedResult.v = response;

          try {

            request.dispatched = true;
            ExecutorHolder.getInstance()
                .executors
                .background
                .execute(new ResultTask(request, parsedResult));

          } catch (Exception e8) {

            e8.printStackTrace();
          }

          return;
        }

        error = errorInfo7;
      }

      // Reached for status errors and failed parsing; successful paths return earlier.
      deliverResult(request, error);

    } catch (Exception e9) {

      deliverResult(request, new ErrorInfo(e9));

    } finally {

      // Runs on every path, including the early returns; response is still null if execute threw.
      m_2.g(response, request);
    }
  }

  /** Dispatches an error result back to the executor callback. */
  public final void deliverResult(RequestExecutor request, ErrorInfo error) {
    // The error is never handled on this thread; it is posted as an ExecutorTask to the same
    // background executor as successful results.
    ExecutorHolder.getInstance()
        .executors
        .background
        .execute(new ExecutorTask(this, request, error, 8));
  }
}
