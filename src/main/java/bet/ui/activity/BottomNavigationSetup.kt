/*
 * Builds bottom-tab navigation with one NavHostFragment per graph and keeps three pieces of state
 * in step: the selected tag, which hosts are attached, and the activity's fragment back stack.
 * Item selection posts switchTo, reselection resets a tab, and a back-stack listener restores the
 * first tab when the stack empties. Each call adds another back-stack listener to the fragment
 * manager, so it is called once per activity instance.
 */
package bet.ui.activity

import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Gives each tab graph of [navGraphIds] its own NavHostFragment in [containerId], so every tab
 * keeps its own back stack; the menu item ids are the graph ids. Only the selected tab's host is
 * attached and primary. Leaving the first tab puts one entry on the activity's back stack (back
 * returns to the first tab), and every tab change changes that back stack, which RouteHandler
 * listens to. The LiveData holds the selected tab's NavController.
 */
internal fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
): LiveData<NavController> {
    val selectedController = MutableLiveData<NavController>()
    val tagsByGraph = HashMap<Int, String>()
    // Stays 0 only if navGraphIds is empty; the getValue lookup below then throws.
    var firstGraphId = 0

    navGraphIds.forEachIndexed { index, navGraphId ->
        val tag = "bottomNavigation#$index"
        // After recreation the hosts already exist under their tags and are reused, so their back
        // stacks survive; only missing hosts are created and added synchronously with commitNow.
        val host = fragmentManager.findFragmentByTag(tag) as? NavHostFragment
            ?: NavHostFragment.create(navGraphId).also {
                fragmentManager.beginTransaction().add(containerId, it, tag).commitNow()
            }
        // Keyed by the id of the inflated graph, not by the resource id in navGraphIds, because
        // menu items are looked up by graph id.
        val graphId = host.navController.graph.id
        if (index == 0) firstGraphId = graphId
        tagsByGraph[graphId] = tag
        if (selectedItemId == graphId) {
            selectedController.value = host.navController
            fragmentManager.beginTransaction().attach(host).setPrimaryNavigationFragment(host).commitNow()
        } else {
            fragmentManager.beginTransaction().detach(host).commitNow()
        }
    }

    val firstTag = tagsByGraph.getValue(firstGraphId)
    // If the current item matches no graph, the first tab's tag stands in.
    var selectedTag = tagsByGraph[selectedItemId] ?: firstTag

    fun switchTo(newTag: String) {
        // A switch after state is saved would throw on commit, so it is dropped; switching to the
        // tab already selected does nothing.
        if (fragmentManager.isStateSaved || newTag == selectedTag) return
        // The pop below is no back press to the first tab: the back-stack listener must not select
        // the first tab's item over the one just selected.
        selectedTag = firstTag
        // Back to the first tab unwinds the entry that leaving it put on the stack; after it only
        // the first tab's host is attached, so only that one is detached (popping a detach of a
        // host that was already detached would attach it beside the others).
        fragmentManager.popBackStackImmediate(firstTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // The cast does not fail here, because every newTag comes from tagsByGraph, whose tags
        // were all given to hosts above.
        val host = fragmentManager.findFragmentByTag(newTag) as NavHostFragment
        if (newTag != firstTag) {
            // For the first tab nothing is committed, because the pop above has already left it
            // attached. Any other tab gets one back-stack entry named firstTag, so the next pop to
            // firstTag removes exactly this switch.
            fragmentManager.beginTransaction()
                .attach(host)
                .setPrimaryNavigationFragment(host)
                .apply {
                    // Every other host that is still attached is detached in the same transaction,
                    // so only the new tab is visible.
                    tagsByGraph.values.filter { it != newTag }.forEach { tag ->
                        fragmentManager.findFragmentByTag(tag)?.takeIf { !it.isDetached }?.let { detach(it) }
                    }
                }
                .addToBackStack(firstTag)
                .setReorderingAllowed(true)
                .commit()
        }
        selectedTag = newTag
        selectedController.value = host.navController
    }

    setOnNavigationItemSelectedListener { item ->
        if (fragmentManager.isStateSaved) return@setOnNavigationItemSelectedListener false
        // Items with no graph are refused, so the view keeps its old selection.
        val newTag = tagsByGraph[item.itemId] ?: return@setOnNavigationItemSelectedListener false
        if (newTag == selectedTag) return@setOnNavigationItemSelectedListener true
        // A tab can be selected while the fragment manager is executing a transaction (RouteHandler
        // replays a parked route from its back-stack listener), where the immediate pop of the
        // switch would throw; the switch runs after the transaction instead.
        post { switchTo(newTag) }
        true
    }

    // Tapping the selected tab again returns that tab to its start screen.
    setOnNavigationItemReselectedListener { item ->
        val host = tagsByGraph[item.itemId]?.let { fragmentManager.findFragmentByTag(it) } as? NavHostFragment
            ?: return@setOnNavigationItemReselectedListener
        // The second argument is false, so the start destination itself stays on the stack.
        val controller = host.navController
        controller.popBackStack(controller.graph.startDestination, false)
    }

    // Back from another tab pops the activity's entry: the first tab is selected again.
    fragmentManager.addOnBackStackChangedListener {
        if (selectedTag != firstTag && fragmentManager.backStackEntryCount == 0) {
            selectedTag = firstTag
            // selectedTag is set first: setting selectedItemId calls the item listener, which then
            // finds the first tab already selected and returns without a switch.
            selectedItemId = firstGraphId
            (fragmentManager.findFragmentByTag(firstTag) as? NavHostFragment)?.let {
                selectedController.value = it.navController
            }
        }
    }

    // A deep link in the start intent opens in the tab whose graph holds it.
    navGraphIds.forEachIndexed { index, _ ->
        val host = fragmentManager.findFragmentByTag("bottomNavigation#$index") as? NavHostFragment
        // handleDeepLink is tried on every host in turn; when several graphs hold the link, the
        // last matching tab ends up selected.
        if (host != null && host.navController.handleDeepLink(intent) &&
            selectedItemId != host.navController.graph.id
        ) {
            // Changing the selection here goes through the item listener, so the switch to the
            // deep link's tab is posted just like a tap.
            selectedItemId = host.navController.graph.id
        }
    }
    return selectedController
}
