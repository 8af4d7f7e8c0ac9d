/*
 * Describes the single bonus program lookup: the root field takes the id variable and selects
 * title, id and name, all non-null strings.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import web.cms.type.BonusProgramLocalized
import web.cms.type.GraphQLString

public object GetBonusProgramByIdQuerySelections {
  private val __bonusProgramById: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull(),
    ).build(),
  )

  /**
   * The root type has no notNull(), so bonusProgramById may come back null. The non-null rule on
   * its three child fields applies only when the object is present.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bonusProgramById",
      type = BonusProgramLocalized.type,
    )
      .arguments(listOf(
        CompiledArgument(
          name = "id",
          value = CompiledVariable("id")
        )
      ))
      .selections(__bonusProgramById)
      .build()
  )
}
