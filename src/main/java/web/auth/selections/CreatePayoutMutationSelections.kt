/*
 * Describes the payout mutation. createPayouts returns a non-null Link, and its __typename, link
 * type and url are always selected. When the concrete type is MultipleLink, a non-null list of
 * transactions with their ids is also selected. The selection lists are declared leaf first, so
 * each one already exists when its parent references it during object initialization.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.auth.type.GraphQLInt
import web.auth.type.GraphQLString
import web.auth.type.Link
import web.auth.type.PaymentLinkType
import web.auth.type.PaymentTransaction
import web.auth.type.PaymentTransactionID

public object CreatePayoutMutationSelections {
  /**
   * Transaction id fields: type is nullable, while kind, local and brand are non-null.
   */
  private val __id: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "kind",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "local",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "brand",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Each transaction contributes only its nullable id object.
   */
  private val __transactions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = PaymentTransactionID.type
    ).selections(__id)
        .build()
  )

  /**
   * transactions is a non-null list of non-null PaymentTransaction items. An empty list still
   * satisfies both notNull wrappers.
   */
  private val __onMultipleLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "transactions",
      type = PaymentTransaction.type.notNull().list().notNull()
    ).selections(__transactions)
        .build()
  )

  /**
   * __typename is requested so the response reports the concrete type. The MultipleLink fragment
   * applies only when that name is MultipleLink; for any other type, only __typename, type and url
   * are read.
   */
  private val __createPayouts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = PaymentLinkType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MultipleLink",
      possibleTypes = listOf("MultipleLink")
    ).selections(__onMultipleLink)
        .build()
  )

  /**
   * Unlike the other selections, req is built inline as an object with six fields, each bound to
   * its own variable. Its requisites entry reads the variable req, so the argument named req and
   * the variable req are different things.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createPayouts",
      type = Link.type.notNull()
    ).arguments(listOf(
        CompiledArgument(
          name = "req",
          value = mapOf("amount" to CompiledVariable("amount"), "currency" to
                CompiledVariable("currency"), "paySystem" to CompiledVariable("paySystem"),
                "systemName" to CompiledVariable("systemName"), "balanceID" to
                CompiledVariable("balanceID"), "requisites" to CompiledVariable("req"))
        )
      )).selections(__createPayouts)
        .build()
  )
}
