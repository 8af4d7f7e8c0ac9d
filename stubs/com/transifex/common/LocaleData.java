/* Stand-in for Transifex Native (not served by any registry): only the members this app calls. */
package com.transifex.common;

import java.util.HashMap;

public class LocaleData {
    /** The strings of one locale, by key. */
    public static class LocaleStrings extends HashMap<String, String> {
        public LocaleStrings(int capacity) {
            super(capacity);
        }
    }

    /** The strings of every locale, by locale code. */
    public static class TranslationMap extends HashMap<String, LocaleStrings> {
        public TranslationMap(int capacity) {
            super(capacity);
        }
    }
}
