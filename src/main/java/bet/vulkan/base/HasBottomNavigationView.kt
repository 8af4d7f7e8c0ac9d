/*
 * Contract for hosts that may expose a bottom navigation bar, or null when they have none.
 */
package bet.vulkan.base

import com.google.android.material.bottomnavigation.BottomNavigationView

abstract interface HasBottomNavigationView {
    val bottomNavigationView: BottomNavigationView?
}
