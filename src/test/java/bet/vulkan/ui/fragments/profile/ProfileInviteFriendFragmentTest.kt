/*
 * Hosts ProfileInviteFriendFragment in a bare FragmentActivity, with a Koin module that holds only
 * its shared view model. The view model is built over a repository object that returns no friends
 * and a fixed link. A tap on the share button must start a chooser whose wrapped intent carries
 * that link as its text.
 */
package bet.vulkan.ui.fragments.profile

import android.app.Application
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import bet.data.model.profile.InvitedFriend
import bet.vulkan.data.repositories.profile.invite.IProfileInviteRepository
import bet.vulkan.viewmodels.profile.ProfileInviteSharedViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileInviteFriendFragmentTest {

    @After
    fun tearDown() {
        // Koin is global, so it is stopped after each test; otherwise the next startKoin would
        // find it already started.
        stopKoin()
    }

    @Test
    fun `the share-link button shares the invite link`() {
        val repo = object : IProfileInviteRepository {
            override suspend fun getInvitedFriendsList() = emptyList<InvitedFriend>()
            override suspend fun getSharedLink() = "https://invite.example/ref-1"
        }
        // The module is registered before the fragment is added, so the fragment can resolve its
        // view model from it.
        startKoin { modules(module { viewModel { ProfileInviteSharedViewModel(repo) } }) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ProfileInviteFriendFragment()
        // commitNow attaches the fragment synchronously, so its binding exists before the click.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.binding!!.layoutShareLinkButton.performClick()

        // The started activity is the chooser; the share intent sits in its EXTRA_INTENT extra.
        val shared = shadowOf(activity).nextStartedActivity?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        assertEquals("https://invite.example/ref-1", shared?.getStringExtra(Intent.EXTRA_TEXT))
    }
}
