/*
 * Describes the response shape of a KYC status query: the root field kyc takes no arguments and
 * selects a boolean flag, a status string and a journal list whose entries carry an id and a
 * reason code.
 */
package web.cms.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import web.cms.type.GraphQLBoolean
import web.cms.type.GraphQLString
import web.cms.type.KycJournalLog
import web.cms.type.KycType

@Suppress(
  "RedundantVisibilityModifier",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "PrivatePropertyName",
  "unused",
  "ClassName",
  "REDUNDANT_PROJECTION",
  "DEPRECATION"
)
public object GetKycVerifiedStatusQuerySelections {
  private val __journal = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "systemReasonCode",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * journal is typed [KycJournalLog!]!, so both the list and each item are required; an empty list
   * is still a valid value, whereas a null one is not.
   */
  private val __kyc = listOf(
    CompiledField.Builder(
      name = "confirmStatus",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "journal",
      type = KycJournalLog.type.notNull().list().notNull()
    ).selections(__journal).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "kyc",
      type = KycType.type.notNull()
    ).selections(__kyc).build()
  )
}
