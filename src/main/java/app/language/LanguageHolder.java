package app.language;

import app.resources.PreferenceUtils;
import com.onesignal.e_2;
import lib.version.TypedHolder;
import setup.InitHelper;

/**
 * Holds the language source chosen at startup; the latest holder is kept in {@link #instance}.
 */
public final class LanguageHolder {

    public static LanguageHolder instance;

    public final LanguageSource provider;

    public LanguageHolder(e_2 app) {
        // Each construction replaces the shared instance, so only the most recently created holder
        // is reachable through it.
        instance = this;

        // A stored OS language selects the typed source, otherwise the default one is used
        if (PreferenceUtils.getString(PreferenceUtils.PREFS_NAME, "PREFS_OS_LANGUAGE", null) != null)
            provider = new TypedHolder(app, 24);
        else
            provider = new InitHelper();
    }

}
