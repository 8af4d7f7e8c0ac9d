/*
 * Builds an Apollo Kotlin GraphQL query that fetches one tournament by its slug.
 * TournamentBySlugQuery_VariablesAdapter writes the slug as the only request variable, and
 * TournamentBySlugQuery_ResponseAdapter parses the reply into Data. The tournament's own fields
 * reach callers through the shared TournamentFragment.
 */
package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.betting.adapter.TournamentBySlugQuery_ResponseAdapter
import web.betting.adapter.TournamentBySlugQuery_VariablesAdapter
import web.betting.fragment.TournamentFragment
import web.betting.selections.TournamentBySlugQuerySelections

data class TournamentBySlugQuery(
  val slug: String,
) : Query<TournamentBySlugQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = TournamentBySlugQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    TournamentBySlugQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = web.betting.type.Query.type
      )
      .selections(TournamentBySlugQuerySelections.__root)
      .build()

  /**
   * This is nullable, so callers must handle a reply in which tournamentBySlug is null.
   */
  data class Data(
    val tournamentBySlug: TournamentBySlug?
  ) : Query.Data

  /**
   * The document selects __typename next to the fragment spread, and the fragment's fields are
   * kept in tournamentFragment instead of being declared on this class.
   */
  data class TournamentBySlug(
    val __typename: String,
    val tournamentFragment: TournamentFragment
  )

  companion object {
    const val OPERATION_ID: String = "e075e36073622e4050c672ae74148e00e2d407d53f77c4dd56e63d113171f19d"

    /**
     * The string holds the query followed by the TournamentFragment definition. Both parts are
     * needed because the query spreads ...TournamentFragment, and that definition lists every
     * tournament field requested from the server.
     */
    val OPERATION_DOCUMENT: String
      get() = "query tournamentBySlug(${'$'}slug: String!) { tournamentBySlug(slug: ${'$'}slug) { __typename ...TournamentFragment } }  fragment TournamentFragment on Tournament { countryCode dateEnd dateStart description id isLocalizationOverridden logo masterId name prizePool showTournamentInfo slug sportId }"

    const val OPERATION_NAME: String = "tournamentBySlug"
  }
}
