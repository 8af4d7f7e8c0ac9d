/*
 * Passes the sign-up parameters unchanged to the CMS auth request's signUp call and returns its
 * Apollo response as is, so the caller must handle errors and null data.
 */
package bet.vulkan.data.repositories.auth

import bet.core_models.auth.ELoginType

import com.apollographql.apollo3.api.ApolloResponse

import web.cms.SignUpCMSMutation

private suspend fun signUpInAppResult(
    service: AuthService,
    type: ELoginType,
    login: String,
    password: String,
    refCode: String,
    currencyId: Int,
    isCasinoRegister: Boolean,
    isSubscribeNews: Boolean
): ApolloResponse<SignUpCMSMutation.Data> {
    return service.authCMSRequest.signUp(
        type,
        login,
        password,
        refCode,
        currencyId,
        isCasinoRegister,
        isSubscribeNews
    )
}
