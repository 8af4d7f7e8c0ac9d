/*
 * Prepares betting state for tests in a fixed order: English is set as the app language, the
 * betting token is fetched, and then bettingInitFinish is started.
 */
package bet

import bet.core.ELanguages
import bet.data.repositories.init_service.InitService
import bet.source.auth.AuthStateManager
import bet.source.auth.IAuthDataSource
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * What the start gives the betting screens (the language, the betting token, the end of the betting init), done
 * without waiting on the app-wide flows.
 */
@OptIn(DelicateCoroutinesApi::class)
fun ProfileApp.startBetting() {
    InitService.languageApp.tryEmit(ELanguages.ENGLISH)
    // runBlocking makes the token request finish before the next line starts.
    runBlocking(Dispatchers.Default) { get<IAuthDataSource>().getBettingToken() }
    // GlobalScope.launch returns at once, so bettingInitFinish may still be running when
    // startBetting returns.
    GlobalScope.launch { AuthStateManager.bettingInitFinish() }
}
