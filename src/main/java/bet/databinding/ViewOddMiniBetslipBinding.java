/*
 * Binds the view_odd_mini_betslip layout to typed fields for nine child views. The inflate
 * overloads build the layout and call bind on its root, while bind alone attaches to a root a
 * caller already has. bind looks up the nine children by ID in declaration order, throws on the
 * first one missing, and only then casts the root to ConstraintLayout inside the constructor call.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;
import bet.ui.customviews.betslip.BetViewMini;
import bet.ui.customviews.betslip.CouponErrorView;

public final class ViewOddMiniBetslipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept under the name clsoeBet because bind finds it through R.id.clsoeBet, so the field and the
   * layout ID must match.
   */
  @NonNull
  public final AppCompatImageView clsoeBet;

  @NonNull
  public final CouponErrorView couponError;

  @NonNull
  public final View firstLine;

  @NonNull
  public final BetViewMini frameOdd;

  @NonNull
  public final AppCompatTextView marketName;

  @NonNull
  public final View secondLine;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvOddName;

  /**
   * Private; instances come only from bind once every child lookup has succeeded.
   */
  private ViewOddMiniBetslipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clsoeBet, @NonNull CouponErrorView couponError,
      @NonNull View firstLine, @NonNull BetViewMini frameOdd, @NonNull AppCompatTextView marketName,
      @NonNull View secondLine, @NonNull TextView tvEventName, @NonNull TextView tvLive,
      @NonNull TextView tvOddName) {
    this.rootView = rootView;
    this.clsoeBet = clsoeBet;
    this.couponError = couponError;
    this.firstLine = firstLine;
    this.frameOdd = frameOdd;
    this.marketName = marketName;
    this.secondLine = secondLine;
    this.tvEventName = tvEventName;
    this.tvLive = tvLive;
    this.tvOddName = tvOddName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes have no parent to resolve against.
   */
  @NonNull
  public static ViewOddMiniBetslipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOddMiniBetslipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root, not the parent, so bind gets the right
    // view; the parent only lends LayoutParams here.
    View root = inflater.inflate(R.layout.view_odd_mini_betslip, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOddMiniBetslipBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it holds the ID of the first missing
    // child.
    int id;
    missingId: {
      id = R.id.clsoeBet;
      AppCompatImageView clsoeBet = ViewBindings.findChildViewById(rootView, id);
      if (clsoeBet == null) {
        break missingId;
      }

      id = R.id.couponError;
      CouponErrorView couponError = ViewBindings.findChildViewById(rootView, id);
      if (couponError == null) {
        break missingId;
      }

      id = R.id.firstLine;
      View firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.frameOdd;
      BetViewMini frameOdd = ViewBindings.findChildViewById(rootView, id);
      if (frameOdd == null) {
        break missingId;
      }

      id = R.id.marketName;
      AppCompatTextView marketName = ViewBindings.findChildViewById(rootView, id);
      if (marketName == null) {
        break missingId;
      }

      id = R.id.secondLine;
      View secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvLive;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tvOddName;
      TextView tvOddName = ViewBindings.findChildViewById(rootView, id);
      if (tvOddName == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after all nine lookups, so a missing child is
      // reported before a root of the wrong type would throw ClassCastException.
      return new ViewOddMiniBetslipBinding((ConstraintLayout) rootView, clsoeBet, couponError,
          firstLine, frameOdd, marketName, secondLine, tvEventName, tvLive, tvOddName);
    }
    // Example: if clsoeBet and couponError are found but firstLine is not, id is R.id.firstLine
    // and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
