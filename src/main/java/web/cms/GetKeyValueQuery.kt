/*
 * Describes the getKeyValue GraphQL query, which sends one required name variable and reads back a
 * single string value. The document string, variables adapter and response adapter are wired into
 * Apollo's Query interface so the client can serialize the request and parse Data.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import web.cms.adapter.GetKeyValueQuery_ResponseAdapter
import web.cms.adapter.GetKeyValueQuery_VariablesAdapter
import web.cms.selections.GetKeyValueQuerySelections

/**
 * name is sent as the non-null $name variable and passed to the keyValue field's key argument.
 */
data class GetKeyValueQuery(
  val name: String,
) : Query<GetKeyValueQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetKeyValueQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GetKeyValueQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField =
    CompiledField.Builder(
      name = "data",
      type = web.cms.type.Query.type
    ).selections(GetKeyValueQuerySelections.__root).build()

  public data class Data(
    public val keyValue: KeyValue,
  ) : Query.Data

  /**
   * Only value is selected, so this is the whole payload a caller gets from the lookup.
   */
  public data class KeyValue(
    public val value: String,
  )

  public companion object {
    public const val OPERATION_ID: String = "0ffb0191fb5a2d8bb01415886983388d1fdb6464bacdfabf86cd7e7cc8d05aef"

    public const val OPERATION_NAME: String = "getKeyValue"

    public val OPERATION_DOCUMENT: String
      get() = "query getKeyValue(${'$'}name: String!) { keyValue(key: ${'$'}name) { value } }"
  }
}
