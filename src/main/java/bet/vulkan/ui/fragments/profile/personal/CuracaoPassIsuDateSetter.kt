/*
 * Holds one string and, when invoked, returns a ProfileDataCuracao with passIsuDate set to it.
 */
package bet.vulkan.ui.fragments.profile.personal

import bet.core_models.profile.ProfileDataCuracao

/**
 * Returns a copy with passIsuDate replaced; the string is stored unparsed.
 */
internal class CuracaoPassIsuDateSetter(private val data: String) : (ProfileDataCuracao?) -> ProfileDataCuracao? {
    override fun invoke(profile: ProfileDataCuracao?): ProfileDataCuracao? {
        // The input profile is not modified.
        return profile?.copy(passIsuDate = data)
    }
}
