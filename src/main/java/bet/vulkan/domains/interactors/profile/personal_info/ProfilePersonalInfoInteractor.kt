/*
 * Turns profile repository responses into UI states for the personal-info screen: it loads and
 * saves the profile, stores local data, and starts email verification. Each remote result is
 * checked for errors, and for profile calls also for missing data; a failure is logged to
 * Crashlytics and wrapped in an error state. On success the profile is mapped and handed to
 * createDataState, which merges it with locally saved fields so that values the server has not
 * confirmed fall back to local ones. confirmEmail depends on order: the email update must succeed
 * before the verification request is sent.
 */
package bet.vulkan.domains.interactors.profile.personal_info

import bet.core_models.LogException
import bet.vulkan.data.enums.profile.EGender
import bet.vulkan.data.enums.profile.getPhoneType
import bet.vulkan.data.model.profile.ProfileDataCuracao
import bet.vulkan.data.repositories.profile.profile_info.IProfilePersonalInfoRepo
import bet.vulkan.domains.mappers.profile.isConfirm
import bet.vulkan.domains.mappers.profile.mapToProfileData
import bet.vulkan.ui.state.PersonalDataState
import bet.vulkan.ui.state.VerificationEmailState
import bet.vulkan.utils.fromServerFormat
import bet.vulkan.utils.toProfileFormat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import utils.errors.ErrorProcess
import utils.errors.processError

class ProfilePersonalInfoInteractor(
    private val repo: IProfilePersonalInfoRepo
): IProfilePersonalInfoInteractor {

    override suspend fun getProfileData(): PersonalDataState {
        val response= repo.getProfileData()
        // Both errors and a null payload count as failure, so the later non-null assertion on
        // response.data is only reached when data is present.
        if(response.hasErrors() || response.data == null) {
            // Crashlytics Logger
            val error = processError(response)
            val notFound = error is ErrorProcess.UnknownError
            FirebaseCrashlytics
                .getInstance()
                .log("getProfileData ${response.errors?.firstOrNull()?.message}")

            // Crashlytics Exception
            FirebaseCrashlytics
                .getInstance()
                .recordException(LogException())
            return PersonalDataState.Error(error = error)
        }
        return createDataState(
            serverData = mapToProfileData(data = response.data!!)
        )
    }

    override suspend fun saveData(data: ProfileDataCuracao): PersonalDataState {
        val response = repo.updateProfileData(data = data)
        return if(response.hasErrors() || response.data == null) {
            // Crashlytics Logger
            FirebaseCrashlytics
                .getInstance()
                .log("saveData profile ${response.errors?.firstOrNull()?.message}")

            // Crashlytics Exception
            FirebaseCrashlytics
                .getInstance()
                .recordException(LogException())
            PersonalDataState.Error(error = processError(response))
        } else {
            val newProfileData = mapToProfileData(data = response.data!!)
            // The mapped server profile, not the argument passed in, is given to the repository
            // and used for the state.
            repo.setNewUserSate(data = newProfileData)
            createDataState(serverData = newProfileData)
        }
    }

    override suspend fun saveLocalData(data: ProfileDataCuracao) {
        repo.savePersonalData(data = data)
    }

    override suspend fun confirmEmail(email: String): VerificationEmailState {
        val response = repo.updateEmail(email = email)
        // Only errors are checked here, because the result echoes the input email and never reads
        // response data.
        if (response.hasErrors()) {
            // Crashlytics Logger
            FirebaseCrashlytics
                .getInstance()
                .log("confirmEmail 0 ${response.errors?.firstOrNull()?.message}")

            // Crashlytics Exception
            FirebaseCrashlytics
                .getInstance()
                .recordException(LogException())
            return VerificationEmailState.Error(processError(response))
        }
        // Runs only after the update succeeded, so a rejected email never triggers a verification
        // request.
        val verifyResponse = repo.sendEmailRequest(email = email)
        if (verifyResponse.hasErrors()) {
            // Crashlytics Logger
            FirebaseCrashlytics
                .getInstance()
                .log("confirmEmail 1 ${verifyResponse.errors?.firstOrNull()?.message}")

            // Crashlytics Exception
            FirebaseCrashlytics
                .getInstance()
                .recordException(LogException())
            return VerificationEmailState.Error(processError(verifyResponse))
        }
        return VerificationEmailState.Data(email = email)
    }

    // Helpers
    private suspend fun createDataState(serverData: ProfileDataCuracao): PersonalDataState {
        // May be null when nothing is stored locally; getMergedData falls back to empty values in
        // that case.
        val localData = repo.getPersonalDataLocal()
        val data = getMergedData(server = serverData, local = localData)
        // The show flags are true only when the merged profile has a verified phone and isConfirm
        // rejects the given server field; email editing is allowed only while the phone is
        // unverified.
        return PersonalDataState.Data(
            userData = data,
            rawUserData = serverData,
            showVerifyPhone = data.isVerifyPhone && !isConfirm(serverData.name),
            showVerifyName = data.isVerifyPhone && !isConfirm(serverData.subName),
            hideVerifyEmail = !data.isVerifyEmail,
            editableEmail = !data.isVerifyPhone,
            enableVerifyEmail = true,
            enableVerifyPhone = true,
            enableVerifyName = true,
            showVerifyBirthday = data.isVerifyPhone && !isConfirm(serverData.birthday),
            enableVerifyBirthday = true,
            phoneType = getPhoneType(data.phone)
        )
    }

    /**
     * Each text field keeps the server value when isConfirm accepts it, otherwise takes the local
     * value, otherwise "". For example, if isConfirm rejects the server city and the local city is
     * "Riga", the result is "Riga"; with no local data it is "". A non-null server country always
     * wins, and a server gender of NONE falls back to the local one.
     */
    private fun getMergedData(
        server: ProfileDataCuracao,
        local: ProfileDataCuracao?
    ) = server.copy(
        name = if(isConfirm(server.name)) server.name else local?.name ?: "",
        subName = if(isConfirm(server.subName)) server.subName else local?.subName ?: "",
        email = if(isConfirm(server.email)) server.email else local?.email ?: "",
        phone = if(isConfirm(server.phone)) server.phone else local?.phone ?: "",
        country = server.country ?: local?.country,
        city = if(isConfirm(server.city)) server.city else local?.city ?: "",
        address = if(isConfirm(server.address)) server.address else local?.address ?: "",
        birthday = if(isConfirm(server.birthday)) {
            // A confirmed server birthday is converted from server format to profile format; if
            // parsing or formatting yields null, the result is "". The local birthday is used
            // unchanged.
            val date = fromServerFormat(server.birthday)
            if(date == null) {
                ""
            } else toProfileFormat(date) ?: ""
        } else {
            if (local == null) ""
            else local.birthday ?: ""
        },
        gender = if(server.gender != EGender.NONE) server.gender else local?.gender ?: EGender.NONE
    )
}
