/*
 * Describes the GraphQL query that fetches games vendors, optionally filtered by a category slug,
 * for an Apollo Kotlin client. The client reads the operation's identifier, text and name through
 * the accessor methods. It writes categorySlug into the request JSON through serializeVariables
 * and decodes the reply through adapter() into Data. Data is a list of GamesVendor records, each
 * carrying Image entries.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.adapter.ProvidersQuery_ResponseAdapter
import web.cms.adapter.ProvidersQuery_VariablesAdapter
import web.cms.selections.ProvidersQuerySelections

/**
 * Leaving categorySlug as Optional.Absent omits the variable from the request.
 * Optional.Present(null) would instead send an explicit null, which the nullable String type in
 * the document accepts.
 */
data class ProvidersQuery(
  val categorySlug: Optional<String?> = Optional.Absent,
) : Query<ProvidersQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = ProvidersQuery_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder("data", web.cms.type.Query.type)
      .selections(ProvidersQuerySelections.__root).build()

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit = ProvidersQuery_VariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  data class Data(
    val gamesVendors: List<GamesVendor>,
  ) : Query.Data

  data class GamesVendor(
    val id: String,
    val imageId: String,
    val images: List<Image>,
    val name: String,
    val vendors: List<String>,
  )

  data class Image(
    val type: String,
    val imageId: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "ca2eebf63a88af0daaa81c9da72919412da3da6b00a264e788df529d50f93f8f"

    val OPERATION_DOCUMENT: String
      get() =
          "query providers(${'$'}categorySlug: String) { gamesVendors(categorySlug: ${'$'}categorySlug) { id imageId images { type imageId } name vendors } }"

    const val OPERATION_NAME: String = "providers"
  }
}
