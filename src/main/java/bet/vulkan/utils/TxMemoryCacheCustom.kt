/*
 * In-memory translation cache that looks strings up by locale, then by key, and runs a callback
 * each time a new translation map replaces the current one.
 */
package bet.vulkan.utils

import com.transifex.common.LocaleData.TranslationMap
import com.transifex.txnative.cache.TxCache

internal class TxMemoryCacheCustom(private val updateAction: () -> Unit) : TxCache {
    var mTranslationMap = TranslationMap(0)

    override fun get(key: String, locale: String): String? {
        val translations = mTranslationMap[locale] ?: return null
        return translations[key]
    }

    override fun get(): TranslationMap {
        return mTranslationMap
    }

    override fun update(translationMap: TranslationMap) {
        mTranslationMap = translationMap
        updateAction.invoke()
    }
}
