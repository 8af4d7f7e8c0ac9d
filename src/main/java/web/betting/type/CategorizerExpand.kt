/*
 * Input flags that request per-sport counts of live, pre-match, outright or match events. Each
 * flag defaults to Absent and stays unsent.
 */
package web.betting.type

import com.apollographql.apollo3.api.Optional

public data class CategorizerExpand(
  public val countLiveEventsBySport: Optional<Boolean?> = Optional.Absent,
  public val countPreMatchEventsBySport: Optional<Boolean?> = Optional.Absent,
  public val countOutrightEventsBySport: Optional<Boolean?> = Optional.Absent,
  public val countMatchEventsBySport: Optional<Boolean?> = Optional.Absent,
)
