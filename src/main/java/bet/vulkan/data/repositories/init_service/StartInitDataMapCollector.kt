/*
 * Maps each StateLocale to a nullable InitFinish. The user state picks the login path through
 * InitService, and the resulting token is paired with the original StateLocale. The result is then
 * emitted to the downstream collector.
 */
package bet.vulkan.data.repositories.init_service

import android.content.Intent

import bet.graphql.web.auth.data.EUserState

import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

internal class StartInitDataMapCollector(
    private val collector: FlowCollector<InitService.InitFinish?>,
    private val service: InitService,
    private val currentIntent: Ref.ObjectRef<Intent?>
) : FlowCollector<InitService.StateLocale> {
    override suspend fun emit(value: InitService.StateLocale) {
        // Any state other than NO_AUTH counts as logged in. NO_AUTH with locale X calls
        // userNotLogin(currentIntent.element, X), and that intent is still null if none was stored
        // yet.
        val token = if (value.state != EUserState.NO_AUTH) {
            service.userSuccessLogin(value.locale)
        } else {
            service.userNotLogin(currentIntent.element, value.locale)
        }
        // A missing token is passed downstream as null
        collector.emit(token?.let { service.InitFinish(value, it) })
    }
}
