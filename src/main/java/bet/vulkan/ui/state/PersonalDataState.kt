/*
 * Represents the personal data screen as loading, an error whose ErrorProcess may be null, or
 * loaded profile data.
 */
package bet.vulkan.ui.state

import bet.core_models.profile.EPhonesCodes
import bet.core_models.profile.ProfileDataCuracao
import utils.errors.ErrorProcess

sealed class PersonalDataState {

    /**
     * Carries two ProfileDataCuracao snapshots, one flag per profile field and a phone code; as a
     * data class, any changed flag gives an unequal state.
     */
    data class Data(
        val data: ProfileDataCuracao,
        val serverData: ProfileDataCuracao,
        val isEnableName: Boolean,
        val isEnableSubName: Boolean,
        val isEnableEmail: Boolean,
        val isEnablePhone: Boolean,
        val isEnableCountry: Boolean,
        val isEnableCity: Boolean,
        val isEnableAddress: Boolean,
        val isEnableBirthday: Boolean,
        val isEnableGender: Boolean,
        val phoneData: EPhonesCodes
    ): PersonalDataState()

    data class Error(val message: ErrorProcess?): PersonalDataState()

    object Loading: PersonalDataState()

}
