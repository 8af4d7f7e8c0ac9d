/*
 * Base activity that passes its AppCompat delegate and resources through Transifex wrappers so
 * translated text reaches its views. It also looks up an optional bottom navigation bar. Both
 * wrappers are created on first access and then reused for the activity's lifetime.
 */
package bet.vulkan.base

import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.TxContextWrappingDelegate
import androidx.appcompat.widget.VectorEnabledTintResources
import bet.vulkan.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.transifex.txnative.wrappers.VectorEnabledTintResourcesWrapper

/**
 * Basic activity for Vulkan stuff. Features:
 * * text translation
 * * bottom navigation bar
 */
abstract class GGActivityBase : AppCompatActivity(), HasBottomNavigationView {

    private var mAppCompatDelegate: TxContextWrappingDelegate? = null
    private var mResources: Resources? = null

    /**
     * Looked up once, on first access. It stays null if the layout has no such view or if the
     * lookup throws, because runCatching turns the exception into null.
     */
    override val bottomNavigationView: BottomNavigationView? by lazy { initBottomNavigationView() }

    private fun initBottomNavigationView(): BottomNavigationView? {
        return kotlin.runCatching {
            findViewById<BottomNavigationView>(R.id.bottomNavigation)
        }.getOrNull()
    }

    // TRANSLATION SUPPORT
    override fun getDelegate(): AppCompatDelegate {
        if (mAppCompatDelegate == null) {
            mAppCompatDelegate =
                TxContextWrappingDelegate(super.getDelegate())
        }
        return mAppCompatDelegate!!
    }

    override fun getResources(): Resources {
        // Wraps the resources only when AppCompat reports that vector tint resources are needed.
        // Otherwise each call returns the default resources and runs this check again.
        if (mResources == null && VectorEnabledTintResources.shouldBeUsed()) {
            mResources = VectorEnabledTintResourcesWrapper(this, baseContext.resources)
        }
        return if (mResources == null) super.getResources() else mResources!!
    }
}
