/* Stand-in for Transifex Native (not served by any registry): only the members this app calls. */
package com.transifex.txnative;

import android.content.Context;

import java.util.Arrays;
import java.util.Locale;

public class LocaleState {
    private final String sourceLocale;
    private final String[] appLocales;
    private Locale currentLocale;

    public LocaleState(Context applicationContext, String sourceLocale, String[] appLocales, Locale currentLocale) {
        this.sourceLocale = sourceLocale == null ? "en" : sourceLocale;
        this.appLocales = appLocales == null ? new String[]{this.sourceLocale} : appLocales;
        this.currentLocale = currentLocale != null ? currentLocale : Locale.getDefault();
    }

    public String getSourceLocale() {
        return sourceLocale;
    }

    public String[] getAppLocales() {
        return appLocales;
    }

    public Locale getCurrentLocale() {
        return currentLocale;
    }

    public void setCurrentLocale(Locale currentLocale) {
        this.currentLocale = currentLocale != null ? currentLocale : Locale.getDefault();
    }

    /** The app locale that matches the current locale, else the source locale. */
    public String getResolvedLocale() {
        String tag = currentLocale.toString();
        if (Arrays.asList(appLocales).contains(tag)) return tag;
        String language = currentLocale.getLanguage();
        for (String locale : appLocales) {
            if (locale.equals(language) || locale.startsWith(language + "_")) return locale;
        }
        return sourceLocale;
    }
}
