/*
 * Loads the profile's personal data as a state, requests email confirmation, and saves profile
 * data. Saving either returns a new state or only stores the data locally.
 */
package bet.vulkan.domains.interactors.profile.personal_info

import bet.vulkan.data.model.profile.ProfileDataCuracao
import bet.vulkan.ui.state.PersonalDataState
import bet.vulkan.ui.state.VerificationEmailState

interface IProfilePersonalInfoInteractor {
    suspend fun getProfileData(): PersonalDataState
    suspend fun confirmEmail(email: String): VerificationEmailState
    suspend fun saveData(data: ProfileDataCuracao): PersonalDataState
    suspend fun saveLocalData(data: ProfileDataCuracao)
}
