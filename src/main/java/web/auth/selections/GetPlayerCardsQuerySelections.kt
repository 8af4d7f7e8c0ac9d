/*
 * Describes the card-list query: playerPaymentCards is a non-null list of nullable PaymentCard
 * entries, and each entry reads only mask and token, both nullable strings. The child list is
 * declared first so it is initialized before __root references it.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.auth.type.GraphQLString
import web.auth.type.PaymentCard

public object GetPlayerCardsQuerySelections {
  private val __playerPaymentCards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mask",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "playerPaymentCards",
      type = PaymentCard.type.list().notNull()
    ).selections(__playerPaymentCards).build()
  )
}
