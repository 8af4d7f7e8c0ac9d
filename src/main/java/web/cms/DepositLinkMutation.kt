/*
 * Describes a GraphQL mutation for the Apollo Kotlin runtime: the single deposit input is written
 * out as the $deposit variable, and the reply is read back into a Data holding the returned link's
 * url and type. The runtime calls serializeVariables to build the request and adapter() to parse
 * the response, while rootField ties the selection set to the schema's Mutation type.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.cms.adapter.DepositLinkMutation_ResponseAdapter
import web.cms.adapter.DepositLinkMutation_VariablesAdapter
import web.cms.selections.DepositLinkMutationSelections
import web.cms.type.DepositLinkInput

/**
 * As a data class, two mutations with equal deposit inputs compare equal and hash alike.
 */
data class DepositLinkMutation(
  val deposit: DepositLinkInput,
) : Mutation<DepositLinkMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Suppress("UNCHECKED_CAST")
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Mutation.type
  ).selections(DepositLinkMutationSelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes this instance's deposit as the only entry of the variables object.
    DepositLinkMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the field-by-field Data adapter so it reads a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = DepositLinkMutation_ResponseAdapter.Data.obj()

  data class Data(
    val depositLink: DepositLink,
  ) : Mutation.Data

  data class DepositLink(
    val url: String,
    val type: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "4e3f79312acb05f697fc0086dbaaf109c6f29b2d200e9fc761031acbb20b33e5"

    /**
     * ${'$'} emits a literal dollar sign, since a bare $ would start a Kotlin string template; the
     * getter rebuilds the text on each read.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation depositLink(${'$'}deposit: DepositLinkInput!) { depositLink(deposit: ${'$'}deposit) { url type } }"

    const val OPERATION_NAME: String = "depositLink"
  }
}
