/*
 * Converts profile GraphQL responses into ProfileDataCuracao, judges verification state from that
 * model, classifies edits by comparing two profiles, builds selector lists from enums and
 * round-trips the profile through Gson JSON. Both mapToProfileData overloads resolve the country
 * through getCountryData and yield a profile that isVerifyUser and getUserStateByProfile then
 * judge. isCriticalChange and isSimpleChange compare a stored profile with an edited one. No state
 * is shared; every function stands alone.
 */
package bet.vulkan.domains.mappers.profile

import android.content.Context

import bet.core.enums.ELoginType
import bet.graphql.web.auth.data.EUserState
import bet.vulkan.data.enums.profile.EGender
import bet.vulkan.data.enums.profile.EPhonesCodes
import bet.vulkan.data.enums.profile.getCountryName
import bet.vulkan.data.enums.profile.kyc.EKycUploadFileType
import bet.vulkan.data.model.profile.ProfileDataCuracao
import bet.vulkan.data.repositories.registration.Currency
import bet.vulkan.ui.dialogs.selector.SelectItemData
import bet.vulkan.utils.fromProfileFormat
import bet.vulkan.utils.toServerFormat

import com.google.gson.Gson

import web.auth.GetProfileQuery
import web.auth.UpdateProfileMutation

/**
 * Two-character text must equal an iso code exactly; any other length takes the first entry whose
 * title contains it as a substring, so the result depends on enum order.
 */
private fun String?.getCountryData(): EPhonesCodes? {
    if (this == null) {
        return null
    } else if (length == 2) {
        return EPhonesCodes.values().firstOrNull {
            it.iso == this
        }
    }
    return EPhonesCodes.values().firstOrNull {
        it.title.contains(this)
    }
}

/**
 * Matches like getCountryData, but only against the block list; null is never blocked.
 */
fun String?.isSupportBlocked(): Boolean {
    if (this == null) {
        return false
    }
    val listBlock = listOf(
        EPhonesCodes.RUSSIAN_FEDERATION,
    )
    if (length == 2) {
        return listBlock.any {
            it.iso == this
        }
    }
    return listBlock.any {
        it.title.contains(this)
    }
}


/**
 * Missing data at any level becomes "" for text, false for the flags, a null country and
 * EGender.NONE; phone and email come only from the first entry flagged primary, and count as
 * verified when its confirmedAt is set.
 */
fun GetProfileQuery.Data?.mapToProfileData(): ProfileDataCuracao =
    ProfileDataCuracao(
        clientId = this?.profile?.id ?: "",
        isVerifyPhone = this?.profile?.phones?.firstOrNull {
            it.isPrimary == true
        }?.confirmedAt != null,
        isVerifyEmail = this?.profile?.emails?.firstOrNull {
            it.isPrimary == true
        }?.confirmedAt != null,
        name = this?.profile?.name?.first ?: "",
        subName = this?.profile?.name?.last ?: "",
        email = this?.profile?.emails?.firstOrNull {
            it.isPrimary == true
        }?.email ?: "",
        phone = this?.profile?.phones?.firstOrNull {
            it.isPrimary == true
        }?.phone ?: "",
        country = this?.profile?.address?.country?.getCountryData(),
        city = this?.profile?.address?.city ?: "",
        address = this?.profile?.address?.street ?: "",
        birthday = this?.profile?.dob?.date ?: "",
        gender = this?.profile?.gender?.gender?.let { g ->
            EGender.values().firstOrNull { it.str == g.rawValue }
        } ?: EGender.NONE
    )

/**
 * Mirrors the query mapping field for field but reads updateProfile, so the two must be kept in
 * step.
 */
fun UpdateProfileMutation.Data?.mapToProfileData(): ProfileDataCuracao =
    ProfileDataCuracao(
        clientId = this?.updateProfile?.id ?: "",
        isVerifyPhone = this?.updateProfile?.phones?.firstOrNull {
            it.isPrimary == true
        }?.confirmedAt != null,
        isVerifyEmail = this?.updateProfile?.emails?.firstOrNull {
            it.isPrimary == true
        }?.confirmedAt != null,
        name = this?.updateProfile?.name?.first ?: "",
        subName = this?.updateProfile?.name?.last ?: "",
        email = this?.updateProfile?.emails?.firstOrNull {
            it.isPrimary == true
        }?.email ?: "",
        phone = this?.updateProfile?.phones?.firstOrNull {
            it.isPrimary == true
        }?.phone ?: "",
        country = this?.updateProfile?.address?.country?.getCountryData(),
        city = this?.updateProfile?.address?.city ?: "",
        address = this?.updateProfile?.address?.street ?: "",
        birthday = this?.updateProfile?.dob?.date ?: "",
        gender = this?.updateProfile?.gender?.gender?.let { g ->
            EGender.values().firstOrNull { it.str == g.rawValue }
        } ?: EGender.NONE
    )

/**
 * All nine checks must hold. Email only has to be non-empty while phone must be confirmed, and
 * isVerifyEmail is not consulted.
 */
fun ProfileDataCuracao?.isVerifyUser(): Boolean {
    if (this == null) {
        return false
    }
    return this.isVerifyPhone &&
            this.email.isNotEmpty() &&
            this.name.isConfirm() &&
            this.subName.isConfirm() &&
            this.country != null &&
            this.city.isConfirm() &&
            this.address.isConfirm() &&
            this.birthday.isConfirm() &&
            this.gender != EGender.NONE
}

/**
 * Null means NO_AUTH; otherwise isVerifyUser picks FULL_VERIFICATION or NO_VERIFICATION.
 */
fun ProfileDataCuracao?.getUserStateByProfile(): EUserState {
    if (this == null) {
        return EUserState.NO_AUTH
    }
    return if (this.isVerifyUser()) {
        EUserState.FULL_VERIFICATION
    } else {
        EUserState.NO_VERIFICATION
    }
}

/**
 * Only null and empty are rejected, so whitespace-only text passes.
 */
fun String?.isConfirm(): Boolean {
    return !(this == null || this.isEmpty())
}

fun Currency?.mapSelectItemData(): SelectItemData =
    SelectItemData(
        title = this?.code ?: "",
        anyData = this,
    )

/**
 * The receiver's birthday is compared with the other's birthday converted from profile to server
 * format, and an unconvertible date compares as "". So a stored non-empty birthday against an
 * unparseable edited one counts as critical. Either side null gives false.
 */
fun ProfileDataCuracao?.isCriticalChange(data: ProfileDataCuracao?): Boolean {
    if (this == null || data == null) {
        return false
    }
    return name != data.name ||
            subName != data.subName ||
            birthday != data.birthday.fromProfileFormat()?.toServerFormat().orEmpty()
}

/**
 * Phone is in neither this check nor isCriticalChange, so a phone-only edit is neither critical
 * nor simple.
 */
fun ProfileDataCuracao?.isSimpleChange(data: ProfileDataCuracao?): Boolean {
    if (this == null || data == null) {
        return false
    }
    return country != data.country ||
            address != data.address ||
            city != data.city ||
            gender != data.gender ||
            email != data.email
}

fun getPhonesList(): List<SelectItemData> {
    return EPhonesCodes.values().map {
        SelectItemData(
            title = it.title,
            image = it.flag,
            anyData = it,
        )
    }
}

/**
 * Builds the same items as getPhonesList, then replaces each title with getCountryName, or "" when
 * that returns null.
 */
fun getCountryList(): List<SelectItemData> {
    return EPhonesCodes.values()
        .map {
            SelectItemData(
                title = it.title,
                image = it.flag,
                anyData = it,
            )
        }
        .map {
            it.copy(
                title = (
                        it.anyData as? EPhonesCodes
                        ).getCountryName()
                    ?: ""
            )
        }
}

/**
 * Genders whose title resource is null are skipped.
 */
fun Context.getGendersList(): List<SelectItemData> {
    return EGender.values().mapNotNull {
        it.title?.let { title ->
            SelectItemData(
                title = getString(title),
                anyData = it,
            )
        }
    }
}

/**
 * Items carry only the localised title and no enum in anyData, so a pick can only be recognised by
 * position or text.
 */
fun Context.getLoginTypesList(): List<SelectItemData> {
    return ELoginType.values().map {
        SelectItemData(
            title = getString(it.textRes),
        )
    }
}

fun Context.getKycUploadTypesList(): List<SelectItemData> {
    return EKycUploadFileType.values().map {
        SelectItemData(
            title = getString(it.textRes),
        )
    }
}

fun ProfileDataCuracao.toJsonObject(): String {
    return Gson().toJson(
        this,
        ProfileDataCuracao::class.java
    )
}

/**
 * Null input gives null; malformed JSON makes Gson throw rather than return null.
 */
fun String?.fromJsonToProfileDataCuracao(): ProfileDataCuracao? {
    if (this == null) {
        return null
    }
    return Gson().fromJson(
        this,
        ProfileDataCuracao::class.java
    )
}
