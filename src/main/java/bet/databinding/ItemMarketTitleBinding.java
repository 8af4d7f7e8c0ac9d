/*
 * Holds typed references to the title row of item_market_title: a title text view and two image
 * views. Both inflate overloads inflate the layout and then hand the root to bind, which is also
 * the entry point for a root inflated elsewhere. bind resolves the three children in field order
 * and throws a NullPointerException naming the first missing id, so a returned binding always has
 * all three set.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ItemMarketTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemMarketTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDropDown, @NonNull ImageView ivFavorite,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivDropDown = ivDropDown;
    this.ivFavorite = ivFavorite;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left detached; the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.ivDropDown;
      ImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // findChildViewById is generic, so the declared type here decides the cast: a view with this
      // id that is not an AppCompatTextView fails with ClassCastException rather than the
      // missing-id error.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMarketTitleBinding((ConstraintLayout) rootView, ivDropDown, ivFavorite,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
