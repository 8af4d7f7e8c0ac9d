/*
 * Converts profile data between the GraphQL profile query, the local ProfileDataCuracao model and
 * the UpdateProfileInput mutation payload, and builds select lists for countries, phone codes,
 * genders, login types and currencies. Reading starts at mapToProfileData, which fills blanks with
 * empty strings, false or NONE. Writing goes back through toUpdateProfileInput, where those same
 * blanks are turned into absent inputs. isVerifyUser and getUserStateByProfile judge completeness
 * from the mapped model, and the JSON helpers store it with Gson. The country lookups, the support
 * check and the email check match input against fixed enum values or lists.
 */
package bet.source.mappers

import android.content.Context

import bet.core.ECountry
import bet.core.product_type.EProductType
import bet.core.product_type.getProductType
import bet.core_models.auth.ELoginType
import bet.core_models.auth.EUserState
import bet.core_models.currency.Currency
import bet.core_models.profile.EGender
import bet.core_models.profile.EPhonesCodes
import bet.core_models.profile.ProfileDataCuracao
import bet.core_models.profile.getCountryName
import bet.core_models.profile.phoneToServerFormat
import bet.core_models.selectItem.SelectItemData

import com.apollographql.apollo3.api.Optional
import com.google.gson.Gson

import web.cms.GetProfileDataQuery
import web.cms.type.ProfileAddressInput
import web.cms.type.ProfileCitizenshipInput
import web.cms.type.ProfileDisplayInput
import web.cms.type.ProfileDobInput
import web.cms.type.ProfileEmailInput
import web.cms.type.ProfileGenderInput
import web.cms.type.ProfileNameInput
import web.cms.type.ProfilePhoneInput
import web.cms.type.UpdateProfileInput

fun GetProfileDataQuery.Data?.mapToProfileData(): ProfileDataCuracao {
    val profileInfo = this?.profileInfo

    val phone = profileInfo?.phone ?: ""
    val playerId = profileInfo?.playerId ?: ""
    val phoneConfirmed = profileInfo?.phoneConfirmed ?: false
    val emailConfirmed = profileInfo?.emailConfirmed ?: false
    val nickname = profileInfo?.displayName ?: profileInfo?.email ?: ""
    val firstName = profileInfo?.firstName ?: ""
    val lastName = profileInfo?.lastName ?: ""
    val email = profileInfo?.email ?: ""
    // Adds a leading plus only to a non-empty number without one, so "380501234567" becomes
    // "+380501234567" and "" stays "".
    val phoneStr = if (phone.isNotEmpty() && !phone.startsWith("+")) "+$phone" else phone
    val country = profileInfo
        ?.countryId
        ?.getCountryData()
    val city = profileInfo?.city ?: ""
    val adress = profileInfo?.street ?: ""
    val birthday = profileInfo?.formattedDateOfBirth ?: ""
    // A gender string that matches no EGender.str, or a missing one, maps to EGender.NONE.
    val gender = EGender.values().firstOrNull { it.str == profileInfo?.gender } ?: EGender.NONE
    val isOptOutEmail = profileInfo?.receiveEmails ?: false
    val isOptOutSms = profileInfo?.receiveSms ?: false
    val zipCode = profileInfo?.zipCode ?: ""

    return ProfileDataCuracao(
        userId = playerId,
        isVerifyPhone = phoneConfirmed,
        isVerifyEmail = emailConfirmed,
        nickname = nickname,
        name = firstName,
        subName = lastName,
        email = email,
        phone = phoneStr,
        country = country,
        city = city,
        address = adress,
        birthday = birthday,
        gender = gender,
        optOutEmail = isOptOutEmail,
        optOutSms = isOptOutSms,
        zipCode = zipCode,
    )
}

/**
 * Each blank model field (an empty string, NONE or a null country) becomes a null section here, so
 * that section is left out of the payload rather than sent empty.
 */
fun ProfileDataCuracao.toUpdateProfileInput(): UpdateProfileInput {
    val emailInput = email.ifEmpty { null }?.let { emailStr ->
        ProfileEmailInput(
            email = emailStr,
            optOut = optOutEmail,
        )
    }

    val phoneStr = phone.ifEmpty { null }?.let { it.phoneToServerFormat() }
    val phoneInput = phoneStr?.let { phoneString ->
        ProfilePhoneInput(
            phone = phoneString,
            optOut = optOutSms,
        )
    }

    // The name is sent if either part is present, and the missing part goes as "".
    val nameInput = if (name.isEmpty() && subName.isEmpty()) null else ProfileNameInput(
        firstName = name,
        lastName = subName,
        patronymic = "",
    )

    val nicknameInput = nickname.ifEmpty { null }

    val dateOfBirthInput = birthday.ifEmpty { null }?.let {
        ProfileDobInput(it)
    }

    val myGender = if (gender == EGender.NONE) null else gender

    val genderInput = myGender?.let {
        ProfileGenderInput(gender.str)
    }

    val countryCodeStr = country?.country_id?.toString()

    // The address is sent when any of its four parts is set, and a missing country goes as an
    // empty countryId.
    val addressInput = if (city.isEmpty() && address.isEmpty() &&
        zipCode.isEmpty() && country == null
    ) null else ProfileAddressInput(
        city = city,
        street = address,
        zipCode = zipCode,
        countryId = countryCodeStr ?: "",
    )

    // Citizenship reuses the address country id, so it is sent only when a country is chosen.
    val citizenshipInput = countryCodeStr?.let {
        ProfileCitizenshipInput(
            countryId = it,
        )
    }

    // Optional.presentIfNotNull gives Absent for null, so only the sections built above go into
    // the mutation.
    return UpdateProfileInput(
        citizenship = Optional.presentIfNotNull(citizenshipInput),
        display = Optional.presentIfNotNull(nicknameInput?.let { ProfileDisplayInput(displayName = it) }),
        dob = Optional.presentIfNotNull(dateOfBirthInput),
        email = Optional.presentIfNotNull(emailInput),
        gender = Optional.presentIfNotNull(genderInput),
        name = Optional.presentIfNotNull(nameInput),
        phone = Optional.presentIfNotNull(phoneInput),
        address = Optional.presentIfNotNull(addressInput),
    )
}

/**
 * Builds a payload that updates only the phone, normalised by phoneToServerFormat, with SMS
 * opt-out set to false.
 */
fun String.toUpdateProfilePhoneInput(): UpdateProfileInput {
    return UpdateProfileInput(
        phone = Optional.presentIfNotNull(
            ProfilePhoneInput(
                phone = this.phoneToServerFormat(),
                optOut = false,
            )
        ),
    )
}

fun String.toUpdateProfileEmailInput(): UpdateProfileInput {
    return UpdateProfileInput(
        email = Optional.presentIfNotNull(
            ProfileEmailInput(
                email = this,
                optOut = false,
            )
        ),
    )
}

/**
 * A missing profile is never verified. The flag picks whether email or phone verification is the
 * one that counts, and every required field must also be non-empty.
 */
fun ProfileDataCuracao?.isVerifyUser(
    isDisabledMobileVerificationFlag: Boolean,
): Boolean {
    val profile = this ?: return false
    return (if (isDisabledMobileVerificationFlag) profile.isVerifyEmail else profile.isVerifyPhone) &&
            profile.email.isNotEmpty() &&
            profile.name.isConfirm() &&
            profile.subName.isConfirm() &&
            profile.country != null &&
            profile.city.isConfirm() &&
            profile.address.isConfirm() &&
            profile.birthday.isConfirm() &&
            profile.gender != EGender.NONE
}

fun ProfileDataCuracao?.getUserStateByProfile(
    isDisabledMobileVerificationFlag: Boolean,
): EUserState {
    return if (isVerifyUser(isDisabledMobileVerificationFlag = isDisabledMobileVerificationFlag)) {
        EUserState.FULL_VERIFICATION
    } else {
        // isVerifyUser is false for a null profile, so null lands here and means not logged in
        // rather than unverified.
        when (this) {
            null -> EUserState.NO_AUTH
            else -> EUserState.NO_VERIFICATION
        }
    }
}

fun String?.getCountryData(): EPhonesCodes? {
    if (this == null) return null
    // A two-letter value must equal an iso code exactly. Any other value matches the first entry
    // whose title contains it (case-sensitive), so "Ukr" would pick the first such title.
    return when {
        this.length == 2 -> {
            EPhonesCodes.values().firstOrNull { it.iso == this }
        }
        else -> {
            EPhonesCodes.values().firstOrNull { it.title.contains(this) }
        }
    }
}

private fun Int?.getCountryData(): EPhonesCodes? {
    if (this == null) return null
    // An id with no matching entry falls back to UKRAINE only for the GGBET_UA product and gives
    // null otherwise.
    return EPhonesCodes.values().firstOrNull { it.country_id == this } ?: when (getProductType()) {
        EProductType.GGBET_UA -> EPhonesCodes.UKRAINE
        else -> null
    }
}

fun String?.isConfirm(): Boolean = !this.isNullOrEmpty()

fun Currency?.mapSelectItemData(): SelectItemData {
    return SelectItemData(
        title = this?.code.orEmpty(),
        anyData = this
    )
}

fun getPhonesList(): List<SelectItemData> {
    val phones = EPhonesCodes.values()
    return phones.map { SelectItemData(title = it.title, drawable = it.flag, anyData = it) }
}

fun getCountryList(): List<SelectItemData> {
    val countries = EPhonesCodes.values()
    // Ukraine goes first for the UA product
    if (getProductType() == EProductType.GGBET_UA && countries.size > 1) {
        // values() returns a fresh array, so sorting it in place is local. The descending sort on
        // a boolean key moves UKRAINE to the front and keeps the other entries in their order.
        countries.sortByDescending { it.name == EPhonesCodes.UKRAINE.name }
    }
    return countries
        .map { SelectItemData(title = it.title, drawable = it.flag, anyData = it) }.map {
            // anyData was just set to an EPhonesCodes, so the cast succeeds and the title is
            // replaced by getCountryName.
            val country = it.anyData as? EPhonesCodes
            it.copy(
                title = country.getCountryName()
            )
        }
}

fun Context.getGendersList(): List<SelectItemData> {
    return EGender.values().mapNotNull {
        val title = it.title
        // Entries whose title resource is null are left out of the list.
        if (title == null) null else SelectItemData(
            title = this.getString(title),
            anyData = it
        )
    }
}

fun Context.getLoginTypesList(): List<SelectItemData> {
    // Items carry only the localised text, with no anyData attached.
    return ELoginType.values().map { SelectItemData(title = getString(it.textRes)) }
}

fun ProfileDataCuracao.toJsonObject(): String = Gson().toJson(this, ProfileDataCuracao::class.java)

/**
 * Gson returns null for null input.
 */
fun String?.fromJsonToProfileDataCuracao(): ProfileDataCuracao? =
    Gson().fromJson(this, ProfileDataCuracao::class.java)

fun String?.isSupportBlocked(): Boolean {
    if (this.isNullOrEmpty()) return false
    return listOf(
        ECountry.RUSSIAN
    ).any {
        // A two-letter value is compared with the country code ignoring case. Longer values must
        // be a case-sensitive substring of the country name.
        if (this.length == 2) it.code.lowercase() == this.lowercase() else it.countryName.contains(
            this
        )
    }
}

fun String.checkBlockedEmail(): Boolean {
    return try {
        // Any address ending in ".ru" is blocked before the domain is checked.
        val emailEnd = listOf(".ru").any { this.endsWith(it) }
        if (emailEnd) return true
        val badDomains = listOf(
            "yandex",
            "rambler",
            "mail",
            "list",
            "bk",
            "inbox",
            "ya"
        )
        val emailBody = this.substring(
            indexOf("@") + 1,
            lastIndexOf(".")
        )
        if (badDomains.contains(emailBody)) return true
        false
    } catch (e: java.lang.Exception) {
        // A substring failure, such as an address with no dot or a dot only before the "@", counts
        // as blocked.
        true
    }
}
