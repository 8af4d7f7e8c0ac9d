/*
 * Defines the SocialNetworks GraphQL query for the Apollo Kotlin runtime, which sends no variables
 * and expects a list of strings back. The runtime uses document() for the request text and
 * adapter() to parse the reply into Data. Since the class holds no state, equality and hashing
 * depend only on its class.
 */
package web.cms

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.cms.adapter.SocialNetworksQuery_ResponseAdapter
import web.cms.selections.SocialNetworksQuerySelections

public class SocialNetworksQuery() : Query<SocialNetworksQuery.Data> {
  /**
   * Any two instances are equal because they carry no fields, so they are interchangeable wherever
   * equality matters.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * Left empty because the operation declares no variables.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
  }

  public override fun adapter(): Adapter<Data> =
      SocialNetworksQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.cms.type.Query.type
  ).selections(SocialNetworksQuerySelections.__root).build()

  public override fun id(): String = "bc5623fe9a1adf1989d70279bbfe2bc9800f06ee62cb367485e67ee8033c581b"

  public override fun name(): String = "SocialNetworks"

  public companion object {
    public const val OPERATION_ID: String =
        "bc5623fe9a1adf1989d70279bbfe2bc9800f06ee62cb367485e67ee8033c581b"

    public const val OPERATION_NAME: String = "SocialNetworks"

    public val OPERATION_DOCUMENT: String
      get() = "query SocialNetworks { socialNetworks }"
  }

  /**
   * Neither the list nor its elements are nullable here.
   */
  public data class Data(
    public val socialNetworks: List<String>,
  ) : Query.Data
}
