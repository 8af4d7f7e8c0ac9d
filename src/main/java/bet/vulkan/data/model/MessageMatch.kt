/*
 * Wraps an Int message as an IMatchMarker whose itemId is its decimal text, e.g. 42 gives "42".
 */
package bet.vulkan.data.model

import bet.vulkan.data.models.mathes.IMatchMarker

class MessageMatch(val message: Int) : IMatchMarker {
    override val itemId: String
        get() = message.toString()
}
