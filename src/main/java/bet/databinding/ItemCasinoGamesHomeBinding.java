/*
 * Binds item_casino_games_home, a layout whose root is itself the only bound view, an ImageView.
 * No child lookup happens: bind casts the given view and stores the same object in both rootView
 * and ivCasinoIcon.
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

public final class ItemCasinoGamesHomeBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivCasinoIcon;

  private ItemCasinoGamesHomeBinding(@NonNull ImageView rootView,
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
  public static ItemCasinoGamesHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCasinoGamesHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_casino_games_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCasinoGamesHomeBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a binding with null fields would be
    // returned. A null argument is instead reported with the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivCasinoIcon and getRoot() return the same ImageView. A root of any other class throws
    // ClassCastException here.
    ImageView ivCasinoIcon = (ImageView) rootView;

    return new ItemCasinoGamesHomeBinding((ImageView) rootView, ivCasinoIcon);
  }
}
