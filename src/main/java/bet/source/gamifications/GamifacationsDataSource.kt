/*
 * Serves team-race tournament, reward, banner and quest data: local values come from DataStoreRepo
 * flows, and remote ones come through the two GraphQL services. Most remote calls are wrapped into
 * a BaseResult and converted by a mapper. Both round calls capture the server time from the HTTP
 * response before their mapping step uses it. getQuestData runs three bonus-program requests
 * concurrently around one shared date holder. The internal helpers turn CMS widget fields, which
 * hold HTML snippets and currency:amount lists, into plain text and RewardData.
 */
package bet.source.gamifications

import bet.core.product_type.defaultCurrency
import bet.core_models.EWidgetName
import bet.core_models.euro.faq_banner.EFaqWidgetFieldName
import bet.core_models.euro.faq_banner.EuroFaqBannerData
import bet.core_models.euro.faq_banner.RewardData
import bet.core_models.euro.greeting_banner.EuroGreetingBannerData
import bet.core_models.gamifications.EuroParticipantModel
import bet.core_models.gamifications.RoundDataModel
import bet.core_models.gamifications.TournamentConfigs
import bet.core_models.quest.QuestData
import bet.core_models.quest.QuestFaqData
import bet.graphql.web.betting.services.GGWebBonusService
import bet.graphql.web.betting.services.GGWebCmsService
import bet.source.DataStoreRepo
import bet.source.mappers.mapToData
import bet.source.mappers.quest.QuestDataMappers
import bet.source.result.BaseResult
import bet.source.result.asResult
import bet.source.result.asResultApollo

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.network.http.HttpInfo

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull

import web.cms.GetBonusProgramArchivedQuery
import web.cms.GetBonusProgramsAvailableQuery
import web.cms.GetBonusProgramsProcessingQuery
import web.cms.GetWidgetByNameQuery

class GamifacationsDataSource(
    internal val cmsService: GGWebCmsService,
    internal val cmsBonusService: GGWebBonusService,
    private val dataStoreRepo: DataStoreRepo,
) : IGamifacationsDataSource {
    
    /**
     * The English locale lets day and month names parse the same way whatever the device locale
     * is; getDateFromApollo is its only user.
     */
    private val dateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH)
    
    override suspend fun saveTeamsIdAndPosition(list: List<Pair<String, Int>>, roundId: String) {
        return dataStoreRepo.saveTeamPositions(list, roundId)
    }
    
    override suspend fun getSavedTeamsIdAndPosition(roundId: String): List<Pair<String, Int>> {
        // Only the first value the flow emits is read; an empty flow yields an empty list.
        return dataStoreRepo.getTeamPositions(roundId).firstOrNull() ?: listOf()
    }
    
    override suspend fun saveUserTeamPoints(points: Int) {
        return dataStoreRepo.saveUserTeamPoints(points)
    }
    
    override suspend fun getUserTeamPoints(): Int {
        // Falls back to 0 when the store emits nothing.
        return dataStoreRepo.getUserTeamPoints().firstOrNull() ?: 0
    }
    
    override suspend fun getTournamentConfigs(): TournamentConfigs {
        return dataStoreRepo.getTournamentConfigs().firstOrNull() ?: TournamentConfigs.getDefault()
    }
    
    override suspend fun getUserData(tournamentId: String): BaseResult<List<EuroParticipantModel>> {
        return asResultApollo {
            cmsService.getTeamRaceTournamentParticipants(
                tournamentId = tournamentId,
                last = false,
            )
        }.suspendTransform { data ->
            UserDataMapper()(data)
        }
    }
    
    override suspend fun getRoundData(tournamentId: String, roundId: String): BaseResult<RoundDataModel> {
        // Holds the device time until the Apollo block replaces it, so the transform below sees
        // the server time whenever the header could be parsed.
        var date = Date()
        return asResultApollo {
            cmsService.getTeamRaceTournamentRoundInfo(
                tournamentId = tournamentId,
                roundId = roundId,
            ).also { date = getDateFromApollo(it) }
        }.transform { data ->
            data.teamRaceTournamentRoundInfo.rounds.mapToData(date).first()
        }
    }
    
    override suspend fun getRounds(tournamentId: String): BaseResult<List<RoundDataModel>> {
        var date = Date()
        return asResultApollo {
            cmsService.getTeamRaceTournamentRoundsInfo(
                tournamentId = tournamentId,
            ).also { date = getDateFromApollo(it) }
        }.transform { data ->
            data.teamRaceTournamentRoundsInfo.rounds.mapToData(date)
        }
    }
    
    override suspend fun addToTeam(tournamentId: String, roundId: String, teamId: String): BaseResult<Boolean> {
        return asResultApollo {
            cmsService
                .teamRaceTournamentAddParticipant(
                    tournamentId = tournamentId,
                    roundId = roundId,
                    teamId = teamId,
                )
        }.transform(AddToTeamSuccessMapper)
    }
    
    override suspend fun getRewardsByRounds(
        roundsId: List<String>,
        currency: String
    ): BaseResult<List<Pair<String, List<RewardData>>>> {
        return asResult {
            // Widgets are fetched one after another, with each round id used as the widget name; a
            // missing widget gives that round an empty reward list. Round numbers start at 1, so
            // ids [a, b] become rounds 1 and 2.
            roundsId.mapIndexed { index, roundId ->
                roundId to parseRewardsByUserCurrency(
                    cmsService.getWidgetByName(roundId).data?.widgetByName,
                    currency = currency,
                    index = index + 1
                )
            }
        }
    }
    
    override suspend fun getFaqBannerWidget(currency: String): BaseResult<EuroFaqBannerData> {
        return asResultApollo {
            cmsService.getWidgetByName(EWidgetName.EURO_FAQ_BANNER.widgetName)
        }.transform(FaqBannerMapper(this, currency))
    }
    
    override suspend fun getFaqQuestBannerWidget(userCurrency: String): BaseResult<QuestFaqData> {
        return asResultApollo {
            cmsService.getWidgetByName(EWidgetName.CASINO_QUEST_FAQ_BANNER.widgetName)
        }.transform(FaqQuestBannerMapper(userCurrency))
    }
    
    override suspend fun getEuroGreetingBannerWidget(): BaseResult<EuroGreetingBannerData> {
        return asResultApollo {
            cmsService.getWidgetByName(EWidgetName.EURO_FAQ_BANNER.widgetName)
        }.transform(EuroGreetingBannerMapper)
    }
    
    // Server time from the response "date" header; falls back to the device time.
    internal fun getDateFromApollo(response: ApolloResponse<*>): Date {
        return try {
            // The header name is compared case-sensitively. A missing header or a null parse falls
            // back to Date(), and a ParseException goes to the catch below.
            response.executionContext[HttpInfo]?.headers
                ?.find { it.name == "date" }?.let {
                    dateFormat.parse(it.value) ?: null
                } ?: Date()
        } catch (e: Exception) {
            Date()
        }
    }
    
    private fun addHostImageUrl(imagePath: String): String {
        // The path is appended directly after the host, so it has to begin with its own slash.
        return "https://media.example$imagePath"
    }
    
    internal fun parseRewardsByUserCurrency(
        data: GetWidgetByNameQuery.WidgetByName?,
        currency: String,
        index: Int = 0,
    ): List<RewardData> {
        val rewardData = ArrayList<RewardData>()
        // Only the five fixed slots are checked: field keys are the REWARD or REWARD_CURRENCY name
        // with the slot number 1 to 5 appended.
        for (i in 1..5) {
            val imageRewardUrl = data?.fields?.find { it.key == EFaqWidgetFieldName.REWARD.fieldName + i }
            val rewardAmountByCurrency = parseRewardAmountByCurrency(
                data?.fields?.find { it.key == EFaqWidgetFieldName.REWARD_CURRENCY.fieldName + i }?.value
            )
            // The user's currency is preferred, then defaultCurrency. A slot with neither, or with
            // no image field, is skipped, so the list can have gaps in prizePosition.
            val rewardAmount = rewardAmountByCurrency.find { it.first == currency }
                ?: rewardAmountByCurrency.find { it.first == defaultCurrency }
            val rewardImage = parseRewardImage(imageRewardUrl?.value)
            
            if (rewardAmount != null && rewardImage != null) {
                rewardData.add(
                    RewardData(
                        imageUrl = rewardImage,
                        prizePosition = i,
                        prizeCurrency = rewardAmount.first,
                        prizeAmount = rewardAmount.second,
                        roundNumber = index,
                    )
                )
            }
        }
        return rewardData
    }
    
    internal fun mapToHowToPlay(text: String?): String {
        if (text == null) return ""
        // Text before the first "<div>" is dropped. The first split piece is whatever precedes the
        // first condition block, which is why index 0 is skipped below.
        val part = text.substringAfter("<div>").split("<div class=\"euro-rules__condition\">")
        
        return buildString {
            part.forEachIndexed { index, s ->
                if (index == 0) return@forEachIndexed
                // Each block is cut at its first closing div. Newlines are removed without a space
                // and whitespace runs collapse, so "Pick  a\nteam" becomes "Pick ateam".
                val cardDescription = s.substringBefore("</div>")
                    .replace("\n", "")
                    .replace("\\s+".toRegex(), " ")
                    .trim()
                this.appendLine(cardDescription)
            }
        }.trim()
    }
    
    internal fun mapToRatingDescription(text: String?): String {
        // Passing "" as the missing-delimiter value makes text without the rating marker produce
        // an empty string instead of the whole text.
        return text?.substringAfter("<div class=\"euro-rules__rating-description\">", "")
            ?.substringBefore("</div>", "")
            ?.replace("\n", "")
            ?.replace("\\s+".toRegex(), " ")
            ?.trim() ?: ""
    }
    
    internal fun mapToImportantNoteData(text: String?): String? {
        if (text == null) return null
        // The lookarounds leave the li tags out of each match. Because "." does not cross
        // newlines, a list item that spans lines is not matched.
        val regex = "(?<=<li>)(.+?)(?=</li>)".toRegex()
        return buildString {
            regex.findAll(text).forEachIndexed { i, result ->
                val value = result.value
                // Each item becomes a tab, a bullet and the text, with line breaks only between
                // items. "<li>A</li><li>B</li>" gives two lines and no trailing newline, and text
                // with no items gives "".
                append("\t\u2022 $value")
                if (i != regex.findAll(text).count() - 1) {
                    appendLine()
                }
            }
        }
    }
    
    internal fun mapToImportantNoteTitle(text: String?): String? {
        // If the info marker is absent, substringAfter returns the whole text, which is then cut
        // at its first "</div>".
        return text?.substringAfter("info\">")?.substringBefore("</div>")
    }
    
    private fun parseRewardAmountByCurrency(rewards: String?): List<Pair<String, String>> {
        if (rewards == null) return listOf()
        // Codes are letters and amounts are digits or dots. "USD:10.5, EUR:9" yields [(USD, 10.5),
        // (EUR, 9)]; amounts stay strings.
        val regex = Regex("([A-Za-z]+):([0-9.]+)")
        val matches = regex.findAll(rewards)
        return matches
            .map { it.destructured.let { (currency, amount) -> currency to amount } }
            .toList()
            .filter { rewardData ->
                rewardData.first.isNotEmpty() && rewardData.second.isNotEmpty()
            }
    }
    
    private fun parseRewardImage(field: String?): String? {
        // If the src marker is missing, substringAfter keeps the whole field, so a non-null field
        // always yields a non-null URL.
        return field?.substringAfter("<img src=\"")
            ?.substringBefore("\" alt=\"")
            ?.let { addHostImageUrl(it) }
    }
    
    override suspend fun getQuestData(): QuestData? = coroutineScope {
        // Each of the three concurrent requests records the server time into start.
        val start = Ref.ObjectRef<Date>().apply { element = Date() }
        // All three requests share the same start holder and run concurrently inside
        // coroutineScope. If one of them fails, its await rethrows and the scope cancels the
        // others.
        val active = async { with(ActiveQuestDeferrer(this@GamifacationsDataSource, start)) { invoke() } }
        val available = async { AvailableQuestDeferrer(this@GamifacationsDataSource, start)(this) }
        val archive = async { ArchivedQuestDeferrer(this@GamifacationsDataSource, start)(this) }

        // Each result is mapped with its own success and error mapper, so one section can carry an
        // error while the others carry data.
        val activeData = active.await().mapToData(ActiveQuestMapper, ActiveQuestErrorMapper)
        val availableData = available.await().mapToData(AvailableQuestSelector::invoke, AvailableQuestErrorMapper::invoke)
        val archiveData = archive.await().mapToData(ArchivedQuestMapper, ArchivedQuestErrorMapper)

        return@coroutineScope QuestDataMappers.mapToQuestData(
            available = availableData,
            active = activeData,
            archive = archiveData,
            date = start.element
        )
    }
    
    override suspend fun startQuest(id: String, isProcessing: Boolean): BaseResult<Boolean> {
        // isProcessing selects setBonusProgramActive for a quest already in progress, otherwise
        // activateBonusProgram. Each reports the server's success answer.
        return if (isProcessing) {
            asResultApollo {
                cmsBonusService.setBonusProgramActive(
                    bonusProgramId = id
                )
            }.transform(SetBonusProgramActiveSuccess)
        } else {
            asResultApollo {
                cmsBonusService.activateBonusProgram(
                    bonusProgramId = id
                )
            }.transform(ActivateBonusProgramSuccess)
        }
    }
}
