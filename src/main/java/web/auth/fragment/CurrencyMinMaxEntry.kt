/*
 * Holds a currency code with min and max values, all nullable strings.
 */
package web.auth.fragment

import com.apollographql.apollo3.api.Fragment

data class CurrencyMinMaxEntry(
  val currencyCode: String?,
  val max: String?,
  val min: String?,
) : Fragment.Data
