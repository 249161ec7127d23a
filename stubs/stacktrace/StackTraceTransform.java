// Stand-in for Firebase Crashlytics' StackTraceTrimmingStrategy (not served): turns a stack trace into a trimmed one.
package stacktrace;

public interface StackTraceTransform {
    StackTraceElement[] transform(StackTraceElement[] elements);
}
