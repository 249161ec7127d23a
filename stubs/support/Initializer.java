// Stand-in for the Facebook SDK's initialisation check (a plain stand-in; no Facebook SDK here).
package support;

public final class Initializer {
    /**
     * Does nothing here; the Facebook SDK's check throws when the SDK is not initialized.
     */
    public static void ensureInitialized() {
    }
}
