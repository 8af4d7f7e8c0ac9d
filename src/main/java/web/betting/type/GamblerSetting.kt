package web.betting.type

/**
 * One gambler setting to change: the same key and value that changeGamblerSetting takes.
 */
public data class GamblerSetting(
  public val key: String,
  public val `value`: String,
)
