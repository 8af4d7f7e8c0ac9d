/*
 * Input pairing a profile's tax number string with its TaxTypeEnum kind.
 */
package web.cms.type

data class ProfileTaxNumberInput(
  val number: String,
  val type: TaxTypeEnum,
)
