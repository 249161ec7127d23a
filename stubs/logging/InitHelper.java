// Stand-in for Firebase Crashlytics' Logger (not served): the default logger.
package logging;

public final class InitHelper {
    public static final InitHelper DEFAULT = new InitHelper();
}
