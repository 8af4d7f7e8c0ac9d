/*
 * Input of four redirect URLs, each defaulting to Optional.Absent, so a URL left unset is omitted
 * from the input rather than sent as null.
 */
package web.cms.type

import com.apollographql.apollo3.api.Optional

data class RedirectUrlsInput(
  val redirectBackUrl: Optional<String?> = Optional.Absent,
  val redirectSuccessUrl: Optional<String?> = Optional.Absent,
  val redirectProgressUrl: Optional<String?> = Optional.Absent,
  val redirectFailUrl: Optional<String?> = Optional.Absent,
)
