package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.vulkan.R;

/**
 * The Class ItemMarketTitleBinding.
 */
public final class ItemMarketTitleBinding implements ViewBinding {
  /** The root view. */
  @NonNull
  private final ConstraintLayout rootView;

  /** The iv favorite. */
  @NonNull
  public final ImageView ivFavorite;

  /** The market name. */
  @NonNull
  public final TextView marketName;

  /**
   * Only bind() calls this, so both views are already known to be non-null.
   */
  private ItemMarketTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFavorite,
      @NonNull TextView marketName) {
    this.rootView = rootView;
    this.ivFavorite = ivFavorite;
    this.marketName = marketName;
  }

  /**
   * Gets the root.
   *
   * @return the root
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @return the ItemMarketTitleBinding
   */
  @NonNull
  public static ItemMarketTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the ItemMarketTitleBinding
   */
  @NonNull
  public static ItemMarketTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that the parent still supplies its layout params;
    // it is added only when attachToParent is true, and a null parent fails there.
    View root = inflater.inflate(R.layout.item_market_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind.
   *
   * @param rootView the root view
   * @return the ItemMarketTitleBinding
   */
  @NonNull
  public static ItemMarketTitleBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in order, and the first one missing ends the block with id still set to
    // it.
    missingId: {
      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.marketName;
      TextView marketName = ViewBindings.findChildViewById(rootView, id);
      if (marketName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws if the layout root has a different
      // type.
      return new ItemMarketTitleBinding((ConstraintLayout) rootView, ivFavorite, marketName);
    }
    // The exception names the missing view by its resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
