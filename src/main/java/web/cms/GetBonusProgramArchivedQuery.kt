/*
 * Defines a GraphQL query for archived bonus programs as an Apollo operation. The constructor
 * holds the query variables, and serializeVariables passes them to the variables adapter.
 * adapter() and rootField() tell the client how to read the response JSON into the nested Data
 * classes. The query text in OPERATION_DOCUMENT declares every fragment it spreads. Each returned
 * list entry carries a type string plus two wrapper objects, each pairing a __typename with
 * fragment data.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.GetBonusProgramArchivedQuery_ResponseAdapter
import web.cms.adapter.GetBonusProgramArchivedQuery_VariablesAdapter
import web.cms.fragment.ArchivedBonusProgramDataEntry
import web.cms.fragment.BonusProgramLocalizedEntry
import web.cms.selections.GetBonusProgramArchivedQuerySelections
import web.cms.type.TypedBonusProgramListFilterInput
import java.io.IOException

/**
 * filter is the only required variable. The other three default to Optional.Absent, which leaves
 * that variable out of the variables JSON entirely. Optional.Present(null) instead sends an
 * explicit null.
 */
data class GetBonusProgramArchivedQuery(
  val filter: TypedBonusProgramListFilterInput,
  val templateIds: Optional<kotlin.collections.List<String>?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
  val offset: Optional<Int?> = Optional.Absent,
) : Query<GetBonusProgramArchivedQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Writes this instance's properties as the GraphQL variables object. Any IOException from the
    // writer propagates to the caller.
    GetBonusProgramArchivedQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter so that it reads and writes a JSON object. The adapter
   * returns the Data tree declared below.
   */
  override fun adapter(): Adapter<Data> = GetBonusProgramArchivedQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as a field named data, typed as the schema's Query. Its selections
   * mirror the field tree written in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      web.cms.type.Query.type)
      .selections(GetBonusProgramArchivedQuerySelections.__root)
      .build()

  data class Data(
    val bonusProgramsFullArchived: BonusProgramsFullArchived,
  ) : Query.Data

  /**
   * Both fields are non-null, so a response that omits list or nextOffset cannot be built into
   * this class.
   */
  data class BonusProgramsFullArchived(
    val list: kotlin.collections.List<List>,
    val nextOffset: Int,
  )

  /**
   * Inside this class the nested name List shadows kotlin.collections.List. That is why properties
   * that need the standard collection spell out its full name.
   */
  data class List(
    val type: String,
    val bonusProgramData: BonusProgramData,
    val programTemplate: ProgramTemplate,
  )

  /**
   * __typename is kept because the document requests it next to each fragment spread. The fragment
   * object holds the fields selected by ArchivedBonusProgramDataEntry.
   */
  data class BonusProgramData(
    val __typename: String,
    val archivedBonusProgramDataEntry: ArchivedBonusProgramDataEntry,
  )

  /**
   * Same shape as BonusProgramData. Here the wrapped fragment is BonusProgramLocalizedEntry,
   * selected on the program template.
   */
  data class ProgramTemplate(
    val __typename: String,
    val bonusProgramLocalizedEntry: BonusProgramLocalizedEntry,
  )

  companion object {
    const val OPERATION_ID: String =
        "f5146bd1769a36aacfbd30c5fb0ed93351ab882f42a8f3691b47f70096ad17e5"

    const val OPERATION_NAME: String = "getBonusProgramArchived"

    /**
     * The getter rebuilds this string on every access. Each ${'$'} emits a literal dollar sign, so
     * GraphQL variable names are not read as Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getBonusProgramArchived(${'$'}filter: TypedBonusProgramListFilterInput!, ${'$'}templateIds: [String!], ${'$'}limit: Int, ${'$'}offset: Int) { bonusProgramsFullArchived(filter: ${'$'}filter, templateIds: ${'$'}templateIds, limit: ${'$'}limit, offset: ${'$'}offset) { list { type bonusProgramData { __typename ...ArchivedBonusProgramDataEntry } programTemplate { __typename ...BonusProgramLocalizedEntry } } nextOffset } }  fragment TaskRewards on TaskSettingsRewards { rewardType settings { currencyMap { currencyCode max min } rewardType } }  fragment TaskSettings on TaskSettingsCollection { betTaskSettings { totalBetAmount { min } betCount rewards { __typename ...TaskRewards } } depositTaskSettings { totalDepositAmount { min } rewards { __typename ...TaskRewards } } }  fragment ArchivedBonusProgramDataEntry on ArchivedBonusProgramData { id name description createdAt playerProgram { status { type } } taskSettings { __typename ...TaskSettings } }  fragment PromotionMapEntry on PromotionMap { valueCurrency key value }  fragment TagLocalizedEntry on TagLocalized { id name text slug locale version isPublished }  fragment PromotionLocalizedEntry on PromotionLocalized { titleCurrency path images { __typename ...PromotionMapEntry } texts { __typename ...PromotionMapEntry } bonusPrograms tags { __typename ...TagLocalizedEntry } id name layout defaultLocale isPublished title description publishDate endDate previewPictureId staticIconId animationIconId locale slug content template isMarkdownTemplate type content }  fragment BonusProgramLocalizedEntry on BonusProgramLocalized { dataMinDeposit dataMaxTransfer images { type imageId } promotion { __typename ...PromotionLocalizedEntry } news { id } internalId defaultLocale layout minDeposit maxBonus bonusPercent quest pageId promotionId category locale title link description disabled imageId cashierImageId customLabel customField rewardBonus id name platformDescription taskTypes { images { type id } description { taskId text } name taskType } backgroundColor isPublic availabilityConditions { startAt finishAt } rewards { id description rewardType images { type imageId } } }"
  }
}
