/*
 * Input object pairing a rule type string with its accepted version strings.
 */
package web.cms.type

data class AcceptRuleInput(
  val type: String,
  val versions: List<String>
)
