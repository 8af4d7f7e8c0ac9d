/*
 * A function object that fills indexCode of a ProfileDataCuracao with a fixed string.
 */
package bet.vulkan.ui.fragments.profile.personal

import bet.core_models.profile.ProfileDataCuracao

/**
 * Returns a copy with indexCode replaced; a null profile stays null.
 */
internal class CuracaoIndexCodeSetter(private val data: String) : (ProfileDataCuracao?) -> ProfileDataCuracao? {
    override fun invoke(profile: ProfileDataCuracao?): ProfileDataCuracao? {
        // copy leaves the input profile unchanged.
        return profile?.copy(indexCode = data)
    }
}
