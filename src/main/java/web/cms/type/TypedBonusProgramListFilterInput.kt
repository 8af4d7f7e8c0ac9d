package web.cms.type

import com.apollographql.apollo3.api.Optional

/**
 * Filtration criteria.
 */
data class TypedBonusProgramListFilterInput(
  /**
   * Filter bonus program by specific category.
   */
  val category: Optional<String?> = Optional.Absent,
  /**
   * Display only active bonus programs.
   */
  val active: Optional<Boolean?> = Optional.Absent,
  /**
   * Include bonus programs for specified Display Type
   */
  val displayInType: Optional<String?> = Optional.Absent,
)
