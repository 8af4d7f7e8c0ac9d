/*
 * Builds an AppNetworkService for Koin, resolving the Android Context from the calling scope and
 * ignoring any definition parameters passed in.
 */
package bet.injections

import android.content.Context

import bet.core.network.AppNetworkService

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppNetworkServiceFactory : Function2<Scope, DefinitionParameters, AppNetworkService> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): AppNetworkService {
        return AppNetworkService(
            context = scope.get<Context>()
        )
    }

}
