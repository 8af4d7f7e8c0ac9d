/*
 * Describes the content of a card verification popup for two card kinds, a bank card and an
 * e-card. Each constant gives a title and a description, then two bank sections, each with its own
 * title, description and ordered list of drawable images.
 */
package bet.data.enums.profile.kyc

import androidx.annotation.StringRes
import bet.R

/**
 * The image lists hold drawable ids in display order; their lengths differ per constant and per
 * bank, so code that reads them must not assume a fixed count.
 */
enum class EKycCardDetailType(
    @StringRes val titleId: Int,
    @StringRes val descriptionId: Int,
    @StringRes val firstBankTitleId: Int,
    @StringRes val firstBankDescriptionId: Int,
    val firstBankImageIds: List<Int>,
    @StringRes val secondBankTitleId: Int,
    @StringRes val secondBankDescriptionId: Int,
    val secondBankImageIds: List<Int>
) {
    /**
     * BankCard shows three images for the first bank and two for the second.
     */
    BankCard(
        R.string.verification_card_popup_title,
        R.string.verification_card_popup_description,
        R.string.verification_card_popup_first_bank_title,
        R.string.verification_card_popup_first_bank_description,
        listOf(
            R.drawable.img_card_first_bank_1,
            R.drawable.img_card_first_bank_2,
            R.drawable.img_card_first_bank_3
        ),
        R.string.verification_card_popup_second_bank_title,
        R.string.verification_card_popup_second_bank_description,
        listOf(R.drawable.img_card_second_bank_1, R.drawable.img_card_second_bank_2)
    ),
    /**
     * ECard shows four images for the first bank and three for the second.
     */
    ECard(
        R.string.verification_e_card_popup_title,
        R.string.verification_e_card_popup_description,
        R.string.verification_e_card_popup_first_bank_title,
        R.string.verification_e_card_popup_first_bank_description,
        listOf(
            R.drawable.img_e_card_first_bank_1,
            R.drawable.img_e_card_first_bank_2,
            R.drawable.img_e_card_first_bank_3,
            R.drawable.img_e_card_first_bank_4
        ),
        R.string.verification_e_card_popup_second_bank_title,
        R.string.verification_e_card_popup_second_bank_description,
        listOf(
            R.drawable.img_e_card_second_bank_1,
            R.drawable.img_e_card_second_bank_2,
            R.drawable.img_e_card_second_bank_3
        )
    )
}
