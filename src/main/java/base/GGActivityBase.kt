/*
 * Activity base that wraps AppCompat's delegate in a Transifex context-wrapping delegate and, when
 * AppCompat requires vector tint resources, swaps in a Transifex resources wrapper, each created
 * on first request and cached in a field. The bottom navigation view is looked up by id lazily on
 * first access.
 */
package base

import android.annotation.SuppressLint
import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.TxContextWrappingDelegate
import androidx.appcompat.widget.VectorEnabledTintResources
import bet.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.transifex.txnative.wrappers.VectorEnabledTintResourcesWrapper

abstract class GGActivityBase: AppCompatActivity(), HasBottomNavigationView {

    private var mAppCompatDelegate: TxContextWrappingDelegate? = null
    private var mResources: Resources? = null


    private fun initBottomNavigationView(): BottomNavigationView? {
        return try {
            findViewById<BottomNavigationView>(R.id.bottomNavigation)
        } catch (_: Throwable) {
            null
        }
    }

    /**
     * Lazy keeps the first result, so reading this before the layout is set caches null for good.
     */
    override val bottomNavigationView: BottomNavigationView? by lazy { initBottomNavigationView() }

    override fun getDelegate(): AppCompatDelegate {
        if (mAppCompatDelegate == null) {
            mAppCompatDelegate = TxContextWrappingDelegate(super.getDelegate())
        }
        return mAppCompatDelegate!!
    }

    @SuppressLint("PrivateResource")
    override fun getResources(): Resources {
        if (mResources == null && VectorEnabledTintResources.shouldBeUsed()) {
            mResources = VectorEnabledTintResourcesWrapper(this, baseContext.resources)
        }
        // Without the vector tint requirement no wrapper is built and the default resources are
        // returned.
        return mResources ?: super.getResources()
    }
}
