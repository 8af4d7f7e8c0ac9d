/*
 * Declares the authentication contract: password, social and token logins, sign-up, credential
 * recovery, profile reads and updates, biometric settings and sign-out. Calls whose outcome the
 * caller must inspect return BaseResult, while setting getters and setters return plain values or
 * Unit. A few members hand back Flows that callers collect for lock, gambling-type, sign-out and
 * profile updates over time.
 */
package bet.source.auth

import bet.core.ELanguages
import bet.core.enums.EGamblingType
import bet.core_models.auth.BiometricData
import bet.core_models.auth.ELoginType
import bet.core_models.auth.EUserState
import bet.core_models.auth.LoginResponse
import bet.core_models.auth.ProfileAuthData
import bet.core_models.auth.SignUpResponse
import bet.core_models.auth.social.Login4PlayTokenResponse
import bet.core_models.auth.social.Login4PlayUserResponse
import bet.core_models.profile.ProfileDataCuracao
import bet.source.result.BaseResult
import kotlinx.coroutines.flow.Flow

interface IAuthDataSource {

    /**
     * Unlike the one-shot isLockLogin, this is a Flow that collectors read as a stream of Boolean
     * values.
     */
    val lockLoginFlow: Flow<Boolean>

    fun getGamblingTypeFlow(): Flow<EGamblingType>

    suspend fun isLockRegister(): Boolean

    suspend fun isPhoneVerificationDisabled(): Boolean

    suspend fun isPhoneRegistrationDisabled(): Boolean

    suspend fun isLockLogin(): Boolean

    suspend fun acceptedEmail(email: String, token:String): Boolean

    suspend fun getBiometricData(): BaseResult<BiometricData>

    suspend fun saveBiometricData(biometricData: BiometricData)

    suspend fun setDisableLoginBiometricState(state: Boolean)

    suspend fun getDisableLoginBiometricState(): BaseResult<Boolean>

    suspend fun setLastEmailSentTimeMillis(millis: Long)

    /**
     * Returns a plain Long rather than a BaseResult, so no failure case is carried in the return
     * type.
     */
    suspend fun getLastEmailSentTimeMillis(): Long

    suspend fun getRefCode(): String?

    suspend fun getBettingToken(): BaseResult<String?>

    suspend fun createNewPassword(newPassword: String): BaseResult<Boolean>

    /**
     * pRefCode defaults to null, so callers may omit it.
     */
    suspend fun reLoginByToken(token: String, pRefCode: String? = null)

    suspend fun emitNewBalance()

    suspend fun recoverCredentials(
        login: String,
        type: ELoginType,
        language: ELanguages
    ): BaseResult<Boolean>

    suspend fun recoveryLoginWithEmailOrPhoneToken(
        token: String
    ): BaseResult<LoginResponse>

    suspend fun getL4PToken(
        signature: String,
        socialNetwork: String,
        socialToken: String
    ): BaseResult<Login4PlayTokenResponse>

    /**
     * The inner response is nullable, so a successful result may still carry no user.
     */
    suspend fun loginBySocial(
        login4playToken: String,
        pRefCode: String? = null,
        currencyCode: String? = null,
        handleLoader: suspend (Boolean) -> Unit
    ): BaseResult<Login4PlayUserResponse?>

    /**
     * refCodeTemp is non-null here, unlike the optional pRefCode of the other login calls.
     */
    suspend fun login(
        login: String,
        password: String,
        refCodeTemp: String,
        loginType: ELoginType,
        handleLoader: suspend (Boolean) -> Unit
    ): BaseResult<LoginResponse>

    /**
     * pRefCode has a default but is followed by parameters without defaults, so callers that omit
     * it must name the arguments after it.
     */
    suspend fun signUp(
        login: String,
        password: String,
        currencyId: Int,
        pRefCode: String? = null,
        type: ELoginType,
        isSubscribeNews: Boolean,
        gamblingType : String
    ): BaseResult<SignUpResponse>

    /**
     * Returns Unit, so any failure can reach the caller only as a thrown exception.
     */
    suspend fun saveAuthData(
        token: String,
        paseto: String,
        phone: String?,
        isForceCheckUserState: Boolean,
        clearBiometricData: Boolean,
    )

    /**
     * isSubscribeNews is nullable here, while signUp requires a Boolean.
     */
    suspend fun createProfile(
        email: String,
        phone: String,
        currencyId: Int,
        gamblingType: String,
        isSubscribeNews: Boolean?
    ): BaseResult<Boolean>

    fun subscribeToUserSignOut(): Flow<Boolean>

    /**
     * Suspends before returning a Flow whose items may be null.
     */
    suspend fun updateUserBalanceAndMessages(state: EUserState): Flow<ProfileAuthData?>

    suspend fun signOut()

    suspend fun getProfileData(): BaseResult<ProfileDataCuracao>

    suspend fun updateProfileEmail(email: String): BaseResult<Unit>

    suspend fun updateProfilePhone(phone: String): BaseResult<Unit>

    suspend fun updateProfileData(data: ProfileDataCuracao): BaseResult<Unit>

    suspend fun checkUserState(isReLogin: Boolean = false)

    suspend fun setNewUserSate(data: ProfileDataCuracao)

    suspend fun getSocialNetworks(): BaseResult<List<String>>

    suspend fun sendEmailRequest(email: String): BaseResult<Unit>

    /**
     * The only setter here that is not suspend, so it can be called outside a coroutine.
     */
    fun setUserSupportBlocked(country: String)
}
