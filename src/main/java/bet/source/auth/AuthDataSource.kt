/*
 * Implements IAuthDataSource: password, social and token login, sign-up, password recovery,
 * sign-out, profile edits, feature locks and balance streaming. Most calls wrap a CMS or auth
 * service request in asResultApollo and reshape the BaseResult with mapper objects. On success,
 * tokens go to TokensRepo and local flags to DataStoreRepo. User state is found by fetching the
 * profile (checkUserState, then verifyUserState) and published through AuthStateManager, along
 * with the sign-out-processing flag. Tokens are always stored before the push token is sent and
 * before the profile is fetched.
 */
package bet.source.auth

import android.content.ContentResolver
import android.provider.Settings
import android.util.Log

import bet.core.ELanguages
import bet.core.enums.EFeatureFlagKeys
import bet.core.enums.EGamblingType
import bet.core_models.auth.BiometricData
import bet.core_models.auth.ELoginType
import bet.core_models.auth.EUserState
import bet.core_models.auth.LoginResponse
import bet.core_models.auth.ProfileAuthData
import bet.core_models.auth.SignUpResponse
import bet.core_models.auth.social.Login4PlayUserResponse
import bet.core_models.balance.FreeSpinData
import bet.core_models.balance.FreeSpinGameData
import bet.core_models.enums.ERefCodes
import bet.core_models.profile.ProfileDataCuracao
import bet.graphql.web.auth.repositories.TokensRepo
import bet.graphql.web.betting.services.AuthServiceRequests
import bet.graphql.web.betting.services.GGWebCmsService
import bet.graphql.web.betting.services.PlatformService
import bet.source.DataStoreRepo
import bet.source.auth.social.ILogin4PlayRepository
import bet.source.mappers.getUserStateByProfile
import bet.source.mappers.isSupportBlocked
import bet.source.mappers.isVerifyUser
import bet.source.mappers.toUpdateProfileEmailInput
import bet.source.mappers.toUpdateProfileInput
import bet.source.mappers.toUpdateProfilePhoneInput
import bet.source.result.BaseResult
import bet.source.result.asResult
import bet.source.result.asResultApollo
import bet.source.room.dao.FavoriteDao

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import web.cms.GetFreespinsQuery
import web.cms.GetProfileDataQuery

/**
 * Dependencies are internal rather than private, and helpers such as getBalancesProfile,
 * SendPushTokenRequest and BalanceUpdateFlow receive this instance explicitly; favoriteDao is
 * private and only signOut uses it.
 */
internal class AuthDataSource(
    internal val webCmsService: GGWebCmsService,
    internal val authCMSRequest: AuthServiceRequests,
    internal val platformService: PlatformService,
    internal val dataStoreRepo: DataStoreRepo,
    internal val tokenRepo: TokensRepo,
    internal val login4PlayRepository: ILogin4PlayRepository,
    private val favoriteDao: FavoriteDao,
    internal val contentResolver: ContentResolver,
) : IAuthDataSource {

    /**
     * The balances and free spins are requested in parallel (getBalancesProfile). For NO_AUTH no
     * request is made and the balance is null.
     */
    internal suspend fun getBalances(state: EUserState): ProfileAuthData =
        if (state == EUserState.NO_AUTH) ProfileAuthData(state, null, null)
        else coroutineScope { getBalancesProfile(this@AuthDataSource, state) }

    /**
     * The raw CMS response is converted by socialNetworksOf inside the result.
     */
    override suspend fun getSocialNetworks() = asResultApollo { webCmsService.getSocialNetworks() }
        .transform { it.socialNetworksOf() }

    override suspend fun login(
        login: String,
        password: String,
        refCodeTemp: String,
        loginType: ELoginType,
        handleLoader: suspend (Boolean) -> Unit
    ): BaseResult<LoginResponse> {
        // An explicit referral code takes priority; the stored one is the fallback.
        val refCode = (refCodeTemp ?: dataStoreRepo.getRefCode())
        // handleLoader is passed through unchanged, so signInRequest decides when it is invoked.
        return asResultApollo { signInRequest(login, password, refCode, handleLoader) }
            .transform { it.loginResponseOf() }
    }

    override suspend fun loginBySocial(
        login4playToken: String,
        pRefCode: String?,
        currencyCode: String?,
        handleLoader: suspend (Boolean) -> Unit,
    ): BaseResult<Login4PlayUserResponse?> {
        val refCode = pRefCode ?: dataStoreRepo.getRefCode()
        val result = asResultApollo {
            LoginBySocialResult(this, login4playToken, refCode, currencyCode, handleLoader)()
        }
        // A failed social login returns at once, so no tokens, biometric flag or push token are
        // touched.
        val profileResponse = when (result) {
            is BaseResult.Error -> return result
            is BaseResult.Success -> {
                // Biometric login is switched off for social sessions, the opposite of
                // saveAuthData, which always switches it on.
                dataStoreRepo.setEnableBiometric(false)
                tokenRepo.setAuthTokens(result.data.socialLogin.token, result.data.socialLogin.paseto)
                sendPushToken()
                // The profile is fetched only after the new tokens are stored, so it belongs to
                // the user who just logged in.
                asResultApollo { webCmsService.getProfile() }
            }
        }
        // isSuccess reflects only the profile fetch. The social login itself already succeeded
        // when this point is reached. With a profile the result is null, otherwise the
        // Login4Play user.
        val isSuccess = (profileResponse as? BaseResult.Success)?.data != null
        return asResult { loginBySocial(isSuccess, profileResponse, login4playToken) }
    }

    override suspend fun reLoginByToken(token: String, pRefCode: String?) {
        // The sign-out-processing flag is raised for the whole re-login and cleared only after the
        // user state is checked, also when a call in between throws.
        AuthStateManager.setSignOutProcessingValue(true)
        try {
            val refCode = pRefCode ?: dataStoreRepo.getRefCode()
            // The chain's result is discarded, so checkUserState(true) runs next whether the
            // re-login succeeded or not, unless a call throws.
            asResultApollo { ReLoginByTokenRequest(this, token, refCode)() }
                .suspendOnSuccessValue { ReLoginByTokenSuccess(this)(it) }
            // Passing true lets verifyUserState stop early when the fetched user id equals the
            // stored one.
            checkUserState(true)
        } finally {
            AuthStateManager.setSignOutProcessingValue(false)
        }
    }

    /**
     * The token is confirmed with the stored referral code; RecoveryLoginSuccess handles the
     * success value before it is mapped to a LoginResponse.
     */
    override suspend fun recoveryLoginWithEmailOrPhoneToken(token: String): BaseResult<LoginResponse> =
        asResultApollo { authCMSRequest.confirmRecoveryPassword(token, dataStoreRepo.getRefCode()) }
            .suspendOnSuccessValue { RecoveryLoginSuccess(this)(it) }.transform(RecoveryLoginResponseMapper)


    override suspend fun recoverCredentials(
        login: String,
        type: ELoginType,
        language: ELanguages
    ): BaseResult<Boolean> =
        when (type) {
            // Only PHONE uses phone recovery; every other login type falls through to email
            // recovery.
            ELoginType.PHONE -> {
                asResultApollo {
                    // Phone and email recovery both count as success once the response parses.
                    authCMSRequest.startRecoveryByPhone(login, dataStoreRepo.getRefCode())
                }.transform(RecoverByPhoneSuccess)
            }
            else -> asResultApollo {
                // The callback URL is built from tokenRepo.camouflageDomain, then the language's
                // serverLocale segment, then the fixed confirm-password-recovery path.
                authCMSRequest.startRecoveryByEmail(
                    email = login,
                    callbackUrl = "https://" + tokenRepo.camouflageDomain + "/" + language.serverLocale + "/api/auth/confirm-password-recovery",
                    refCode = dataStoreRepo.getRefCode()
                )
            }.transform(RecoverByEmailSuccess)
        }

    override suspend fun signUp(
        login: String,
        password: String,
        currencyId: Int,
        pRefCode: String?,
        type: ELoginType,
        isSubscribeNews: Boolean,
        gamblingType: String,
    ): BaseResult<SignUpResponse> {
        // Same referral rule as login: the argument wins over the stored code.
        val refCode = pRefCode ?: dataStoreRepo.getRefCode()
        return asResultApollo {
            // The mapper is built with the login, type and currencyId that were sent, so the
            // response can be built from request values as well as server data.
            SignUpCmsRequest(this, type, login, password, refCode, currencyId, gamblingType, isSubscribeNews)()
        }.transform(SignUpResponseMapper(login, type, currencyId))
    }

    override suspend fun createProfile(
        email: String,
        phone: String,
        currencyId: Int,
        gamblingType: String,
        isSubscribeNews: Boolean?,
    ): BaseResult<Boolean> {
        // No referral argument is accepted here; the stored code is always used.
        val refCode = dataStoreRepo.getRefCode()
        // Finishing the sign-up returns the session, which is stored (FinishSignUpSaver).
        return asResultApollo {
            FinishSignUpRequest(this, email, refCode, currencyId, gamblingType, isSubscribeNews)()
        }.suspendOnSuccessValue { FinishSignUpSaver(this)(it) }.transform(FinishSignUpAlwaysTrue)
    }

    override suspend fun saveAuthData(
        token: String,
        paseto: String,
        phone: String?,
        isForceCheckUserState: Boolean,
        clearBiometricData: Boolean
    ) {
        // Tokens are stored first because the push token and the optional state check that follow
        // run after them.
        tokenRepo.setAuthTokens(token, paseto)
        // The temporary phone is written only when one is given; a null phone keeps the previous
        // value.
        phone?.let { tokenRepo.setTempAuthPhone(phone) }
        sendPushToken()
        // checkUserState fetches the profile with the tokens just stored and publishes the
        // resulting state.
        if (isForceCheckUserState) checkUserState()
        if (clearBiometricData) dataStoreRepo.clearBiometricData()
        // Biometric login is enabled on every call, even right after clearBiometricData wiped the
        // stored data.
        dataStoreRepo.setEnableBiometric(true)
    }

    /**
     * An empty email or token returns false without a request; otherwise only a Success result
     * counts.
     */
    override suspend fun acceptedEmail(email: String, token: String): Boolean {
        if (email.isNullOrEmpty()) return false
        if (token.isNullOrEmpty()) return false
        return asResultApollo { authCMSRequest.acceptedEmail(email, token) } is BaseResult.Success
    }

    /**
     * Local data is cleared whatever the server sign-out returns, and NO_AUTH is published before
     * the processing flag drops.
     */
    override suspend fun signOut() {
        AuthStateManager.setSignOutProcessingValue(true)
        // The server sign-out request is sent only when a token is stored; its result is ignored.
        tokenRepo.authToken.takeIf { it.isNotEmpty() }?.let {
            asResultApollo { SignOutRequest(this, it)() }
        }
        // Blank tokens mark the session as gone for later token checks.
        tokenRepo.setAuthTokens("", "")
        tokenRepo.clearTempAuthData()
        favoriteDao.removeAll()
        dataStoreRepo.clearProfileCuracao()
        dataStoreRepo.clearUserId()
        dataStoreRepo.clearEuroState()
        AuthStateManager.setUserState(EUserState.NO_AUTH)
        AuthStateManager.setSignOutProcessingValue(false)
    }

    /**
     * Only a null or ORGANIC referral code checks the register feature; any other code is never
     * locked. A missing answer or an exception counts as locked. For example, available=false
     * gives true and available=true gives false.
     */
    override suspend fun isLockRegister(): Boolean {
        val data = dataStoreRepo.getRefCode()
        return if (data == null || data == ERefCodes.ORGANIC.refCode) try {
            webCmsService.isAvailableFeature("register")
                .data?.isFeatureAvailable?.available?.not() ?: true
        } catch (e: Exception) {
            true
        } else
            false
    }

    /**
     * Same rule as isLockRegister, but for the login feature.
     */
    override suspend fun isLockLogin(): Boolean {
        val data = dataStoreRepo.getRefCode()
        return if (data == null || data == ERefCodes.ORGANIC.refCode) try {
            webCmsService.isAvailableFeature("login")
                .data?.isFeatureAvailable?.available?.not() ?: true
        } catch (e: Exception) {
            true
        } else
            false
    }

    /**
     * asResult wraps the Login4Play result so failures come back as a BaseResult instead of being
     * thrown.
     */
    override suspend fun getL4PToken(
        signature: String,
        socialNetwork: String,
        socialToken: String,
    ) = asResult { login4PlayRepository.getL4PToken(signature, socialNetwork, socialToken) }

    /**
     * The CMS betting token is stored (storeBettingToken) and returned; an error is returned as
     * the result.
     */
    override suspend fun getBettingToken(): BaseResult<String?> =
        asResultApollo { webCmsService.createBettingToken() }
            .suspendTransform { storeBettingToken(it) }


    /**
     * Returns at once; the token is fetched and sent later on a Firebase callback.
     */
    internal suspend fun sendPushToken() {
        val handler = CoroutineExceptionHandler { _, ex ->
            FirebaseCrashlytics.getInstance().log("token, ${ex.message.orEmpty()}, ${ex.stackTraceToString()}")
        }
        // Adding a new SupervisorJob replaces the caller's Job, so the send does not depend on the
        // caller's cancellation; the handler logs failures to Crashlytics instead of letting them
        // propagate.
        val context = coroutineContext + Dispatchers.IO + SupervisorJob() + handler
        // A failed token fetch is only logged, and a null token is ignored, so nothing is sent in
        // either case.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (!it.isSuccessful) {
                Log.w(AuthDataSource::class.simpleName, "Fetching FCM registration token failed", it.exception)
                return@addOnCompleteListener
            }

            // Get new FCM registration token
            val token = it.result ?: return@addOnCompleteListener
            CoroutineScope(context).launch {
                SendPushTokenRequest(this@AuthDataSource, token)(this)
            }
        }
    }

    /**
     * Reads only the first value emitted by the stored biometric flow.
     */
    override suspend fun getBiometricData(): BaseResult<BiometricData> = asResult { dataStoreRepo.getBiometricData().first() }

    override suspend fun saveBiometricData(biometricData: BiometricData) = dataStoreRepo.saveBiometricData(biometricData)

    override suspend fun getDisableLoginBiometricState(): BaseResult<Boolean> = asResult { dataStoreRepo.isDisableLoginBiometric()  }

    override suspend fun isPhoneRegistrationDisabled(): Boolean = dataStoreRepo.isFeatureFlagEnabled(EFeatureFlagKeys.DISABLE_PHONE_REGISTRATION)
    override suspend fun isPhoneVerificationDisabled(): Boolean = dataStoreRepo.isFeatureFlagEnabled(EFeatureFlagKeys.DISABLE_PHONE_VERIFICATION)

    /**
     * The fetched profile result, error included, goes to verifyUserState, which decides between
     * sign-out and a state update.
     */
    override suspend fun checkUserState(isReLogin: Boolean) =
        verifyUserState(asResultApollo { webCmsService.getProfile() }, isReLogin)


    override suspend fun setDisableLoginBiometricState(state: Boolean) {
        dataStoreRepo.setDisableLoginBiometric(state)
    }

    internal suspend fun verifyUserState(
        result: BaseResult<GetProfileDataQuery.Data>,
        isReLogin: Boolean = false
    ) {
        // Only errors whose message contains "ApolloHttpException" sign the user out; other errors
        // continue with null profile data.
        if (result is BaseResult.Error && result.exception.message?.contains("ApolloHttpException") == true) {
            signOut()
            return
        }
        // When there is no successful profile, getFromType receives null and its fallback type is
        // stored.
        val gamblingType = EGamblingType.getFromType((result as? BaseResult.Success)?.data?.profileInfo?.priorityTypeofGambling).type
        dataStoreRepo.setGamblingType(gamblingType)
        // NullProfileDataOnError turns an error into null data instead of failing.
        val data: ProfileDataCuracao? = result.mapToData(ProfileDataQueryMapper, NullProfileDataOnError)

        val userId = dataStoreRepo.getUserId()
        // The comparison is also true when both ids are null; on re-login this skips the
        // support-blocked and state updates.
        if (userId == data?.userId && isReLogin) return

        // A missing country counts as not support-blocked.
        AuthStateManager.sendSupportBlocked(data?.country?.code?.isSupportBlocked() ?: false)
        // The id is written to the data store, tokenRepo and Crashlytics only when the profile has
        // one.
        data?.userId?.let { value ->
            dataStoreRepo.setUserId(value)
            tokenRepo.userId = value
            FirebaseCrashlytics.getInstance().setUserId(value)
        }

        // isVerifyUser also takes null data. This method publishes only FULL_VERIFICATION or
        // NO_VERIFICATION; NO_AUTH comes only from the signOut branch.
        return AuthStateManager.setUserState(
            if (data.isVerifyUser(dataStoreRepo.isFeatureFlagEnabled(EFeatureFlagKeys.DISABLE_PHONE_VERIFICATION)))
                EUserState.FULL_VERIFICATION
            else EUserState.NO_VERIFICATION
        )
    }

    override suspend fun getRefCode(): String? = dataStoreRepo.getRefCode()

    override suspend fun createNewPassword(newPassword: String): BaseResult<Boolean> =
        asResultApollo{ webCmsService.resetPassword(newPassword)}.transform(ResetPasswordSuccessMapper)

    /**
     * Each collection fetches the balances, then again on every balance change (BalanceUpdateFlow),
     * and pushes each result to AuthStateManager.
     */
    override suspend fun updateUserBalanceAndMessages(state: EUserState): Flow<ProfileAuthData?> = flow<ProfileAuthData> {
        // BalanceUpdateFlow emits each ProfileAuthData into this flow's collector.
        BalanceUpdateFlow(state, this@AuthDataSource)(this)
    }.onEach(ProfileAuthDataSetter())

    /**
     * Uses the last published state, so after sign-out (NO_AUTH) getBalances sends no request and
     * publishes null balances.
     */
    override suspend fun emitNewBalance() {
        AuthStateManager.setProfileAuthData(getBalances(AuthStateManager.getLastUserState()))
    }

    /**
     * Each access returns the data store's flow again; no flow is kept in a field.
     */
    override val lockLoginFlow: Flow<Boolean> get() = dataStoreRepo.isLockLogin()

    /**
     * Each stored gambling type string is mapped to EGamblingType with the same lookup
     * verifyUserState uses.
     */
    override fun getGamblingTypeFlow(): Flow<EGamblingType> =
        dataStoreRepo.getGamblingType().map {
            EGamblingType.getFromType(it)
        }

    /**
     * SignOutFlow reshapes the platform sign-out subscription into a Boolean flow.
     */
    override fun subscribeToUserSignOut(): Flow<Boolean> = SignOutFlow(platformService.signOutSubscription())

    /**
     * Uses the same mapper as verifyUserState, but here an error is returned instead of becoming
     * null.
     */
    override suspend fun getProfileData(): BaseResult<ProfileDataCuracao> = asResultApollo {
        webCmsService.getProfile()
    }.transform(ProfileDataQueryMapper)

    /**
     * transformToUnit drops the response data; only success or failure matters to callers.
     */
    override suspend fun updateProfileEmail(email: String): BaseResult<Unit> =
        asResultApollo {
            webCmsService.updateProfileData(email.toUpdateProfileEmailInput())
        }.transformToUnit()

    override suspend fun sendEmailRequest(email: String): BaseResult<Unit> =
        asResultApollo {
            // Unlike password recovery, this callback URL has no language segment.
            authCMSRequest.startAcceptedEmail(
                email = email,
                callbackUrl = "https://${tokenRepo.camouflageDomain}//api/player/confirm-email-success"
            )
        }.transformToUnit()

    override suspend fun updateProfilePhone(phone: String): BaseResult<Unit> =
        asResultApollo {
            webCmsService.updateProfileData(phone.toUpdateProfilePhoneInput())
        }.transformToUnit()

    /**
     * The whole profile is converted to one update input, unlike the email and phone methods
     * above.
     */
    override suspend fun updateProfileData(curacao: ProfileDataCuracao): BaseResult<Unit> =
        asResultApollo {
            webCmsService.updateProfileData(curacao.toUpdateProfileInput())
        }.transformToUnit()

    /**
     * The state is derived from the given profile without fetching it from the server.
     */
    override suspend fun setNewUserSate(curacao: ProfileDataCuracao) =
        AuthStateManager.setUserState(
            curacao.getUserStateByProfile(dataStoreRepo.isFeatureFlagEnabled(EFeatureFlagKeys.DISABLE_PHONE_VERIFICATION))
        )

    /**
     * Returns the first stored value, read once.
     */
    override suspend fun getLastEmailSentTimeMillis(): Long =
        dataStoreRepo.getEmailTimeOut().first()

    override suspend fun setLastEmailSentTimeMillis(millis: Long) =
        dataStoreRepo.setEmailTimeOut(millis)

    override fun setUserSupportBlocked(country: String) {
        AuthStateManager.sendSupportBlocked(country.isSupportBlocked())
    }

    /**
     * Each game is mapped with toFreeSpinGameData, and expiresAt is turned into text with
     * toString.
     */
    internal fun GetFreespinsQuery.FreeSpin.toFreeSpinData() =
        FreeSpinData(
            spinNumber = spinsNumber,
            games = games.map{ it.toFreeSpinGameData() },
            gameIds = gameIds,
            expiresAt = expiresAt.toString(),
        )

    /**
     * Copies the game fields one to one, without changing any value.
     */
    private fun GetFreespinsQuery.Game.toFreeSpinGameData() =
        FreeSpinGameData(
            backgroundImageId = backgroundImageId,
            balanceGroupName = balanceGroupName,
            imageId = imageId,
            id = id,
            title = title,
            url = url
        )
}
