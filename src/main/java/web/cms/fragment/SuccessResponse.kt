package web.cms.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * The message of a SuccessResult; it is non-null.
 */
data class SuccessResponse(
  val message: String,
) : Fragment.Data
