/*
 * Holds the FAQ banner's texts, each a non-null string, together with its list of RewardData
 * prizes.
 */
package bet.core_models.euro.faq_banner

data class EuroFaqBannerData(
    val title: String,
    val prizeList: List<RewardData>,
    val howToPlay: String,
    val ratingDescription: String,
    val bonusDescription: String,
    val rulesAndConditions: String,
    val importantNoteTitle: String,
    val importantNoteData: String
)
