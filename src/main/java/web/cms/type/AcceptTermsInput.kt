/*
 * Input object carrying a list of AcceptRuleInput entries to accept.
 */
package web.cms.type

data class AcceptTermsInput(
  val rules: List<AcceptRuleInput>
)
