package bet.auth.ui.sign_up

/**
 * Also clears confirmError, so an earlier validation message is dropped on any toggle.
 */
internal class TermsConfirmationStateUpdate(
    private val accepted: Boolean
) : (SignUpContract.State) -> SignUpContract.State
{
    override fun invoke(state: SignUpContract.State) = state.copy(confirm21Years = accepted, confirmError = null)
}
