/*
 * Wraps the BettingSetting query, which takes no variables. adapter() reads the bettingSettings
 * object into Data, whose sports list nests a MatchTracker for each sport. rootField() connects
 * the root Query type to the matching selections.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.BettingSettingQuery_ResponseAdapter
import web.cms.selections.BettingSettingQuerySelections

/**
 * Reads the betting settings: the sports with their icon and whether the match tracker is enabled.
 */
class BettingSettingQuery : Query<BettingSettingQuery.Data> {
  /**
   * The class has no fields, so any two instances are equal; hashCode returns the class hash to
   * match.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = BettingSettingQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Query.type
  )
  .selections(selections = BettingSettingQuerySelections.__root)
  .build()

  data class Data(
    val bettingSettings: BettingSettings,
  ) : Query.Data

  data class BettingSettings(
    val sports: List<Sport>,
  )

  /**
   * type is a plain String here rather than an enum class, and every field of a sport is non-null.
   */
  data class Sport(
    val id: String,
    val name: String,
    val type: String,
    val iconId: String,
    val matchTracker: MatchTracker,
  )

  /**
   * Carries only the enabled flag that the document selects. Adding a field means changing the
   * document string together with this class, the selections and the response adapter.
   */
  data class MatchTracker(
    val enabled: Boolean,
  )

  companion object {
    const val OPERATION_ID: String = "26500817b0fc744316fc4fb020d9723ce135dc3b13f4d74e8605898176c051bc"

    val OPERATION_DOCUMENT: String
      get() = "query BettingSetting { bettingSettings { sports { id name type iconId matchTracker { enabled } } } }"

    const val OPERATION_NAME: String = "BettingSetting"
  }
}
