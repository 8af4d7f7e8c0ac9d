/*
 * Binds the three header text views of the item_market_three_header layout to typed fields, so
 * callers reach them without repeated lookups. A caller gets an instance in one of two ways:
 * either inflate overload, both of which end in bind, or bind called directly on a root that was
 * inflated elsewhere. bind looks up each child by id and fails fast with a NullPointerException
 * that names the first id it cannot find.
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
 * Instances are only made by bind, so every field is non-null once constructed.
 */
public final class ItemMarketThreeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstHeader;

  @NonNull
  public final TextView secondHeader;

  @NonNull
  public final TextView threeHeader;

  private ItemMarketThreeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstHeader, @NonNull TextView secondHeader,
      @NonNull TextView threeHeader) {
    this.rootView = rootView;
    this.firstHeader = firstHeader;
    this.secondHeader = secondHeader;
    this.threeHeader = threeHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketThreeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketThreeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply the parent's layout params,
    // while the explicit addView below decides attachment; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_market_three_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketThreeHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.firstHeader;
      TextView firstHeader = ViewBindings.findChildViewById(rootView, id);
      if (firstHeader == null) {
        break missingId;
      }

      id = R.id.secondHeader;
      TextView secondHeader = ViewBindings.findChildViewById(rootView, id);
      if (secondHeader == null) {
        break missingId;
      }

      id = R.id.threeHeader;
      TextView threeHeader = ViewBindings.findChildViewById(rootView, id);
      if (threeHeader == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root view type
      // makes bind throw ClassCastException.
      return new ItemMarketThreeHeaderBinding((ConstraintLayout) rootView, firstHeader,
          secondHeader, threeHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
