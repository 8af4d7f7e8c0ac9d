/*
 * Holds a subscribe result: the match id on success, else an error message.
 */
package bet.vulkan.ui.state

sealed class BetSubscribeState {
    data class Success(val matchId: String) : BetSubscribeState()

    data class Error(val error: String) : BetSubscribeState()
}
