// Stand-in for Firebase Installations' TokenResult.ResponseCode (not served).
package installations;

public enum ResponseCode {
    OK,
    BAD_CONFIG,
    AUTH_ERROR
}
