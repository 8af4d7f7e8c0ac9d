/*
 * Routes a binding fragment's navigation and close requests to its hosting MainActivity, and sends
 * an analytics event before opening deposit.
 */
package base

import android.util.Log
import androidx.viewbinding.ViewBinding
import bet.analytics.handlers.AnalyticEventHandler
import bet.core.navigation.MessageRoute
import bet.core_ui.base.BaseBindingFragment
import bet.ui.activity.MainActivity

abstract class BaseBindingMainFragment<T: ViewBinding>: BaseBindingFragment<T>() {

    override fun destinationTo(route: MessageRoute) {
        (requireActivity() as? MainActivity)?.destinationTo(route)
    }

    override fun closeCurrentFragment() {
        try {
            // Falls back to back-press when the host is not a MainActivity or returns false;
            // requireActivity throws IllegalStateException once detached, which is caught below.
            if ((requireActivity() as? MainActivity)?.closeCurrentFragment() != true) activity?.onBackPressed()
        } catch (e: IllegalStateException) {
            Log.d(javaClass.simpleName, "closeCurrentFragment: $e")
        }
    }

    fun navigateToDeposit() {
        AnalyticEventHandler.sendAnalytic(this, "dep_open")
        destinationTo(MessageRoute.ActionOpenDeposit())
    }
}
