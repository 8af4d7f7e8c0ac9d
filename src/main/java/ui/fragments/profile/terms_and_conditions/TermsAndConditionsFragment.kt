/*
 * Builds the profile screen's list of legal and policy menu items, picking one of two fixed lists
 * by product type. onViewCreated chooses the list, each init method appends rows to parentLinear
 * in display order, and createMenuItem builds each row. Tapping a row opens an in-app web page
 * named by its slug via openAppWeb, or navigates straight to a given MessageRoute.
 */
package ui.fragments.profile.terms_and_conditions

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.StringRes

import base.BaseBindingMainFragment

import bet.R
import bet.core.dpToPx
import bet.core.navigation.MessageRoute
import bet.core.product_type.EProductType
import bet.core.product_type.getProductType
import bet.databinding.FragmentTermsAndConditionsBinding
import bet.ui.customviews.ProfileMenuItem

class TermsAndConditionsFragment : BaseBindingMainFragment<FragmentTermsAndConditionsBinding>() {

  /**
   * Inflates the generated binding for this screen, passing the container and attach flag through
   * unchanged.
   */
  override fun getBinging(
    inflater: LayoutInflater,
    container: ViewGroup?,
    attachToParent: Boolean
  ): FragmentTermsAndConditionsBinding =
    FragmentTermsAndConditionsBinding.inflate(inflater, container, attachToParent)

  override fun onViewCreated() {
    super.onViewCreated()
    // GGBET gets nine rows; every other product type falls to the else branch and gets the
    // seven-row list.
    if (getProductType() == EProductType.GGBET) {
      initGGBetItems()
    } else {
      initGGBetUAItems()
    }
  }

  private fun initGGBetItems() {
    // Only the first row of each list passes 8 dp as top margin; later rows use the 2 dp default.
    // Rows appear in call order, and when binding is null the safe calls add nothing.
    binding?.parentLinear?.addView(createMenuItem(R.string.profile__general_terms_conditions, "terms-and-conditions", 8))
    binding?.parentLinear?.addView(createMenuItem(R.string.profile__common_betting_rule, "bets-rules"))
    binding?.parentLinear?.addView(createMenuItem(R.string.profile__betting_bonus_conditions, "betting-bonus-conditions"))
    // This row has a route, so its click skips openAppWeb and its tag stays the unused empty
    // default.
    binding?.parentLinear?.addView(createMenuItem(R.string.profile__terms_and_conditions_casino, route = MessageRoute.CasinoBonusTC))
    binding?.parentLinear?.addView(createMenuItem(R.string.profile__about_us_terms_conditions, "about-us"))
    binding?.parentLinear?.addView(createMenuItem(R.string.profile__responsible_gaming, "responsible-gaming"))
    binding?.parentLinear?.addView(createMenuItem(R.string.profile__privacy_agreement_signup, "privacy-policy"))
    binding?.parentLinear?.addView(createMenuItem(R.string.profile__cancellation_policy, "cancellation-policy"))
    binding?.parentLinear?.addView(createMenuItem(R.string.profile__anti_money_laundering, "anti-money-laundering"))
  }

  private fun initGGBetUAItems() {
    binding?.parentLinear?.addView(createMenuItem(R.string.profile__about_us_terms_conditions, "about-us", 8))
    binding?.parentLinear?.addView(createMenuItem(R.string.profile__general_terms_conditions, "terms-and-conditions"))
    binding?.parentLinear?.addView(createMenuItem(R.string.profile__privacy_gambling_rules, "gambling-rules"))
    binding?.parentLinear?.addView(createMenuItem(R.string.profile__privacy_public_offer, "public-offer"))
    binding?.parentLinear?.addView(createMenuItem(R.string.profile__privacy_agreement_signup, "privacy-policy"))
    binding?.parentLinear?.addView(createMenuItem(R.string.profile__responsible_gaming, "responsible-gaming"))
    binding?.parentLinear?.addView(createMenuItem(R.string.profile__terms_and_conditions_bonus, "terms-and-conditions-bonuses"))
  }

  /**
   * Creates one clickable row: name is both the label and, for web rows, the page title; tag is
   * the web path segment; route, when non-null, overrides the web behaviour.
   */
  private fun createMenuItem(
    @StringRes name: Int,
    tag: String = "",
    topMarginIdDp: Int = 2,
    route: MessageRoute? = null
  ): ProfileMenuItem {
    return ProfileMenuItem(requireContext()).apply {
      layoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
      ).also {
        // The dp value is converted to pixels for the current context, e.g. 8 for the first row
        // and 2 for the rest.
        val topMargin = topMarginIdDp.dpToPx(requireContext())
        it.setMargins(0, topMargin, 0, 0)
      }
      setText(getString(name))
      setOnClickListener {
        // The choice is made at click time from the captured route.
        if (route == null) {
          openAppWeb(name, tag)
        } else {
          destinationTo(route)
        }
      }
    }
  }

  private fun openAppWeb(@StringRes resId: Int, endSegment: String) {
    val title = getString(resId)
    // The resolved title and the slug together form the web route passed to destinationTo.
    val message = MessageRoute.AppWebRoute(title, endSegment = endSegment)
    destinationTo(message)
  }
}
