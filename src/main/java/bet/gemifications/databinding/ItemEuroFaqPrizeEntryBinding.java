/*
 * Binds the item_euro_faq_prize_entry layout: inflate creates the tree and calls bind. bind finds
 * four required children by id and either throws naming the first absent one or stores them with
 * the root in final fields.
 */
package bet.gemifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.gemifications.R;

/**
 * Built only through bind, so getRoot and every field refer to views of one tree.
 */
public final class ItemEuroFaqPrizeEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flImageContainer;

  @NonNull
  public final ImageView ivPrizeIcon;

  @NonNull
  public final TextView tvPrizeGift;

  @NonNull
  public final TextView tvPrizePlace;

  private ItemEuroFaqPrizeEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flImageContainer, @NonNull ImageView ivPrizeIcon,
      @NonNull TextView tvPrizeGift, @NonNull TextView tvPrizePlace) {
    this.rootView = rootView;
    this.flImageContainer = flImageContainer;
    this.ivPrizeIcon = ivPrizeIcon;
    this.tvPrizeGift = tvPrizeGift;
    this.tvPrizePlace = tvPrizePlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEuroFaqPrizeEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only for the root's layout params; attaching is done here by
   * addView when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemEuroFaqPrizeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_euro_faq_prize_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEuroFaqPrizeEntryBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the latest lookup, so a break leaves it naming the missing view
    // for the message below.
    missingId: {
      id = R.id.flImageContainer;
      FrameLayout flImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flImageContainer == null) {
        break missingId;
      }

      id = R.id.ivPrizeIcon;
      ImageView ivPrizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPrizeIcon == null) {
        break missingId;
      }

      id = R.id.tvPrizeGift;
      TextView tvPrizeGift = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeGift == null) {
        break missingId;
      }

      id = R.id.tvPrizePlace;
      TextView tvPrizePlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizePlace == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or it throws a ClassCastException.
      return new ItemEuroFaqPrizeEntryBinding((ConstraintLayout) rootView, flImageContainer,
          ivPrizeIcon, tvPrizeGift, tvPrizePlace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view, in the order checked above, is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
