/*
 * Binds item_game_collections, a ConstraintLayout with an open icon, an image and two text views.
 * inflate loads the layout detached, adds it to the parent only when asked, and passes the root to
 * bind. bind looks up the four children in order and throws naming the first missing id.
 * LayoutGameCollectionsBinding calls bind on three included copies of this layout, so these ids
 * must stay present in it.
 */
package bet.casino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.casino.R;

public final class ItemGameCollectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivOpen;

  @NonNull
  public final ImageView ivSlotImage;

  @NonNull
  public final TextView tvSlotAmount;

  @NonNull
  public final TextView tvSlotTitle;

  /**
   * Private so the only way to get an instance is through bind, after every view was found.
   */
  private ItemGameCollectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivOpen, @NonNull ImageView ivSlotImage,
      @NonNull TextView tvSlotAmount, @NonNull TextView tvSlotTitle) {
    this.rootView = rootView;
    this.ivOpen = ivOpen;
    this.ivSlotImage = ivSlotImage;
    this.tvSlotAmount = tvSlotAmount;
    this.tvSlotTitle = tvSlotTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params; attachToParent true needs a
   * non-null parent, or addView throws.
   */
  @NonNull
  public static ItemGameCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_collections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCollectionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivOpen;
      // Searches only the subtree under rootView, which lets the same ids exist in other included
      // copies without clashing.
      AppCompatImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.ivSlotImage;
      ImageView ivSlotImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSlotImage == null) {
        break missingId;
      }

      id = R.id.tvSlotAmount;
      TextView tvSlotAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotAmount == null) {
        break missingId;
      }

      id = R.id.tvSlotTitle;
      TextView tvSlotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type fails here
      // with ClassCastException.
      return new ItemGameCollectionsBinding((ConstraintLayout) rootView, ivOpen, ivSlotImage,
          tvSlotAmount, tvSlotTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
