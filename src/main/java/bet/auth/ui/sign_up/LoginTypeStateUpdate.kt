/*
 * A reducer that switches the login type and resets the login text to fit it.
 */
package bet.auth.ui.sign_up

import bet.core_models.auth.ELoginType

internal class LoginTypeStateUpdate(
    private val newType: ELoginType
) : (SignUpContract.State) -> SignUpContract.State
{
    override fun invoke(state: SignUpContract.State) = state.copy(
        loginData = state.loginData.copy(
            login = when(newType) {
                // For PHONE the login starts prefilled with the current country's code, while
                // every other type starts with an empty login.
                ELoginType.PHONE -> state.loginData.country.code
                else -> ""
            },
            type = newType
        )
    )
}
