/*
 * Binds the item_casino_provider_pack_lobby layout, a ConstraintLayout root with four provider
 * images, to typed fields. inflate creates the view tree and hands it to bind, which finds each
 * image by id in order. bind returns a complete binding only when all four are present; otherwise
 * it throws, naming the first one it could not find.
 */
package bet.casino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.casino.R;

public final class ItemCasinoProviderPackLobbyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProvider1;

  @NonNull
  public final ImageView ivProvider2;

  @NonNull
  public final ImageView ivProvider3;

  @NonNull
  public final ImageView ivProvider4;

  /**
   * Reached only from bind once all four images are found, so every field is non-null afterward.
   */
  private ItemCasinoProviderPackLobbyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProvider1, @NonNull ImageView ivProvider2,
      @NonNull ImageView ivProvider3, @NonNull ImageView ivProvider4) {
    this.rootView = rootView;
    this.ivProvider1 = ivProvider1;
    this.ivProvider2 = ivProvider2;
    this.ivProvider3 = ivProvider3;
    this.ivProvider4 = ivProvider4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCasinoProviderPackLobbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCasinoProviderPackLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to get fitting layout params, and attaches later by hand; a
    // true flag needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_casino_provider_pack_lobby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCasinoProviderPackLobbyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report the right view; if
      // ivProvider4 alone is missing, the first three are found, then the break leaves id holding
      // ivProvider4.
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

      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException instead.
      return new ItemCasinoProviderPackLobbyBinding((ConstraintLayout) rootView, ivProvider1,
          ivProvider2, ivProvider3, ivProvider4);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
