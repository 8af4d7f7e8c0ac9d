/*
 * Defines the login screen's contract as three sealed or data types: events the screen raises,
 * one-off effects it is told to perform, and one immutable State snapshot. State combines form
 * data, social-network availability, login progress, a biometric mode and a blocked flag. A `when`
 * expression over these sealed hierarchies with no else branch must cover every variant, so adding
 * one forces each such `when` to be updated.
 */
package bet.auth.ui.login

import bet.auth.common.model.LoginData
import bet.auth.common.model.PasswordData
import bet.auth.common.model.SocialNetworksState
import bet.core.base.UiEffect
import bet.core.base.UiEvent
import bet.core.base.UiState
import bet.core.errors.ErrorProcess
import bet.core_models.auth.BiometricData
import bet.core_models.auth.BiometricEntryData
import bet.core_models.auth.ELoginType
import bet.core_models.profile.EPhonesCodes
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import javax.crypto.Cipher

class LoginContract {

    sealed class Event : UiEvent {

        object SupportButtonClicked : Event()

        object OnLoginButtonClicked : Event()

        data class OnSocialLoginButtonClicked(val socialNetwork: String) : Event()

        object OnNeedHelpClicked : Event()

        object ClearLoginProcessState : Event()

        object OnForgotPasswordButtonClicked : Event()

        data class LoginInput(val login: String) : Event()

        data class PasswordInput(val password: String) : Event()

        data class CheckUserState(val disableBiometricLogin: Boolean) : Event()

        data class SocialTokenReceived(val token: String) : Event()

        data class NewLoginTypeSelected(val newType: ELoginType) : Event()

        data class CountrySelected(val newCountry: EPhonesCodes) : Event()

        data class OnChangeLoginClicked(val currentType: ELoginType) : Event()

        data class OnChangeCountryClicked(val currentCountry: String?) : Event()

        /**
         * Both biometric events accept a null cipher, so their handler has to cope with one being
         * absent.
         */
        data class CryptBiometricData(val cipher: Cipher?, val data: BiometricEntryData) : Event()

        data class DecryptBiometricData(val cipher: Cipher?, val data: BiometricData) : Event()

        object BuildBiometricData : Event()

        /**
         * Carries the sign-in Task itself, not its result, so whoever handles the event still has
         * to read success or failure from it.
         */
        data class HandleGoogleLogin(val task: Task<GoogleSignInAccount>) : Event()
    }

    /**
     * Effects model single actions such as navigation or dialogs, kept apart from State so that
     * re-reading State does not repeat them.
     */
    sealed class Effect : UiEffect {

        data class ShowSelectLoginTypeDialog(val currentType: ELoginType) : Effect()

        data class ShowSelectCountryDialog(val currentCountry: String?) : Effect()

        object OpenSupportScreen : Effect()

        object OpenHomeScreen : Effect()

        object OpenBetsScreen : Effect()

        object OpenCasinoScreen : Effect()

        object OpenForgotPasswordScreen : Effect()

        data class OpenSocialAuthActivity(val link: String) : Effect()

        data class BindBiometricData(val biometricEntryData: BiometricEntryData) : Effect()

    }


    /**
     * Progress of a login attempt, held inside State so it stays visible until a later State
     * replaces it.
     */
    sealed class LoginProcessState {

        object Idle : LoginProcessState()

        object Loading : LoginProcessState()

        object Success : LoginProcessState()

        /**
         * Email is nullable, so a social success may arrive without one.
         */
        data class SocialSuccess(val navigateToSecondStep: Boolean, val email: String?) :
            LoginProcessState()

        data class Error(val error: ErrorProcess) : LoginProcessState()

    }

    /**
     * Of the three biometric modes, only Data carries stored BiometricData.
     */
    sealed class BiometricState {
        data class Data(val biometricData: BiometricData) : BiometricState()
        object Disabled : BiometricState()
        object UnConfigured : BiometricState()
    }


    /**
     * Every field is a val, so each change yields a new State through copy.
     */
    data class State(
        val socialNetworksState: SocialNetworksState,
        val loginData: LoginData,
        val passwordData: PasswordData,
        val loginProcessState: LoginProcessState,
        val biometricState: BiometricState,
        val loginBlocked: Boolean
    ) : UiState
}
