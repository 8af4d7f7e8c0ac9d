/*
 * Gives typed access to a filter layout whose root and both children are CardViews. The inflate
 * overloads build the view tree and pass its root to bind. bind looks up each child by ID and
 * either returns a holder or throws an exception that names the first absent ID.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class LayoutBetsFilterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView tvFilterNotCalculate;

  @NonNull
  public final CardView tvFilterPlayed;

  private LayoutBetsFilterBinding(@NonNull CardView rootView,
      @NonNull CardView tvFilterNotCalculate, @NonNull CardView tvFilterPlayed) {
    this.rootView = rootView;
    this.tvFilterNotCalculate = tvFilterNotCalculate;
    this.tvFilterPlayed = tvFilterPlayed;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBetsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout params from, and the returned
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBetsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can compute layout params, and attachment is done
    // by the addView below; if attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_bets_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBetsFilterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the ID of the first view that was
    // not found.
    missingId: {
      id = R.id.tvFilterNotCalculate;
      CardView tvFilterNotCalculate = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterNotCalculate == null) {
        break missingId;
      }

      id = R.id.tvFilterPlayed;
      CardView tvFilterPlayed = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterPlayed == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException here.
      return new LayoutBetsFilterBinding((CardView) rootView, tvFilterNotCalculate,
          tvFilterPlayed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
