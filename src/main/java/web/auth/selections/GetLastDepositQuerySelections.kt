/*
 * Describes the query for a deposit transaction chosen by a filter, reading whether it is the
 * first deposit and what type it is.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import web.auth.type.GraphQLBoolean
import web.auth.type.GraphQLString
import web.auth.type.PaymentTransaction

object GetLastDepositQuerySelections {
   /**
    * filter receives the fixed literal "last" rather than a variable, so callers of this query
    * cannot ask for any other filter. getDepositTxWithFilter is declared non-null, so a null
    * transaction in the response does not fit this selection's type. isFirst and type are both
    * required.
    */
   val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getDepositTxWithFilter",
      type = PaymentTransaction.type.notNull()
    ).arguments(
      arguments = listOf(CompiledArgument(
          name = "filter",
          value = "last"
        )
      )
    ).selections(
      selections = listOf(
        CompiledField.Builder(
          name = "isFirst",
          type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "type",
          type = GraphQLString.type.notNull()
        ).build()
      )
    ).build()
  )
}
