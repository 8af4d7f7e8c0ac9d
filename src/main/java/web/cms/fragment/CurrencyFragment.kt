/*
 * Holds a currency's numeric id, title, code, ISO code and symbol.
 */
package web.cms.fragment

import com.apollographql.apollo3.api.Fragment

data class CurrencyFragment(
	val id: Int,
	val title: String,
	val code: String,
	val isoCode: String,
	val symbol: String,
) : Fragment.Data
