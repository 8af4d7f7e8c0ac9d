/*
 * Builds and sends the CMS authentication GraphQL operations: sign-in, sign-up by credentials or
 * social token, finishing sign-up, logout, token login, email and phone verification, and password
 * recovery. Every operation runs on one lazily created Apollo client. Sign-in, both sign-ups,
 * token login and the three recovery calls go through recaptcha. Each passes it a request lambda
 * that executes the mutation and a getKey lambda that fetches a captcha key for the matching
 * CaptchaContext, while the remaining calls execute their mutation directly. Referral code, uuid
 * and affData values become TrackerInterfaceInput entries keyed by the companion's codes.
 */
package bet.graphql.web.betting.services

import android.content.Context
import bet.core.enums.WebServiceType
import bet.core_models.auth.ELoginType
import bet.graphql.web.betting.factory.WebServiceFactory
import bet.graphql.web.utils.LimitObserver
import bet.graphql.web.utils.recaptcha
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import web.cms.AcceptedEmailMutation
import web.cms.AcceptedPhoneMutation
import web.cms.ConfirmRecoveryPasswordMutation
import web.cms.FinishSignUpMutation
import web.cms.GetCaptchaKeyQuery
import web.cms.LoginByTokenMutation
import web.cms.LogoutMutation
import web.cms.RecoveryByEmailMutation
import web.cms.RecoveryByPhoneMutation
import web.cms.SignInCMSMutation
import web.cms.SignUpCMSMutation
import web.cms.SocialSignInCMSMutation
import web.cms.StartEmailVerificationMutation
import web.cms.StartPhoneVerificationMutation
import web.cms.type.AuthMethodIdEnum
import web.cms.type.CaptchaContext
import web.cms.type.CaptchaTokenInput
import web.cms.type.CredentialInterfaceInput
import web.cms.type.CredentialsCollectionInterfaceInput
import web.cms.type.PlayerRequisitesTypeInput
import web.cms.type.SignInByTokenInput
import web.cms.type.SignInInput
import web.cms.type.SignUpInput
import web.cms.type.SocialLoginInput
import web.cms.type.StartEmailVerificationInput
import web.cms.type.TrackerInterfaceInput
import web.cms.type.TrackersInput

/**
 * Holds the Android context and the web service factory. Both are handed to each recaptcha call,
 * and the factory also creates the shared Apollo client.
 */
class AuthServiceRequests(
    private val context: Context,
    private val factory: WebServiceFactory
) {

    /**
     * Created on first access and exposed as a public property, so callers share one instance per
     * AuthServiceRequests.
     */
    val limitObserver by lazy { LimitObserver() }

    /**
     * The client is built from the factory for the CMS service type on first use. Every request in
     * this class then reuses that same instance, and nothing is created until the first call.
     */
    private val apolloClient: ApolloClient by lazy {
        factory.initApollo(WebServiceType.CMS)
    }

    /**
     * Fetches a captcha key for the given flow. A null refCode is sent as an empty string, so
     * the ref code is always present in the query.
     */
    private suspend fun getCaptchaKey(
        context: CaptchaContext,
        refCode: String?
    ) = apolloClient.query(
        GetCaptchaKeyQuery(
            captchaContext = Optional.presentIfNotNull(context),
            input = Optional.presentIfNotNull(
                CaptchaTokenInput(
                    refCode = Optional.presentIfNotNull(refCode ?: "")
                )
            )
        )
    ).execute()

    /**
     * Wraps login and password in SignInInput and sends it through recaptcha with a LOGIN captcha
     * key. For example, refCode "abc" yields trackers holding one ref_code=abc entry, while a null
     * refCode leaves trackers Absent, because presentIfNotNull turns null into Absent. The
     * optional handleLoader is driven by the Boolean flag that recaptcha passes to the request
     * lambda.
     */
    suspend fun singIn(
        credentials: String,
        password: String,
        refCode: String?,
        handleLoader: (suspend (Boolean) -> Unit)? = null,
    ) = SignInInput(
        login = credentials,
        password = password,
        trackers = Optional.presentIfNotNull(refCode?.let {
            // Built only inside the refCode let, so a null refCode never produces an empty tracker
            // wrapper.
            TrackersInput(
                trackers = Optional.presentIfNotNull(
                    createTrackerByRefCode(
                        it
                    )
                )
            )
        })
    ).let {
        // The same refCode is used both in the sign-in trackers and in the captcha key query, so
        // the two stay consistent.
        recaptcha(
            context = context,
            factory = factory,
            request = { showLoader ->
                // the loader is switched on before a request with the flag set and off after one without it
                if (showLoader) handleLoader?.invoke(true)
                apolloClient.mutation(SignInCMSMutation(it)).execute().also {
                    // also returns the response unchanged, so the lambda still yields the
                    // ApolloResponse after the loader callback has run.
                    if (!showLoader) handleLoader?.invoke(false)
                }
            },
            getKey = { getCaptchaKey(context = CaptchaContext.LOGIN, refCode = refCode) },
            type = "SignInCMS"
        )
    }

    /**
     * Assembles three inputs from the login and its type: credentials with the password, optional
     * trackers, and player requisites. It then sends SignUpCMSMutation through recaptcha with a
     * REGISTRATION captcha key. The requisites travel as the mutation's separate data argument,
     * not inside SignUpInput.
     */
    suspend fun signUp(
        type: ELoginType,
        login: String,
        password: String,
        refCode: String?,
        currencyId: Int,
        gamblingType: String?,
        isSubscribeNews: Boolean,
        confirmEmailCallbackUrl: String?,
        uuid: String?,
        affData: String?
    ): ApolloResponse<SignUpCMSMutation.Data> {

        // At most one of these is non-null. A type of EMAIL fills email and a type of PHONE fills
        // phone; any other type leaves both null, so both fields are sent as Absent.
        val email = if (type == ELoginType.EMAIL) login else null
        val phone = if (type == ELoginType.PHONE) login else null

        // The credential type string comes from the enum's type property, and the value is the
        // login exactly as given.
        val credentialInterfaceInput = CredentialInterfaceInput(
            type = type.type,
            value = login
        )

        // Trackers are appended in a fixed order of ref_code, uuid, affdata, and each null
        // argument is skipped. For example, refCode "r1" with a null uuid and an affData of "x"
        // gives [ref_code=r1, affdata=x].
        val trackers = mutableListOf<TrackerInterfaceInput>()

        refCode?.let {
            trackers.add(
                TrackerInterfaceInput(
                    code = REF_CODE_NAME,
                    value = it
                )
            )
        }
        uuid?.let {
            trackers.add(
                TrackerInterfaceInput(
                    code = UUID_NAME,
                    value = it
                )
            )
        }

        affData?.let {
            trackers.add(
                TrackerInterfaceInput(
                    code = AFF_DATA_NAME,
                    value = it
                )
            )
        }

        // dateOfBirth is always Absent. The subscription flag is split by channel: isSubscribeNews
        // true with PHONE gives receiveEmails false and receiveSms true. Both Booleans are
        // non-null, so false is sent explicitly rather than left Absent.
        val playerRequisitesInput = PlayerRequisitesTypeInput(
            currencyId = currencyId,
            dateOfBirth = Optional.Absent,

            receiveEmails = Optional.presentIfNotNull(
                isSubscribeNews && type == ELoginType.EMAIL
            ),
            receiveSms = Optional.presentIfNotNull(
                isSubscribeNews && type == ELoginType.PHONE
            ),

            email = Optional.presentIfNotNull(
                email
            ),
            phone = Optional.presentIfNotNull(
                phone
            ),

            priorityTypeOfGambling = Optional.presentIfNotNull(
                gamblingType
            ),
            refCode = Optional.presentIfNotNull(
                refCode
            ),
        )


        // Exactly one credential is sent, paired with the password.
        val credentialsCollectionInterfaceInput = CredentialsCollectionInterfaceInput(
            password = password,
            credentials = listOf(credentialInterfaceInput)
        )

        // agreement is always true. ifEmpty turns an empty tracker list into null, so with no
        // trackers the outer TrackersInput is still present but its inner list is Absent.
        // authMethod uses EMAIL only for the EMAIL type; every other type maps to the phone
        // method.
        return SignUpInput(
            credentials = credentialsCollectionInterfaceInput,
            agreement = true,
            trackers = Optional.presentIfNotNull(
                TrackersInput(
                    trackers = Optional.presentIfNotNull(
                        trackers.ifEmpty { null }
                    )
                )
            ),
            authMethod = Optional.presentIfNotNull(
                if (type == ELoginType.EMAIL) AuthMethodIdEnum.EMAIL_AUTH_METHOD_ID
                else AuthMethodIdEnum.PHONE_AUTH_METHOD_ID
            ),
            confirmEmailCallbackUrl = Optional.presentIfNotNull(
                confirmEmailCallbackUrl
            )
        ).let {
            // The request lambda ignores recaptcha's Boolean flag, so sign-up drives no loader
            // callback.
            recaptcha(
                context = context,
                factory = factory,
                request = { _ ->
                    apolloClient.mutation(
                        SignUpCMSMutation(
                            input = it,
                            data = Optional.presentIfNotNull(playerRequisitesInput)
                        )
                    ).execute()
                },
                getKey = { getCaptchaKey(context = CaptchaContext.REGISTRATION, refCode) },
                type = "SignUpCMS"
            )
        }
    }

    /**
     * Collects trackers like signUp and sends SocialSignInCMSMutation through recaptcha with a
     * LOGIN captcha key. Unlike signUp, the tracker list is wrapped even when it is empty, so an
     * empty list is sent as present instead of Absent.
     */
    suspend fun signUpBySocial(
        login4playToken: String,
        refCode: String?,
        currencyCode: String,
        uuid: String?,
        affData: String?,
        handleLoader: (suspend (Boolean) -> Unit)? = null,
    ): ApolloResponse<SocialSignInCMSMutation.Data> {

        val trackers = mutableListOf<TrackerInterfaceInput>()

        refCode?.let {
            trackers.add(
                TrackerInterfaceInput(
                    code = REF_CODE_NAME,
                    value = it
                )
            )
        }
        uuid?.let {
            trackers.add(
                TrackerInterfaceInput(
                    code = UUID_NAME,
                    value = it
                )
            )
        }

        affData?.let {
            trackers.add(
                TrackerInterfaceInput(
                    code = AFF_DATA_NAME,
                    value = it
                )
            )
        }

        // The loader is handled like singIn's: it is switched on before execution when the flag is
        // true and off afterwards when the flag is false.
        return recaptcha(
            context = context,
            factory = factory,
            request = { showLoader ->
                if (showLoader) handleLoader?.invoke(true)
                apolloClient.mutation(
                    SocialSignInCMSMutation(
                        socialLoginInput = SocialLoginInput(
                            token = login4playToken,
                            currencyCode = currencyCode,
                            redeemCode = "",
                            trackers = Optional.presentIfNotNull(
                                TrackersInput(
                                    trackers = Optional.presentIfNotNull(trackers)
                                )
                            )
                        )
                    )
                ).execute().apply {
                    // apply returns the response itself, so the loader call does not change the
                    // lambda's result.
                    if (!showLoader) handleLoader?.invoke(false)
                }
            },
            getKey = { getCaptchaKey(context = CaptchaContext.LOGIN, refCode) },
            type = "SocialSignInCMS"
        )
    }

    /**
     * Sends FinishSignUpMutation directly, without captcha, with input Absent and only the player
     * requisites as data. The same isSubscribeNews value feeds both receiveEmails and receiveSms,
     * so a null value leaves both Absent. phone and dateOfBirth are always Absent.
     */
    suspend fun signUpFinish(
        email: String?,
        refCode: String?,
        currencyId: Int,
        gamblingType: String?,
        isSubscribeNews: Boolean?
    ): ApolloResponse<FinishSignUpMutation.Data> {
        val playerRequisitesInput = PlayerRequisitesTypeInput(
            currencyId = currencyId,
            dateOfBirth = Optional.Absent,

            receiveEmails = Optional.presentIfNotNull(isSubscribeNews),
            receiveSms = Optional.presentIfNotNull(isSubscribeNews),

            email = Optional.presentIfNotNull(
                email
            ),
            phone = Optional.Absent,

            priorityTypeOfGambling = Optional.presentIfNotNull(
                gamblingType
            ),
            refCode = Optional.presentIfNotNull(
                refCode
            ),
        )
        // The returned response is the only result; no tracker or loader handling happens here.
        return apolloClient.mutation(
            FinishSignUpMutation(
                input = Optional.Absent,
                data = playerRequisitesInput,
            )
        ).execute()
    }

    /**
     * A null token omits the token argument entirely, because presentIfNotNull yields Absent.
     */
    suspend fun logout(token: String? = null) =
        apolloClient.mutation(
            LogoutMutation(
                token = Optional.presentIfNotNull(
                    token
                )
            )
        ).execute()

    /**
     * Sends LoginByTokenMutation through recaptcha with a LOGIN captcha key. The tracker is built
     * inside the request lambda, so it is rebuilt each time recaptcha invokes the request. A null
     * refCode leaves the trackers Absent inside a SignInByTokenInput that is still present.
     */
    suspend fun loginByToken(
        token: String,
        stopLoader: (() -> Unit)? = null,
        refCode: String?
    ): ApolloResponse<LoginByTokenMutation.Data> {
        return recaptcha(
            context = context,
            factory = factory,
            request = { handleLoader ->
                val tracker = refCode?.let {
                    TrackersInput(
                        trackers = Optional.presentIfNotNull(
                            createTrackerByRefCode(it)
                        )
                    )
                }
                apolloClient.mutation(
                    LoginByTokenMutation(
                        token = token,
                        input = Optional.presentIfNotNull(
                            SignInByTokenInput(
                                trackers = Optional.presentIfNotNull(tracker)
                            )
                        )
                    )
                ).execute().apply {
                    // stopLoader runs after every executed mutation, whatever flag recaptcha
                    // passed in.
                    stopLoader?.invoke()
                }
            },
            getKey = {
                getCaptchaKey(
                    context = CaptchaContext.LOGIN,
                    refCode = refCode
                )
            },
            type = "LoginByToken"
        )
    }

    /**
     * Confirms an email with a token directly, without any captcha step.
     */
    suspend fun acceptedEmail(
        email: String,
        token: String
    ): ApolloResponse<AcceptedEmailMutation.Data> = apolloClient.mutation(
        AcceptedEmailMutation(
            token = token,
            email = email
        )
    ).execute()

    /**
     * A null callbackUrl is sent as Absent, while the email is always present.
     */
    suspend fun startAcceptedEmail(
        email: String,
        callbackUrl: String?,
    ): ApolloResponse<StartEmailVerificationMutation.Data> = apolloClient.mutation(
        StartEmailVerificationMutation(
            input = StartEmailVerificationInput(
                email = email,
                callbackUrl = Optional.presentIfNotNull(callbackUrl)
            )
        )
    ).execute()

    /**
     * The mutation takes no arguments, so any phone context must come from the client's session.
     */
    suspend fun startPhoneVerification(): ApolloResponse<StartPhoneVerificationMutation.Data> {
        return apolloClient.mutation(
            StartPhoneVerificationMutation()
        ).execute()
    }

    /**
     * Submits the verification code directly, without captcha.
     */
    suspend fun acceptedPhone(code: String): ApolloResponse<AcceptedPhoneMutation.Data> =
        apolloClient.mutation(
            AcceptedPhoneMutation(
                code = code
            )
        ).execute()

    /**
     * Sends RecoveryByEmailMutation through recaptcha with a RECOVERY captcha key. refCode is used
     * only for the captcha key query and is never part of the recovery mutation itself.
     */
    suspend fun startRecoveryByEmail(
        email: String,
        callbackUrl: String,
        refCode: String?,
        stopLoader: (() -> Unit)? = null,
    ): ApolloResponse<RecoveryByEmailMutation.Data> {
        return recaptcha(
            context = context,
            factory = factory,
            request = { handleLoader ->
                apolloClient.mutation(
                    RecoveryByEmailMutation(
                        callbackUrl = callbackUrl, email = email
                    )
                ).execute().apply {
                    // stopLoader runs after each execution regardless of the loader flag.
                    stopLoader?.invoke()
                }
            },
            getKey = {
                getCaptchaKey(
                    context = CaptchaContext.RECOVERY,
                    refCode = refCode
                )
            },
            type = "RecoveryByEmail"
        )
    }

    /**
     * Works like startRecoveryByEmail but sends only the phone number. refCode again only affects
     * the captcha key.
     */
    suspend fun startRecoveryByPhone(
        phone: String,
        refCode: String?,
        stopLoader: (() -> Unit)? = null,
    ): ApolloResponse<RecoveryByPhoneMutation.Data> {
        return recaptcha(
            context = context,
            factory = factory,
            request = { handleLoader ->
                apolloClient.mutation(
                    RecoveryByPhoneMutation(
                        phone = phone,
                    )
                ).execute().apply {
                    // stopLoader runs after each execution regardless of the loader flag.
                    stopLoader?.invoke()
                }
            },
            getKey = {
                getCaptchaKey(
                    context = CaptchaContext.RECOVERY,
                    refCode = refCode
                )
            },
            type = "RecoveryByPhone"
        )
    }

    /**
     * Confirms a recovery token through recaptcha with a RECOVERY captcha key. refCode is used
     * only for fetching that key.
     */
    suspend fun confirmRecoveryPassword(
        token: String,
        refCode: String?,
        stopLoader: (() -> Unit)? = null,
    ): ApolloResponse<ConfirmRecoveryPasswordMutation.Data> {
        return recaptcha(
            context = context,
            factory = factory,
            request = { handleLoader ->
                apolloClient.mutation(
                    ConfirmRecoveryPasswordMutation(token = token)
                ).execute().apply {
                    // stopLoader runs after each execution regardless of the loader flag.
                    stopLoader?.invoke()
                }
            },
            getKey = {
                getCaptchaKey(
                    context = CaptchaContext.RECOVERY,
                    refCode = refCode
                )
            },
            type = "ConfirmRecoveryPassword"
        )
    }

    /**
     * Returns a one-element tracker list under the ref_code code. singIn and loginByToken both use
     * it to build their referral trackers.
     */
    private fun createTrackerByRefCode(
        refCode: String
    ) = listOf(
        TrackerInterfaceInput(
            code = REF_CODE_NAME,
            value = refCode
        )
    )

    /**
     * These tracker codes are public constants, shared by the helper above and by both sign-up
     * methods.
     */
    companion object {
        const val REF_CODE_NAME = "ref_code"
        const val UUID_NAME = "uuid"
        const val AFF_DATA_NAME = "affdata"
    }

}
