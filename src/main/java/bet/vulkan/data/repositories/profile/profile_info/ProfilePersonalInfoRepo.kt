/*
 * Implements the profile repository by sending GraphQL calls through PlatformService and reading
 * or writing the local profile through DataStoreRepo. Outgoing updates are normalized here: text
 * fields are trimmed, and the birthday, country and phone are converted to server form. Responses
 * are returned unwrapped for callers to inspect.
 */
package bet.vulkan.data.repositories.profile.profile_info

import bet.core.getDefaultLanguage
import bet.graphql.web.betting.services.PlatformService
import bet.core_models.profile.phoneToServerFormat
import bet.core_models.profile.ProfileDataCuracao
import bet.source.DataStoreRepo
import bet.vulkan.data.repositories.auth.AuthService
import bet.source.mappers.getUserStateByProfile
import bet.core.utils.fromProfileFormat
import bet.core.utils.toServerFormat

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

import web.auth.GetProfileQuery
import web.auth.RequestConfirmEmailMutation
import web.auth.UpdateProfileMutation
import web.auth.type.Gender

class ProfilePersonalInfoRepo(
    private val webService: PlatformService,
    private val store: DataStoreRepo,
) : IProfilePersonalInfoRepo {

    override suspend fun getProfileData(): ApolloResponse<GetProfileQuery.Data> {
        return webService.getProfile()
    }

    override suspend fun updateProfileData(data: ProfileDataCuracao): ApolloResponse<UpdateProfileMutation.Data> {
        // Match the server gender by its raw value, falling back to unknown
        val gender = Gender.values().firstOrNull { data.gender.str == it.rawValue } ?: Gender.unknown
        // A birthday that fromProfileFormat cannot turn into a date yields null, so an empty
        // string is sent as the date.
        val date = fromProfileFormat(data.birthday)
        val serverDate = date?.toServerFormat() ?: ""

        // Arguments are positional, so their order must match the parameter order of
        // PlatformService.updateProfileData. A missing country is sent as an empty string.
        return webService.updateProfileData(
            gender,
            serverDate,
            data.name.trim(),
            data.subName.trim(),
            data.country?.iso ?: "",
            data.address.trim(),
            data.city.trim(),
            data.phone.phoneToServerFormat(),
            data.email.trim(),
            data.isVerifyPhone
        )
    }

    override suspend fun setNewUserSate(data: ProfileDataCuracao) {
        // Derives the user state from the profile and stores it on the AuthService object itself,
        // not on this repository instance.
        val userState = getUserStateByProfile(data)
        AuthService.setUserState(userState)
    }

    override suspend fun savePersonalData(data: ProfileDataCuracao) {
        store.saveProfileCuracao(data)
    }

    override suspend fun getPersonalDataLocal(): ProfileDataCuracao {
        // Takes only the current stored value; first() throws if the flow finishes without
        // emitting.
        return store.getProfileCuracao().first()
    }

    override suspend fun sendEmailRequest(email: String): ApolloResponse<RequestConfirmEmailMutation.Data> {
        // Uses the saved app language for the confirmation e-mail request, or the default language
        // when none is stored.
        val lang = store.getAppLanguage().firstOrNull() ?: getDefaultLanguage()
        return webService.verificationEmail(email, lang)
    }

    override suspend fun updateEmail(email: String): ApolloResponse<UpdateProfileMutation.Data> {
        return webService.updateProfileEmail(email)
    }

}
