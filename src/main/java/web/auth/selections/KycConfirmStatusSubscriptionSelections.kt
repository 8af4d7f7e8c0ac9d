/*
 * Describes the fields requested by the KYC status-change subscription: a non-null
 * onKYCVerificationStatusUpdated object that reports the status before and after the change.
 */
package web.auth.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import web.auth.type.KYCStatus
import web.auth.type.KYCVerificationStatusUpdatedPayload

public object KycConfirmStatusSubscriptionSelections {
  /**
   * Both values use the KYCStatus enum type and are non-null, so each event carries both the
   * previous and the new status.
   */
  private val __onKYCVerificationStatusUpdated: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "newStatus",
      type = KYCStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "previousStatus",
      type = KYCStatus.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "onKYCVerificationStatusUpdated",
      type = KYCVerificationStatusUpdatedPayload.type.notNull()
    ).selections(__onKYCVerificationStatusUpdated)
    .build()
  )
}
