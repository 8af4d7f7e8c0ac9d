/*
 * Immutable holder for a team fragment: nullable id, points, participant count and rewards, plus
 * required multiplier and position. Each reward holds a type, an optional payload and an actionId.
 */
package web.cms.fragment

import com.apollographql.apollo3.api.Fragment

public data class Team(
  public val teamId: String?,
  public val points: String?,
  public val participantCount: Int?,
  public val multiplier: String,
  public val rewards: List<Reward>?,
  public val position: Int,
) : Fragment.Data {
  public data class Reward(
    public val type: String,
    public val payload: Payload?,
    public val actionId: String,
  )

  public data class Payload(
    public val pointsAmount: Int?,
  )
}
