/*
 * Builds the FAQ banner model from a CMS widget fetched by name. Each text value comes from the
 * widget field whose key equals the matching enum's fieldName, and a missing widget or field falls
 * back to an empty string. Prize parsing uses the currency fixed at construction. Parsing of
 * how-to-play, rating and important-note text is handed to the data source.
 */
package bet.source.gamifications

import bet.core_models.euro.faq_banner.EFaqWidgetFieldName
import bet.core_models.euro.faq_banner.EuroFaqBannerData
import web.cms.GetWidgetByNameQuery

internal class FaqBannerMapper(
    private val source: GamifacationsDataSource,
    private val currency: String,
): Mapper<GetWidgetByNameQuery.Data, EuroFaqBannerData> {

    override fun invoke(data: GetWidgetByNameQuery.Data): EuroFaqBannerData {
        // find returns the first field with a matching key. bonusDescription keeps only the
        // trimmed text before the first "<br>", so " Win 50 <br>details" becomes "Win 50".
        return EuroFaqBannerData(
            title = data.widgetByName?.fields
                ?.find { it.key == EFaqWidgetFieldName.TITLE.fieldName }?.value ?: "",
            prizeList = source.parseRewardsByUserCurrency(data.widgetByName, currency),
            howToPlay = source.mapToHowToPlay(
                data.widgetByName?.fields
                    ?.find {
                        it.key == EFaqWidgetFieldName.HOW_TO_PLAY.fieldName
                    }?.value
            ),
            ratingDescription = source.mapToRatingDescription(
                data.widgetByName?.fields
                    ?.find {
                        it.key == EFaqWidgetFieldName.HOW_TO_PLAY.fieldName
                    }?.value
            ),
            bonusDescription = data.widgetByName?.fields
                ?.find { it.key == EFaqWidgetFieldName.BONUS_DESCRIPTION.fieldName }
                ?.value?.substringBefore("<br>")?.trim() ?: "",
            rulesAndConditions = data.widgetByName?.fields
                ?.find { it.key == EFaqWidgetFieldName.RULES_AND_CONDITIONS.fieldName }
                ?.value ?: "",
            importantNoteTitle =
                data.widgetByName?.fields
                    ?.find {
                        // The IMPORTANT_NOTE value is parsed first; if that field is absent or
                        // parsing yields null, the widget template is parsed instead, and an empty
                        // string is the last fallback.
                        it.key == EFaqWidgetFieldName.IMPORTANT_NOTE.fieldName
                    }?.value
                    ?.let { source.mapToImportantNoteTitle(it) } ?:
                source.mapToImportantNoteTitle(data.widgetByName?.template) ?: "",
            importantNoteData =
            data.widgetByName?.fields
                ?.find {
                    // Uses the same two-step fallback as the title: field value, then template,
                    // then "".
                    it.key ==
                            EFaqWidgetFieldName.IMPORTANT_NOTE.fieldName
                }?.value
                ?.let { source.mapToImportantNoteData(it) } ?:
            source.mapToImportantNoteData(data.widgetByName?.template) ?: ""
        )
    }
}
