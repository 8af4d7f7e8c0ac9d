package web.betting.type

/**
 * Chosen insurance during placing a bet.
 * @param id - id of the insurance
 * @param version - version of the insurance
 */
public data class PlaceBetInsurance(
  public val id: String,
  public val version: String
)
