/*
 * Holds translations in one in-memory map that starts empty; update swaps in the new map and then
 * runs the supplied action.
 */
package bet.utils

import com.transifex.common.LocaleData
import com.transifex.txnative.cache.TxCache

class TxMemoryCacheCustom(private val updateAction: () -> Unit) : TxCache {
    var mTranslationMap: LocaleData.TranslationMap = LocaleData.TranslationMap(0)

    override fun get(): LocaleData.TranslationMap {
        return mTranslationMap
    }


    override fun get(key: String, locale: String): String? {
        // Null when either the locale or the key is missing.
        return mTranslationMap.get(locale)
            ?.get(key)
    }


    override fun update(translationMap: LocaleData.TranslationMap) {
        mTranslationMap = translationMap
        updateAction()
    }
}
