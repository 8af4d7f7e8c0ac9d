/*
 * Defines a GraphQL query that lists the available bonus programs matching a typed filter input.
 * Each result entry pairs a type string with two wrapper objects, bonusProgramData and
 * programTemplate. Each wrapper keeps the response's __typename plus a fragment data class holding
 * that fragment's fields. The Apollo runtime writes the filter through the variables adapter and
 * parses the list through the response adapter. The document text carries every fragment it
 * spreads, directly or through other fragments, because GraphQL requires each fragment used in an
 * operation to be defined in the same document.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.GetBonusProgramsAvailableQuery_ResponseAdapter
import web.cms.adapter.GetBonusProgramsAvailableQuery_VariablesAdapter
import web.cms.fragment.BonusProgramDataEntry
import web.cms.fragment.BonusProgramLocalizedEntry
import web.cms.selections.GetBonusProgramsAvailableQuerySelections
import web.cms.type.TypedBonusProgramListFilterInput

/**
 * The filter is non-nullable here because the document declares the $filter variable with a
 * non-null marker.
 */
data class GetBonusProgramsAvailableQuery(
  val filter: TypedBonusProgramListFilterInput,
) : Query<GetBonusProgramsAvailableQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetBonusProgramsAvailableQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetBonusProgramsAvailableQuery_ResponseAdapter.Data.obj()

  /**
   * Both the list and its elements are non-nullable, so no null checks are needed, though the list
   * may still be empty.
   */
  data class Data(
    val bonusProgramsFullAvailable: List<BonusProgramsFullAvailable>,
  ) : Query.Data

  data class BonusProgramsFullAvailable(
    val type: String,
    val bonusProgramData: BonusProgramData,
    val programTemplate: ProgramTemplate,
  )

  /**
   * The document selects __typename and then spreads the BonusProgramDataEntry fragment, so the
   * fragment's fields stay grouped in their own class instead of being flattened into this
   * wrapper.
   */
  data class BonusProgramData(
    val __typename: String,
    val bonusProgramDataEntry: BonusProgramDataEntry,
  )

  /**
   * This wrapper mirrors BonusProgramData: the document selects __typename and then spreads
   * BonusProgramLocalizedEntry.
   */
  data class ProgramTemplate(
    val __typename: String,
    val bonusProgramLocalizedEntry: BonusProgramLocalizedEntry,
  )

  companion object {
    const val OPERATION_ID: String =
        "8eac0b554f5278aaaa3b32f9c0aef7ae975e9906cc2f2d65b96f95f564ca4731"

    const val OPERATION_NAME: String = "getBonusProgramsAvailable"

    /**
     * Here ${'$'} inserts a literal dollar sign. The fragment chain runs BonusProgramDataEntry to
     * TaskSettings to TaskRewards, and BonusProgramLocalizedEntry to PromotionLocalizedEntry,
     * which in turn uses PromotionMapEntry and TagLocalizedEntry. Removing any of these
     * definitions leaves a spread undefined.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getBonusProgramsAvailable(${'$'}filter: TypedBonusProgramListFilterInput!) { bonusProgramsFullAvailable(filter: ${'$'}filter) { type bonusProgramData { __typename ...BonusProgramDataEntry } programTemplate { __typename ...BonusProgramLocalizedEntry } } }  fragment TaskRewards on TaskSettingsRewards { rewardType settings { currencyMap { currencyCode max min } rewardType } }  fragment TaskSettings on TaskSettingsCollection { betTaskSettings { totalBetAmount { min } betCount rewards { __typename ...TaskRewards } } depositTaskSettings { totalDepositAmount { min } rewards { __typename ...TaskRewards } } }  fragment BonusProgramDataEntry on BonusProgramData { id name description createdAt taskSettings { __typename ...TaskSettings } }  fragment PromotionMapEntry on PromotionMap { valueCurrency key value }  fragment TagLocalizedEntry on TagLocalized { id name text slug locale version isPublished }  fragment PromotionLocalizedEntry on PromotionLocalized { titleCurrency path images { __typename ...PromotionMapEntry } texts { __typename ...PromotionMapEntry } bonusPrograms tags { __typename ...TagLocalizedEntry } id name layout defaultLocale isPublished title description publishDate endDate previewPictureId staticIconId animationIconId locale slug content template isMarkdownTemplate type content }  fragment BonusProgramLocalizedEntry on BonusProgramLocalized { dataMinDeposit dataMaxTransfer images { type imageId } promotion { __typename ...PromotionLocalizedEntry } news { id } internalId defaultLocale layout minDeposit maxBonus bonusPercent quest pageId promotionId category locale title link description disabled imageId cashierImageId customLabel customField rewardBonus id name platformDescription taskTypes { images { type id } description { taskId text } name taskType } backgroundColor isPublic availabilityConditions { startAt finishAt } rewards { id description rewardType images { type imageId } } }"
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The selections passed here must match the selection set in OPERATION_DOCUMENT, so editing the
   * query text also requires regenerating the selections, the adapters and the data classes above.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    web.cms.type.Query.Companion.type
    ).selections(GetBonusProgramsAvailableQuerySelections.__root).build()
}
