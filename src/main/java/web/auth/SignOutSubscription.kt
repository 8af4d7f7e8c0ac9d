/*
 * Defines a GraphQL subscription with no variables whose events carry one Boolean, logout. Apollo
 * uses the fixed document, name and ID to subscribe, writes no variables, and decodes each event
 * into Data through adapter().
 */
package web.auth

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.auth.adapter.SignOutSubscription_ResponseAdapter
import web.auth.selections.SignOutSubscriptionSelections

class SignOutSubscription : Subscription<SignOutSubscription.Data> {
  /**
   * Any two instances are equal and share a class-based hash, since no field sets them apart.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = SignOutSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = web.auth.type.Subscription.type
  )
  .selections(SignOutSubscriptionSelections.__root)
  .build()

  /**
   * logout is non-null, so every event carries an explicit true or false.
   */
  data class Data(
    val logout: Boolean,
  ) : Subscription.Data

  companion object {
    const val OPERATION_ID: String =
        "0c5e0f8c7d1f58f86d328b15d1d181cdbb4e9d2e84fce9b092d1fee14d16dedd"

    const val OPERATION_NAME: String = "signOut"

    /**
     * The document selects a scalar field directly, so Data has no nested type.
     */
    val OPERATION_DOCUMENT: String
      get() = "subscription signOut { logout }"
  }
}
