/*
 * One-case sealed hierarchy; its case carries a nullable ref and map.
 */
package bet.analytics.funnel

sealed class FunnelAction {
    data class AMPInstallAction(val ref: String?, val affData: Map<String,String>?) : FunnelAction()
}
