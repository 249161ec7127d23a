// Stand-in for Firebase Crashlytics' HttpRequestFactory (not served); nothing is called on it.
package http;

public class RequestFactory {
}
