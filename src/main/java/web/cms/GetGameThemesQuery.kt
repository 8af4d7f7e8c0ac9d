/*
 * Defines a GraphQL query with no variables that fetches each game theme's title, slug and
 * optional image id through Apollo's Query interface. The runtime reads the operation text, name
 * and id from the companion constants, parses the response into Data through the generated
 * response adapter, and gets the selection set rooted at the Query type from rootField.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.cms.adapter.GetGameThemesQuery_ResponseAdapter
import web.cms.selections.GetGameThemesQuerySelections

class GetGameThemesQuery(
) : Query<GetGameThemesQuery.Data> {

  /**
   * With no variables, every instance describes the same request, so any two instances compare
   * equal and hashCode stays consistent with that.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Left empty because the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * obj() wraps the generated Data adapter so it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetGameThemesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Query.type
  )
      .selections(GetGameThemesQuerySelections.__root)
      .build()

  /**
   * gameThemes is non-null, so a response that lacks it fails to parse rather than yielding null.
   */
  data class Data(
    val gameThemes: List<GameTheme>,
  ) : Query.Data

  data class GameTheme(
    /**
     * Title for the game theme
     */
    val title: String,
    /**
     * Slug for the game theme
     */
    val slug: String,
    /**
     * Id of the image for the game theme
     */
    val imageId: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "2c80943f58a7a631cff8e3c27ba404ed5e738e88707cc18deb3f45289f30fa6d"

    val OPERATION_DOCUMENT: String
      get() = "query GetGameThemes { gameThemes { title slug imageId } }"

    const val OPERATION_NAME: String = "GetGameThemes"
  }
}
