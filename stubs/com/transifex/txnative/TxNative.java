/* Stand-in for Transifex Native (not served by any registry): only the members this app calls. There are no remote translations, so the app's own strings are shown. */
package com.transifex.txnative;

import android.content.Context;

import com.transifex.txnative.cache.TxCache;
import com.transifex.txnative.missingpolicy.MissingPolicy;

public final class TxNative {
    private static LocaleState localeState;
    private static TxCache cache;
    private static boolean supportSpannable;

    private TxNative() {
    }

    public static void init(Context applicationContext, LocaleState locales, String token, String cdsHost,
                            TxCache txCache, MissingPolicy missingPolicy) {
        localeState = locales;
        cache = txCache;
    }

    /** Nothing is fetched: the cache stays empty and the app's own strings are used. */
    public static void fetchTranslations(String localeCode) {
    }

    public static void setSupportSpannable(boolean enabled) {
        supportSpannable = enabled;
    }

    public static LocaleState getLocaleState() {
        return localeState;
    }
}
