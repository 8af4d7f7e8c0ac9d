/*
 * Holds typed references to the child views of one inflated view_betview_mini_coupon layout.
 * inflate passes the new view tree to bind, which finds three children by ID and takes parent from
 * the root itself. bind either returns the binding or throws naming the first missing ID.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ViewBetviewMiniCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivCloseOdd;

  @NonNull
  public final TextView oddValue;

  @NonNull
  public final ConstraintLayout parent;

  private ViewBetviewMiniCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivCloseOdd,
      @NonNull TextView oddValue, @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivCloseOdd = ivCloseOdd;
    this.oddValue = oddValue;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBetviewMiniCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBetviewMiniCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params only; attachment happens through the addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_betview_mini_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBetviewMiniCouponBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported by name.
    int id;
    // A break skips the return and reaches the throw with id holding the failing ID; if oddValue
    // is absent, id equals R.id.oddValue and the message names it.
    missingId: {
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCloseOdd;
      AppCompatImageView ivCloseOdd = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseOdd == null) {
        break missingId;
      }

      id = R.id.oddValue;
      TextView oddValue = ViewBindings.findChildViewById(rootView, id);
      if (oddValue == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root that is not a ConstraintLayout throws
      // ClassCastException after all three lookups have passed.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new ViewBetviewMiniCouponBinding((ConstraintLayout) rootView, ivArrow, ivCloseOdd,
          oddValue, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
