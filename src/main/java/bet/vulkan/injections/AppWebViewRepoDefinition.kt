/*
 * Supplies Koin with the app web-view repository, built around a CMS web service taken from the
 * scope.
 */
package bet.vulkan.injections

import bet.vulkan.data.repositories.web_view.AppWebViewRepo
import bet.vulkan.data.repositories.web_view.IAppWebViewRepo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The Function2 shape, with Scope first, matches a Koin definition lambda with a Scope receiver.
 */
internal object AppWebViewRepoDefinition : Function2<Scope, DefinitionParameters, IAppWebViewRepo> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): IAppWebViewRepo =
        AppWebViewRepo(
            ggWebCmsService = scope.get()
        )
}
