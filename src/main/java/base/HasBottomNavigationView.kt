/*
 * Exposes an optional bottom navigation view, nullable because a layout may lack one.
 */
package base

import com.google.android.material.bottomnavigation.BottomNavigationView

interface HasBottomNavigationView {
    val bottomNavigationView: BottomNavigationView?
}
