/*
 * Checks that locale codes map to languages, full code first, so es_MX gives Spanish while bare es
 * falls back to English, and that English is the default.
 */
package bet.core

import org.junit.Assert.assertEquals
import org.junit.Test

class LanguagesTest {

    @Test
    fun localeCodesMapToLanguagesWithEnglishFallback() {
        assertEquals(ELanguages.SPANISH, "es_MX".toLanguage())
        assertEquals(ELanguages.UKRAINE, "uk".toLanguage())
        assertEquals(ELanguages.ENGLISH, "es".toLanguage())
        assertEquals(ELanguages.values().toList(), languagesListByProject)
        assertEquals(ELanguages.ENGLISH, defaultLanguage)
    }
}
