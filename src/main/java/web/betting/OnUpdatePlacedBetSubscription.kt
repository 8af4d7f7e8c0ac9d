/*
 * Defines a GraphQL subscription with no variables that receives updates to a placed bet: its
 * status, the odds, markets and sport events it covers, and the reasons it was declined. The class
 * gives the Apollo runtime the operation text, its identifier and name, a root field built from
 * the generated selections, and a response adapter that parses each pushed payload into the nested
 * data classes. Those classes follow the shape of the query, and each inline fragment becomes a
 * nullable field.
 */
package web.betting

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import web.betting.adapter.OnUpdatePlacedBetSubscription_ResponseAdapter
import web.betting.selections.OnUpdatePlacedBetSubscriptionSelections
import web.betting.type.BetStatus
import web.betting.type.RestrictionType

public class OnUpdatePlacedBetSubscription : Subscription<OnUpdatePlacedBetSubscription.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  /**
   * The operation declares no variables, so nothing is written and the body stays empty.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
  }

  public override fun adapter(): Adapter<OnUpdatePlacedBetSubscription.Data> =
      OnUpdatePlacedBetSubscription_ResponseAdapter.Data.obj()

  /**
   * Pairs the schema's Subscription root type with the generated selection tree, so the runtime
   * knows which fields each payload carries.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", type = web.betting.type.Subscription.type
  )
    .selections(OnUpdatePlacedBetSubscriptionSelections.__root)
    .build()

  /**
   * The operation has no state, so equality depends only on the class: any two instances are equal
   * and hash alike.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public data class Data(
    public val onUpdateBet: OnUpdateBet,
  ) : Subscription.Data

  public data class OnUpdateBet(
    public val __typename: String,
    public val id: String,
    public val status: BetStatus,
    public val odds: List<Odd>,
    public val declineReason: String,
    public val declineContext: List<DeclineContext>,
  )

  public data class Odd(
    public val odd: Odd1,
    public val market: Market,
    public val sportEvent: SportEvent,
  )

  /**
   * Holds the inner odd { id } selection, kept apart from the list element type Odd.
   */
  public data class Odd1(
    public val id: String,
  )

  public data class Market(
    public val id: String,
  )

  public data class SportEvent(
    public val id: String,
  )

  /**
   * Non-null only when the context's concrete type is BetDeclineContextRestrictions, matching the
   * "... on" fragment in the query.
   */
  public data class DeclineContext(
    public val __typename: String,
    public val onBetDeclineContextRestrictions: OnBetDeclineContextRestrictions?,
  )

  public data class OnBetDeclineContextRestrictions(
    public val restrictions: List<Restriction>,
    public val type: String,
  )

  /**
   * Each restriction carries its player-limit fields only when its concrete type is
   * PlayerLimitRestriction.
   */
  public data class Restriction(
    public val __typename: String,
    public val onPlayerLimitRestriction: OnPlayerLimitRestriction?,
  )

  public data class OnPlayerLimitRestriction(
    public val type: RestrictionType,
    public val reason: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "cf94a4067ae682143f485f8447b798beea45c0f8745464a27bb75326a7045a90"

    public const val OPERATION_NAME: String = "onUpdatePlacedBet"

    /**
     * The getter returns the same text on every call. It must stay in step with OPERATION_NAME and
     * the selections used by rootField() and the adapter.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "subscription onUpdatePlacedBet { onUpdateBet { __typename id status odds { odd { id } market { id } sportEvent { id } } declineReason declineContext { __typename ... on BetDeclineContextRestrictions { restrictions { __typename ... on PlayerLimitRestriction { type reason } } type } } } }"
  }
}
