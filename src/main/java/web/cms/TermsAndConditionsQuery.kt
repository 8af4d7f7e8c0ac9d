/*
 * Describes a GraphQL query with no variables that fetches the terms-and-conditions logs not yet
 * accepted, for use with the Apollo Kotlin runtime. document() supplies the query text, and
 * rootField() supplies the selection tree under the "data" root. adapter() parses the JSON
 * response into Data, which holds UnacceptedTermsAndConditionsLogs, then a list of Log, then a
 * list of Log1 inside each Log.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.cms.adapter.TermsAndConditionsQuery_ResponseAdapter
import web.cms.selections.TermsAndConditionsQuerySelections

class TermsAndConditionsQuery : Query<TermsAndConditionsQuery.Data> {
  /**
   * Any two instances of this class compare equal because the query carries no state, and hashCode
   * below returns the class hash so equal instances also hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = TermsAndConditionsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", web.cms.type.Query.type).selections(
      TermsAndConditionsQuerySelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have any variable
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val unacceptedTermsAndConditionsLogs: UnacceptedTermsAndConditionsLogs
  ) : Query.Data

  data class UnacceptedTermsAndConditionsLogs(
    val logs: List<Log>
  )

  /**
   * Each Log pairs a type string with its own list of entries, matching the nested logs selection
   * inside logs in the query text.
   */
  data class Log(
    val type: String,
    val logs: List<Log1>
  )

  /**
   * Log1 holds the id, version and log fields of one entry, all non-null strings.
   */
  data class Log1(
    val id: String,
    val version: String,
    val log: String
  )

  companion object {
    const val OPERATION_ID: String =
        "6ed23d9ca682e3d129e59515205fb37a03dea5208c16f2689bbe61f8a6c47552"

    val OPERATION_DOCUMENT: String = "query TermsAndConditions { unacceptedTermsAndConditionsLogs { logs { type logs { id version log } } } }"

    const val OPERATION_NAME: String = "TermsAndConditions"
  }
}
