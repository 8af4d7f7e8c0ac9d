/*
 * Describes what the second social sign-up step exchanges with its screen: the events the screen
 * can send, the state it renders and the effects it can trigger. State has two variants, one with
 * terms, confirm-error and promotions fields and one without. The shared abstract copy lets
 * callers update whichever variant is current without checking its type.
 */
package bet.auth.ui.sign_up_social_step_two

import bet.auth.ui.sign_up.SignUpContract
import bet.core.base.UiEffect
import bet.core.base.UiEvent
import bet.core.base.UiState
import bet.core.enums.EGamblingType
import bet.core.errors.ErrorProcess
import bet.core_models.selectItem.SelectItemData

class SignUpSocialStepTwoContract {

    sealed class Event : UiEvent {

        object SignUpButtonClicked : Event()
        object SupportButtonClicked : Event()
        object SelectCurrencyClicked : Event()
        data class NewCurrencySelected(val newCurrency: String) : Event()
        data class AgreePromotionsCheckChanged(val agree: Boolean) : Event()
        data class EmailInput(val email: String) : Event()
        data class GGBetUaTermsConfirmationStateChanged(val confirm: Boolean) : Event()

        object SingOutUser: Event()

    }

    sealed class State : UiState {

        abstract val emailData: EmailData
        abstract val currencyData: SignUpContract.CurrencyData
        abstract val signUpProcessState: SignUpProcessState

        /**
         * Null arguments keep the current value, except emailData, which defaults to the current
         * value, and confirmError, which each variant handles in its own way.
         */
        abstract fun copy(
            emailData: EmailData = this.emailData,
            currencyData: SignUpContract.CurrencyData? = null,
            signUpProcessState: SignUpProcessState? = null,
            termsConfirmation: Boolean? = null,
            confirmError: ErrorProcess? = null,
            promotionsEnabled: Boolean? = null
        ): State
    }

    /**
     * Terms confirmation and promotions both start as true, so the screen opens with both already
     * switched on.
     */
    data class GGBetUAState(
        override val emailData: EmailData = EmailData(),
        override val currencyData: SignUpContract.CurrencyData = SignUpContract.CurrencyData(),
        override val signUpProcessState: SignUpProcessState = SignUpProcessState.Idle,
        val termsConfirmation: Boolean = true,
        val confirmError: ErrorProcess? = null,
        val promotionsEnabled: Boolean = true
    ) : State() {
        /**
         * Merges each argument with the current field, but passes confirmError through as given.
         * So calling copy(signUpProcessState = Loading) on a state whose confirmError is X returns
         * a state whose confirmError is null.
         */
        override fun copy(
            emailData: EmailData,
            currencyData: SignUpContract.CurrencyData?,
            signUpProcessState: SignUpProcessState?,
            termsConfirmation: Boolean?,
            confirmError: ErrorProcess?,
            promotionsEnabled: Boolean?
        ) = this.copy(
            emailData,
            currencyData ?: this.currencyData,
            signUpProcessState ?: this.signUpProcessState,
            termsConfirmation ?: this.termsConfirmation,
            confirmError,
            promotionsEnabled ?: this.promotionsEnabled
        )
    }

    data class GGBetState(
        override val emailData: EmailData = EmailData(),
        override val currencyData: SignUpContract.CurrencyData = SignUpContract.CurrencyData(),
        override val signUpProcessState: SignUpProcessState = SignUpProcessState.Idle
    ): State() {
        /**
         * This variant has no terms, confirm-error or promotions fields, so those three arguments
         * are dropped. Only email, currency and process state can change.
         */
        override fun copy(
            emailData: EmailData,
            currencyData: SignUpContract.CurrencyData?,
            signUpProcessState: SignUpProcessState?,
            termsConfirmation: Boolean?,
            confirmError: ErrorProcess?,
            promotionsEnabled: Boolean?
        ) = this.copy(
            emailData,
            currencyData ?: this.currencyData,
            signUpProcessState ?: this.signUpProcessState
        )
    }

    /**
     * Holds the email text together with its own error. It starts as an empty email with no error.
     */
    data class EmailData(
        val email: String = "",
        val error: ErrorProcess? = null
    )

    /**
     * Tracks the sign-up request. Error carries the failure, and Success carries the gambling
     * type.
     */
    sealed class SignUpProcessState{
        object Idle : SignUpProcessState()
        object Loading : SignUpProcessState()
        data class Error(val error: ErrorProcess) : SignUpProcessState()
        data class Success(val gamblingType: EGamblingType) : SignUpProcessState()
    }

    sealed class Effect : UiEffect {
        object OpenHomeScreen : Effect()
        object OpenSupportScreen : Effect()
        object CloseScreen: Effect()
        data class ShowSelectCurrencyDialog(val currencyList : List<SelectItemData>) : Effect()
    }


}
