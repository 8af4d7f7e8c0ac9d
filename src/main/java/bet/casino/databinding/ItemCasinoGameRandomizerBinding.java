/*
 * Binds the item_casino_game_randomizer layout, which has a single image view under a
 * ConstraintLayout root. inflate builds the tree and calls bind. bind either finds ivLogoGame or
 * throws a NullPointerException naming it.
 */
package bet.casino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.casino.R;

public final class ItemCasinoGameRandomizerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogoGame;

  private ItemCasinoGameRandomizerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLogoGame) {
    this.rootView = rootView;
    this.ivLogoGame = ivLogoGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCasinoGameRandomizerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout parameters are not resolved against a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCasinoGameRandomizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. When attachToParent is true, addView does it, and parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_casino_game_randomizer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCasinoGameRandomizerBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only path out of this block is a missing ivLogoGame.
    missingId: {
      id = R.id.ivLogoGame;
      AppCompatImageView ivLogoGame = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoGame == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ItemCasinoGameRandomizerBinding((ConstraintLayout) rootView, ivLogoGame);
    }
    // id can only hold R.id.ivLogoGame here, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
