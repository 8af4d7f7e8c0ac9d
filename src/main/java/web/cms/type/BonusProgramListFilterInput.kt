package web.cms.type

import com.apollographql.apollo3.api.Optional

/**
 * Filter input for bonus program list
 */
data class BonusProgramListFilterInput(
  /**
   * Type of bonus
   */
  val types: Optional<List<BonusTypeEnum>> = Optional.Absent,
  /**
   * Category of bonus programs
   */
  val category: Optional<String?> = Optional.Absent,
  /**
   * Make results active or inactive
   */
  val active: Optional<Boolean?> = Optional.Absent,
)
