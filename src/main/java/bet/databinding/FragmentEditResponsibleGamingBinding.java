/*
 * Binds the edit-responsible-gaming layout to typed fields so callers can reach its 29 child views
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * overloads or passes an already inflated root to bind. Both paths end in bind, which resolves
 * every required id and builds the instance through the private constructor. Resolved views are
 * held in public final fields, and the root is held in a private field exposed through getRoot. A
 * missing id aborts construction with an exception naming that id, so any instance that exists has
 * every field set to a found view.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentEditResponsibleGamingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned by getRoot. bind casts the view it
   * receives to ConstraintLayout, so a root of any other type fails with a ClassCastException, and
   * that happens only after all child lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnChange;

  /**
   * The daily, weekly and monthly deposit inputs and the daily and weekly time inputs each come as
   * a TextInputLayout and TextInputEditText pair. The two views in a pair are found by separate
   * ids, and bind does not check that one sits inside the other.
   */
  @NonNull
  public final TextInputLayout dailyDepositLayout;

  @NonNull
  public final TextInputEditText dailyDepositText;

  @NonNull
  public final TextInputLayout dailyTimeLayout;

  @NonNull
  public final TextInputEditText dailyTimeText;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final TextInputLayout monthlyDepositLayout;

  @NonNull
  public final TextInputEditText monthlyDepositText;

  @NonNull
  public final TextView responsibleGamingDescription;

  @NonNull
  public final TextView responsibleGamingDescriptionWarning;

  @NonNull
  public final ScrollView scrollContainer;

  /**
   * Each of the five inputs has its own error and hint TextView, giving five of each. Like every
   * field, they are resolved by id anywhere under the root, so their nesting in the layout is not
   * reflected here.
   */
  @NonNull
  public final TextView tvDailyDepositError;

  @NonNull
  public final TextView tvDailyDepositHint;

  @NonNull
  public final TextView tvDailyTimeError;

  @NonNull
  public final TextView tvDailyTimeHint;

  @NonNull
  public final TextView tvDescriptionMessage;

  @NonNull
  public final TextView tvMonthlyDepositError;

  @NonNull
  public final TextView tvMonthlyDepositHint;

  @NonNull
  public final TextView tvTitleMessage;

  @NonNull
  public final TextView tvWeeklyDepositError;

  @NonNull
  public final TextView tvWeeklyDepositHint;

  @NonNull
  public final TextView tvWeeklyTimeError;

  @NonNull
  public final TextView tvWeeklyTimeHint;

  /**
   * Found among the root's descendants, so it is a different view from the ConstraintLayout
   * returned by getRoot even though both have that type.
   */
  @NonNull
  public final ConstraintLayout warningLayout;

  @NonNull
  public final TextInputLayout weeklyDepositLayout;

  @NonNull
  public final TextInputEditText weeklyDepositText;

  @NonNull
  public final TextInputLayout weeklyTimeLayout;

  @NonNull
  public final TextInputEditText weeklyTimeText;

  /**
   * Parameters are positional, and the argument list in bind must keep exactly this order. Twelve
   * consecutive parameters, from tvDailyDepositError to tvWeeklyTimeHint, are all TextView.
   * Swapping two of them would still compile but would silently bind the wrong view to a field.
   */
  private FragmentEditResponsibleGamingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnChange,
      @NonNull TextInputLayout dailyDepositLayout, @NonNull TextInputEditText dailyDepositText,
      @NonNull TextInputLayout dailyTimeLayout, @NonNull TextInputEditText dailyTimeText,
      @NonNull ImageView ivMessage, @NonNull TextInputLayout monthlyDepositLayout,
      @NonNull TextInputEditText monthlyDepositText,
      @NonNull TextView responsibleGamingDescription,
      @NonNull TextView responsibleGamingDescriptionWarning, @NonNull ScrollView scrollContainer,
      @NonNull TextView tvDailyDepositError, @NonNull TextView tvDailyDepositHint,
      @NonNull TextView tvDailyTimeError, @NonNull TextView tvDailyTimeHint,
      @NonNull TextView tvDescriptionMessage, @NonNull TextView tvMonthlyDepositError,
      @NonNull TextView tvMonthlyDepositHint, @NonNull TextView tvTitleMessage,
      @NonNull TextView tvWeeklyDepositError, @NonNull TextView tvWeeklyDepositHint,
      @NonNull TextView tvWeeklyTimeError, @NonNull TextView tvWeeklyTimeHint,
      @NonNull ConstraintLayout warningLayout, @NonNull TextInputLayout weeklyDepositLayout,
      @NonNull TextInputEditText weeklyDepositText, @NonNull TextInputLayout weeklyTimeLayout,
      @NonNull TextInputEditText weeklyTimeText) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnChange = btnChange;
    this.dailyDepositLayout = dailyDepositLayout;
    this.dailyDepositText = dailyDepositText;
    this.dailyTimeLayout = dailyTimeLayout;
    this.dailyTimeText = dailyTimeText;
    this.ivMessage = ivMessage;
    this.monthlyDepositLayout = monthlyDepositLayout;
    this.monthlyDepositText = monthlyDepositText;
    this.responsibleGamingDescription = responsibleGamingDescription;
    this.responsibleGamingDescriptionWarning = responsibleGamingDescriptionWarning;
    this.scrollContainer = scrollContainer;
    this.tvDailyDepositError = tvDailyDepositError;
    this.tvDailyDepositHint = tvDailyDepositHint;
    this.tvDailyTimeError = tvDailyTimeError;
    this.tvDailyTimeHint = tvDailyTimeHint;
    this.tvDescriptionMessage = tvDescriptionMessage;
    this.tvMonthlyDepositError = tvMonthlyDepositError;
    this.tvMonthlyDepositHint = tvMonthlyDepositHint;
    this.tvTitleMessage = tvTitleMessage;
    this.tvWeeklyDepositError = tvWeeklyDepositError;
    this.tvWeeklyDepositHint = tvWeeklyDepositHint;
    this.tvWeeklyTimeError = tvWeeklyTimeError;
    this.tvWeeklyTimeHint = tvWeeklyTimeHint;
    this.warningLayout = warningLayout;
    this.weeklyDepositLayout = weeklyDepositLayout;
    this.weeklyDepositText = weeklyDepositText;
    this.weeklyTimeLayout = weeklyTimeLayout;
    this.weeklyTimeText = weeklyTimeText;
  }

  /**
   * Returns the same root view that bind was given, typed as ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that passes a null parent and false. The view is therefore created
   * without parent layout params and stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentEditResponsibleGamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the view itself when asked, so parent,
   * when given, only supplies layout params to the inflater. When attachToParent is true, parent
   * must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentEditResponsibleGamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_responsible_gaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws while the view is already attached to
    // parent.
    return bind(root);
  }

  /**
   * Resolves each required id in the order listed and returns a fully populated binding, or throws
   * on the first absent id. Later ids are not checked, so restoring one missing view can reveal
   * the next. Works on any already inflated view whose descendants carry these ids.
   */
  @NonNull
  public static FragmentEditResponsibleGamingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below. Only a
    // complete run reaches the return inside it, so the code after the block runs solely on
    // failure. For example, if btnCancel and btnChange exist but dailyDepositLayout does not, id
    // is left at R.id.dailyDepositLayout when the break fires.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // rather than throwing when nothing matches. The result is cast to the declared variable
      // type, so a view with the right id but the wrong class fails with a ClassCastException
      // instead of reaching the null check.
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnChange;
      MaterialButton btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.dailyDepositLayout;
      TextInputLayout dailyDepositLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyDepositLayout == null) {
        break missingId;
      }

      id = R.id.dailyDepositText;
      TextInputEditText dailyDepositText = ViewBindings.findChildViewById(rootView, id);
      if (dailyDepositText == null) {
        break missingId;
      }

      id = R.id.dailyTimeLayout;
      TextInputLayout dailyTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyTimeLayout == null) {
        break missingId;
      }

      id = R.id.dailyTimeText;
      TextInputEditText dailyTimeText = ViewBindings.findChildViewById(rootView, id);
      if (dailyTimeText == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.monthlyDepositLayout;
      TextInputLayout monthlyDepositLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthlyDepositLayout == null) {
        break missingId;
      }

      id = R.id.monthlyDepositText;
      TextInputEditText monthlyDepositText = ViewBindings.findChildViewById(rootView, id);
      if (monthlyDepositText == null) {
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

      id = R.id.scrollContainer;
      // Bound like any other child; nothing in this class depends on the scroll view enclosing the
      // input views.
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.tvDailyDepositError;
      TextView tvDailyDepositError = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyDepositError == null) {
        break missingId;
      }

      id = R.id.tvDailyDepositHint;
      TextView tvDailyDepositHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyDepositHint == null) {
        break missingId;
      }

      id = R.id.tvDailyTimeError;
      TextView tvDailyTimeError = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyTimeError == null) {
        break missingId;
      }

      id = R.id.tvDailyTimeHint;
      TextView tvDailyTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyTimeHint == null) {
        break missingId;
      }

      id = R.id.tvDescriptionMessage;
      TextView tvDescriptionMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionMessage == null) {
        break missingId;
      }

      id = R.id.tvMonthlyDepositError;
      TextView tvMonthlyDepositError = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyDepositError == null) {
        break missingId;
      }

      id = R.id.tvMonthlyDepositHint;
      TextView tvMonthlyDepositHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyDepositHint == null) {
        break missingId;
      }

      id = R.id.tvTitleMessage;
      TextView tvTitleMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMessage == null) {
        break missingId;
      }

      id = R.id.tvWeeklyDepositError;
      TextView tvWeeklyDepositError = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyDepositError == null) {
        break missingId;
      }

      id = R.id.tvWeeklyDepositHint;
      TextView tvWeeklyDepositHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyDepositHint == null) {
        break missingId;
      }

      id = R.id.tvWeeklyTimeError;
      TextView tvWeeklyTimeError = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyTimeError == null) {
        break missingId;
      }

      id = R.id.tvWeeklyTimeHint;
      TextView tvWeeklyTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyTimeHint == null) {
        break missingId;
      }

      id = R.id.warningLayout;
      ConstraintLayout warningLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }

      id = R.id.weeklyDepositLayout;
      TextInputLayout weeklyDepositLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeklyDepositLayout == null) {
        break missingId;
      }

      id = R.id.weeklyDepositText;
      TextInputEditText weeklyDepositText = ViewBindings.findChildViewById(rootView, id);
      if (weeklyDepositText == null) {
        break missingId;
      }

      id = R.id.weeklyTimeLayout;
      TextInputLayout weeklyTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeklyTimeLayout == null) {
        break missingId;
      }

      // Last required lookup. Once it passes, id is never read again.
      id = R.id.weeklyTimeText;
      TextInputEditText weeklyTimeText = ViewBindings.findChildViewById(rootView, id);
      if (weeklyTimeText == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded. The cast of rootView is the only check made on
      // the root's own type.
      return new FragmentEditResponsibleGamingBinding((ConstraintLayout) rootView, btnCancel,
          btnChange, dailyDepositLayout, dailyDepositText, dailyTimeLayout, dailyTimeText, ivMessage,
          monthlyDepositLayout, monthlyDepositText, responsibleGamingDescription,
          responsibleGamingDescriptionWarning, scrollContainer, tvDailyDepositError,
          tvDailyDepositHint, tvDailyTimeError, tvDailyTimeHint, tvDescriptionMessage,
          tvMonthlyDepositError, tvMonthlyDepositHint, tvTitleMessage, tvWeeklyDepositError,
          tvWeeklyDepositHint, tvWeeklyTimeError, tvWeeklyTimeHint, warningLayout,
          weeklyDepositLayout, weeklyDepositText, weeklyTimeLayout, weeklyTimeText);
    }
    // getResourceName turns the integer id into its package:type/entry form, for example a name
    // ending in id/btnCancel. The message therefore names the view rather than giving a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
