/*
 * Fetches the id and name of sports from a GraphQL server, optionally limited to the ids passed
 * in. Apollo sends OPERATION_DOCUMENT with the variables written by serializeVariables() and reads
 * the reply through adapter() into Data, a list of Sport values.
 */
package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.betting.adapter.SportsQuery_ResponseAdapter
import web.betting.adapter.SportsQuery_VariablesAdapter
import web.betting.selections.SportsQuerySelections

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "CONFLICTING_OVERLOADS",
    "RemoveRedundantQualifierName", "UNUSED_VARIABLE", "UNUSED")
/**
 * Leaving ids Absent omits the variable, so sports(sportIds:) gets no filter value. The document
 * declares the variable as nullable.
 */
data class SportsQuery(
  val ids: Optional<List<String>?> = Optional.Absent
) : Query<SportsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SportsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SportsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.betting.type.Query.type
  ).selections(SportsQuerySelections.__root).build()

  /**
   * sports is non-null, so an empty result comes back as an empty list rather than null.
   */
  data class Data(
    val sports: List<Sport>
  ) : Query.Data

  data class Sport(
    val id: String,
    val name: String
  )

  companion object {
    const val OPERATION_ID: String =
        "82c0827cbb053e66cd5c38d1408f0239f4953a4c7937bde7da2dc349c63eee09"

    const val OPERATION_NAME: String = "Sports"

    /**
     * The Kotlin ids property maps to the GraphQL variable $ids, which is passed on to the field
     * as sportIds.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Sports(${'$'}ids: [String!]) { sports(sportIds: ${'$'}ids) { id name } }"
  }
}
