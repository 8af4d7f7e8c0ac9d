/*
 * Result of a bet subscription: success with its match id, or error text.
 */
package bet.ui.state

sealed class BetSubscribeState{
    data class Success(val matchId:String) :BetSubscribeState()
    data class Error(val error:String) :BetSubscribeState()
}
