/*
 * Wraps an integer message as a match list item, using its text as item id.
 */
package bet.data.model

import bet.core_models.matches.IMatchMarker

class MessageMatch(val message:Int) : IMatchMarker {
    override fun getItemId(): String
    = message.toString()

}
