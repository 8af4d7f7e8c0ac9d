/*
 * Merges initial data into the current state by copying four fields from the supplied state:
 * socialNetworksState, loginBlocked, termsTextResId and refCode. The current state's inputs,
 * errors, currency data and process state are kept as they are.
 */
package bet.auth.ui.sign_up

import bet.auth.common.model.SocialNetworksState

internal class InitialDataUpdate(
    private val state: SignUpContract.State
) : (SignUpContract.State) -> SignUpContract.State {
    override fun invoke(oldState: SignUpContract.State): SignUpContract.State {
        val socialNetworksState: SocialNetworksState = state.socialNetworksState
        return oldState.copy(
            socialNetworksState = socialNetworksState,
            loginBlocked = state.loginBlocked,
            termsTextResId = state.termsTextResId,
            refCode = state.refCode,
        )
    }
}
