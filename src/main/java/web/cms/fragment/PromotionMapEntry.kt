/*
 * Holds one promotion key/value pair and its currency as a fragment.
 */
package web.cms.fragment

import com.apollographql.apollo3.api.Fragment

data class PromotionMapEntry(
  val valueCurrency: String,
  val key: String,
  val `value`: String
) : Fragment.Data
