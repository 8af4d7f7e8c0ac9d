/*
 * Describes the sign-up screen's data types: the state it renders, the events the UI sends in and
 * the one-off effects sent back out. State is sealed with two variants that share common fields,
 * and one abstract copy lets a handler update those fields without checking which variant it
 * holds. The UA variant adds an age confirmation, a confirmation error and a promotions opt-in,
 * which the plain variant drops on every copy. SignUpProcessState tracks the sign-up request
 * separately from the form fields.
 */
package bet.auth.ui.sign_up

import bet.auth.common.model.LoginData
import bet.auth.common.model.PasswordData
import bet.auth.common.model.SocialNetworksState
import bet.core.base.UiEffect
import bet.core.base.UiEvent
import bet.core.base.UiState
import bet.core.errors.ErrorProcess
import bet.core_models.auth.BiometricEntryData
import bet.core_models.auth.ELoginType
import bet.core_models.profile.EPhonesCodes
import bet.core_models.selectItem.SelectItemData
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import javax.crypto.Cipher

/**
 * Only used as a namespace: Kotlin nested classes hold no outer reference, so nothing here needs a
 * SignUpContract instance.
 */
class SignUpContract {

    /**
     * Progress of the sign-up request, separate from the form data; SocialSuccess carries whether
     * to go on to a second step and an email that may be null.
     */
    sealed class SignUpProcessState {
        object Idle : SignUpProcessState()
        object Loading : SignUpProcessState()
        data class Error(val error: ErrorProcess) : SignUpProcessState()
        object Success : SignUpProcessState()
        data class SocialSuccess(val navigateToSecondStep: Boolean, val email: String?) : SignUpProcessState()
    }

    /**
     * Common shape of both variants; the abstract copy below fills each common argument from the
     * current value, while the three UA-only arguments default to null so a caller can leave them
     * out.
     */
    sealed class State : UiState {
        abstract val loginData: LoginData
        abstract val passwordData: PasswordData
        abstract val socialNetworksState: SocialNetworksState
        abstract val signUpProcessState: SignUpProcessState
        abstract val loginBlocked: Boolean
        abstract val termsTextResId: Int
        abstract val refCode: String?
        abstract val currencyData: CurrencyData?

        abstract fun copy(
            socialNetworksState: SocialNetworksState = this.socialNetworksState,
            loginData: LoginData = this.loginData,
            passwordData: PasswordData = this.passwordData,
            signUpProcessState: SignUpProcessState = this.signUpProcessState,
            loginBlocked: Boolean = this.loginBlocked,
            termsTextResId: Int = this.termsTextResId,
            refCode: String? = this.refCode,
            currencyData: CurrencyData? = this.currencyData,
            confirm21Years: Boolean? = null,
            confirmError: ErrorProcess? = null,
            promotionsEnabled: Boolean? = null,
        ): State
    }

    /**
     * All three fields default to null, and State.currencyData is itself nullable, so missing
     * currency info can appear as either a null CurrencyData or null fields inside one.
     */
    data class CurrencyData(
        val currencyList: List<SelectItemData>? = null,
        val selectedCurrency: String? = null,
        val currencyError: ErrorProcess? = null
    )

    /**
     * Plain variant without the confirmation and promotion fields.
     */
    data class SignUpState(
        override val loginData: LoginData = LoginData(),
        override val passwordData: PasswordData = PasswordData(),
        override val socialNetworksState: SocialNetworksState = SocialNetworksState.Loading,
        override val signUpProcessState: SignUpProcessState = SignUpProcessState.Idle,
        override val loginBlocked: Boolean = false,
        override val termsTextResId: Int = 0,
        override val refCode: String? = null,
        override val currencyData: CurrencyData? = null
    ) : State() {
        /**
         * An override cannot restate defaults, so the ones declared in State.copy apply; this
         * overload has eleven parameters and so sits beside the data class's generated
         * eight-parameter copy.
         */
        override fun copy(
            socialNetworksState: SocialNetworksState,
            loginData: LoginData,
            passwordData: PasswordData,
            signUpProcessState: SignUpProcessState,
            loginBlocked: Boolean,
            termsTextResId: Int,
            refCode: String?,
            currencyData: CurrencyData?,
            confirm21Years: Boolean?,
            confirmError: ErrorProcess?,
            promotionsEnabled: Boolean?,
        ): State {
            // Arguments follow the constructor order (loginData first), not the copy parameter
            // order; confirm21Years, confirmError and promotionsEnabled are dropped.
            return SignUpState(loginData, passwordData, socialNetworksState, signUpProcessState, loginBlocked, termsTextResId, refCode, currencyData)
        }
    }

    /**
     * Variant carrying the age confirmation and promotions opt-in, both true by default.
     */
    data class SignUpUAState(
        override val loginData: LoginData = LoginData(),
        override val passwordData: PasswordData = PasswordData(),
        override val socialNetworksState: SocialNetworksState = SocialNetworksState.Loading,
        override val signUpProcessState: SignUpProcessState = SignUpProcessState.Idle,
        override val loginBlocked: Boolean = false,
        override val termsTextResId: Int = 0,
        override val refCode: String? = null,
        override val currencyData: CurrencyData? = null,
        val confirm21Years: Boolean = true,
        val confirmError: ErrorProcess? = null,
        val promotionsEnabled: Boolean = true,
    ) : State() {

        /**
         * Null for confirm21Years or promotionsEnabled means keep the current value; confirmError
         * has no such fallback.
         */
        override fun copy(
            socialNetworksState: SocialNetworksState,
            loginData: LoginData,
            passwordData: PasswordData,
            signUpProcessState: SignUpProcessState,
            loginBlocked: Boolean,
            termsTextResId: Int,
            refCode: String?,
            currencyData: CurrencyData?,
            confirm21Years: Boolean?,
            confirmError: ErrorProcess?,
            promotionsEnabled: Boolean?,
        ): State {
            // Because confirmError is passed as is and defaults to null, any copy that omits it
            // clears it: with confirmError = E, copy(loginData = x) yields confirmError = null.
            return SignUpUAState(
                loginData,
                passwordData,
                socialNetworksState,
                signUpProcessState,
                loginBlocked,
                termsTextResId,
                refCode,
                currencyData,
                confirm21Years ?: this.confirm21Years,
                confirmError,
                promotionsEnabled ?: this.promotionsEnabled,
            )
        }
    }

    /**
     * Inputs sent from the UI; objects have no payload, data classes carry the user's value.
     */
    sealed class Event : UiEvent {
        data class LoginInput(val login: String) : Event()
        data class PasswordInput(val password: String) : Event()
        data class NewLoginTypeSelected(val newType: ELoginType) : Event()
        data class CountrySelected(val newCountry: EPhonesCodes) : Event()
        data class NewCurrencySelected(val newCurrency: String) : Event()
        data class SocialTokenReceived(
            val token: String
        ) : Event()
        data class DisableBiometricState(
            val disableBiometricLogin: Boolean
        ) : Event()

        /**
         * Carries the Play services sign-in Task unresolved, so whoever handles the event reads
         * its result or failure.
         */
        data class HandleGoogleLogin(
            val task: Task<GoogleSignInAccount>
        ) : Event()

        /**
         * The cipher may be null, so the handler must deal with a missing cipher.
         */
        data class CryptBiometricData(val cipher: Cipher?, val data: BiometricEntryData) : Event()
        data class OnSocialLoginButtonClicked(val socialNetwork: String) : Event()
        data class OnChangeLoginClicked(val currentType: ELoginType) : Event()
        data class OnChangeCountryClicked(val currentCountry: String?) : Event()
        /**
         * Only SignUpUAState stores this flag; a SignUpState copy drops it.
         */
        data class GGBetUaTermsConfirmationStateChanged(val confirm: Boolean) : Event()
        /**
         * Likewise stored only in SignUpUAState as promotionsEnabled.
         */
        data class AgreePromotionsCheckChanged(val agree: Boolean) : Event()
        object OnSignUpButtonClicked : Event()
        object SupportButtonClicked : Event()
        object BuildBiometricData : Event()
        object ClearLoginProcessState : Event()
        object SelectCurrencyClicked : Event()
    }

    /**
     * One-off outputs for the UI to act on once, such as navigation and dialogs, kept out of
     * State.
     */
    sealed class Effect : UiEffect {
        object OpenHomeScreen : Effect()
        object OpenBetsScreen : Effect()
        object OpenCasinoScreen : Effect()
        data class OpenVerificationPhoneScreen(val login: String) : Effect()
        data class OpenSocialAuthActivity(val link: String) : Effect()
        data class ShowSelectLoginTypeDialog(val currentType: ELoginType) : Effect()
        data class ShowSelectCountryDialog(val currentCountry: String?) : Effect()
        /**
         * Takes a non-null list although CurrencyData.currencyList is nullable, so the sender must
         * resolve null first.
         */
        data class ShowSelectCurrencyDialog(val currencyList: List<SelectItemData>) : Effect()
        object OpenVerificationScreen : Effect()
        object OpenSupportScreen : Effect()
        /**
         * Hands the built biometric entry data back to the UI for binding.
         */
        data class BindBiometricData(
            val biometricEntryData: BiometricEntryData
        ) : Effect()
    }
}
