/*
 * Defines a GraphQL subscription with no variables that reports unread-message updates as an id
 * and a creation time. Its methods give Apollo the fixed document, name and ID and write no
 * variables. adapter() maps each event into Data, and rootField() anchors the selections at the
 * Subscription type.
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.adapter.NewMessagesProfileSubscription_ResponseAdapter
import web.auth.selections.NewMessagesProfileSubscriptionSelections

class NewMessagesProfileSubscription : Subscription<NewMessagesProfileSubscription.Data> {
  /**
   * Equality is by runtime class alone, as the operation holds no state.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = NewMessagesProfileSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.auth.type.Subscription.type
  )
  .selections(NewMessagesProfileSubscriptionSelections.__root)
  .build()

  /**
   * Nullable, unlike the payloads of the other subscriptions, so an event may arrive with this
   * field null and callers must handle that case.
   */
  data class Data(
    val onUnreadMessageIdsUpdated: OnUnreadMessageIdsUpdated?,
  ) : Subscription.Data

  /**
   * createdAt is kept as a raw String; no date parsing happens here.
   */
  data class OnUnreadMessageIdsUpdated(
    val id: String,
    val createdAt: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "a3d5d21eee431a8744468a00b6b0c2376a6eee5c82582dafe704e1dd60437340"

    const val OPERATION_NAME: String = "newMessagesProfile"

    val OPERATION_DOCUMENT: String
      get() = "subscription newMessagesProfile { onUnreadMessageIdsUpdated { id createdAt } }"
  }
}
