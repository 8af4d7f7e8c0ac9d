/*
 * Binds the view_odd_mini_betslip layout to nine required child views, including a BetViewMini, a
 * close image, two divider Views and several texts. inflate builds the view tree and passes its
 * root to bind. bind checks each child by id in field order and then builds the instance through
 * the private constructor. A missing child stops binding with a NullPointerException that names
 * its id.
 */
package bet.vulkan.databinding;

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

import bet.vulkan.R;
import bet.vulkan.ui.customviews.betslip.BetViewMini;

public final class ViewOddMiniBetslipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clsoeBet uses this exact spelling both as the field name and as R.id.clsoeBet, so the layout
   * id must match it character for character.
   */
  @NonNull
  public final AppCompatImageView clsoeBet;

  /**
   * firstLine and secondLine are typed as plain View, so a view of any type with these ids
   * satisfies the lookup.
   */
  @NonNull
  public final View firstLine;

  /**
   * findChildViewById takes its return type from the assignment. A view of another type under this
   * id therefore fails with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final BetViewMini frameOdd;

  @NonNull
  public final AppCompatTextView marketName;

  @NonNull
  public final View secondLine;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvOddName;

  private ViewOddMiniBetslipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clsoeBet, @NonNull View firstLine,
      @NonNull BetViewMini frameOdd, @NonNull AppCompatTextView marketName,
      @NonNull View secondLine, @NonNull TextView tvError, @NonNull TextView tvEventName,
      @NonNull TextView tvLive, @NonNull TextView tvOddName) {
    this.rootView = rootView;
    this.clsoeBet = clsoeBet;
    this.firstLine = firstLine;
    this.frameOdd = frameOdd;
    this.marketName = marketName;
    this.secondLine = secondLine;
    this.tvError = tvError;
    this.tvEventName = tvEventName;
    this.tvLive = tvLive;
    this.tvOddName = tvOddName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOddMiniBetslipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOddMiniBetslipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root rather than parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_odd_mini_betslip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOddMiniBetslipBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      // The first null lookup breaks out with id set to that child's id, and the remaining
      // children are not checked.
      id = R.id.clsoeBet;
      AppCompatImageView clsoeBet = ViewBindings.findChildViewById(rootView, id);
      if (clsoeBet == null) {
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

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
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

      // The root is cast to ConstraintLayout only here, after all nine lookups. A root of another
      // type raises ClassCastException only once every child has been found.
      return new ViewOddMiniBetslipBinding((ConstraintLayout) rootView, clsoeBet, firstLine,
          frameOdd, marketName, secondLine, tvError, tvEventName, tvLive, tvOddName);
    }
    // The message carries the failing id as a package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
