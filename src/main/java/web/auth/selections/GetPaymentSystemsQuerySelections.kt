/*
 * Describes the response shape of the payment-systems query: getPaymentSystems holds a required
 * systems list, and each system holds an id object with type and name. The nested lists are
 * declared innermost first so each exists when the list above it is initialized, and every field
 * in the tree is non-null.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.auth.type.GraphQLString
import web.auth.type.PaymentSystemElement
import web.auth.type.PaymentSystemID
import web.auth.type.PaymentSystems

object GetPaymentSystemsQuerySelections {
  private val __id: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __systems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = PaymentSystemID.type.notNull()
    ).selections(__id).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * systems is a non-null list of non-null PaymentSystemElement entries, each read with __systems.
   */
  private val __getPaymentSystems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "systems",
      type = PaymentSystemElement.type.notNull().list().notNull()
    ).selections(__systems).build()
  )

  /**
   * Public entry point of the tree; getPaymentSystems itself is required.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getPaymentSystems",
      type = PaymentSystems.type.notNull()
    ).selections(__getPaymentSystems).build()
  )
}
