/*
 * Holds typed references to the child views of one inflated view_bet_gg layout so callers reach
 * them without repeated ID lookups. Both inflate overloads end in bind, which is the only place an
 * instance is built because the constructor is private. bind resolves the children in a fixed
 * order. It either returns a fully filled binding or throws naming the first ID it could not find.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ViewBetGgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout completeBackground;

  @NonNull
  public final ConstraintLayout frameParent;

  @NonNull
  public final AppCompatImageView ivBetDown;

  @NonNull
  public final AppCompatImageView ivBetUp;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvBetCof;

  @NonNull
  public final TextView tvCompleteResult;

  private ViewBetGgBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout completeBackground, @NonNull ConstraintLayout frameParent,
      @NonNull AppCompatImageView ivBetDown, @NonNull AppCompatImageView ivBetUp,
      @NonNull AppCompatImageView ivClose, @NonNull TextView tvBetCof,
      @NonNull TextView tvCompleteResult) {
    this.rootView = rootView;
    this.completeBackground = completeBackground;
    this.frameParent = frameParent;
    this.ivBetDown = ivBetDown;
    this.ivBetUp = ivBetUp;
    this.ivClose = ivClose;
    this.tvBetCof = tvBetCof;
    this.tvCompleteResult = tvCompleteResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBetGgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBetGgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the view; the addView below attaches it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_bet_gg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBetGgBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported by name.
    int id;
    // A break from this block skips the return and reaches the throw with id still holding the
    // last ID tried; if ivBetUp is absent, id equals R.id.ivBetUp and the message names it.
    missingId: {
      id = R.id.completeBackground;
      FrameLayout completeBackground = ViewBindings.findChildViewById(rootView, id);
      if (completeBackground == null) {
        break missingId;
      }

      // The root is cast rather than searched for, and id is left unchanged, so a root that is not
      // a ConstraintLayout fails here with ClassCastException, not the missing-view exception.
      ConstraintLayout frameParent = (ConstraintLayout) rootView;

      id = R.id.ivBetDown;
      AppCompatImageView ivBetDown = ViewBindings.findChildViewById(rootView, id);
      if (ivBetDown == null) {
        break missingId;
      }

      id = R.id.ivBetUp;
      AppCompatImageView ivBetUp = ViewBindings.findChildViewById(rootView, id);
      if (ivBetUp == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvBetCof;
      TextView tvBetCof = ViewBindings.findChildViewById(rootView, id);
      if (tvBetCof == null) {
        break missingId;
      }

      id = R.id.tvCompleteResult;
      TextView tvCompleteResult = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteResult == null) {
        break missingId;
      }

      return new ViewBetGgBinding((ConstraintLayout) rootView, completeBackground, frameParent,
          ivBetDown, ivBetUp, ivClose, tvBetCof, tvCompleteResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
