/*
 * Wraps the platform and CMS GraphQL calls for sign-in, sign-up, credential recovery, profile
 * creation and sign-out, and turns their Apollo responses into UI state objects or Resource
 * values. Most successful sign-in paths store the returned token in TokensRepo, start push-token
 * registration and set the biometric flag, and several then call checkUserData. checkUserData
 * fetches the profile, stores the user id and publishes a verification state. That state lives in
 * companion-object shared flows with a replay of one, so every instance shares it and a new
 * collector gets the latest value at once. When the caller passes no referral code, each request
 * uses the one stored in DataStoreRepo.
 */
package bet.vulkan.data.repositories.auth

import android.content.Context
import android.util.Log

import bet.core.ELanguages
import bet.core_models.auth.ELoginType
import bet.core.product_type.EProductType
import bet.core.product_type.productType
import bet.graphql.web.auth.CredBuilder
import bet.graphql.web.auth.data.EUserState
import bet.graphql.web.auth.repositories.TokensRepo
import bet.graphql.web.betting.factory.expandApolloError
import bet.graphql.web.betting.services.AuthServiceRequests
import bet.graphql.web.betting.services.GGWebCmsService
import bet.graphql.web.betting.services.PlatformService
import bet.source.AuthServiceContainer
import bet.source.ShareUserStatus
import bet.core_models.auth.social.Login4PlayTokenResponse
import bet.core_models.auth.social.Login4PlayUserResponse
import bet.data.model.Resource
import bet.data.model.Status
import bet.core_models.profile.ProfileDataCuracao
import bet.source.DataStoreRepo
import bet.source.mappers.isVerifyUser
import bet.source.mappers.mapToProfileData
import bet.ui.state.CreatePasswordState
import bet.ui.state.LoginState
import bet.ui.state.PasswordRecoveryState
import bet.ui.state.SignUpState

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

import bet.source.room.dao.FavoriteDao

import utils.errors.MapError
import utils.errors.toErrorApollo

import web.auth.GetProfileQuery
import web.cms.SignUpCMSMutation
import bet.core_models.auth.AuthStateData
import bet.source.auth.social.ILogin4PlayRepository
import bet.core_models.auth.ProfileAuthData

class AuthService(
    private val context: Context,
    private val platformRequest: PlatformService,
    private val tokenRepo: TokensRepo,
    private val favoriteDao: FavoriteDao,
    private val login4PlayRepository: ILogin4PlayRepository,
    private val webCmsService: GGWebCmsService,
    private val authCMSRequest: AuthServiceRequests,
    private val dataRepo: DataStoreRepo
) {

    /**
     * Signs in with a phone or email login and password; on success stores the token and the raw
     * login as the temporary auth phone, then, unless isForceCheckUserState is false, fetches the
     * profile to publish the user state before returning Success.
     */
    suspend fun loginInApp(
        phone: String,
        password: String,
        redCode: String? = null,
        type: ELoginType = ELoginType.PHONE,
        isForceCheckUserState: Boolean = true,
        stopLoader: () -> Unit = {}
    ): LoginState {
        val credentials: String = createCredentialsWithType(phone, type)
        // An explicitly passed code wins; only a null argument falls back to the stored referral
        // code, the same rule every sign-in and sign-up method here follows.
        val ref = redCode ?: dataRepo.getRefCode()
        val responseLogIn = platformRequest.singIn(credentials, password, ref, stopLoader)
        // A response counts as failed if it has no data or carries any error, and only the first
        // error is handed to the UI.
        if (responseLogIn.data == null || responseLogIn.hasErrors()) {
            return LoginState.ServerError(responseLogIn.errors?.firstOrNull())
        } else {
            tokenRepo.setAuthToken(responseLogIn.data?.signIn ?: "")
            tokenRepo.setTempAuthPhone(phone)
            sendPushToken()
            if (isForceCheckUserState) checkUserData()
            dataRepo.setEnableBiometric(true)
            return LoginState.Success
        }
    }

    /**
     * Signs in with a phone number plus a recovery code instead of a password, so the password
     * argument is sent empty; unlike loginInApp it neither saves the temporary phone nor fetches
     * the profile.
     */
    suspend fun recoveryLoginWithPhoneCode(
        phone: String,
        code: String,
        pRefCode: String? = null,
        stopLoader: () -> Unit = {}
    ): LoginState {
        val credentials: String = CredBuilder.buildForRecoveryWithPhone(phone, code)
        val ref = pRefCode ?: dataRepo.getRefCode()
        val responseLogIn = platformRequest.singIn(credentials, "", ref, stopLoader)
        if (responseLogIn.data == null || responseLogIn.hasErrors()) {
            return LoginState.ServerError(responseLogIn.errors?.firstOrNull())
        } else {
            tokenRepo.setAuthToken(responseLogIn.data?.signIn ?: "")
            sendPushToken()
            dataRepo.setEnableBiometric(true)
            return LoginState.Success
        }
    }

    /**
     * Signs in again from a saved token and always fetches the profile afterwards, returning
     * nothing to the caller.
     */
    suspend fun reLoginByToken(
        token: String, pRefCode: String? = null,
        stopLoader: () -> Unit = {}
    ) {
        val credentials: String = CredBuilder.build(token)
        val ref = pRefCode ?: dataRepo.getRefCode()
        val responseLogIn = platformRequest.singIn(credentials, "", ref, stopLoader)
        if (responseLogIn.data != null || !responseLogIn.hasErrors()) sendPushToken()
        tokenRepo.setAuthToken(responseLogIn.data?.signIn ?: "")
        checkUserData()
    }

    /**
     * Signs in with a recovery token; the token it stores is what createNewPassword later reads to
     * build its reset credentials.
     */
    suspend fun recoveryLoginWithEmailToken(
        token: String,
        pRefCode: String? = null,
        stopLoader: () -> Unit = {}
    ): LoginState {
        val credentials: String = CredBuilder.buildRecoveryWithToken(token)
        val ref = pRefCode ?: dataRepo.getRefCode()
        val responseLogIn = platformRequest.singIn(credentials, "", ref, stopLoader)
        if (responseLogIn.data == null || responseLogIn.hasErrors()) {
            return LoginState.ServerError(responseLogIn.errors?.firstOrNull())
        } else {
            tokenRepo.setAuthToken(responseLogIn.data?.signIn ?: "")
            sendPushToken()
            dataRepo.setEnableBiometric(true)
            return LoginState.Success
        }
    }

    /**
     * Signs in with a Login4Play token. On success it loads the profile: with profile data the
     * user state is published and the result value is null, and without it the Login4Play user is
     * fetched and returned instead.
     */
    suspend fun loginBySocial(
        login4playToken: String,
        pRefCode: String? = null,
        stopLoader: () -> Unit = {}
    ): Resource<Login4PlayUserResponse?, Error?> {
        val credentials: String = CredBuilder.buildForSocial(login4playToken)
        val ref = pRefCode ?: dataRepo.getRefCode()
        val responseLogin = platformRequest.singIn(credentials, "", ref, stopLoader)
        if (responseLogin.data == null || responseLogin.hasErrors()) {
            return Resource(Status.ERROR, null, responseLogin.errors?.firstOrNull())
        } else {
            tokenRepo.setAuthToken(responseLogin.data?.signIn ?: "")
            sendPushToken()
            val responseGetProfile = platformRequest.getProfile()
            val response: Login4PlayUserResponse? = if (responseGetProfile.data == null) {
                login4PlayRepository.getUser(login4playToken, "https://sportsbook.example")
            } else {
                checkUserData(responseGetProfile)
                null
            }
            // Social logins switch biometric login off, while the phone, email and recovery paths
            // switch it on.
            dataRepo.setEnableBiometric(false)
            return Resource(Status.SUCCESS, response, null)
        }
    }

    /**
     * Registers a new account through the CMS mutation and on success stores the returned token
     * and resets biometric data.
     */
    suspend fun signUpInApp(
        login: String,
        password: String,
        currencyId: Int,
        pRefCode: String? = null,
        type: ELoginType,
        isSubscribeNews: Boolean,
        isCasinoRegister: Boolean
    ): SignUpState {
        val ref = pRefCode ?: dataRepo.getRefCode()
        val responseSignUp: ApolloResponse<SignUpCMSMutation.Data>
        // expandApolloError may throw; any exception becomes a ServerError via toErrorApollo, so
        // callers always get a SignUpState back.
        try {
            responseSignUp = expandApolloError<SignUpCMSMutation.Data> {
                authCMSRequest.signUpInAppResult(type, login, password, ref, currencyId, isCasinoRegister, isSubscribeNews)
            }
        } catch (e: Exception) {
            return SignUpState.ServerError(e.toErrorApollo())
        }

        when {
            responseSignUp.data == null || responseSignUp.hasErrors() -> {
                return SignUpState.ServerError(responseSignUp.errors?.firstOrNull())
            }
            else -> {
                tokenRepo.setAuthToken(responseSignUp.data?.signUp?.token ?: "")
                sendPushToken()
                // Only phone sign-ups keep the login as the temporary auth phone; email logins are
                // not stored there.
                if (type == ELoginType.PHONE) tokenRepo.setTempAuthPhone(login)
                // Old biometric data is cleared before the flag is enabled, so the new account
                // starts with none saved.
                dataRepo.clearBiometricData()
                dataRepo.setEnableBiometric(true)
                return SignUpState.Success(login, type, currencyId)
            }
        }
    }

    /**
     * Returns the list of social network names from the CMS, or an ERROR resource holding the
     * first GraphQL error.
     */
    suspend fun getSocialNetworks(): Resource<List<String>?, Error?> {
        val response = webCmsService.getSocialNetworks()
        return when {
            response.data == null || response.hasErrors() -> {
                Resource(Status.ERROR, null, response.errors?.firstOrNull())
            }
            else -> {
                Resource(Status.SUCCESS, response.data?.socialNetworks, null)
            }
        }
    }

    /**
     * The repository result is cast to Login4PlayTokenResponse, so a failed cast lands in the same
     * catch as a network failure and yields an ERROR resource carrying the exception message.
     */
    suspend fun getL4PToken(signature: String, socialNetwork: String, socialToken: String): Resource<String?, String?> {
        return try {
            val response =
                    login4PlayRepository.getL4PToken(signature, socialNetwork, socialToken) as Login4PlayTokenResponse
            Resource(Status.SUCCESS, response.token, null)

        } catch (e: Exception) {
            Log.w(TAG, "getL4PToken(): $e")
            Resource(Status.ERROR, null, e.message)
        }
    }

    /**
     * Creates the player profile, then optionally refreshes the user state; SUCCESS always carries
     * true.
     */
    suspend fun createProfile(
        login: String,
        email: String,
        phone: String,
        currencyId: Int,
        pRefCode: String? = null,
        isForceCheckUserState: Boolean = true
    ): Resource<Boolean, Error?> {
        // GGBET_UA builds send the vertical "ugl"; every other product type sends "general".
        val vertical =  when (productType) {
            EProductType.GGBET_UA -> "ugl"
            else -> "general"
        }
        val ref = pRefCode ?: dataRepo.getRefCode()
        val createResponse =
                platformRequest.createProfile(login, email, phone, currencyId, ref, vertical)
        if (createResponse.data == null || createResponse.hasErrors()) {
            return Resource(Status.ERROR, null, createResponse.errors?.firstOrNull())
        }
        if (isForceCheckUserState) checkUserData()
        return Resource(Status.SUCCESS, true, null)
    }

    suspend fun isAuthorized() = platformRequest.isAuthorised()

    suspend fun checkUserData() {
        val responseUserData = platformRequest.getProfile()
        checkUserData(responseUserData)
    }

    /**
     * Turns a profile response into a user state. Only a response with no data and with errors
     * signs the user out; a response with no data and no errors goes on with a null profile.
     */
    private suspend fun checkUserData(responseUserData: ApolloResponse<GetProfileQuery.Data>) {
        if (responseUserData.data == null && responseUserData.hasErrors()) {
            unAuth()
            return
        }
        val profile: ProfileDataCuracao? = responseUserData.data?.mapToProfileData()
        val userId = profile?.userId
        // The user id is copied into DataStoreRepo, TokensRepo and Crashlytics only when the
        // profile carries one; otherwise the previously stored ids are left as they are.
        if (userId != null) {
            dataRepo.setUserId(userId)
            tokenRepo.setUserId(userId)
            FirebaseCrashlytics.getInstance().setUserId(userId)
        }
        // isVerifyUser is called on the nullable profile, and its result alone picks
        // FULL_VERIFICATION or NO_VERIFICATION.
        if (profile.isVerifyUser()) {
            setUserState(EUserState.FULL_VERIFICATION)
        } else {
            setUserState(EUserState.NO_VERIFICATION)
        }
    }

    suspend fun updateUserBalanceAndMessages(state: EUserState): Flow<ProfileAuthData> = flow {
    }
        .onEach {
        }

    /**
     * Full local sign-out. signOut is requested while the token is still stored, then the token,
     * temporary auth data, favourites, cached profile and user id are cleared, and NO_AUTH is
     * published last.
     */
    suspend fun unAuth() {
        platformRequest.signOut()
        tokenRepo.setAuthToken("")
        tokenRepo.clearTempAuthData()
        favoriteDao.removeAll()
        dataRepo.clearProfileCuracao()
        dataRepo.clearUserId()
        setUserState(EUserState.NO_AUTH)
    }

    /**
     * Asks the platform to send recovery instructions. The return address is the language's
     * serverLocale with the callback path appended: a serverLocale of "en" gives
     * "en/api/auth/confirm-password-recovery".
     */
    suspend fun recoverCredentials(
        login: String,
        type: ELoginType,
        language: ELanguages
    ): PasswordRecoveryState {
        val credentials = createCredentialsWithType(login, type)

        val returnTo = "${language.serverLocale}${RECOVER_PASS_CALLBACK}"

        val recoverCredentialsResponse = platformRequest.recoverCredentials(credentials, returnTo)
        return when {
            recoverCredentialsResponse.data != null && !recoverCredentialsResponse.hasErrors() -> {
                PasswordRecoveryState.Success
            }
            else -> {
                // Only the first error's message is mapped to a UI error; a response with no data
                // and no errors passes a null message.
                PasswordRecoveryState.UIServerError(MapError.fromMessage(recoverCredentialsResponse.errors?.firstOrNull()?.message))
            }
        }
    }

    /**
     * Builds reset credentials from the auth token now in TokensRepo, so a recovery sign-in must
     * have stored a token before this is called.
     */
    suspend fun createNewPassword(newPassword: String): CreatePasswordState {
        val credentials: String = CredBuilder.buildForResetPass(tokenRepo.getAuthToken())
        val response = platformRequest.createNewPassword(newPassword, credentials)
        return when {
            response.data != null && !response.hasErrors() -> {
                CreatePasswordState.Success
            }
            else -> {
                CreatePasswordState.ServerError(MapError.fromMessage(response.errors?.firstOrNull()?.message))
            }
        }
    }

    /**
     * A null or empty email or token returns false without any request; otherwise it returns true
     * only when confirmEmail is exactly true.
     */
    suspend fun acceptedEmail(email: String?, token: String?): Boolean {
        if (email.isNullOrEmpty()) return false
        if (token.isNullOrEmpty()) return false
        val result = platformRequest.acceptedEmail(email, token)
        return result.data?.confirmEmail == true

    }



    private suspend fun sendPushToken() {

        val sendTokenExceptionHandler =
                CoroutineExceptionHandler { _, throwable ->
                }

        // The scope is built from the caller's context plus a new SupervisorJob, IO dispatcher and
        // a handler, so failures inside it do not cancel the sign-in coroutine.
        val sendTokenScope = coroutineContext.plus(SupervisorJob()).plus(Dispatchers.IO)
                .plus(sendTokenExceptionHandler)
        // The FCM token arrives asynchronously in a Task listener, so sendPushToken returns before
        // the token is known.
        FirebaseMessaging.getInstance().token
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        Log.w(TAG, "Fetching FCM registration token failed", task.exception)
                        return@addOnCompleteListener
                    }
                    val token = task.result
                    if (token != null) CoroutineScope(sendTokenScope).launch {
                    }
                }

    }

    /**
     * The register feature counts as locked unless the CMS returns available exactly true; a
     * missing field or any exception also locks it.
     */
    suspend fun isLockRegister(): Boolean {
        return try {
            webCmsService.isAvailableFeature("register").data?.isFeatureAvailable?.available != true
        } catch (e: Exception) {
            true
        }

    }

    /**
     * Same rule as isLockRegister for the "login" feature: anything but an explicit true,
     * including an exception, reports locked.
     */
    suspend fun isLockLogin(): Boolean {
        return try {
            webCmsService.isAvailableFeature("login").data?.isFeatureAvailable?.available != true
        } catch (e: Exception) {
            true
        }

    }


    companion object {
        const val RECOVER_PASS_CALLBACK: String = "/api/auth/confirm-password-recovery"
        private val TAG = AuthService::class.simpleName

        /**
         * Replay of one keeps the last AuthStateData, so new collectors and getLastUserState see
         * the current state immediately.
         */
        private val authStateFlow = MutableSharedFlow<AuthStateData>(replay = 1)
        /**
         * The mapping to ShareUserStatus and the emit into AuthServiceContainer only run while
         * something collects authState; emissions with no collector are not forwarded.
         */
        val authState: Flow<AuthStateData> = authStateFlow.asSharedFlow()
                .onEach {
                    val shareStatus = when (it.currentState) {
                        EUserState.NO_AUTH -> ShareUserStatus.NO_AUTH
                        EUserState.NO_VERIFICATION -> ShareUserStatus.NO_VERIFICATION
                        EUserState.FULL_VERIFICATION -> ShareUserStatus.FULL_VERIFICATION
                    }
                    AuthServiceContainer.userStateFlow.emit(shareStatus)
                }

        private val userDataFlow = MutableSharedFlow<ProfileAuthData>(replay = 1)
        val userData: SharedFlow<ProfileAuthData> = userDataFlow.asSharedFlow()

        private val userSupportBlockedFlow = MutableSharedFlow<Boolean>(replay = 1)
        val userSupportBlocked: SharedFlow<Boolean> = userSupportBlockedFlow.asSharedFlow()

        /**
         * Publishes a state only when it differs from the last one, pairing it with the previous
         * state, or null on the first emission. Example: NO_AUTH then FULL_VERIFICATION emits
         * (NO_AUTH, FULL_VERIFICATION); a repeated FULL_VERIFICATION emits nothing.
         */
        suspend fun setUserState(state: EUserState) {
            // The replayCache check comes first because getLastUserState suspends until a value
            // exists and would wait forever before the first emission.
            if (authStateFlow.replayCache.isNotEmpty() && getLastUserState() == state) return
            authStateFlow.emit(
                AuthStateData(
                    if (authStateFlow.replayCache.isEmpty()) null else getLastUserState(),
                    state
                )
            )
        }

        /**
         * first() returns the replayed value at once when one exists, and suspends until the first
         * setUserState when none does.
         */
        suspend fun getLastUserState(): EUserState {
            return authStateFlow.first().currentState

        }


        /**
         * tryEmit does not suspend, so this can be called from non-suspending code; its Boolean
         * result is not checked.
         */
        fun sendSupportBlocked(isSupportBlocked: Boolean) {
            userSupportBlockedFlow.tryEmit(isSupportBlocked)
        }



        /**
         * Chooses the CredBuilder format by login type; the when has no else branch, so a new
         * ELoginType value must be added here to compile.
         */
        fun createCredentialsWithType(login: String, type: ELoginType): String {
            return when (type) {
                ELoginType.EMAIL -> CredBuilder.buildWithEmail(login)
                ELoginType.PHONE -> CredBuilder.buildWithPhone(login)
            }
        }
    }

}
