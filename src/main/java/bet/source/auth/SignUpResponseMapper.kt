/*
 * Builds a SignUpResponse from sign-up mutation data plus the login, type and currency the caller
 * already holds.
 */
package bet.source.auth

import bet.core_models.auth.ELoginType
import bet.core_models.auth.SignUpResponse
import web.cms.SignUpCMSMutation

internal class SignUpResponseMapper(
	private val login: String,
	private val type: ELoginType,
	private val currencyId: Int,
) : (SignUpCMSMutation.Data) -> SignUpResponse {
	/**
	 * A missing token or paseto becomes an empty string.
	 */
	override fun invoke(data: SignUpCMSMutation.Data): SignUpResponse =
		SignUpResponse(
			data.signUp.token.orEmpty(),
			data.signUp.paseto.orEmpty(),
			login,
			type,
			currencyId,
		)
}
