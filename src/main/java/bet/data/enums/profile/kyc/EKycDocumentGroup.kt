/*
 * KYC document groups, each with a header string and a groupName. fromDocumentType maps every
 * EKycDocumentType onto one of them, so several types share a group and each type belongs to
 * exactly one.
 */
package bet.data.enums.profile.kyc

import androidx.annotation.StringRes
import bet.R

/**
 * extraData is a var on an enum constant, and each constant is a single shared instance, so a
 * value written anywhere is seen by every user of that constant until it is replaced.
 */
enum class EKycDocumentGroup(
    @StringRes val textRes: Int,
    val groupName: String,
    var extraData: List<String>? = null,
) {
    /**
     * groupName does not always follow the constant name: TAX_ID_NUMBER uses "tax_number".
     */
    DOCUMENT(R.string.profile__kyc_document_header, "document"),
    TAX_ID_NUMBER(R.string.profile__kyc_ua_tax_id_number_header, "tax_number"),
    BANK_CARD(R.string.profile__kyc_bank_card_header, "bank_card"),
    PAYMENT_METHOD(R.string.profile__kyc_payment_method_header, "payment_method"),
    SELFIE(R.string.profile__kyc_selfie_header, "selfie"),
    LOCATION_PROOF(R.string.profile__kyc_location_proof_header, "location_proof"),
    SOURCE_OF_FUNDS(R.string.profile__kyc_source_of_funds_header, "source_of_funds"),
    ADDITIONAL_PHOTO(R.string.profile__kyc_additional_photo_header, "additional_photo");

    companion object {
        /**
         * Exhaustive when with no else, so a new EKycDocumentType will not compile until it is
         * mapped to a group here.
         */
        fun fromDocumentType(type: EKycDocumentType) = when (type) {
            // Every identity document lands here, including UA_RESIDENCE_PERMIT.
            EKycDocumentType.ID_CARD,
            EKycDocumentType.UA_INTERNATIONAL_PASSPORT,
            EKycDocumentType.UA_NATIONAL_IDENTITY_CARD,
            EKycDocumentType.UA_ID_CARD,
            EKycDocumentType.UA_RESIDENCE_PERMIT,
            EKycDocumentType.DRIVING_LICENSE,
            EKycDocumentType.NATIONAL_IDENTITY_CARD,
            EKycDocumentType.PASSPORT -> DOCUMENT

            // Bank statements and online banking screenshots are filed under the bank card group,
            // not a separate one.
            EKycDocumentType.BANK_CARD,
            EKycDocumentType.BANK_STATEMENT,
            EKycDocumentType.ONLINE_BANKING_SCREENSHOT -> BANK_CARD

            EKycDocumentType.PAYMENT_METHOD -> PAYMENT_METHOD

            // SELFIE_WITH_ID_AND_BANK_CARD stays in SELFIE, not BANK_CARD, although it shows the
            // card hints as BANK_CARD does.
            EKycDocumentType.SELFIE_WITH_ID_AND_USER_ID,
            EKycDocumentType.SELFIE_WITH_ID_AND_BANK_CARD,
            EKycDocumentType.SELFIE_WITH_ID_AND_STATEMENT,
            EKycDocumentType.SELFIE_WITH_ID_AND_MAIL_PLUS,
            EKycDocumentType.UA_SELFIE_WITH_ID_AND_USER_ID -> SELFIE

            // Permanent residence permits go here, while UA_RESIDENCE_PERMIT goes to DOCUMENT.
            EKycDocumentType.ADDRESS_PROOF,
            EKycDocumentType.PAYMENT_BILL,
            EKycDocumentType.PERMANENT_RESIDENCE_PERMIT,
            EKycDocumentType.UA_PERMANENT_RESIDENCE_PERMIT -> LOCATION_PROOF

            // Proof of wealth shares the source of funds group.
            EKycDocumentType.SOURCE_OF_FUNDS,
            EKycDocumentType.PROOF_OF_WEALTH -> SOURCE_OF_FUNDS

            EKycDocumentType.ADDITIONAL_PHOTO -> ADDITIONAL_PHOTO

            // Ukrainian ID cards with a tax number or refusal go to the tax group, while plain UA
            // ID cards go to DOCUMENT.
            EKycDocumentType.UA_TAX_ID_NUMBER,
            EKycDocumentType.UA_ID_CARD_WITH_TIN,
            EKycDocumentType.UA_ID_CARD_WITH_TIN_REFUSAL,
            EKycDocumentType.UA_NATIONAL_ID_WITH_TIN_REFUSAL -> TAX_ID_NUMBER
        }
    }
}
