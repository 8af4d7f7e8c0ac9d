package bet.vulkan.ui.fragments.profile.personal

import bet.core_models.profile.EPhonesCodes
import bet.core_models.profile.ProfileDataCuracao
import bet.core_models.selectItem.SelectItemData

internal class CuracaoCountrySetter(private val item: SelectItemData?) : (ProfileDataCuracao?) -> ProfileDataCuracao? {
    override fun invoke(profile: ProfileDataCuracao?): ProfileDataCuracao? {
        // A null item or an anyData that is not an EPhonesCodes clears country to null rather
        // than failing.
        return profile?.copy(country = item?.anyData as? EPhonesCodes)
    }
}
