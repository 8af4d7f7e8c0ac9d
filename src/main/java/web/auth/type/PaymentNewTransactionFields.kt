/*
 * Carries the arguments for creating a new payment transaction: five fields are required, and
 * eight are wrapped in Optional and default to Optional.Absent.
 */
package web.auth.type

import com.apollographql.apollo3.api.Optional

/**
 * With Apollo's Optional, Absent leaves the field out of the sent input, while
 * Optional.Present(null) sends an explicit null.
 */
data class PaymentNewTransactionFields(
  val balanceID: Int,
  val amount: String,
  val currency: String,
  val requisites: Optional<PaymentRequisitesFields?> = Optional.Absent,
  val paySystem: String,
  val systemName: String,
  val refCode: Optional<String?> = Optional.Absent,
  val layoutTheme: Optional<String?> = Optional.Absent,
  val optionType: Optional<PaymentOptionType?> = Optional.Absent,
  val redirectBackURL: Optional<String?> = Optional.Absent,
  val redirectFailURL: Optional<String?> = Optional.Absent,
  val redirectProgressURL: Optional<String?> = Optional.Absent,
  val redirectSuccessURL: Optional<String?> = Optional.Absent
)
