/*
 * Follows the same pattern over R.layout.view_home_sport_block: five children are found under a
 * ConstraintLayout root and kept as final fields. inflate builds the tree and calls bind. bind
 * checks the ids in field order and throws a NullPointerException carrying the name of the first
 * missing one; otherwise it constructs the binding. Nothing else is held.
 */
package bet.databinding;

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

import bet.R;

public final class ViewHomeSportBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout looked up by id, not the root.
   */
  @NonNull
  public final ConstraintLayout clHomeSportBlock;

  @NonNull
  public final FrameLayout flImageBackground;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ConstraintLayout llHomeSportPromotionBlock;

  /**
   * bind requires R.id.tvCasinoPromo in this layout as well, so it must be present there for
   * binding to succeed.
   */
  @NonNull
  public final TextView tvCasinoPromo;

  /**
   * Called only by bind, once each view has been confirmed non-null.
   */
  private ViewHomeSportBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHomeSportBlock, @NonNull FrameLayout flImageBackground,
      @NonNull ImageView ivArrow, @NonNull ConstraintLayout llHomeSportPromotionBlock,
      @NonNull TextView tvCasinoPromo) {
    this.rootView = rootView;
    this.clHomeSportBlock = clHomeSportBlock;
    this.flImageBackground = flImageBackground;
    this.ivArrow = ivArrow;
    this.llHomeSportPromotionBlock = llHomeSportPromotionBlock;
    this.tvCasinoPromo = tvCasinoPromo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeSportBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeSportBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root rather than parent.
    View root = inflater.inflate(R.layout.view_home_sport_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the layout root, a ConstraintLayout; any other view type fails the final cast.
   */
  @NonNull
  public static ViewHomeSportBlockBinding bind(@NonNull View rootView) {
    // Holds the id under check, so a break leaves the failing id behind.
    int id;
    // Any null lookup exits this block to the throw; the block itself only ends by returning.
    missingId: {
      id = R.id.clHomeSportBlock;
      ConstraintLayout clHomeSportBlock = ViewBindings.findChildViewById(rootView, id);
      if (clHomeSportBlock == null) {
        break missingId;
      }

      id = R.id.flImageBackground;
      FrameLayout flImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (flImageBackground == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llHomeSportPromotionBlock;
      ConstraintLayout llHomeSportPromotionBlock = ViewBindings.findChildViewById(rootView, id);
      if (llHomeSportPromotionBlock == null) {
        break missingId;
      }

      id = R.id.tvCasinoPromo;
      TextView tvCasinoPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvCasinoPromo == null) {
        break missingId;
      }

      return new ViewHomeSportBlockBinding((ConstraintLayout) rootView, clHomeSportBlock,
          flImageBackground, ivArrow, llHomeSportPromotionBlock, tvCasinoPromo);
    }
    // The resource name of the missing id, used as the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
