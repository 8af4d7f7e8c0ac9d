/*
 * Defines a GraphQL query for banner zones, optionally filtered by attributes, and returns each
 * zone's id and platform. The only variable is wrapped in Apollo's Optional and defaults to
 * Optional.Absent. An absent value is not sent, while Optional.Present(null) sends an explicit
 * null. serializeVariables hands this instance to the variables adapter, and the response adapter
 * turns the reply into Data.
 */
package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.betting.adapter.GetBannerZonesQuery_ResponseAdapter
import web.betting.adapter.GetBannerZonesQuery_VariablesAdapter
import web.betting.selections.GetBannerZonesQuerySelections
import web.betting.type.BannerZoneAttributeFilters

/** Returns the banner zones for the given attribute filters */
data class GetBannerZonesQuery(
  val attributes: Optional<BannerZoneAttributeFilters?> = Optional.Absent
) : Query<GetBannerZonesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetBannerZonesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.betting.type.Query.type
  )
    .selections(selections = GetBannerZonesQuerySelections.__root)
    .build()

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // Writes only the attributes variable, taken from this instance.
    GetBannerZonesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Neither the list nor its entries are ever null.
   */
  data class Data(
    val bannerZones: List<BannerZone>
  ) : Query.Data

  /**
   * Each zone always carries an id and a nested attributes object, both non-null.
   */
  data class BannerZone(
    val __typename: String,
    val id: String,
    val attributes: Attributes
  )

  /**
   * The platform is declared non-null, so a zone reply without one does not fit this type.
   */
  data class Attributes(
    val __typename: String,
    val platform: String
  )

  companion object {
    const val OPERATION_ID: String =
        "ef32e08b035afc21420cb9042b5e46ce552c7aabcb1011885fc978d0c1c75ce2"

    /**
     * $attributes has no "!", so the server accepts it when it is missing or null, which matches
     * the Optional property.
     */
    val OPERATION_DOCUMENT: String =
        "query GetBannerZones(${'$'}attributes: BannerZoneAttributeFilters) { bannerZones(attributes: ${'$'}attributes) { __typename id attributes { __typename platform } } }"

    const val OPERATION_NAME: String = "GetBannerZones"
  }
}
