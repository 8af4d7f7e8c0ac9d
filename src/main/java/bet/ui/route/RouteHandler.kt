/*
 * Queues navigation requests and runs them on the NavController of the NavHostFragment in
 * mainFragmentContainer, switching bottom-navigation tabs when a step belongs to another graph.
 * addDestination first runs checkCondition. A restricted route is reported through
 * restrictionRuleAction and may be parked in historyStack. An allowed route is expanded by
 * DestinationsProcessor into RouteAction steps in routeList. nextRoute performs one step at a
 * time, and the back-stack listener installed by bindRoute calls it again after each fragment
 * change. Until bindRoute runs, tab switches do nothing and user state reads as null.
 * backStackAction uses backStack and the clear-graph flag to send back presses to the graph a
 * route came from.
 */
package bet.ui.route

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import bet.R
import bet.core.enums.ERouteCheck
import bet.core.navigation.MessageRoute
import bet.core.navigation.RouteRuleType
import bet.core.product_type.EProductType
import bet.core.product_type.getProductType
import bet.core_models.auth.EUserState
import bet.core_models.balance.EBalanceBonusGroup
import bet.core_ui.dialogs.LoadingDialog
import bet.data.model.profile.UserStateData
import bet.source.auth.AuthStateManager
import bet.ui.fragments.profile.support.SupportChatFragment
import bet.utils.checkUserStatus
import bet.utils.isValidAction
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import java.util.LinkedList

class RouteHandler(
    private val activity: AppCompatActivity
) {
    companion object {
        private val TAG = RouteHandler::class.simpleName
    }

    /**
     * Receives every non-null rule produced by checkCondition for a route that is not dropped.
     */
    var restrictionRuleAction: ((restrictionRule: RestrictionRule) -> Unit)? = null
    /**
     * When this returns true for the visible fragment, back-stack changes neither resume history
     * nor advance routeList.
     */
    var ignoreFragments: ((Fragment?) -> Boolean)? = null
    private var bottomAction: (() -> BottomNavigationView)? = null
    private var currentUserState: (() -> UserStateData?)? = null
    /**
     * Set after a step flagged isClearBackStack. The next back press at pointClearGraph, or
     * anywhere if that is null, resets the graph instead of popping one screen.
     */
    private var isClearNavGraph: Boolean = false
    private var pointClearGraph: Int? = null
    private var waitForDataFetchJob: Job? = null
    /**
     * Pending steps, consumed from the head by nextRoute.
     */
    private val routeList: LinkedList<RouteAction> = LinkedList()
    /**
     * Graph ids to return to, newest first, filled by addToBackStack before a tab switch.
     */
    private val backStack: LinkedList<RouteAction> = LinkedList()
    /**
     * Routes refused earlier, each with the rule that refused it. The head is retried once
     * checkCondition gives a different answer.
     */
    private val historyStack: LinkedList<Pair<MessageRoute, RestrictionRule>> = LinkedList()
    private val destinationProcessor = DestinationsProcessor { getCurrentNavController() }

    /**
     * action is the caller's normal back handling and runs only when neither graph-return case
     * applies.
     */
    fun backStackAction(action: () -> Unit) {
        val controller = getCurrentNavController() ?: return
        // Returns to the graph start, then to the graph recorded before the route, if that differs
        // from the current one.
        if (isClearNavGraph && (pointClearGraph == null || pointClearGraph == controller.currentDestination?.id)) {
            navigateToParent()
            isClearNavGraph = false
            pointClearGraph = null
            backStack.poll()?.controllerId?.let { parentId ->
                if (controller.graph.id != parentId)
                    bottomAction?.invoke()?.selectedItemId = parentId
            }
            return
        }
        // Only at the root of the nav host's child stack, where a plain pop would leave the graph.
        // The entry is consumed even when it names the current graph, and then action still runs.
        if (backStack.isNotEmpty() && getCurrentNavFragment()
                ?.childFragmentManager?.backStackEntryCount == 0
        ) {
            backStack.poll()?.controllerId?.let { parentId ->
                if (controller.graph.id != parentId) {
                    bottomAction?.invoke()?.selectedItemId = parentId
                    return
                }
            }
        }
        action()
    }

    fun bindRoute(
        bottomBar: () -> BottomNavigationView,
        userState: () -> UserStateData?
    ) {
        bottomAction = bottomBar
        currentUserState = userState
        bindChangeFragmentListener {
            if (ignoreFragments?.invoke(getCurrentVisibleFragment()) == true) return@bindChangeFragmentListener
            // A parked route is replayed only when it now passes all checks and no steps are
            // pending. Otherwise the change just advances the queue.
            if (historyStack.isNotEmpty() && checkCondition(historyStack.first.first) == null && routeList.isEmpty()) {
                val destination = historyStack.poll()
                if (destination !== null) {
                    addDestination(destination.first)
                    return@bindChangeFragmentListener
                }
            }
            nextRoute()
        }
    }

    fun addDestination(route: MessageRoute) {
        var condition = checkCondition(route)
        // Empty drops the route silently, e.g. SingUp for a user who is already authorized.
        if (condition == RestrictionRule.Empty) return
        if (route.afterLoginRoute) navigateToParent()
        var newRoute = route
        // Example: the head is (RouteWithdraw, NotVerification), and the user is now fully
        // verified. checkCondition gives null, which differs from NotVerification, so the parked
        // route is taken instead of the incoming one.
        if (historyStack.isNotEmpty() && checkCondition(historyStack.first.first) != historyStack.first.second && routeList.isEmpty()) {
            newRoute = historyStack.poll().first
            if (newRoute.waitForBalanceFetch) return waitForFetchAndHandleDestination(route, newRoute)
            condition = checkCondition(newRoute)
        }
        handleDestination(condition, route, newRoute)
    }

    /**
     * Cancels any earlier wait and collects userData in the activity's lifecycleScope. The first
     * emission with an authorized state and a non-null balance handles the route on Main, hides
     * the dialog and cancels the collection. Until then the loading dialog remains shown.
     */
    private fun waitForFetchAndHandleDestination(route: MessageRoute, newRoute: MessageRoute) {
        waitForDataFetchJob?.cancel()
        LoadingDialog.show(activity.supportFragmentManager, null)
        waitForDataFetchJob = AuthStateManager.userData.onEach {
            if (it.userState != EUserState.NO_AUTH && it.balance != null) withContext(Dispatchers.Main) {
                val condition = checkCondition(newRoute)
                handleDestination(condition, route, newRoute)
                LoadingDialog.hideLoadingDialog(activity.supportFragmentManager)
                waitForDataFetchJob?.cancel()
            }
        }.launchIn(activity.lifecycleScope)
    }

    /**
     * route is what gets parked if refused, and startRoute is what gets expanded into steps if
     * allowed.
     */
    private fun handleDestination(
        action: RestrictionRule?, route: MessageRoute, startRoute: MessageRoute
    ) {
        if (action != null) {
            // Если условие выполняется то добавляем обратно в стэк истории
            if (action.addToHistoryStack) historyStack.add(Pair(route, action))
            restrictionRuleAction?.invoke(action)
            return
        }
        // По умолчанию бежим в маппер и получаем следующее место назначения
        destinationProcessor.parseRoute(startRoute, { it ->
            if (routeList.lastOrNull() == it) return@parseRoute
            routeList.add(it)
        }, {
            nextRoute()
        })
    }

    /**
     * Pops up to and including the start destination, then navigates to it, leaving one fresh
     * start screen on the current graph.
     */
    fun navigateToParent() {
        getCurrentNavController()?.graph?.startDestination?.let { startDestination ->
            NavOptions.Builder()
                .setPopUpTo(startDestination, true)
                .build().let {
                    getCurrentNavController()?.navigate(
                        startDestination, null, it
                    )
                }
        }
    }

    /**
     * Inserts at the front only if an equal entry is absent. An existing entry is left in place,
     * not moved.
     */
    private fun addToBackStack(controller: Int) {
        val backStackItem = RouteAction(controller, null)
        val element = backStack.firstOrNull {
            it.destinationId == backStackItem.destinationId && it.controllerId == backStackItem.controllerId
        }
        if (element == null) backStack.add(0, backStackItem)
    }

    /**
     * Handles only the head step. Each branch either navigates, which triggers the back-stack
     * listener and the next call, or switches tabs.
     */
    private fun nextRoute() {
        val navController = getCurrentNavController() ?: return
        val action = routeList.firstOrNull() ?: return
        val actionID = getDestination(action, navController)
        if (actionID != null && navController.isValidAction(actionID)) {
            printRoute("action 2 ${getRouteName(action.controllerId)} destination ${getRouteName(actionID)}")
            val nextAction = routeList.poll()
            nextAction?.let {
                navController.navigate(actionID, it.args)
            }
            // Сброс стека
            if (nextAction?.isClearBackStack == true) {
                isClearNavGraph = true
                pointClearGraph = navController.currentDestination?.id
            }
        } else {
            // Внутренняя навигация
            if ((action.destinationId != null || action.destinationIdList != null) && navController.graph.id == action.controllerId) {
                printRoute("action 3 ${getRouteName(action.controllerId)} destination ${getRouteName(actionID)}")
                // Unreachable even from the graph's start: the action is dropped, since navigating
                // to the start again would only come back here.
                if (navController.currentDestination?.id == navController.graph.startDestination) {
                    routeList.poll()
                    return nextRoute()
                }
                navController.navigate(navController.graph.startDestination, action.args)
            } else if (navController.graph.id == action.controllerId) {
                printRoute("action 4 ${getRouteName(action.controllerId)} destination ${getRouteName(action.destinationId)}")
                navController.graph.startDestination.let { startDestination ->
                    routeList.poll()?.takeUnless { it.withoutRecreate }?.let {
                        getCurrentNavController()?.navigate(
                            startDestination,
                            it.args,
                            NavOptions.Builder()
                                .setPopUpTo(startDestination, true)
                                .build()
                        )
                    }
                }
                // Переходим между графами
            } else {
                printRoute("action 5 ${getRouteName(action.controllerId)} destination ${getRouteName(action.destinationId)}")
                // Records the current graph so backStackAction can return to it.
                addToBackStack(navController.graph.id)
                // Если переход в null то работаем как с отдельным роутом,
                // но при этом еще накидываем экшен который завязан на эту навигацию
                // используется при входе на дополнительный экран из какого, либо графа
                if (action.isRemoveAfterRead) {
                    routeList.poll()?.controllerId?.let {
                        bottomAction?.invoke()?.selectedItemId = it
                    }
                } else bottomAction?.invoke()?.selectedItemId = action.controllerId
            }
        }
    }

    /**
     * An explicit destinationId is returned without validation. From destinationIdList, the first
     * id passing isValidAction wins, else null.
     */
    private fun getDestination(action: RouteAction, controller: NavController): Int? {
        if (action.destinationId != null) return action.destinationId
        action.destinationIdList?.let {
            for (i in it) {
                if (controller.isValidAction(i)) return i
            }
        }
        return null
    }

    /**
     * Checks run in order and the first match wins. null means the route may proceed.
     */
    private fun checkCondition(route: MessageRoute): RestrictionRule? {
        if (route.checkType == ERouteCheck.CheckLimit) return RestrictionRule.TermsLimit(route)
        val userData = currentUserState?.invoke()

        when (getProductType()) {
            EProductType.GGBET -> {
                // With no user data both comparisons are false, so nothing is restricted here.
                if (route.routeRule == RouteRuleType.FULL_VERIFICATION && (userData?.authState == EUserState.NO_VERIFICATION || userData?.authState == EUserState.NO_AUTH)) return RestrictionRule.NotVerification
            }

            EProductType.GGBET_UA -> {
                if (route.routeRule == RouteRuleType.FULL_VERIFICATION) {
                    // Example: a casino route whose gameId appears in a free-spin item gives
                    // needCheck false. No free-spin data also gives false. Non-casino routes
                    // always give true.
                    val needCheck = (route as? MessageRoute.CasinoGameRoute)?.let { casinoRoute ->
                        userData?.freeSpinData?.any { item -> item.gameIds.any { it == casinoRoute.gameId } } == false
                    } ?: true
                    checkUserStatus(userData, needCheck)?.let { return it }
                }
            }

            else -> {}
        }
        if (route.routeRule == RouteRuleType.USER_AUTH_SCREEN) {
            val userAuthState = currentUserState?.invoke()?.authState
            if (userAuthState == EUserState.NO_AUTH) {
                return RestrictionRule.Login
            }
        }
        if (route is MessageRoute.RouteWithdraw) {
            val userAuthState = currentUserState?.invoke()?.authState
            // A null user or any state other than FULL_VERIFICATION is refused.
            if (userAuthState != EUserState.FULL_VERIFICATION) {
                return RestrictionRule.NotVerification
            }
        }
        if (route.checkType == ERouteCheck.CheckBonus) {
            // Only bonus groups that are lost count. Example: BETTING 5.0 plus WITHDRAWAL 10.0
            // sums to 5.0, giving LostBonuses. WITHDRAWAL alone sums to 0.0, and the route falls
            // through.
            if ((userData?.bonusesBalances?.filter { item ->
                    when (item.group) {
                        EBalanceBonusGroup.WITHDRAWAL,
                        EBalanceBonusGroup.OTHER, EBalanceBonusGroup.PENDING_WITHDRAWAL -> false
                        EBalanceBonusGroup.BETTING,
                        EBalanceBonusGroup.CASINO,
                        EBalanceBonusGroup.INSTANT_GAMES,
                        EBalanceBonusGroup.LIVE_CASINO,
                        EBalanceBonusGroup.FREE_SPIN,
                        EBalanceBonusGroup.FREE_BET,
                        EBalanceBonusGroup.COMMON_BONUS -> true
                    }
                }?.sumOf { it.balance } ?: 0.0) > 0
            ) return RestrictionRule.LostBonuses
        }

        // So a CheckBonus route is never allowed: it gets LostBonuses or RestrictionRefundSum.
        if (route.checkType == ERouteCheck.CheckRefund || route.checkType == ERouteCheck.CheckBonus) return RestrictionRule.RestrictionRefundSum

        // A null user also counts as not NO_AUTH here, giving Empty.
        if (route is MessageRoute.SingUp && (currentUserState?.invoke()?.authState != EUserState.NO_AUTH)) return RestrictionRule.Empty
        if (getCurrentVisibleFragment() is SupportChatFragment) return RestrictionRule.Support
        return null
    }

    /**
     * One listener instance is moved onto whichever nav host is current after each activity-level
     * change. Removing before adding prevents double registration on the same host.
     */
    private fun bindChangeFragmentListener(fragmentChange: () -> Unit) {
        val fragmentChangeListener = FragmentManager.OnBackStackChangedListener { fragmentChange() }
        activity.supportFragmentManager.addOnBackStackChangedListener {
            getCurrentNavFragment()?.childFragmentManager?.removeOnBackStackChangedListener(
                fragmentChangeListener
            )
            getCurrentNavFragment()?.childFragmentManager?.addOnBackStackChangedListener(
                fragmentChangeListener
            )
            fragmentChange()
        }
        getCurrentNavFragment()?.childFragmentManager?.addOnBackStackChangedListener(
            fragmentChangeListener
        )
    }

    /**
     * null when the container holds no NavHostFragment, and then every navigation call here does
     * nothing.
     */
    private fun getCurrentNavFragment(): NavHostFragment? {
        return activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as? NavHostFragment
    }

    private fun getCurrentNavController(): NavController? {
        return getCurrentNavFragment()?.navController
    }

    /**
     * Callers still build their strings and call getRouteName before this returns.
     */
    private fun printRoute(log: String) {
        // Route logging is disabled
    }

    private fun getRouteName(title: Int?): String {
        return try {
            // A null id, a detached fragment or an unknown resource throws, and the catch maps it
            // to "empty".
            getCurrentNavFragment()?.requireContext()?.resources!!.getResourceEntryName(title!!)
        } catch (e: Exception) {
            "empty"
        }
    }

    fun getCurrentVisibleFragment(): Fragment? {
        val fragments = getCurrentNavFragment()?.childFragmentManager?.fragments ?: return null
        // Returns the first visible child of the nav host, not necessarily the top of its back
        // stack.
        return fragments.firstOrNull { it.isVisible == true }
    }

    fun closeCurrentFragment(): Boolean {
        return try {
            // false when there is no controller, nothing to pop, or popBackStack throws.
            getCurrentNavController()?.popBackStack() == true
        } catch (e: Exception) {
            false
        }
    }
}
