/*
 * Binds the item_casino_snap_sub_item layout, a ConstraintLayout root with a logo image and three
 * text views, to typed fields. inflate builds the tree and hands it to bind. bind finds ivLogo,
 * tvItemName, tvItemOwner and tvPlayNow in that order, and throws at the first one missing. The
 * parent field is not looked up: it is the root itself, so it can never be the missing view.
 */
package bet.casino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.casino.R;

public final class ItemCasinoSnapSubItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * Set from the root cast in bind, so it and getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView tvItemName;

  @NonNull
  public final AppCompatTextView tvItemOwner;

  @NonNull
  public final AppCompatTextView tvPlayNow;

  /**
   * Only bind calls this, with every argument already found or derived, so no field is null.
   */
  private ItemCasinoSnapSubItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull ConstraintLayout parent,
      @NonNull AppCompatTextView tvItemName, @NonNull AppCompatTextView tvItemOwner,
      @NonNull AppCompatTextView tvPlayNow) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.parent = parent;
    this.tvItemName = tvItemName;
    this.tvItemOwner = tvItemOwner;
    this.tvPlayNow = tvPlayNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCasinoSnapSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCasinoSnapSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to choose layout params, and addView below attaches the root when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_casino_snap_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCasinoSnapSubItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Each id is assigned before its lookup; if tvItemOwner alone is missing, ivLogo and
      // tvItemName are found, then the break leaves id naming tvItemOwner, and the found views are
      // dropped.
      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Uses the root itself, with no lookup and no null check; a root that is not a
      // ConstraintLayout throws ClassCastException here, before any later text view is checked.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tvItemName;
      AppCompatTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemOwner;
      AppCompatTextView tvItemOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOwner == null) {
        break missingId;
      }

      id = R.id.tvPlayNow;
      AppCompatTextView tvPlayNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayNow == null) {
        break missingId;
      }

      // Repeats the cast already done for parent, so both references point to one object.
      return new ItemCasinoSnapSubItemBinding((ConstraintLayout) rootView, ivLogo, parent,
          tvItemName, tvItemOwner, tvPlayNow);
    }
    // The failing id becomes its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
