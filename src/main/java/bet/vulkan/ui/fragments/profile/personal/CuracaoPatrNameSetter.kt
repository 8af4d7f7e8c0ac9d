/*
 * A function object that sets patrName of a ProfileDataCuracao to the string it was built with.
 */
package bet.vulkan.ui.fragments.profile.personal

import bet.core_models.profile.ProfileDataCuracao

/**
 * Returns a copy with patrName replaced, or null when no profile is loaded yet.
 */
internal class CuracaoPatrNameSetter(private val data: String) : (ProfileDataCuracao?) -> ProfileDataCuracao? {
    override fun invoke(profile: ProfileDataCuracao?): ProfileDataCuracao? {
        // The original profile stays as it was.
        return profile?.copy(patrName = data)
    }
}
