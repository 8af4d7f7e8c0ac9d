/*
 * Binds item_casino_games_home_first, whose root ImageView is the single bound view. bind does no
 * lookup by id, so ivCasinoIcon and rootView always refer to the same object.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bet.R;

public final class ItemCasinoGamesHomeFirstBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivCasinoIcon;

  private ItemCasinoGamesHomeFirstBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivCasinoIcon) {
    this.rootView = rootView;
    this.ivCasinoIcon = ivCasinoIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCasinoGamesHomeFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCasinoGamesHomeFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_casino_games_home_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCasinoGamesHomeFirstBinding bind(@NonNull View rootView) {
    // A null cast raises no error, so this check is what keeps a binding with null fields from
    // being returned. Instead, a NullPointerException named rootView is thrown.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself serves as the icon. If the layout's root is not an ImageView, this cast
    // throws ClassCastException before any binding exists.
    ImageView ivCasinoIcon = (ImageView) rootView;

    return new ItemCasinoGamesHomeFirstBinding((ImageView) rootView, ivCasinoIcon);
  }
}
