/*
 * Describes a GraphQL query without variables that fetches diiaAuthorizationDeeplink with its
 * requestId and url. There is nothing to send, so serializeVariables writes nothing. adapter() and
 * rootField() still supply the response parser and the selection set under the "data" root.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import web.cms.adapter.GetDiaAuthorizationLinkQuery_ResponseAdapter
import web.cms.selections.GetDiaAuthorizationLinkQuerySelections

/**
 * A Kotlin data class needs at least one constructor property, so this is a plain class and its
 * equality is defined further down.
 */
public class GetDiaAuthorizationLinkQuery : Query<GetDiaAuthorizationLinkQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  /**
   * Left empty because the operation declares no variables, so no variable JSON is written.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
  }

  public override fun adapter(): Adapter<Data> = GetDiaAuthorizationLinkQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = web.cms.type.Query.type
      ).selections(selections = GetDiaAuthorizationLinkQuerySelections.__root).build()

  /**
   * diiaAuthorizationDeeplink is non-null, so every parsed Data holds both requestId and url.
   */
  public data class Data(
    public val diiaAuthorizationDeeplink: DiiaAuthorizationDeeplink,
  ) : Query.Data

  public data class DiiaAuthorizationDeeplink(
    public val requestId: String,
    public val url: String,
  )

  /**
   * The query carries no state, so any two instances of the same class are equal. Comparing
   * classes keeps other types unequal, and hashCode hashes the class so that it stays consistent
   * with equals.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    public const val OPERATION_ID: String =
        "c866481cdd3ea07c88ab8b97b6133d06339e9a3b4373db39f42eb872b521bc8e"

    public val OPERATION_DOCUMENT: String
      get() = "query getDiaAuthorizationLink { diiaAuthorizationDeeplink { requestId url } }"

    public const val OPERATION_NAME: String = "getDiaAuthorizationLink"
  }
}
