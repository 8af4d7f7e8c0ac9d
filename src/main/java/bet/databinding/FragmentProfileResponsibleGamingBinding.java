/*
 * Gives typed access to the views of the fragment_profile_responsible_gaming layout: one
 * MaterialButton, two LinearLayouts, two ImageViews and seven TextViews under a ConstraintLayout
 * root, each held in a final public field. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated view to bind. Both paths end in bind, which looks
 * up each child by id in a fixed order and only then calls the private constructor. If any lookup
 * returns null, no binding is created and a NullPointerException naming that view's resource is
 * thrown, so every field of a returned binding refers to a real view.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentProfileResponsibleGamingBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot. bind casts the given view to
   * ConstraintLayout, so a layout whose top element is another class fails there with
   * ClassCastException instead of producing a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChange;

  @NonNull
  public final LinearLayout depositLimitLayout;

  @NonNull
  public final TextView depositLimits;

  @NonNull
  public final ImageView ivDepositLimit;

  @NonNull
  public final ImageView ivTimeLimit;

  @NonNull
  public final TextView limitsChangeDate;

  @NonNull
  public final TextView responsibleGamingDepositLimit;

  @NonNull
  public final TextView responsibleGamingDescription;

  @NonNull
  public final TextView responsibleGamingDescriptionWarning;

  @NonNull
  public final TextView responsibleGamingTimeLimit;

  @NonNull
  public final LinearLayout timeLimitLayout;

  @NonNull
  public final TextView timeLimits;

  /**
   * Private, and bind is its only caller, so an instance cannot be built around the null checks.
   * Arguments arrive in the same order as the lookups in bind.
   */
  private FragmentProfileResponsibleGamingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChange, @NonNull LinearLayout depositLimitLayout,
      @NonNull TextView depositLimits, @NonNull ImageView ivDepositLimit,
      @NonNull ImageView ivTimeLimit, @NonNull TextView limitsChangeDate,
      @NonNull TextView responsibleGamingDepositLimit,
      @NonNull TextView responsibleGamingDescription,
      @NonNull TextView responsibleGamingDescriptionWarning,
      @NonNull TextView responsibleGamingTimeLimit, @NonNull LinearLayout timeLimitLayout,
      @NonNull TextView timeLimits) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.depositLimitLayout = depositLimitLayout;
    this.depositLimits = depositLimits;
    this.ivDepositLimit = ivDepositLimit;
    this.ivTimeLimit = ivTimeLimit;
    this.limitsChangeDate = limitsChangeDate;
    this.responsibleGamingDepositLimit = responsibleGamingDepositLimit;
    this.responsibleGamingDescription = responsibleGamingDescription;
    this.responsibleGamingDescriptionWarning = responsibleGamingDescriptionWarning;
    this.responsibleGamingTimeLimit = responsibleGamingTimeLimit;
    this.timeLimitLayout = timeLimitLayout;
    this.timeLimits = timeLimits;
  }

  /**
   * Narrows the return type declared by ViewBinding to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is not attached anywhere and gets no
   * LayoutParams from a container.
   */
  @NonNull
  public static FragmentProfileResponsibleGamingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater with attachToRoot false, so it only supplies LayoutParams
   * for the root; attaching is then done by hand with addView. When attachToParent is true the
   * parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentProfileResponsibleGamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_responsible_gaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, from btnChange to timeLimits. If both ivTimeLimit and timeLimits
   * are absent, the block breaks at ivTimeLimit with id still holding its value, so only
   * ivTimeLimit is named in the message.
   */
  @NonNull
  public static FragmentProfileResponsibleGamingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each break skips the return below and drops to the throw, with id left holding the id of the
    // lookup that failed.
    missingId: {
      id = R.id.btnChange;
      MaterialButton btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.depositLimitLayout;
      LinearLayout depositLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (depositLimitLayout == null) {
        break missingId;
      }

      id = R.id.depositLimits;
      TextView depositLimits = ViewBindings.findChildViewById(rootView, id);
      if (depositLimits == null) {
        break missingId;
      }

      id = R.id.ivDepositLimit;
      ImageView ivDepositLimit = ViewBindings.findChildViewById(rootView, id);
      if (ivDepositLimit == null) {
        break missingId;
      }

      id = R.id.ivTimeLimit;
      ImageView ivTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeLimit == null) {
        break missingId;
      }

      id = R.id.limitsChangeDate;
      TextView limitsChangeDate = ViewBindings.findChildViewById(rootView, id);
      if (limitsChangeDate == null) {
        break missingId;
      }

      id = R.id.responsibleGamingDepositLimit;
      TextView responsibleGamingDepositLimit = ViewBindings.findChildViewById(rootView, id);
      if (responsibleGamingDepositLimit == null) {
        break missingId;
      }

      id = R.id.responsibleGamingDescription;
      TextView responsibleGamingDescription = ViewBindings.findChildViewById(rootView, id);
      if (responsibleGamingDescription == null) {
        break missingId;
      }

      id = R.id.responsibleGamingDescriptionWarning;
      TextView responsibleGamingDescriptionWarning = ViewBindings.findChildViewById(rootView, id);
      if (responsibleGamingDescriptionWarning == null) {
        break missingId;
      }

      id = R.id.responsibleGamingTimeLimit;
      TextView responsibleGamingTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (responsibleGamingTimeLimit == null) {
        break missingId;
      }

      id = R.id.timeLimitLayout;
      LinearLayout timeLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLimitLayout == null) {
        break missingId;
      }

      id = R.id.timeLimits;
      TextView timeLimits = ViewBindings.findChildViewById(rootView, id);
      if (timeLimits == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast relies on the layout's root being
      // a ConstraintLayout.
      return new FragmentProfileResponsibleGamingBinding((ConstraintLayout) rootView, btnChange,
          depositLimitLayout, depositLimits, ivDepositLimit, ivTimeLimit, limitsChangeDate,
          responsibleGamingDepositLimit, responsibleGamingDescription,
          responsibleGamingDescriptionWarning, responsibleGamingTimeLimit, timeLimitLayout,
          timeLimits);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
