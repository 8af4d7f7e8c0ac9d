/*
 * Supplies a tournament slug to Koin lazily, as a function returning parameters that hold only
 * that slug.
 */
package bet.vulkan.injections

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

internal class BetTournamentSlugParameters(private val slug: String) : Function0<DefinitionParameters> {
    override fun invoke(): DefinitionParameters {
        return parametersOf(slug)
    }

}
