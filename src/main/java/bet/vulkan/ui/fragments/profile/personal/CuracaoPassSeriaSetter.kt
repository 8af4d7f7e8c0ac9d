/*
 * A function object that writes its stored string into passSeria of a ProfileDataCuracao.
 */
package bet.vulkan.ui.fragments.profile.personal

import bet.core_models.profile.ProfileDataCuracao

/**
 * Returns a copy with passSeria replaced; a null profile stays null.
 */
internal class CuracaoPassSeriaSetter(private val data: String) : (ProfileDataCuracao?) -> ProfileDataCuracao? {
    override fun invoke(profile: ProfileDataCuracao?): ProfileDataCuracao? {
        // An empty string is stored as given, with no check.
        return profile?.copy(passSeria = data)
    }
}
