/*
 * Describes the player-transaction query as a tree of compiled selections. Its one root field,
 * getPlayerTransactions, takes six arguments bound to operation variables and returns transactions
 * whose nested objects (id, option, amount, status, requisites) each have their own selection
 * list. Child lists are declared before the lists that reference them, so each is initialized when
 * its parent is built. __root is the only public entry into the tree.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.auth.type.GraphQLBoolean
import web.auth.type.GraphQLString
import web.auth.type.PaymentStatus
import web.auth.type.PaymentTransaction
import web.auth.type.PaymentTransactionAmount
import web.auth.type.PaymentTransactionID
import web.auth.type.PaymentTransactionMethod
import web.auth.type.PaymentTrasnactionRequisites
import web.auth.type.PaymentWagger
import web.auth.type.TransactionStatus

public object GetPlayerTransactionQuerySelections {
  /**
   * From the transaction id object, only the local identifier is read.
   */
  private val __id: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "local",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __option: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __source: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currencyCode",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The value sits one level deeper than the field name suggests, at amount.source.amount. It is a
   * required String with a nullable currencyCode beside it, both taken from __source.
   */
  private val __amount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "source",
      type = PaymentWagger.type.notNull()
    ).selections(__source).build()
  )

  /**
   * The type field uses TransactionStatus instead of a plain string. The new and finished flags
   * are required booleans. Of the three timestamp strings, only finishedAt may be null.
   */
  private val __status: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = TransactionStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "new",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "finished",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "finishedAt",
      type = GraphQLString.type
    ).build()
  )

  /**
   * All four requisites fields are nullable strings, and their capitalized names must match the
   * schema exactly because GraphQL names are case-sensitive.
   */
  private val __requisites: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "CardMasked",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "Phone",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "Email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "Account",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Every object-typed field per transaction is nullable, while type and isFirst are the only
   * required scalars.
   */
  private val __getPlayerTransactions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = PaymentTransactionID.type
    ).selections(__id).build(),
    CompiledField.Builder(
      name = "option",
      type = PaymentTransactionMethod.type
    ).selections(__option).build(),
    CompiledField.Builder(
      name = "amount",
      type = PaymentTransactionAmount.type
    ).selections(__amount).build(),
    CompiledField.Builder(
      name = "status",
      type = PaymentStatus.type
    ).selections(__status).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "requisites",
      type = PaymentTrasnactionRequisites.type
    ).selections(__requisites).build(),
    CompiledField.Builder(
      name = "isFirst",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The type wrapping reads inside out: notNull(), then list(), then notNull() yields
   * [PaymentTransaction!]!, so neither the list nor any element may be null. Each CompiledArgument
   * refers to an operation variable of the same name, so from, limit, offset, statuses, to and
   * type take the values supplied when the query runs.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getPlayerTransactions",
      type = PaymentTransaction.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument(
        name = "from",
        value = CompiledVariable("from")
      ),
      CompiledArgument(
        name = "limit",
        value = CompiledVariable("limit")
      ),
      CompiledArgument(
        name = "offset",
        value = CompiledVariable("offset")
      ),
      CompiledArgument(
        name = "statuses",
        value = CompiledVariable("statuses")
      ),
      CompiledArgument(
        name = "to",
        value = CompiledVariable("to")
      ),
      CompiledArgument(
        name = "type",
        value = CompiledVariable("type")
      )
    )).selections(__getPlayerTransactions).build()
  )
}
