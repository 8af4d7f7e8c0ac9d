/* Stand-in for Transifex Native (not served by any registry): only the members this app calls. Its translation service has no translations for this app: a fetch updates the cache with an empty map on the main thread, as the SDK does, so the app's own strings are shown and the cache's callback runs. */
package com.transifex.txnative;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.transifex.common.LocaleData;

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

    /** The service answers no translations: the cache is updated with an empty map on the main thread. */
    public static void fetchTranslations(String localeCode) {
        final TxCache target = cache;
        if (target == null) return;
        new Handler(Looper.getMainLooper()).post(() -> target.update(new LocaleData.TranslationMap(0)));
    }

    public static void setSupportSpannable(boolean enabled) {
        supportSpannable = enabled;
    }

    public static LocaleState getLocaleState() {
        return localeState;
    }
}
