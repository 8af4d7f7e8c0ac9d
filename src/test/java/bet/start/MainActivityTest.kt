package bet.start

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import bet.R
import bet.core.network.AppNetworkService
import bet.graphql.web.betting.factory.WebServiceFactory
import bet.ui.activity.MainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import stubs.server.StandInServer

/** The start: bet.GGApp and MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = bet.GGApp::class)
class MainActivityTest {

    companion object {
        /**
         * A single server serves every test here. start(0) takes any free port, and the URL it
         * returns becomes the app's server address, so it has to be set before the first activity
         * is built.
         */
        private val server = StandInServer()

        @BeforeClass @JvmStatic
        fun startServer() { WebServiceFactory.serverUrl = server.start(0) }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * This is kept so tearDown can take the activity to the end of its lifecycle. It stays null
     * when a test fails before building one, and the safe calls then skip the teardown of the
     * activity.
     */
    private var controller: ActivityController<MainActivity>? = null

    // The activity is destroyed, so that its collectors of the app-wide flows end with the test;
    // GGApp starts Koin for each test's application.
    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        stopKoin()
    }

    private fun started(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { controller = it }.setup().get()
        // The limit is 60 seconds of real time. On a timeout the loop just ends and the test's own
        // assertions report the state that was left.
        val end = System.currentTimeMillis() + 60_000
        // The start is over when the splash is gone and the setup that waits for the app's language
        // (the network monitor's screens among it) has run: the splash may go first.
        while ((activity.isSplashScreenOpen() || !activity.viewBinding.ivTryRefreshNetwork.hasOnClickListeners()) && System.currentTimeMillis() < end) {
            // Runs what the background threads have posted to the main thread so far; the sleep
            // gives those threads time to post more.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // One more pass, so that work queued during the last loop step has run before anything is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun startEndsOnTheHomeTabWithTheFiveTabs() {
        val activity = started()
        assertFalse("the splash is gone", activity.isSplashScreenOpen())
        val bar = activity.viewBinding.bottomNavigation
        // Compares the item ids in menu order, so a reordered bar fails even when the same five
        // tabs are present.
        assertEquals(
            listOf(R.id.nav_home, R.id.nav_gg_bets, R.id.navigation_casino, R.id.nav_gg_cupon_bet, R.id.nav_profile),
            (0 until bar.menu.size()).map { bar.menu.getItem(it).itemId }
        )
        assertEquals(R.id.nav_home, bar.selectedItemId)
        assertTrue("home is a main screen", activity.currentDestinationIsValid())
        // A guest has no bets of their own: the coupon tab is hidden.
        assertFalse(bar.menu.findItem(R.id.nav_gg_cupon_bet).isVisible)
        assertTrue(activity.application is bet.GGApp)
    }

    @Test
    fun eachTabOpensItsStartScreenAndBackReturnsToHome() {
        val activity = started()
        val bar = activity.viewBinding.bottomNavigation
        val startScreens = listOf(
            R.id.nav_gg_bets to R.id.betsFragment,
            R.id.navigation_casino to R.id.lobbyCasinoFragment,
            R.id.nav_gg_cupon_bet to R.id.betsHistoryFragment2,
            R.id.nav_profile to R.id.profileFragment,
            R.id.nav_home to R.id.homeFragment
        )
        // Each switch idles the looper so the navigation has committed before the current
        // destination is read. Home comes last, so the loop also checks a return to the first tab.
        for ((tab, screen) in startScreens) {
            bar.selectedItemId = tab
            shadowOf(Looper.getMainLooper()).idle()
            val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
            assertEquals(screen, host.navController.currentDestination?.id)
            assertTrue(activity.currentDestinationIsValid())
        }

        // From a tab other than home, back must switch the bar to home rather than leave the
        // activity.
        bar.selectedItemId = R.id.nav_gg_bets
        shadowOf(Looper.getMainLooper()).idle()
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.nav_home, bar.selectedItemId)
    }

    @Test
    fun losingWifiWhileTheMobileNetworkStaysUpShowsNoLostNetworkScreen() {
        val activity = started()
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Two distinct fake networks that the monitor can tell apart.
        val wifi = ShadowNetwork.newInstance(1)
        val mobile = ShadowNetwork.newInstance(2)
        // The callbacks of the app's network monitor: the device is on Wi-Fi and mobile data.
        val callbacks = shadowOf(cm).networkCallbacks.filter { it.javaClass.name.startsWith(AppNetworkService::class.java.name) }
        // The class name filter also matches nested and anonymous classes of AppNetworkService, so
        // only the monitor's callbacks are driven and any other registered callbacks stay
        // untouched.
        callbacks.forEach { it.onAvailable(wifi); it.onAvailable(mobile) }
        // Losing one of two networks must leave the screen hidden. Only losing the last network
        // shows it, and a network coming back hides it again.
        callbacks.forEach { it.onLost(wifi) }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.viewBinding.lostNetworkView.isVisible)
        callbacks.forEach { it.onLost(mobile) }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.viewBinding.lostNetworkView.isVisible)
        callbacks.forEach { it.onAvailable(mobile) }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.viewBinding.lostNetworkView.isVisible)
    }
}
