/*
 * Pairs an EOptionType with a message and counts as an IPayMarker, like DepositOption.
 */
package bet.vulkan.data.models.profile

data class OptionError(
    val type: EOptionType,
    val message: String
) : IPayMarker
