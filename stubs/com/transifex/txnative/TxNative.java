/* Stand-in for Transifex Native (not served by any registry): only the members this app calls. A fetch asks the stand-in server (the network setting, WebServiceFactory.serverUrl) for each app locale's translations, as the SDK asks its CDS (GET /content/{locale}), and updates the cache with them on the main thread; the wrapped context's resources give a string's translation for the current locale, else the app's own string. */
package com.transifex.txnative;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import bet.graphql.web.betting.factory.WebServiceFactory;
import com.transifex.common.LocaleData;

import com.transifex.txnative.cache.TxCache;
import com.transifex.txnative.missingpolicy.MissingPolicy;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class TxNative {
    private static LocaleState localeState;
    private static TxCache cache;
    private static String cdsHost;
    private static boolean supportSpannable;

    private TxNative() {
    }

    public static void init(Context applicationContext, LocaleState locales, String token, String cdsHost,
                            TxCache txCache, MissingPolicy missingPolicy) {
        // The application context, token and missing policy are ignored here; the SDK sends the
        // token with its content requests and takes text for untranslated strings from the missing
        // policy.
        localeState = locales;
        cache = txCache;
        TxNative.cdsHost = cdsHost;
    }

    /**
     * Fetches the translations of [localeCode] (null: every app locale) off the main thread, then updates the cache
     * with them on the main thread; a locale the server does not answer is left out.
     */
    public static void fetchTranslations(String localeCode) {
        final TxCache target = cache;
        if (target == null) return;
        final String host = cdsHost != null ? cdsHost : WebServiceFactory.getServerUrl();
        // No server set: nothing to ask; the cache gets an empty map and the app's own strings show.
        final String[] locales = host == null ? new String[0] : localeCode != null ? new String[]{localeCode} : localeState.getAppLocales();
        new Thread(() -> {
            LocaleData.TranslationMap map = new LocaleData.TranslationMap(locales.length);
            for (String locale : locales) {
                try (InputStream in = new URL(host + "/content/" + locale).openStream()) {
                    // The CDS answer: {"data": {"<string resource name>": {"string": "<text>"}}}
                    JSONObject data = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data");
                    LocaleData.LocaleStrings strings = new LocaleData.LocaleStrings(data.length());
                    for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        strings.put(key, data.getJSONObject(key).getString("string"));
                    }
                    map.put(locale, strings);
                } catch (IOException | JSONException e) {
                    Log.w("TxNative", "no translations for " + locale, e);
                }
            }
            new Handler(Looper.getMainLooper()).post(() -> target.update(map));
        }, "TxNative-fetch").start();
    }

    /** The context whose resources give the translations of the current locale. */
    public static Context wrap(Context context) {
        return new TxContextWrapper(context);
    }

    /** The cache's translation of the string resource [key] for the current locale, or null (the app's own string). */
    static String translate(String key) {
        final TxCache c = cache;
        return c == null || localeState == null ? null : c.get(key, localeState.getResolvedLocale());
    }

    public static void setSupportSpannable(boolean enabled) {
        // Nothing here reads the flag, so translations stay plain text; in the SDK, it makes
        // translations with HTML tags come out styled.
        supportSpannable = enabled;
    }

    public static LocaleState getLocaleState() {
        return localeState;
    }
}
