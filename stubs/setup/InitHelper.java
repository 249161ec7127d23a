// Stand-in for OneSignal's LanguageProviderDevice under a shrunk name: the device's language.
package setup;

import java.util.Locale;

import app.language.LanguageSource;

public final class InitHelper implements LanguageSource {
    /** The default locale's language code; Chinese keeps its region (zh-CN, zh-TW). */
    @Override
    public String getLanguage() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        return "zh".equals(language) && !locale.getCountry().isEmpty() ? language + "-" + locale.getCountry() : language;
    }
}
