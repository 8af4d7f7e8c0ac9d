/*
 * Tests the isValidAction extension on NavController against the real nav_profile graph. The
 * controller is built on the application context with a stub navigator registered under the
 * "fragment" name, so the graph inflates without any fragments being created, and setGraph leaves
 * it on the start destination. Actions of that start screen and global actions must be valid,
 * while an action of a screen from another graph must not be.
 */
package bet.utils

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import bet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NavigationExtensionsTest {

    /** Stands in for the fragment navigator: it only records where the controller is. */
    @Navigator.Name("fragment")
    class RecordingNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
        override fun popBackStack() = true
    }

    private fun profileController() = NavController(RuntimeEnvironment.getApplication()).apply {
        // The navigator has to be registered before setGraph, because inflating the graph needs a
        // navigator for each destination type.
        navigatorProvider.addNavigator(RecordingNavigator())
        setGraph(R.navigation.nav_profile)
    }

    @Test
    fun profileGraphStartsAtTheProfileScreen() {
        assertEquals(R.id.profileFragment, profileController().currentDestination?.id)
    }

    @Test
    fun actionsOfTheCurrentScreenAndGlobalActionsAreValid() {
        val controller = profileController()
        assertTrue(controller.isValidAction(R.id.action_profileFragment_to_kycMainFragment))
        assertTrue(controller.isValidAction(R.id.action_global_fragmentLogin))
        assertFalse(controller.isValidAction(R.id.action_betsFragment_to_allEventsFragment))
    }
}
