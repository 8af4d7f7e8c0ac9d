/*
 * Describes the `cancelTransaction` mutation, which returns a required `PaymentTransaction` whose
 * only selected field is a nullable `id` object. That object is made of a required `kind` string
 * and a required `brand` integer.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import web.auth.type.GraphQLInt
import web.auth.type.GraphQLString
import web.auth.type.PaymentTransaction
import web.auth.type.PaymentTransactionID

public object CancelTransactionMutationSelections {
  private val __id = listOf(
      CompiledField.Builder(
          name = "kind",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "brand",
          type = GraphQLInt.type.notNull()
      ).build()
  )

  private val __cancelTransaction = listOf(
      CompiledField.Builder(
          name = "id",
          type = PaymentTransactionID.type
      ).selections(__id).build()
  )

  /**
   * The argument is named `transactionID`, but it is bound to the variable `transactionId`. The
   * operation's variables must therefore carry the value under the spelling with a lower-case d.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "cancelTransaction",
          type = PaymentTransaction.type.notNull()
      ).arguments(listOf(
          CompiledArgument(
              name = "transactionID",
              value = CompiledVariable("transactionId")
          )
      )).selections(__cancelTransaction).build()
  )
}
