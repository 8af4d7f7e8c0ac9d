/*
 * Binds the item_casino_game layout into eight final view fields under a ConstraintLayout root.
 * They include a FrameLayout, an AppCompatButton, two Groups, two image views and two text views.
 * inflate builds the tree and calls bind. bind looks up each view by id in a fixed order, and
 * either throws for the first missing one or passes all of them to the private constructor.
 */
package bet.casino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.casino.R;

public final class ItemCasinoGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backgroundSelect;

  @NonNull
  public final AppCompatButton btnPLay;

  /**
   * groupDemo and groupSelect are ConstraintLayout Groups, so a visibility change on either one
   * applies to each view it references.
   */
  @NonNull
  public final Group groupDemo;

  @NonNull
  public final Group groupSelect;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TextView tvBtnDemo;

  @NonNull
  public final TextView tvName;

  /**
   * Only assigns references. Null checks for every argument happen in bind before this call.
   */
  private ItemCasinoGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout backgroundSelect, @NonNull AppCompatButton btnPLay,
      @NonNull Group groupDemo, @NonNull Group groupSelect, @NonNull ImageView ivFavorite,
      @NonNull AppCompatImageView ivLogo, @NonNull TextView tvBtnDemo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.backgroundSelect = backgroundSelect;
    this.btnPLay = btnPLay;
    this.groupDemo = groupDemo;
    this.groupSelect = groupSelect;
    this.ivFavorite = ivFavorite;
    this.ivLogo = ivLogo;
    this.tvBtnDemo = tvBtnDemo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCasinoGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout parameters are not resolved against a container, and the
    // result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCasinoGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so that attaching happens only through the explicit addView.
    // That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_casino_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCasinoGameBinding bind(@NonNull View rootView) {
    // Records the id of each lookup before it runs, so that after a failure it still names the
    // absent view.
    int id;
    // A null result at any step breaks out of this labeled block. Only when all eight views are
    // found is the return inside reached.
    missingId: {
      id = R.id.backgroundSelect;
      FrameLayout backgroundSelect = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSelect == null) {
        break missingId;
      }

      id = R.id.btnPLay;
      // The declared type decides the cast, so a view with this id that is not an AppCompatButton
      // raises ClassCastException.
      AppCompatButton btnPLay = ViewBindings.findChildViewById(rootView, id);
      if (btnPLay == null) {
        break missingId;
      }

      id = R.id.groupDemo;
      Group groupDemo = ViewBindings.findChildViewById(rootView, id);
      if (groupDemo == null) {
        break missingId;
      }

      id = R.id.groupSelect;
      Group groupSelect = ViewBindings.findChildViewById(rootView, id);
      if (groupSelect == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvBtnDemo;
      TextView tvBtnDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnDemo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemCasinoGameBinding((ConstraintLayout) rootView, backgroundSelect, btnPLay,
          groupDemo, groupSelect, ivFavorite, ivLogo, tvBtnDemo, tvName);
    }
    // Example: if groupSelect is absent, backgroundSelect, btnPLay and groupDemo have been found,
    // id holds R.id.groupSelect, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
