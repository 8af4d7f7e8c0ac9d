/*
 * Describes the cps2Player query: a non-null Cps2Player root object taking no arguments, from
 * which only the non-null Boolean cps2Authorized is selected.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import web.auth.type.Cps2Player
import web.auth.type.GraphQLBoolean

public object GetCps2PlayerQuerySelections {
  /**
   * Declared before __root, which nests it, since object properties initialize in textual order.
   */
  private val __cps2Player: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cps2Authorized",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cps2Player",
      type = Cps2Player.type.notNull()
    )
      .selections(__cps2Player)
      .build()
  )
}
