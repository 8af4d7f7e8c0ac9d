/*
 * Describes the registerTransaction mutation as a three-level tree. The non-null root field takes
 * transactionID from the operation variable of that name and selects a PaymentTransaction, whose
 * only selected field is id. The id list is declared first and registerTransaction next, because
 * each list must be initialized before the list that nests it.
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

object RegisterTransactionMutationSelections {
  /**
   * Fields of the transaction id: kind and local are non-null strings, type may be null, and brand
   * is a non-null Int.
   */
  private val id: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "kind",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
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
   * id is nullable, so the returned transaction may come back without one even though the
   * transaction itself is non-null.
   */
  private val registerTransaction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = PaymentTransactionID.type
    ).selections(id).build()
  )

  private val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "registerTransaction",
      type = PaymentTransaction.type.notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "transactionID",
        value = CompiledVariable("transactionID")
      )
    )
    ).selections(registerTransaction).build()
  )

  val __root: List<CompiledSelection>
    get() = root
}
