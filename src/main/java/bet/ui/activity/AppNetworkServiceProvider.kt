/*
 * Resolves AppNetworkService on demand from the Koin root scope reached through the component's
 * Koin instance. The optional qualifier and parameters given at construction are passed through
 * unchanged on every lookup.
 */
package bet.ui.activity

import android.content.ComponentCallbacks

import bet.core.network.AppNetworkService

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(org.koin.core.annotation.KoinInternal::class)
class AppNetworkServiceProvider(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> AppNetworkService {
    /**
     * The lookup goes straight to the root scope, so no nested scope is consulted, and the
     * class-level opt-in covers the Koin API marked KoinInternal.
     */
    override fun invoke(): AppNetworkService {
        return componentCallbacks.getKoin().scopeRegistry.rootScope.get(
            clazz = AppNetworkService::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }

}
