/*
 * Sealed two-case flag saying whether odd-change messages are shown or ignored.
 */
package bet.vulkan.ui.state.betslip

sealed class OddChangeMessageState(){
    object Show: OddChangeMessageState()
    object Ignore: OddChangeMessageState()
}
