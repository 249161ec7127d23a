/*
 * Single-method contract for anything that reports a language string.
 */
package app.language;

public interface LanguageSource {
    String getLanguage();
}
