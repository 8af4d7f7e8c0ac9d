/*
 * Holds sign-up form values and, when invoked, sends the CMS sign-up mutation, adding the stored
 * user UUID and affiliate data from the data store.
 */
package bet.source.auth

import bet.core_models.auth.ELoginType
import com.apollographql.apollo3.api.ApolloResponse
import web.cms.SignUpCMSMutation

internal class SignUpCmsRequest(
	private val source: AuthDataSource,
	private val type: ELoginType,
	private val login: String,
	private val password: String,
	private val refCode: String?,
	private val currencyId: Int,
	private val gamblingType: String,
	private val isSubscribeNews: Boolean,
) {

	/**
	 * Only EMAIL sign-ups get a confirmation URL built from tokenRepo.camouflageDomain; other
	 * login types pass null.
	 */
	suspend operator fun invoke(): ApolloResponse<SignUpCMSMutation.Data> =
		source.authCMSRequest.signUp(
			type,
			login,
			password,
			refCode,
			currencyId,
			gamblingType,
			isSubscribeNews,
			if (type == ELoginType.EMAIL) "https://${source.tokenRepo.camouflageDomain}//api/player/confirm-email-success" else null,
			source.dataStoreRepo.getUserUUID(),
			source.dataStoreRepo.getAffData(),
		)

}
