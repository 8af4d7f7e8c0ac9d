/*
 * Turns a CMS widget fetched by name into quest FAQ data by handing it, with the user currency
 * fixed at construction, to QuestDataMappers.
 */
package bet.source.gamifications

import bet.core_models.quest.QuestFaqData
import bet.source.mappers.quest.QuestDataMappers
import web.cms.GetWidgetByNameQuery

internal class FaqQuestBannerMapper(
    private val userCurrency: String
): Mapper<GetWidgetByNameQuery.Data, QuestFaqData> {
    override fun invoke(data: GetWidgetByNameQuery.Data): QuestFaqData {
        return QuestDataMappers.mapWidgetToFaqData(data, userCurrency)
    }
}
