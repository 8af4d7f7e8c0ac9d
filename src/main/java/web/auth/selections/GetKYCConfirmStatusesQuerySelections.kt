/*
 * Describes the KYC confirmation-status query: one argument-free field returning a payload of
 * status values and an update time.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import web.auth.type.GraphQLBoolean
import web.auth.type.KYCConfirmStatusesPayload
import web.auth.type.KYCStatus
import web.auth.type.Time

object GetKYCConfirmStatusesQuerySelections {
  /**
   * The KYCConfirmStatuses payload may be null as a whole. Inside it, confirmStatus and kycStatus
   * are required, while affordabilityCheckStatus and updatedAt may be null. Code reading the
   * result must therefore handle a missing check result or a missing timestamp even when the
   * payload itself exists.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "KYCConfirmStatuses",
      type = KYCConfirmStatusesPayload.type
    ).selections(
      selections = listOf(
        CompiledField.Builder(
          name = "affordabilityCheckStatus",
          type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
          name = "confirmStatus",
          type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "kycStatus",
          type = KYCStatus.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "updatedAt",
          type = Time.type
        ).build()
      )
    ).build()
  )
}
