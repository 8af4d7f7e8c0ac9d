package web.betting.type

/**
 * Date-time range input; both ends are strings in the server's date format.
 */
public data class DateRange(
  public val from: String,
  public val to: String,
)
