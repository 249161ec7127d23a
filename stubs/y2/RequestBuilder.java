// Stand-in for Fast-Android-Networking's request builder (ANRequest.PostRequestBuilder/GetRequestBuilder): URL, query values, JSON body, priority.
package y2;

import java.util.LinkedHashMap;

import org.json.JSONObject;

/**
 * Collects what a request needs; a JSON body makes it a POST, no body a GET. Both call forms of the
 * app go through one builder: addJsonBody and setJsonBody set the same body.
 */
public class RequestBuilder {
    public final String url;
    public final LinkedHashMap<String, String> queryParameters = new LinkedHashMap<>();
    public JSONObject jsonBody;
    public int priority;

    public RequestBuilder(String url) {
        this.url = url;
    }

    public RequestBuilder addJsonBody(JSONObject body) {
        this.jsonBody = body;
        return this;
    }

    public RequestBuilder setJsonBody(JSONObject body) {
        return addJsonBody(body);
    }

    public RequestBuilder addQueryParameter(String key, String value) {
        queryParameters.put(key, value);
        return this;
    }
}
