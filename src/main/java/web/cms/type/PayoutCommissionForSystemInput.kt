/*
 * Input object holding one required, non-null system name string.
 */
package web.cms.type

data class PayoutCommissionForSystemInput(
  val systemName: String,
)
