/*
 * Holds one global, nullable handler for MessageRoute values; it stays null until something
 * assigns it.
 */
package bet.core.navigation

object NavigationModuleContainer {
    var actionRoute: ((MessageRoute) -> Unit)? = null
}
