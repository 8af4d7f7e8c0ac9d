/*
 * Checks the manifest's intent filters through Robolectric's package manager: a browsable VIEW
 * intent for a mailed password-recovery or e-mail-confirmation link must resolve to MainActivity
 * alone, whatever the host, while an ordinary https page resolves to no activity.
 */
package bet.ui.route

import android.app.Application
import android.content.Intent
import android.net.Uri
import bet.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A link tapped in the mail (recovery, e-mail confirmation, as the app builds them) opens the app; other https links do not. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MailLinkFilterTest {

    /**
     * Resolves the link the way a browser hands it over, with ACTION_VIEW, CATEGORY_BROWSABLE and
     * flags 0, and returns the class name of every matching activity, so an extra or a missing
     * match changes the list that is compared.
     */
    private fun opens(link: String) = RuntimeEnvironment.getApplication().packageManager
        .queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE), 0).map { it.activityInfo.name }

    @Test
    fun `the mailed links reach MainActivity on any domain, other https links do not`() {
        val main = listOf(MainActivity::class.java.name)
        assertEquals(main, opens("https://mirror.example/en/api/auth/confirm-password-recovery?confirm_string=t&element=fan@example.com"))
        // A path with a doubled slash and no language segment must match just as the one with a
        // language prefix does.
        assertEquals(main, opens("https://gg.bet//api/player/confirm-email-success?confirm_string=t"))
        assertEquals(emptyList<String>(), opens("https://mirror.example/en/news"))
    }
}
