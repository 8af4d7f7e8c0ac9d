package bet.vulkan.ui.fragments.profile.personal

import bet.vulkan.data.enums.profile.EPhonesCodes
import bet.vulkan.data.model.profile.ProfileDataCuracao
import bet.vulkan.ui.dialogs.selector.SelectItemData

internal class CuracaoCountrySetter(private val item: SelectItemData?) : (ProfileDataCuracao?) -> ProfileDataCuracao? {
    override fun invoke(profile: ProfileDataCuracao?): ProfileDataCuracao? {
        // A null item or an anyData that is not an EPhonesCodes clears countryCode to null rather
        // than failing.
        return profile?.copy(countryCode = item?.anyData as? EPhonesCodes)
    }
}
