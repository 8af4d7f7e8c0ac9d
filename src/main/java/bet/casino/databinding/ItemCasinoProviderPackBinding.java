/*
 * Turns the item_casino_provider_pack layout, a LinearLayout root holding four provider images and
 * an arrow image, into one object with typed fields. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order. It builds the object only when all five views are
 * found, and otherwise throws with the first missing id. Callers read the public fields once
 * inflate or bind returns, and use getRoot to reach the inflated hierarchy.
 */
package bet.casino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.casino.R;

public final class ItemCasinoProviderPackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProvider1;

  @NonNull
  public final ImageView ivProvider2;

  @NonNull
  public final ImageView ivProvider3;

  @NonNull
  public final ImageView ivProvider4;

  @NonNull
  public final ImageView ivProviderArrow;

  /**
   * Only bind calls this, and only after every view has been found, so no field of a built
   * instance is null.
   */
  private ItemCasinoProviderPackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProvider1, @NonNull ImageView ivProvider2,
      @NonNull ImageView ivProvider3, @NonNull ImageView ivProvider4,
      @NonNull ImageView ivProviderArrow) {
    this.rootView = rootView;
    this.ivProvider1 = ivProvider1;
    this.ivProvider2 = ivProvider2;
    this.ivProvider3 = ivProvider3;
    this.ivProvider4 = ivProvider4;
    this.ivProviderArrow = ivProviderArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCasinoProviderPackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflater builds no parent-based layout params and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCasinoProviderPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, while false
    // defers attaching until the check below; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_casino_provider_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCasinoProviderPackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still names the view that
      // failed; for example, if ivProvider3 is absent, the message names ivProvider3, and the two
      // images already found are dropped.
      id = R.id.ivProvider1;
      ImageView ivProvider1 = ViewBindings.findChildViewById(rootView, id);
      if (ivProvider1 == null) {
        break missingId;
      }

      id = R.id.ivProvider2;
      ImageView ivProvider2 = ViewBindings.findChildViewById(rootView, id);
      if (ivProvider2 == null) {
        break missingId;
      }

      id = R.id.ivProvider3;
      ImageView ivProvider3 = ViewBindings.findChildViewById(rootView, id);
      if (ivProvider3 == null) {
        break missingId;
      }

      id = R.id.ivProvider4;
      ImageView ivProvider4 = ViewBindings.findChildViewById(rootView, id);
      if (ivProvider4 == null) {
        break missingId;
      }

      id = R.id.ivProviderArrow;
      ImageView ivProviderArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivProviderArrow == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException rather than the
      // missing-view error.
      return new ItemCasinoProviderPackBinding((LinearLayout) rootView, ivProvider1, ivProvider2,
          ivProvider3, ivProvider4, ivProviderArrow);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
