/*
 * Hosts the KYC screens in a ViewPager2 whose swiping is turned off, so the page changes only
 * through the section view's selection callback or the back handler. An inner FragmentStateAdapter
 * builds one page per EKycSection value. Only the verification page gets the two boolean flags
 * read from the arguments. A back press on a later page returns to the first page, while on the
 * first page the verification fragment may consume it before this fragment closes.
 */
package ui.fragments.profile.kyc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import base.BaseBindingMainFragment
import bet.data.enums.profile.kyc.EKycSection
import bet.databinding.FragmentKycMainBinding
import bet.ui.fragments.profile.kyc.KycSelectVerificationTypeFragment

class KycMainFragment : BaseBindingMainFragment<FragmentKycMainBinding>() {

    /**
     * Both flags are read once on first use and are false when there are no arguments.
     */
    private val callbackFromTab by lazy { arguments?.getBoolean(CALLBACK_FROM_TAB) ?: false }
    private val fromSignUp by lazy { arguments?.getBoolean(FROM_SIGN_UP) ?: false }

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentKycMainBinding {
        return FragmentKycMainBinding.inflate(inflater, container, attachToParent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpBindings()
    }

    private fun setUpBindings() {
        val pagerAdapter = ScreenSlidePagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)

        binding?.viewPager?.apply {
            adapter = pagerAdapter
            isUserInputEnabled = false
        }

        binding?.sectionView?.onItemSelected = { select: EKycSection ->
            selectPage(select)
        }

        handleBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Brings the section view back in line with the pager's current page on resume, using
        // index 0 if the binding is gone.
        binding?.sectionView?.setSelection(binding?.viewPager?.currentItem ?: 0)
    }

    private fun selectPage(position: EKycSection) {
        // The section's position is used directly as the pager index, and false switches pages
        // without animation.
        binding?.viewPager?.setCurrentItem(position.position, false)
    }

    private inner class ScreenSlidePagerAdapter(
        val fragmentManager: FragmentManager,
        fragmentLifecycle: Lifecycle,
    ) : FragmentStateAdapter(fragmentManager, fragmentLifecycle) {

        // ViewPager2 tags its fragments as "f" + item id
        fun getFragmentByPos(position: Int): Fragment? = fragmentManager.findFragmentByTag("f" + getItemId(position))

        /**
         * The page count follows the enum, so every section must also have a branch in
         * createFragment's when.
         */
        override fun getItemCount(): Int = EKycSection.values().count()

        override fun createFragment(position: Int): Fragment {
            return when (EKycSection.fromInt(position)) {
                EKycSection.KYC_VERIFICATION -> KycSelectVerificationTypeFragment.create(callbackFromTab, fromSignUp)
                EKycSection.KYC_HISTORY -> KycHistoryFragment()
            }
        }
    }

    private fun handleBackPressed() {
        // Tied to viewLifecycleOwner, so the callback is dropped with the view, and it is enabled
        // from the start.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                binding?.apply {
                    if (viewPager.currentItem == 0) {
                        val pagerAdapter = viewPager.adapter as ScreenSlidePagerAdapter
                        // Looks up the existing first page by ViewPager2's tag, and the screen
                        // closes only when that page is found.
                        val fragment = pagerAdapter.getFragmentByPos(0)
                        if (fragment != null) {
                            when (fragment) {
                                is KycSelectVerificationTypeFragment -> {
                                    // A true result means the child handled the back press itself,
                                    // so this screen stays open.
                                    if (fragment.onBackPressed()) {
                                        return
                                    }
                                }
                            }

                            closeCurrentFragment()
                        }
                    } else {
                        // setCurrentItem does not notify the section view, so its selection is
                        // reset here by hand.
                        viewPager.setCurrentItem(0, false)
                        sectionView.setSelection(0)
                    }
                }
            }
        })
    }

    /**
     * Argument keys read by the lazy flags above.
     */
    companion object {
        const val CALLBACK_FROM_TAB = "callbackFromTab"
        const val FROM_SIGN_UP = "FROM_SIGN_UP"
    }
}
