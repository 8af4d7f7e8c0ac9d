/* Stand-in for Transifex Native (not served by any registry): only the members this app calls. */
package com.transifex.txnative.cache;

import com.transifex.common.LocaleData;

public interface TxCache {
    LocaleData.TranslationMap get();

    String get(String key, String locale);

    void update(LocaleData.TranslationMap translationMap);
}
