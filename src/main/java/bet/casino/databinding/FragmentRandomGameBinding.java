/*
 * Binds the fragment_random_game layout into eleven final fields. They cover two MaterialButtons,
 * two Groups, two image views, a ProgressBar, a RecyclerView, a ToolBar and two text views. An
 * instance comes from inflate, which builds the tree and calls bind, or from bind directly on an
 * existing root. bind checks the views in a fixed order and throws on the first absent one, so
 * every returned instance has all of its fields set.
 */
package bet.casino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.casino.R;
import bet.core_ui.views.ToolBar;

import com.google.android.material.button.MaterialButton;

public final class FragmentRandomGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPlayGame;

  @NonNull
  public final MaterialButton btnRespin;

  /**
   * groupRandom and groupSelectedItem are ConstraintLayout Groups. Setting either one's visibility
   * applies to each view it references.
   */
  @NonNull
  public final Group groupRandom;

  @NonNull
  public final Group groupSelectedItem;

  @NonNull
  public final AppCompatImageView ivLogoGame;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ImageView randomSelector;

  @NonNull
  public final RecyclerView rvRandomGames;

  @NonNull
  public final ToolBar toolBarTitleBack;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameVendor;

  /**
   * Only assigns references. Every argument has already been checked for null in bind, which is
   * the only caller.
   */
  private FragmentRandomGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPlayGame, @NonNull MaterialButton btnRespin,
      @NonNull Group groupRandom, @NonNull Group groupSelectedItem,
      @NonNull AppCompatImageView ivLogoGame, @NonNull ProgressBar loader,
      @NonNull ImageView randomSelector, @NonNull RecyclerView rvRandomGames,
      @NonNull ToolBar toolBarTitleBack, @NonNull TextView tvGameName,
      @NonNull TextView tvGameVendor) {
    this.rootView = rootView;
    this.btnPlayGame = btnPlayGame;
    this.btnRespin = btnRespin;
    this.groupRandom = groupRandom;
    this.groupSelectedItem = groupSelectedItem;
    this.ivLogoGame = ivLogoGame;
    this.loader = loader;
    this.randomSelector = randomSelector;
    this.rvRandomGames = rvRandomGames;
    this.toolBarTitleBack = toolBarTitleBack;
    this.tvGameName = tvGameName;
    this.tvGameVendor = tvGameVendor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRandomGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against a container,
    // and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRandomGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so that the root is added by
    // the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_random_game, parent, false);
    // attachToParent true with a null parent fails here, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRandomGameBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a failed lookup it still names the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block, and only a run in which all eleven
    // lookups succeed returns from inside it.
    missingId: {
      id = R.id.btnPlayGame;
      // The declared type decides the cast of the lookup result, so a view with this id that is
      // not a MaterialButton raises ClassCastException.
      MaterialButton btnPlayGame = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayGame == null) {
        break missingId;
      }

      id = R.id.btnRespin;
      MaterialButton btnRespin = ViewBindings.findChildViewById(rootView, id);
      if (btnRespin == null) {
        break missingId;
      }

      id = R.id.groupRandom;
      Group groupRandom = ViewBindings.findChildViewById(rootView, id);
      if (groupRandom == null) {
        break missingId;
      }

      id = R.id.groupSelectedItem;
      Group groupSelectedItem = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectedItem == null) {
        break missingId;
      }

      id = R.id.ivLogoGame;
      AppCompatImageView ivLogoGame = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoGame == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.randomSelector;
      ImageView randomSelector = ViewBindings.findChildViewById(rootView, id);
      if (randomSelector == null) {
        break missingId;
      }

      id = R.id.rvRandomGames;
      RecyclerView rvRandomGames = ViewBindings.findChildViewById(rootView, id);
      if (rvRandomGames == null) {
        break missingId;
      }

      id = R.id.toolBarTitleBack;
      ToolBar toolBarTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitleBack == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvGameVendor;
      TextView tvGameVendor = ViewBindings.findChildViewById(rootView, id);
      if (tvGameVendor == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, and any other root type
      // raises ClassCastException.
      return new FragmentRandomGameBinding((ConstraintLayout) rootView, btnPlayGame, btnRespin,
          groupRandom, groupSelectedItem, ivLogoGame, loader, randomSelector, rvRandomGames,
          toolBarTitleBack, tvGameName, tvGameVendor);
    }
    // Example: if btnRespin is missing, btnPlayGame has passed, id holds R.id.btnRespin, and only
    // that name appears in the exception even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
