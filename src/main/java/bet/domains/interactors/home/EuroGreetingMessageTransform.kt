/*
 * Returns the given language unchanged and ignores the auth state and greeting flag it also
 * receives.
 */
package bet.domains.interactors.home

import bet.core.ELanguages
import bet.core_models.auth.AuthStateData

internal class EuroGreetingMessageTransform {

    suspend operator fun invoke(
        authStateData: AuthStateData,
        hasGreetingMessage: Boolean,
        language: ELanguages
    ): ELanguages {
        return language
    }
}
