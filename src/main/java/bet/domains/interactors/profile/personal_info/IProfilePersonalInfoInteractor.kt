/*
 * Contract for the personal info screen: it builds the screen's state, saves edited profile data,
 * phone and email, and reports phone verification and email timer status. setUserSupportBlocked is
 * the only call that does not suspend.
 */
package bet.domains.interactors.profile.personal_info

import bet.viewmodel.profile.personal_info.PersonalInfoContract

interface IProfilePersonalInfoInteractor {
    suspend fun createPersonalInfoState(): PersonalInfoContract.State
    suspend fun updateProfileData(data: PersonalInfoContract.State)

    suspend fun updateProfilePhone(phone: String)
    suspend fun updateProfileEmail(email: String)

    suspend fun isPhoneVerificationDisabled():Boolean
    suspend fun isEmailTimerActive():Boolean
    suspend fun confirmEmail(email: String)
    suspend fun getLastEmailSentTimeMillis():Long
    fun setUserSupportBlocked(country:String)
}
