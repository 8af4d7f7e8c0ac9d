/*
 * Gives typed access to the two header text views of item_market_two_header. Either inflate
 * overload inflates the layout, attaches it only on request and passes the root to bind. bind
 * looks up firstHeader, then secondHeader, and builds the binding only if both exist.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

/**
 * The fields are final and set once in the private constructor, so a binding stays tied to the one
 * view tree passed to bind.
 */
public final class ItemMarketTwoHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstHeader;

  @NonNull
  public final TextView secondHeader;

  private ItemMarketTwoHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstHeader, @NonNull TextView secondHeader) {
    this.rootView = rootView;
    this.firstHeader = firstHeader;
    this.secondHeader = secondHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketTwoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketTwoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_two_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketTwoHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.firstHeader;
      TextView firstHeader = ViewBindings.findChildViewById(rootView, id);
      // A null here skips the secondHeader lookup entirely; id still holds the firstHeader id, so
      // the error names firstHeader even if both views are missing.
      if (firstHeader == null) {
        break missingId;
      }

      id = R.id.secondHeader;
      TextView secondHeader = ViewBindings.findChildViewById(rootView, id);
      if (secondHeader == null) {
        break missingId;
      }

      return new ItemMarketTwoHeaderBinding((ConstraintLayout) rootView, firstHeader, secondHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
