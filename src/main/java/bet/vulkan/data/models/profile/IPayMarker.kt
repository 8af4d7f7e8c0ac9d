/*
 * An empty marker interface that both DepositOption and OptionError implement, so either fits one
 * type.
 */
package bet.vulkan.data.models.profile

interface IPayMarker {
}
