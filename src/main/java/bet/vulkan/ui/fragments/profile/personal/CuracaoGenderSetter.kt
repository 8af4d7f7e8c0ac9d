/*
 * Returns a copy of the profile with gender set to the given value. A null profile passes through
 * as null.
 */
package bet.vulkan.ui.fragments.profile.personal

import bet.core_models.profile.EGender
import bet.core_models.profile.ProfileDataCuracao

internal class CuracaoGenderSetter(private val gender: EGender) : (ProfileDataCuracao?) -> ProfileDataCuracao? {
    override fun invoke(profile: ProfileDataCuracao?): ProfileDataCuracao? {
        return profile?.copy(gender = gender)
    }
}
