/*
 * Describes the argument-free unacceptedTermsAndConditionsLogs query as Apollo compiled
 * selections, nested three levels: the root result holds a logs list of FrontendServiceResult,
 * each with a type and its own logs list, whose entries carry id, version and log. __logs1 is the
 * innermost list and is declared first so __logs can nest it.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection

import web.cms.type.FrontendServiceResult
import web.cms.type.FrontendServiceResultLog
import web.cms.type.GraphQLString
import web.cms.type.UnacceptedLogsResultType

public object TermsAndConditionsQuerySelections {
  private val __logs1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "version",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "log",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Two fields named logs exist at different depths; the suffix 1 keeps the inner list's name
   * apart from this one, and both are typed as non-null lists of non-null items.
   */
  private val __logs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "logs",
      type =
          FrontendServiceResultLog.type.notNull().list().notNull()
    ).selections(__logs1).build()
  )

  private val __unacceptedTermsAndConditionsLogs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "logs",
      type = FrontendServiceResult.type.notNull().list().notNull()
    ).selections(__logs).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "unacceptedTermsAndConditionsLogs",
      type = UnacceptedLogsResultType.type.notNull()
    ).selections(__unacceptedTermsAndConditionsLogs).build()
  )
}
