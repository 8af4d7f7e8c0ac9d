/*
 * Adapts SocialLoginActivity to the Activity Result API. The URL travels in as an intent extra,
 * and the token comes back in the result intent.
 */
package bet.auth.common.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import org.cyrevex.social.SocialLoginActivity

/**
 * Opens the social network's sign-in page (the link) in SocialLoginActivity and returns the token
 * it receives, or null when the user cancels.
 */
class LoginBySocialContract : ActivityResultContract<String, String?>() {

    override fun createIntent(context: Context, input: String): Intent {
        return Intent(context, SocialLoginActivity::class.java)
            .putExtra(SocialLoginActivity.EXTRA_SOCIAL_URL, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        // Any other result code gives null even if a token was set. With RESULT_OK, a missing
        // intent or extra also gives null.
        if (resultCode != Activity.RESULT_OK) return null
        return intent?.getStringExtra(SocialLoginActivity.RESULT_SOCIAL_TOKEN)
    }
}
