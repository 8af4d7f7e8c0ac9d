/*
 * Returns a copy of the profile with birthday replaced by the given string. A null profile stays
 * null.
 */
package bet.vulkan.ui.fragments.profile.personal

import bet.core_models.profile.ProfileDataCuracao

internal class CuracaoBirthDaySetter(private val result: String) : (ProfileDataCuracao?) -> ProfileDataCuracao? {
    override fun invoke(profile: ProfileDataCuracao?): ProfileDataCuracao? {
        return profile?.copy(birthday = result)
    }
}
