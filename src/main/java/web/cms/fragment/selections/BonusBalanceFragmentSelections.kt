/*
 * Declares the selection for a bonus balance: mostly required scalars, plus two nested objects,
 * the list of groups and an optional currency. The nested selections are private and are declared
 * before __root, which refers to them. Types are mixed: id, typeId, percentage and wager are
 * integers, the sums and balance are floats, and the template and player ids are strings.
 */
package web.cms.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import web.cms.type.BonusBalanceGroup
import web.cms.type.Currency
import web.cms.type.DateTime
import web.cms.type.GraphQLBoolean
import web.cms.type.GraphQLFloat
import web.cms.type.GraphQLInt
import web.cms.type.GraphQLString

public object BonusBalanceFragmentSelections {
  /**
   * Each group supplies a required name and a required isActive flag.
   */
  private val __groups: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isActive",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * When a currency is present, code, isoCode and symbol are all required strings.
   */
  private val __currency: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isoCode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "symbol",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * groups must be a list without null elements. currency and deletedAt are the only fields that
   * may be null, while isDeleted is always required.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "balanceProgramTemplateId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "groups",
      type = BonusBalanceGroup.type.notNull().list().notNull()
    ).selections(__groups).build(),
    CompiledField.Builder(
      name = "percentage",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "expiredAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "wager",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayWager",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "typeId",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rechargedRefundSum",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "balance",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "refundSum",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rechargedRefundSum",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = Currency.type
    ).selections(__currency).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "playerId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isDeleted",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "deletedAt",
      type = DateTime.type
    ).build()
  )
}
