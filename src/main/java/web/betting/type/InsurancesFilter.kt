package web.betting.type

import com.apollographql.apollo3.api.Optional

/**
 * Describes filter for insurances
 * @param onlyActual - show only insurances that are actual at the moment of the query
 */
public data class InsurancesFilter(
  public val onlyActual: Optional<Boolean?> = Optional.Absent
)
