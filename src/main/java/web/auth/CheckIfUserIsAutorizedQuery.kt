/*
 * Describes a GraphQL query with no variables that asks whether the current session is authorized
 * and parses the answer into Data.isAuthorized. The query holds no state, so equality and hashing
 * depend on the class alone and every instance is interchangeable.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.auth.adapter.CheckIfUserIsAutorizedQuery_ResponseAdapter
import web.auth.selections.CheckIfUserIsAutorizedQuerySelections

class CheckIfUserIsAutorizedQuery : Query<CheckIfUserIsAutorizedQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = CheckIfUserIsAutorizedQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
          name = "data",
          type = web.auth.type.Query.type
      )
      .selections(CheckIfUserIsAutorizedQuerySelections.__root)
      .build()

  data class Data(
    val isAuthorized: Boolean
  ) : Query.Data

  /**
   * Any two instances are equal. Null gives false, and so does an object of another class.
   */
  override fun equals(other: Any?): Boolean = other?.let { it::class == this::class } ?: false

  /**
   * Uses only the class so it agrees with equals: equal instances always share this hash.
   */
  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "bf30f0749bfe118c091bc308b3e13b50b26d40901ceb1836b1fe708f634ed96a"

    val OPERATION_DOCUMENT: String
      get() = "query CheckIfUserIsAutorized { isAuthorized }"

    const val OPERATION_NAME: String = "CheckIfUserIsAutorized"
  }
}
