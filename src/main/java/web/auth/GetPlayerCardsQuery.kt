/*
 * Fetches the player's saved payment cards without variables. The reply decodes into Data holding
 * a list of PlayerPaymentCard values, each with a mask and a token. Instances are equal by class
 * since none hold state.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.adapter.GetPlayerCardsQuery_ResponseAdapter
import web.auth.selections.GetPlayerCardsQuerySelections

class GetPlayerCardsQuery : Query<GetPlayerCardsQuery.Data> {
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetPlayerCardsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.auth.type.Query.type
  )
  .selections(GetPlayerCardsQuerySelections.__root)
  .build()

  /**
   * The list is never null, but any card in it may be.
   */
  data class Data(
    val playerPaymentCards: List<PlayerPaymentCard?>,
  ) : Query.Data

  /**
   * Both mask and token may be null, so a card can lack either one.
   */
  data class PlayerPaymentCard(
    val mask: String?,
    val token: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "bf0f0f98095d33efbc5e6732920d1bd104591ccf52bd62abb1a81e33cb12491c"

    const val OPERATION_NAME: String = "getPlayerCards"

    val OPERATION_DOCUMENT: String
      get() = "query getPlayerCards { playerPaymentCards { mask token } }"
  }
}
