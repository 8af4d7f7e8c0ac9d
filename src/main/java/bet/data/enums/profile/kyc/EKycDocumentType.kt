/*
 * A catalogue of KYC document types with their name and description strings, back-office and
 * upload names, and display flags. The companion maps a back-office or upload name back to a
 * constant. EKycDocumentGroup.fromDocumentType places each constant in a group, so every new
 * constant needs a branch there as well.
 */
package bet.data.enums.profile.kyc

import androidx.annotation.StringRes
import bet.R

/**
 * KYC document kinds. boName is the back office's documentType value, uploadName the type sent
 * with an upload; both are the lower-case name. imageRes is the sample picture shown for the type
 * (none: hidden), showCardsPopup shows the bank card / e-card hints, showId the user id to write
 * on the photo.
 */
enum class EKycDocumentType(
    @StringRes val nameRes: Int,
    @StringRes val descriptionRes: Int,
    val boName: String,
    val uploadName: String = boName,
    val imageRes: Int? = null,
    val showCardsPopup: Boolean = false,
    val showId: Boolean = false,
) {
    /**
     * Constants given only the three leading arguments get an uploadName equal to boName, no
     * sample picture and both flags false.
     */
    ID_CARD(R.string.profile__kyc_doc_id_card, R.string.profile__kyc_doc_id_card_description, "id_card"),
    PASSPORT(R.string.profile__kyc_doc_passport, R.string.profile__kyc_doc_passport_description, "passport"),
    DRIVING_LICENSE(R.string.profile__kyc_doc_driving_license, R.string.profile__kyc_doc_driving_license_description, "driving_license"),
    NATIONAL_IDENTITY_CARD(R.string.profile__kyc_doc_national_identity_card, R.string.profile__kyc_doc_national_identity_card_description, "national_identity_card"),
    /**
     * The UA_ constants are separate types with their own strings and back-office names, not
     * variants of the general ones.
     */
    UA_INTERNATIONAL_PASSPORT(R.string.profile__kyc_doc_ua_international_passport, R.string.profile__kyc_doc_ua_international_passport_description, "ua_international_passport"),
    UA_NATIONAL_IDENTITY_CARD(R.string.profile__kyc_doc_ua_national_identity_card, R.string.profile__kyc_doc_ua_national_identity_card_description, "ua_national_identity_card"),
    UA_ID_CARD(R.string.profile__kyc_doc_ua_id_card, R.string.profile__kyc_doc_ua_id_card_description, "ua_id_card"),
    UA_RESIDENCE_PERMIT(R.string.profile__kyc_doc_ua_residence_permit, R.string.profile__kyc_doc_ua_residence_permit_description, "ua_residence_permit"),
    /**
     * One of two types with the card hints; the other is SELFIE_WITH_ID_AND_BANK_CARD.
     */
    BANK_CARD(R.string.profile__kyc_doc_bank_card, R.string.profile__kyc_doc_bank_card_description, "bank_card", showCardsPopup = true),
    /**
     * No card hints here, although EKycDocumentGroup files this type under BANK_CARD.
     */
    BANK_STATEMENT(R.string.profile__kyc_doc_bank_statement, R.string.profile__kyc_doc_bank_statement_description, "bank_statement"),
    ONLINE_BANKING_SCREENSHOT(R.string.profile__kyc_doc_online_banking_screenshot, R.string.profile__kyc_doc_online_banking_screenshot_description, "online_banking_screenshot"),
    PAYMENT_METHOD(R.string.profile__kyc_doc_payment_method, R.string.profile__kyc_doc_payment_method_description, "payment_method"),
    /**
     * showId is set only here and on UA_SELFIE_WITH_ID_AND_USER_ID.
     */
    SELFIE_WITH_ID_AND_USER_ID(R.string.profile__kyc_doc_selfie_with_id_and_user_id, R.string.profile__kyc_doc_selfie_with_id_and_user_id_description, "selfie_with_id_and_user_id", showId = true),
    SELFIE_WITH_ID_AND_BANK_CARD(R.string.profile__kyc_doc_selfie_with_id_and_bank_card, R.string.profile__kyc_doc_selfie_with_id_and_bank_card_description, "selfie_with_id_and_bank_card", showCardsPopup = true),
    SELFIE_WITH_ID_AND_STATEMENT(R.string.profile__kyc_doc_selfie_with_id_and_statement, R.string.profile__kyc_doc_selfie_with_id_and_statement_description, "selfie_with_id_and_statement"),
    SELFIE_WITH_ID_AND_MAIL_PLUS(R.string.profile__kyc_doc_selfie_with_id_and_mail_plus, R.string.profile__kyc_doc_selfie_with_id_and_mail_plus_description, "selfie_with_id_and_mail_plus"),
    /**
     * Shows the user id but no card hints.
     */
    UA_SELFIE_WITH_ID_AND_USER_ID(R.string.profile__kyc_doc_ua_selfie_with_id_and_user_id, R.string.profile__kyc_doc_ua_selfie_with_id_and_user_id_description, "ua_selfie_with_id_and_user_id", showId = true),
    /**
     * No constant here overrides uploadName or sets imageRes, so every upload name equals its
     * back-office name and no sample picture is set.
     */
    ADDRESS_PROOF(R.string.profile__kyc_doc_address_proof, R.string.profile__kyc_doc_address_proof_description, "address_proof"),
    PAYMENT_BILL(R.string.profile__kyc_doc_payment_bill, R.string.profile__kyc_doc_payment_bill_description, "payment_bill"),
    PERMANENT_RESIDENCE_PERMIT(R.string.profile__kyc_doc_permanent_residence_permit, R.string.profile__kyc_doc_permanent_residence_permit_description, "permanent_residence_permit"),
    UA_PERMANENT_RESIDENCE_PERMIT(R.string.profile__kyc_doc_ua_permanent_residence_permit, R.string.profile__kyc_doc_ua_permanent_residence_permit_description, "ua_permanent_residence_permit"),
    SOURCE_OF_FUNDS(R.string.profile__kyc_doc_source_of_funds, R.string.profile__kyc_doc_source_of_funds_description, "source_of_funds"),
    PROOF_OF_WEALTH(R.string.profile__kyc_doc_proof_of_wealth, R.string.profile__kyc_doc_proof_of_wealth_description, "proof_of_wealth"),
    ADDITIONAL_PHOTO(R.string.profile__kyc_doc_additional_photo, R.string.profile__kyc_doc_additional_photo_description, "additional_photo"),
    /**
     * From here to the end of the list, every constant maps to the TAX_ID_NUMBER group.
     */
    UA_TAX_ID_NUMBER(R.string.profile__kyc_doc_ua_tax_id_number, R.string.profile__kyc_doc_ua_tax_id_number_description, "ua_tax_id_number"),
    UA_ID_CARD_WITH_TIN(R.string.profile__kyc_doc_ua_id_card_with_tin, R.string.profile__kyc_doc_ua_id_card_with_tin_description, "ua_id_card_with_tin"),
    UA_ID_CARD_WITH_TIN_REFUSAL(R.string.profile__kyc_doc_ua_id_card_with_tin_refusal, R.string.profile__kyc_doc_ua_id_card_with_tin_refusal_description, "ua_id_card_with_tin_refusal"),
    /**
     * The semicolon ends the constant list, which Kotlin requires before the companion object.
     */
    UA_NATIONAL_ID_WITH_TIN_REFUSAL(R.string.profile__kyc_doc_ua_national_id_with_tin_refusal, R.string.profile__kyc_doc_ua_national_id_with_tin_refusal_description, "ua_national_id_with_tin_refusal");

    companion object {
        /**
         * A linear search over a fresh values() array with an exact, case-sensitive match: null or
         * "Passport" gives null. If two constants shared a name, the first declared would win.
         */
        fun fromBoName(name: String?): EKycDocumentType? = values().firstOrNull { it.boName == name }

        /**
         * The same search on uploadName; since every uploadName equals its boName here, both
         * lookups return the same constant for a given name.
         */
        fun fromUploadName(name: String?): EKycDocumentType? = values().firstOrNull { it.uploadName == name }
    }
}
