/*
 * Declares the profile operations the app needs. These are fetching and updating the profile and
 * e-mail over GraphQL, with Apollo responses returned unchanged, and keeping a local profile copy
 * and the user state in sync.
 */
package bet.vulkan.data.repositories.profile.profile_info

import bet.core_models.profile.ProfileDataCuracao

import com.apollographql.apollo3.api.ApolloResponse

import web.auth.GetProfileQuery
import web.auth.RequestConfirmEmailMutation
import web.auth.UpdateProfileMutation

interface IProfilePersonalInfoRepo {

    suspend fun getProfileData(): ApolloResponse<GetProfileQuery.Data>
    suspend fun updateProfileData(data: ProfileDataCuracao): ApolloResponse<UpdateProfileMutation.Data>

    suspend fun setNewUserSate(data: ProfileDataCuracao)

    suspend fun savePersonalData(data: ProfileDataCuracao)
    /**
     * Reads the locally stored profile, not the server one.
     */
    suspend fun getPersonalDataLocal(): ProfileDataCuracao

    suspend fun sendEmailRequest(email: String): ApolloResponse<RequestConfirmEmailMutation.Data>
    suspend fun updateEmail(email:String): ApolloResponse<UpdateProfileMutation.Data>

}
