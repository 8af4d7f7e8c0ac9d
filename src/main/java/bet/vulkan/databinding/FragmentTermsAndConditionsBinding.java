/*
 * Binds the fragment_terms_and_conditions layout, a NestedScrollView holding eight ProfileMenuItem
 * rows. Callers inflate through either inflate overload or pass an already inflated root to bind.
 * bind resolves each row by id, in the order the fields are declared, and either builds an
 * instance with all eight set or throws an exception naming the first row it could not find.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.vulkan.R;
import bet.vulkan.ui.customviews.ProfileMenuItem;

public final class FragmentTermsAndConditionsBinding implements ViewBinding {
  /**
   * The root of the layout, returned by getRoot; its type matches the cast made in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ProfileMenuItem aboutUsMenuItem;

  @NonNull
  public final ProfileMenuItem antiMoneyLaunderingMenuItem;

  @NonNull
  public final ProfileMenuItem bettingBonusConditionsMenuItem;

  @NonNull
  public final ProfileMenuItem bettingRulesMenuItem;

  @NonNull
  public final ProfileMenuItem cancellationPolicyMenuItem;

  @NonNull
  public final ProfileMenuItem generalTcMenuItem;

  @NonNull
  public final ProfileMenuItem privacyPolicyMenuItem;

  @NonNull
  public final ProfileMenuItem responsibleGamingMenuItem;

  /**
   * Takes the eight rows in the same order bind finds them. It is private, so no instance can
   * exist with a null row.
   */
  private FragmentTermsAndConditionsBinding(@NonNull NestedScrollView rootView,
      @NonNull ProfileMenuItem aboutUsMenuItem,
      @NonNull ProfileMenuItem antiMoneyLaunderingMenuItem,
      @NonNull ProfileMenuItem bettingBonusConditionsMenuItem,
      @NonNull ProfileMenuItem bettingRulesMenuItem,
      @NonNull ProfileMenuItem cancellationPolicyMenuItem,
      @NonNull ProfileMenuItem generalTcMenuItem,
      @NonNull ProfileMenuItem privacyPolicyMenuItem,
      @NonNull ProfileMenuItem responsibleGamingMenuItem) {
    this.rootView = rootView;
    this.aboutUsMenuItem = aboutUsMenuItem;
    this.antiMoneyLaunderingMenuItem = antiMoneyLaunderingMenuItem;
    this.bettingBonusConditionsMenuItem = bettingBonusConditionsMenuItem;
    this.bettingRulesMenuItem = bettingRulesMenuItem;
    this.cancellationPolicyMenuItem = cancellationPolicyMenuItem;
    this.generalTcMenuItem = generalTcMenuItem;
    this.privacyPolicyMenuItem = privacyPolicyMenuItem;
    this.responsibleGamingMenuItem = responsibleGamingMenuItem;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the return value the layout's own root even when parent is given;
    // attaching is left to the check below, which calls addView on parent and so needs it non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it on the missing row. For example,
      // if generalTcMenuItem is absent, the five rows before it are found, and the message reports
      // generalTcMenuItem. A later row missing too is never reported, because lookups stop at the
      // first gap.
      id = R.id.aboutUsMenuItem;
      ProfileMenuItem aboutUsMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsMenuItem == null) {
        break missingId;
      }

      id = R.id.antiMoneyLaunderingMenuItem;
      ProfileMenuItem antiMoneyLaunderingMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (antiMoneyLaunderingMenuItem == null) {
        break missingId;
      }

      id = R.id.bettingBonusConditionsMenuItem;
      ProfileMenuItem bettingBonusConditionsMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (bettingBonusConditionsMenuItem == null) {
        break missingId;
      }

      id = R.id.bettingRulesMenuItem;
      ProfileMenuItem bettingRulesMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (bettingRulesMenuItem == null) {
        break missingId;
      }

      id = R.id.cancellationPolicyMenuItem;
      ProfileMenuItem cancellationPolicyMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (cancellationPolicyMenuItem == null) {
        break missingId;
      }

      id = R.id.generalTcMenuItem;
      ProfileMenuItem generalTcMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (generalTcMenuItem == null) {
        break missingId;
      }

      id = R.id.privacyPolicyMenuItem;
      ProfileMenuItem privacyPolicyMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyMenuItem == null) {
        break missingId;
      }

      id = R.id.responsibleGamingMenuItem;
      ProfileMenuItem responsibleGamingMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (responsibleGamingMenuItem == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a NestedScrollView.
      return new FragmentTermsAndConditionsBinding((NestedScrollView) rootView, aboutUsMenuItem,
          antiMoneyLaunderingMenuItem, bettingBonusConditionsMenuItem, bettingRulesMenuItem,
          cancellationPolicyMenuItem, generalTcMenuItem, privacyPolicyMenuItem,
          responsibleGamingMenuItem);
    }
    // Reached only through a break. getResourceName converts the id into its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
