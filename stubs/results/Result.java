// Stand-in for Play services' com.google.android.gms.common.api.Result (not served): the outcome of an API call.
package results;

public interface Result {
}
