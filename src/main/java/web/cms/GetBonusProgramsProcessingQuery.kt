/*
 * Defines a GraphQL query for Apollo Kotlin that sends one bonus-program list filter and reads
 * back a currency code plus a list of processing entries. Each entry pairs processing data with a
 * localized program template. The filter is written as the operation's variables through
 * serializeVariables, and document() supplies the query text with every fragment it uses written
 * out after it. adapter() turns the response's data object into the nested Data classes. Each
 * nested wrapper keeps __typename next to a typed fragment model, so fragment fields are read
 * through one property.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.cms.adapter.GetBonusProgramsProcessingQuery_ResponseAdapter
import web.cms.adapter.GetBonusProgramsProcessingQuery_VariablesAdapter
import web.cms.fragment.BonusProgramLocalizedEntry
import web.cms.fragment.BonusProgramProcessingDataEntry
import web.cms.selections.GetBonusProgramsProcessingQuerySelections
import web.cms.type.TypedBonusProgramListFilterInput

/**
 * Equality and hashCode come from the filter alone, so two queries built with equal filters
 * compare as the same operation.
 */
data class GetBonusProgramsProcessingQuery(
    val filter: TypedBonusProgramListFilterInput
) : Query<GetBonusProgramsProcessingQuery.Data> {
  /**
   * The returned text carries only the $filter variable name; the filter value reaches the server
   * separately, through serializeVariables.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Delegates to the generated variables adapter, which writes this instance's filter into the
   * variables JSON object under the name the document declares.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters): Unit = GetBonusProgramsProcessingQuery_VariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  /**
   * obj() wraps the generated Data adapter so it reads a JSON object, here the response's
   * top-level data object.
   */
  override fun adapter(): Adapter<Data> = GetBonusProgramsProcessingQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root selection tree under a field named data of the schema's Query type; the
   * selections come from the generated selections object rather than being built here.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = web.cms.type.Query.type
  )
      .selections(GetBonusProgramsProcessingQuerySelections.__root)
      .build()

  /**
   * Returns the fixed hash-like constant below, not anything computed from the document at
   * runtime.
   */
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Both properties are non-nullable, so a constructed Data always has a currency and a list,
   * which may be empty.
   */
  data class Data(
    val relevantCurrency: String,
    val bonusProgramsFullProcessing: List<BonusProgramsFullProcessing>
  ) : Query.Data

  /**
   * type is a plain string field from the query, not a GraphQL __typename.
   */
  data class BonusProgramsFullProcessing(
    val type: String,
    val bonusProgramData: BonusProgramData,
    val programTemplate: ProgramTemplate,
  )

  /**
   * __typename is selected alongside the BonusProgramProcessingDataEntry fragment so the
   * fragment's fields sit in the same JSON object and are exposed as one typed value.
   */
  data class BonusProgramData(
    val __typename: String,
    val bonusProgramProcessingDataEntry: BonusProgramProcessingDataEntry,
  )

  /**
   * Same pattern as BonusProgramData, but the fragment here is BonusProgramLocalizedEntry on the
   * program template object.
   */
  data class ProgramTemplate(
    val __typename: String,
    val bonusProgramLocalizedEntry: BonusProgramLocalizedEntry,
  )

  companion object {
    /**
     * Used as is by id(); keep it paired with OPERATION_DOCUMENT, since nothing here recomputes it
     * when the text changes.
     */
    const val OPERATION_ID: String =
        "6a6402f8b3e20d751f3dd6a76a49837498590d43995af6653e8b62f1b740310c"

    /**
     * A getter rather than const, so the expression is evaluated on each access. ${'$'} puts a
     * literal dollar sign into the Kotlin string, so $filter stays GraphQL variable syntax and is
     * not read as a Kotlin template. Every fragment spread in the query has its definition in this
     * text.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query getBonusProgramsProcessing(${'$'}filter: TypedBonusProgramListFilterInput!) { relevantCurrency bonusProgramsFullProcessing(filter: ${'$'}filter) { type bonusProgramData { __typename ...BonusProgramProcessingDataEntry } programTemplate { __typename ...BonusProgramLocalizedEntry } } }  fragment TaskRewards on TaskSettingsRewards { rewardType settings { currencyMap { currencyCode max min } rewardType } }  fragment TaskSettings on TaskSettingsCollection { betTaskSettings { totalBetAmount { min } betCount rewards { __typename ...TaskRewards } } depositTaskSettings { totalDepositAmount { min } rewards { __typename ...TaskRewards } } }  fragment BonusProgramDataEntry on BonusProgramData { id name description createdAt taskSettings { __typename ...TaskSettings } }  fragment SettingsCurrencyEntry on SettingsCurrencyMap { currencyCode min max }  fragment DepositTaskSettingsEntry on DepositTaskSettings { id depositCount totalDepositAmount { __typename ...SettingsCurrencyEntry } amountPerDeposit { __typename ...SettingsCurrencyEntry } }  fragment BettingTaskSettingsEntry on BettingTaskSettings { id betCount totalBetAmount { __typename ...SettingsCurrencyEntry } winCount totalWinAmount { __typename ...SettingsCurrencyEntry } lossCount totalLossAmount { __typename ...SettingsCurrencyEntry } }  fragment BetTaskSettingsEntry on BetTaskSettings { id betCount amountPerBet { __typename ...SettingsCurrencyEntry } totalBetAmount { __typename ...SettingsCurrencyEntry } gameIds }  fragment WinTaskSettingsEntry on WinTaskSettings { id winCount amountPerWin { __typename ...SettingsCurrencyEntry } totalWinAmount { __typename ...SettingsCurrencyEntry } gameIds }  fragment ManualTaskSettingsEntry on ManualTaskSettings { id rewards { id rewardType settings { rewardType currencyMap { max currencyCode } } } }  fragment TaskSettingsCollectionEntry on TaskSettingsCollection { depositTaskSettings { __typename ...DepositTaskSettingsEntry } bettingTaskSettings { __typename ...BettingTaskSettingsEntry } betTaskSettings { __typename ...BetTaskSettingsEntry } winTaskSettings { __typename ...WinTaskSettingsEntry } manualTaskSettings { __typename ...ManualTaskSettingsEntry } }  fragment BonusProgramProcessingDataEntry on ProcessingBonusProgramData { taskConnections { taskId tasksConnectedTo } programTemplateId name description active completed allowedSetActive programPlayerId programTemplate { __typename ...BonusProgramDataEntry } tasks { completed available data { __typename ... on BonusProgramDataDepositTaskData { id deposits } ... on BonusProgramDataWinTaskData { id wins } ... on BonusProgramDataBetTaskData { id bets } ... on BonusProgramDataBettingTaskData { id bettingBets { betAmount winAmount } } ... on BonusProgramDataManualTaskData { id } } settings { __typename ...TaskSettingsCollectionEntry } timeLineInfo { expiredAt } } }  fragment PromotionMapEntry on PromotionMap { valueCurrency key value }  fragment TagLocalizedEntry on TagLocalized { id name text slug locale version isPublished }  fragment PromotionLocalizedEntry on PromotionLocalized { titleCurrency path images { __typename ...PromotionMapEntry } texts { __typename ...PromotionMapEntry } bonusPrograms tags { __typename ...TagLocalizedEntry } id name layout defaultLocale isPublished title description publishDate endDate previewPictureId staticIconId animationIconId locale slug content template isMarkdownTemplate type content }  fragment BonusProgramLocalizedEntry on BonusProgramLocalized { dataMinDeposit dataMaxTransfer images { type imageId } promotion { __typename ...PromotionLocalizedEntry } news { id } internalId defaultLocale layout minDeposit maxBonus bonusPercent quest pageId promotionId category locale title link description disabled imageId cashierImageId customLabel customField rewardBonus id name platformDescription taskTypes { images { type id } description { taskId text } name taskType } backgroundColor isPublic availabilityConditions { startAt finishAt } rewards { id description rewardType images { type imageId } } }"

    /**
     * Must match the operation name written after the query keyword in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "getBonusProgramsProcessing"
  }
}
