/*
 * Describes one GraphQL query for the Apollo runtime. The constructor holds three optional
 * variables, `serializeVariables` writes them as JSON, and `adapter()` parses the reply into
 * `Data`. Each `Data` holds a list of `BonusQuest`, and each quest holds up to three `name`
 * holders. `id()`, `document()` and `name()` return the constants from the companion object.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.cms.adapter.BonusBalanceNameByTemplateIdQuery_ResponseAdapter
import web.cms.adapter.BonusBalanceNameByTemplateIdQuery_VariablesAdapter
import web.cms.selections.BonusBalanceNameByTemplateIdQuerySelections
import web.cms.type.BonusProgramListFilterInput

/**
 * Every variable defaults to `Optional.Absent`, so the query can be built with no arguments.
 * `Absent` is a different value from `Optional.Present(null)`.
 */
public data class BonusBalanceNameByTemplateIdQuery(
  public val filter: Optional<BonusProgramListFilterInput?> = Optional.Absent,
  public val templateIds: Optional<List<String>?> = Optional.Absent,
  public val archivedLimit: Optional<Int?> = Optional.Absent,
) : Query<BonusBalanceNameByTemplateIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The adapter reads the three `Optional` fields of this instance and writes them through
    // `writer`.
    BonusBalanceNameByTemplateIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * `obj()` wraps the field-by-field `Data` adapter so that it reads and writes a whole JSON
   * object.
   */
  override fun adapter(): Adapter<Data> = BonusBalanceNameByTemplateIdQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // The root is named "data" and typed as the schema's `Query` type, with the selection tree
    // that the selections object lays out.
    return CompiledField.Builder(
      name = "data",
      type = web.cms.type.Query.type
    ).
    selections(BonusBalanceNameByTemplateIdQuerySelections.__root).
    build()
  }

  /**
   * Each entry in bonusQuests always carries bonusProgramData, while the available and processing
   * parts can be absent.
   */
  public data class Data(
    public val bonusQuests: List<BonusQuest>,
  ) : Query.Data

  public data class BonusQuest(
    public val bonusProgramData: BonusProgramData,
    public val availableProgramData: AvailableProgramData?,
    public val processingProgramData: ProcessingProgramData?,
  )

  /**
   * Each of the three name holders matches one `{ name }` selection in `OPERATION_DOCUMENT`, so a
   * field added here must also be added to the document text.
   */
  public data class BonusProgramData(
    public val name: String,
  )

  public data class AvailableProgramData(
    public val name: String,
  )

  public data class ProcessingProgramData(
    public val name: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "e0fac52fca36ef4728b3b86df2c2d9da2b60e56386f84687ad72565d50615db5"

    public val OPERATION_DOCUMENT: String
      get() = "query BonusBalanceNameByTemplateId(${'$'}filter: BonusProgramListFilterInput, ${'$'}templateIds: [String!], ${'$'}archivedLimit: Int) { bonusQuests(filter: ${'$'}filter, templateIds: ${'$'}templateIds, archivedLimit: ${'$'}archivedLimit) { bonusProgramData { name } availableProgramData { name } processingProgramData { name } } }"

    /**
     * Must equal the operation name written in `OPERATION_DOCUMENT`.
     */
    public const val OPERATION_NAME: String = "BonusBalanceNameByTemplateId"
  }
}
