/*
 * Two language constants, each with a short region code: CN or TW.
 */
package app.locale;

public enum AppLanguage {
    CHINA("CN"), TAIWAN("TW");

    public final String code;

    AppLanguage(String code) {
        this.code = code;
    }
}
