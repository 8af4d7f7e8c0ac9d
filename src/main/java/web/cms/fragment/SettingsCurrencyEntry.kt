/*
 * Currency code with optional, untyped minimum and maximum values.
 */
package web.cms.fragment

import com.apollographql.apollo3.api.Fragment

data class SettingsCurrencyEntry(
  val currencyCode: String,
  val min: Any?,
  val max: Any?
) : Fragment.Data
