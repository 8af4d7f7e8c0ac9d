/*
 * Holds an app-wide language getter and a flow that replays the latest language.
 */
package bet.core

import kotlinx.coroutines.flow.MutableSharedFlow

object LanguageAppContainer {
    var getLanguage: (() -> ELanguages)? = null
    val languageFLow = MutableSharedFlow<ELanguages>(replay = 1)
}
