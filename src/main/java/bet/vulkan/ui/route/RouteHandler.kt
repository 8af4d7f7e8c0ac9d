/*
 * Turns MessageRoute requests into tab switches and NavController navigations for a
 * bottom-navigation activity, one step at a time. addDestination checks the route against the
 * user's state and the visible screen: blocked routes are parked in historyStack and reported
 * through restrictionRuleAction, and allowed ones are queued in routeList. Each fragment
 * back-stack change runs the bindRoute listener, which retries a parked route or calls nextRoute
 * to take the next queued step. Tab ids left by a tab switch go to backStack, which
 * backStackAction uses to return to the earlier tab on back. bindRoute must be called before
 * routing so the tab bar and user-state providers are set.
 */
package bet.vulkan.ui.route

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import bet.core.navigation.MessageRoute
import bet.core.navigation.RouteRuleType
import bet.core.product_type.EProductType
import bet.core.product_type.productType
import bet.graphql.web.auth.data.EUserState
import bet.vulkan.R
import bet.vulkan.data.model.profile.UserStateData
import bet.vulkan.ui.fragments.profile.personal.ProfilePersonalInfoFragment
import bet.vulkan.ui.fragments.profile.support.SupportChatFragment
import bet.vulkan.utils.checkUserStatus
import bet.vulkan.utils.isValidAction
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.LinkedList

class RouteHandler(private val activity: AppCompatActivity) {

    companion object {
        private val TAG = RouteHandler::class.simpleName
    }

    /**
     * Providers are read on each use, so the tab bar and user state come from the moment of the
     * call.
     */
    private var bottomAction: (() -> BottomNavigationView)? = null
    private var currentUserState: (() -> UserStateData?)? = null

    var ignoreFragments: ((Fragment?) -> Boolean)? = null

    /**
     * Set when a navigation asked to clear the back stack, so the next back press goes to the
     * graph's start instead.
     */
    private var isClearNavGraph = false
    /**
     * Set when the profile must be reset but its tab is not shown; the listener does the reset
     * once the profile graph is current.
     */
    private var isRecreateProfile = false

    /**
     * Queued navigation steps; the head stays queued while a tab switch or root navigation runs,
     * then the listener continues it.
     */
    private val routeList = LinkedList<RouteAction>()
    /**
     * Graph ids of tabs left by route-driven tab switches.
     */
    private val backStack = LinkedList<RouteAction>()
    /**
     * Routes blocked by a restriction, retried from the head once the restriction no longer
     * applies.
     */
    private val historyStack = LinkedList<MessageRoute>()

    /**
     * The controller is fetched through a lambda, so the processor always uses the current tab's
     * controller.
     */
    private val destinationProcessor = DestinationsProcessor { getCurrentNavController() }

    var restrictionRuleAction: ((RestrictionRule) -> Unit)? = null

    /**
     * When backStack holds entries and the current tab's own stack is empty, back selects the
     * earlier tab instead of running action. If that entry is for the current graph, it is dropped
     * and action runs.
     */
    fun backStackAction(action: () -> Unit) {
        val currentNavController = getCurrentNavController()
        if (isClearNavGraph) {
            currentNavController.navigate(currentNavController.graph.startDestinationId)
            isClearNavGraph = false
            backStack.poll()?.controllerId?.let {
                if (currentNavController.graph.id != it) {
                    bottomAction?.invoke()?.selectedItemId = it
                }
            }
            return
        }
        if (backStack.isEmpty()) {
            action()
            return
        }
        if (getCurrentNavFragment().childFragmentManager.backStackEntryCount == 0) {
            backStack.poll()?.controllerId?.let {
                if (currentNavController.graph.id != it) {
                    bottomAction?.invoke()?.selectedItemId = it
                    return
                }
            }
        }
        action()
    }

    /**
     * A parked route is only retried when routeList is empty, so it never interleaves with a
     * queued route.
     */
    fun bindRoute(bottomBar: () -> BottomNavigationView, userState: () -> UserStateData) {
        bottomAction = bottomBar
        currentUserState = userState
        bindChangeFragmentListener {
            if (ignoreFragments?.invoke(getCurrentVisibleFragment()) == true) {
                return@bindChangeFragmentListener
            }
            if (isRecreateProfile && getCurrentNavController().graph.id == R.id.nav_profile) {
                navigateToParent()
                isRecreateProfile = false
                return@bindChangeFragmentListener
            }

            if (historyStack.isNotEmpty() && checkCondition(historyStack.first) == null && routeList.isEmpty()) {
                historyStack.poll()?.let {
                    addDestination(it)
                    return@bindChangeFragmentListener
                }
            }
            nextRoute()
        }
    }

    /**
     * RestrictionRule.Empty drops the route silently; any other rule parks it and reports the
     * rule. The first callback appends actions but skips one equal to the queue's tail; the
     * trailing callback starts processing.
     */
    fun addDestination(route: MessageRoute) {
        val rule = checkCondition(route)
        when {
            rule == RestrictionRule.Empty -> return
            rule != null -> {
                historyStack.add(route)
                restrictionRuleAction?.invoke(rule)
            }
            else -> {
                destinationProcessor.parseRoute(route, {
                    if (routeList.lastOrNull() != it) {
                        routeList.add(it)
                    }
                }) { nextRoute() }
            }
        }
    }

    /**
     * If the profile tab is shown, it goes to its start now; otherwise the reset waits for the
     * back-stack listener.
     */
    fun restartProfile() {
        if (getCurrentNavController().graph.id == R.id.nav_profile) {
            navigateToParent()
        } else {
            isRecreateProfile = true
        }
    }

    fun navigateToParent() {
        getCurrentNavController().navigate(getCurrentNavController().graph.startDestinationId)
    }

    private fun addToBackStack(controller: Int) {
        // contains uses RouteAction equality, so one graph id is recorded at most once.
        RouteAction(controller, null).also { if (!backStack.contains(it)) backStack.offer(it) }
    }

    /**
     * Cases are tried in order. Example: a queued action for another tab reaches the last case,
     * which saves the current graph id and selects the action's tab; the tab change runs the
     * listener, which calls this again and now matches a same-graph case.
     */
    private fun nextRoute() {
        val currentNavController = getCurrentNavController()
        val action = routeList.firstOrNull() ?: return
        val destination = getDestination(action, currentNavController)  // destination - следующий экран
        when {
            destination != null && isValidAction(currentNavController, destination) -> {
                printRoute("action 2 ${getRouteName(action.controllerId)} destination ${getRouteName(destination)}")
                val routeAction = routeList.poll()
                routeAction?.let { currentNavController.navigate(destination, it.args) }
                if (routeAction?.isClearBackStack == true) isClearNavGraph = true
            }
            (action.destinationId != null || action.destinationIdList != null) &&
                    currentNavController.graph.id == action.controllerId -> {
                printRoute("action 3 ${getRouteName(action.controllerId)} destination ${getRouteName(destination)}")
                val root = getCurrentNavController().graph.startDestinationId
                if (getCurrentNavController().currentDestination?.id == root) {
                    routeList.poll()
                    nextRoute()
                    return
                }
                getCurrentNavController().navigate(root, action.args)
            }
            // With no targets, the root is reopened with the action's args, popping up to and
            // including the root so it is rebuilt.
            currentNavController.graph.id == action.controllerId -> {
                printRoute("action 4 ${getRouteName(action.controllerId)} destination ${getRouteName(action.destinationId)}")
                val root = getCurrentNavController().graph.startDestinationId
                routeList.poll()?.let {
                    val action = NavOptions.Builder().setPopUpTo(root, inclusive = true, saveState = false).build()
                    getCurrentNavController().navigate(root, it.args, action)
                }
            }
            else -> {
                printRoute("action 5 ${getRouteName(action.controllerId)} destination ${getRouteName(action.destinationId)}")
                addToBackStack(currentNavController.graph.id)
                if (action.isRemoveAfterRead) {
                    routeList.poll()?.controllerId?.let { bottomAction?.invoke()?.selectedItemId = it }
                } else {
                    bottomAction?.invoke()?.selectedItemId = action.controllerId
                }
            }
        }
    }

    /**
     * An explicit destinationId is returned without checking validity; otherwise the first valid
     * id in the list wins, or null if none is valid.
     */
    private fun getDestination(action: RouteAction, controller: NavController): Int? {
        if (action.destinationId != null) return action.destinationId
        action.destinationIdList?.forEach {
            if (isValidAction(controller, it)) return it
        }
        return null
    }

    /**
     * The first matching check wins, so order matters. With no user state, data is null: the GGBET
     * check passes, but withdraw routes get NotVerification because null is not FULL_VERIFICATION.
     */
    private fun checkCondition(route: MessageRoute): RestrictionRule? {
        val data = currentUserState?.invoke()
        when {
            productType == EProductType.GGBET -> {
                if (route.routeRule == RouteRuleType.FULL_VERIFICATION &&
                    (data?.authState == EUserState.NO_VERIFICATION || data?.authState == EUserState.NO_AUTH)
                ) {
                    return RestrictionRule.NotVerification
                }
            }
            route.routeRule == RouteRuleType.FULL_VERIFICATION -> {
                val rule = checkUserStatus(data)
                if (rule != null) return rule
            }
        }
        if (route.routeRule == RouteRuleType.USER_AUTH_SCREEN &&
            currentUserState?.invoke()?.authState == EUserState.NO_AUTH) return RestrictionRule.Login
        if (route is MessageRoute.RouteWithdraw && currentUserState?.invoke()?.authState != EUserState.FULL_VERIFICATION) {
            return RestrictionRule.NotVerification
        }
        if (route is MessageRoute.RouteWithdraw && route.isCheckRefund) {
            return RestrictionRule.RestrictionRefundSum
        }
        // Sign-up for a user who is not NO_AUTH yields Empty, so the route is dropped with no
        // callback.
        if (route is MessageRoute.SingUp && currentUserState?.invoke()?.authState != EUserState.NO_AUTH) {
            return RestrictionRule.Empty
        }
        (getCurrentVisibleFragment() as? ProfilePersonalInfoFragment)?.let {
            if (it.isWasProfileChange) return RestrictionRule.PersonalData
        }
        (getCurrentVisibleFragment() as? SupportChatFragment)?.let {
            return RestrictionRule.Support
        }
        return null
    }

    /** Все эти OnBackStackChangedListener нужны чтобы отловить переход на другие вкладки*/
    private fun bindChangeFragmentListener(fragmentChange: () -> Unit) {
        val listener = FragmentManager.OnBackStackChangedListener {
            fragmentChange()
        }
        // A tab switch replaces the NavHostFragment, so the child listener is attached to the new
        // host's manager; removing first keeps one registration per manager.
        activity.supportFragmentManager.addOnBackStackChangedListener {
            getCurrentNavFragment().childFragmentManager.removeOnBackStackChangedListener(listener)
            getCurrentNavFragment().childFragmentManager.addOnBackStackChangedListener(listener)
            fragmentChange()
        }
        // Covers the host present at bind time, before any tab switch.
        getCurrentNavFragment().childFragmentManager.addOnBackStackChangedListener(listener)
    }

    private fun getCurrentNavFragment(): NavHostFragment {
        // Throws if the container is missing or does not hold a NavHostFragment.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer)!!
        return fragment as NavHostFragment
    }

    private fun getCurrentNavController() = getCurrentNavFragment().navController

    /**
     * Returns the resource entry name, or "empty" for null or an id with no resource.
     */
    private fun getRouteName(title: Int?): String = try {
        getCurrentNavFragment().requireContext().resources.getResourceEntryName(title ?: return "empty")
    } catch (e: Exception) {
        "empty"
    }

    /**
     * The first visible child of the current nav host, or null if none is visible.
     */
    fun getCurrentVisibleFragment(): Fragment? = getCurrentNavFragment()
        .childFragmentManager
        .fragments
        .firstOrNull { it.isVisible }

    fun closeCurrentFragment() {
        // If popping throws, the activity's back handling is used instead.
        try {
            getCurrentNavController().popBackStack()
        } catch (e: Exception) {
            activity.onBackPressed()
        }
    }

    private fun printRoute(log: String) {
    }
}
