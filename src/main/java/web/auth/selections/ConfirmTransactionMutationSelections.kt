/*
 * Describes the transaction-confirmation mutation as a tree of selections. The root field
 * confirmTransaction returns a non-null PaymentTransaction, and its id, method, amount and balance
 * fields each carry their own nested selection list. The private lists are declared leaf first
 * because Kotlin initializes object properties in declaration order. If __root or any parent list
 * were moved above a child it references, that child would still be null when the parent is built.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import web.auth.type.GraphQLInt
import web.auth.type.GraphQLString
import web.auth.type.PaymentBalance
import web.auth.type.PaymentCurrency
import web.auth.type.PaymentPlayer
import web.auth.type.PaymentTransaction
import web.auth.type.PaymentTransactionAmount
import web.auth.type.PaymentTransactionID
import web.auth.type.PaymentTransactionMethod

public object ConfirmTransactionMutationSelections {
  /**
   * Sub-selection for the transaction id: kind as a non-null String and brand as a non-null Int.
   */
  private val __id: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "kind",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "brand",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * The nested id field under method is typed PaymentTransactionMethod and selects only a non-null
   * type String from it.
   */
  private val __id1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Selection for method: a non-null name plus a nullable id object that descends into __id1.
   */
  private val __method: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = PaymentTransactionMethod.type
    ).selections(__id1)
        .build()
  )

  /**
   * Leaf pair under the currecncy field, source and target, both non-null Strings. The field name
   * is used as spelled in __amount.
   */
  private val __currecncy: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "source",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "target",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * amount selects only currecncy, a non-null PaymentCurrency object resolved through __currecncy.
   */
  private val __amount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currecncy",
      type = PaymentCurrency.type.notNull()
    ).selections(__currecncy)
        .build()
  )

  /**
   * Player sub-selection, which holds only the non-null id String.
   */
  private val __player: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Balance selection: non-null id and type Strings plus a non-null player object resolved through
   * __player.
   */
  private val __balance: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "player",
      type = PaymentPlayer.type.notNull()
    ).selections(__player)
        .build()
  )

  /**
   * Fields of the returned transaction. All four are nullable objects, so any of them may come
   * back null even though confirmTransaction itself is non-null.
   */
  private val __confirmTransaction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = PaymentTransactionID.type
    ).selections(__id)
        .build(),
    CompiledField.Builder(
      name = "method",
      type = PaymentTransactionMethod.type
    ).selections(__method)
        .build(),
    CompiledField.Builder(
      name = "amount",
      type = PaymentTransactionAmount.type
    ).selections(__amount)
        .build(),
    CompiledField.Builder(
      name = "balance",
      type = PaymentBalance.type
    ).selections(__balance)
        .build()
  )

  /**
   * The three arguments currency, smsCode and transactionID each read the operation variable of
   * the same name. The result object is then resolved through __confirmTransaction.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "confirmTransaction",
      type = PaymentTransaction.type.notNull()
    ).arguments(listOf(
        CompiledArgument(
          name = "currency",
          value = CompiledVariable("currency")
        ),
        CompiledArgument(
          name = "smsCode",
          value = CompiledVariable("smsCode")
        ),
        CompiledArgument(
          name = "transactionID",
          value = CompiledVariable("transactionID")
        )
      )).selections(__confirmTransaction)
        .build()
  )
}
