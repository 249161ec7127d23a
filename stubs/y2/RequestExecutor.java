// Stand-in for Fast-Android-Networking's ANRequest: queues the request on the network executor (app.network.ResponseDispatcher over OkHttp) and answers its listener on the main thread.
package y2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import a3.ErrorInfo;
import app.network.RequestTracker;
import app.network.ResponseDispatcher;
import b3.ResponseListener;
import com.facebook.d0_2;
import executors.ExecutorHolder;

/**
 * One request. fetchJson and execute are the same call under the two names the app uses: the reply
 * body is parsed as a JSONObject and handed to the listener, or the failure as an ErrorInfo.
 */
public class RequestExecutor {
    /** Serialises the bitmap decodes of the dispatchers. */
    public static final Object lock = new Object();
    /** Response types as the dispatcher numbers them (ordinal + 1): 2 is a JSON object. */
    public static final int JSON_OBJECT = 2;

    public final String baseUrl;
    public final Map<String, String> queryParameters;
    public final JSONObject jsonBody;
    /** 0 GET, 1 POST. */
    public final int method;
    public final int priority;
    public final HashMap<String, List<String>> headers = new HashMap<>();
    public String userAgent;
    public int cacheMode;
    public int timeout;
    public int responseType;
    public int sequence;
    public Object call;
    public boolean dispatched;
    public ResponseListener listener;

    public RequestExecutor(RequestBuilder builder) {
        this.baseUrl = builder.url;
        this.queryParameters = builder.queryParameters;
        this.jsonBody = builder.jsonBody;
        // Here the method follows the body. The library sets it by builder type, so a POST builder
        // without a body stays POST.
        this.method = builder.jsonBody != null ? 1 : 0;
        this.priority = builder.priority;
    }

    /** The URL with the query values; an unparsable base is returned as is, so OkHttp rejects it. */
    public String url() {
        HttpUrl parsed = HttpUrl.parse(baseUrl);
        if (parsed == null) {
            return baseUrl;
        }
        HttpUrl.Builder builder = parsed.newBuilder();
        for (Map.Entry<String, String> entry : queryParameters.entrySet()) {
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }

    public RequestBody body() {
        return RequestBody.create(jsonBody.toString(), MediaType.get("application/json; charset=utf-8"));
    }

    public void fetchJson(ResponseListener listener) {
        this.listener = listener;
        this.responseType = JSON_OBJECT;
        RequestTracker tracker = RequestTracker.getInstance();
        tracker.pending.add(this);
        sequence = tracker.counter.incrementAndGet();
        // Priority is not passed on here, but the library's network executor orders its queue by
        // it.
        ExecutorHolder.getInstance().executors.network.execute(new ResponseDispatcher(this));
    }

    public void execute(ResponseListener listener) {
        fetchJson(listener);
    }

    /** Runs on the main thread. */
    public void deliverResponse(d0_2 response) {
        finish();
        listener.onResponse((JSONObject) response.t);
    }

    /** Runs on the main thread. */
    public void deliverError(ErrorInfo error) {
        finish();
        listener.onError(error);
    }

    public void finish() {
        RequestTracker.getInstance().pending.remove(this);
    }
}
