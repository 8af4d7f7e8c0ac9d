/*
 * Describes the response shape of the payment-methods query as nested compiled selections:
 * getPaymentMethods holds a required methods list, each method holds an id object, and that id
 * holds a system object. Each private list is the selection set of one of those objects and is
 * declared before the list that uses it, because the object's initializers run in order. __root
 * ties them together, and every field in the tree is non-null.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.auth.type.GraphQLString
import web.auth.type.PaymentMethodElement
import web.auth.type.PaymentMethodID
import web.auth.type.PaymentSystemClass
import web.auth.type.PaymentSystemMethods

object GetPaymentMethodsQuerySelections {
  private val __system: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Selection set for a method's id, which nests the system object, read through __system,
   * alongside three plain required strings.
   */
  private val __id: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "system",
      type = PaymentSystemClass.type.notNull()
    ).selections(__system).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "common",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __methods: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = PaymentMethodID.type.notNull()
    ).selections(__id).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * methods is [PaymentMethodElement!]!: both the list and each element are required, and each
   * element is read with __methods.
   */
  private val __getPaymentMethods: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "methods",
      type = PaymentMethodElement.type.notNull().list().notNull()
    ).selections(__methods).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getPaymentMethods",
      type = PaymentSystemMethods.type.notNull()
    ).selections(__getPaymentMethods).build()
  )
}
