/*
 * Describes the player-limits query as Apollo compiled selections. The root field, which takes no
 * arguments, returns a non-null list of limits. Each limit can nest an interval object and a list
 * of money entries. Several fields in this tree are nullable, so readers must handle absent
 * values, and the nested lists are declared before the lists that use them.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.cms.type.DateTime
import web.cms.type.GraphQLInt
import web.cms.type.GraphQLString
import web.cms.type.Interval
import web.cms.type.Limit
import web.cms.type.LimitMoney

public object GetUserLimitsQuerySelections {
  /**
   * Only days lacks notNull() in this list, so it is the only interval field allowed to be null.
   * The interval object itself is optional, because its parent field is nullable.
   */
  private val __interval: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "days",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "d",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "m",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "h",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "m",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Each money entry is a pair of non-null strings, value and field.
   */
  private val __money: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "field",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Only type and createdAt are always present. Period, finishAt and interval are nullable. Money
   * is typed [LimitMoney!]: the list may be null, but any list that is returned has no null
   * elements.
   */
  private val __playerLimits: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "period",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "finishAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "interval",
      type = Interval.type
    ).selections(__interval).build(),
    CompiledField.Builder(
      name = "money",
      type = LimitMoney.type.notNull().list()
    ).selections(__money).build()
  )

  /**
   * The wrapping gives [Limit!]!, so an empty list is possible, but a null list or a null limit is
   * not.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "playerLimits",
      type = Limit.type.notNull().list().notNull()
    ).selections(__playerLimits).build()
  )
}
