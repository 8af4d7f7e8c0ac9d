/*
 * Currency data reuses the sign-up screen's SignUpContract type, while profile creation reports a
 * state of this step's own contract.
 */
package bet.auth.domain.sign_up_social_step_two

import bet.auth.ui.sign_up.SignUpContract
import bet.auth.ui.sign_up_social_step_two.SignUpSocialStepTwoContract

/**
 * What the second step of a social sign-up asks of the domain: the currencies to choose from,
 * creating the profile, and signing out when the user leaves the step.
 */
interface ISignUpSocialStepTwoInteractor {
    suspend fun getCurrencyData(): SignUpContract.CurrencyData

    /**
     * Neither a phone nor a password is taken here.
     */
    suspend fun createProfile(
        email: String,
        currencyId: Int,
        agreedToBePromotions: Boolean,
    ): SignUpSocialStepTwoContract.SignUpProcessState

    suspend fun signOutUser()
}
