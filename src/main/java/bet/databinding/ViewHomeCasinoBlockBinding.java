/*
 * Looks up five children of R.layout.view_home_casino_block under a ConstraintLayout root and
 * exposes them as final fields. Callers get an instance either from inflate, which creates the
 * tree, or from bind on a tree they already have. bind checks each id in order and throws a
 * NullPointerException naming the first absent one; otherwise it calls the private constructor
 * with every view. The instance keeps only these references.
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

public final class ViewHomeCasinoBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id, separate from the root held in rootView.
   */
  @NonNull
  public final ConstraintLayout clHomeCasinoBlock;

  @NonNull
  public final FrameLayout flImageBackground;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ConstraintLayout llHomeCasinoPromotionBlock;

  @NonNull
  public final TextView tvCasinoPromo;

  /**
   * Private, so bind is the only way in, and it passes only non-null views.
   */
  private ViewHomeCasinoBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHomeCasinoBlock, @NonNull FrameLayout flImageBackground,
      @NonNull ImageView ivArrow, @NonNull ConstraintLayout llHomeCasinoPromotionBlock,
      @NonNull TextView tvCasinoPromo) {
    this.rootView = rootView;
    this.clHomeCasinoBlock = clHomeCasinoBlock;
    this.flImageBackground = flImageBackground;
    this.ivArrow = ivArrow;
    this.llHomeCasinoPromotionBlock = llHomeCasinoPromotionBlock;
    this.tvCasinoPromo = tvCasinoPromo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeCasinoBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeCasinoBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so inflate returns the layout's own root and the optional add below stays
    // a separate step.
    View root = inflater.inflate(R.layout.view_home_casino_block, parent, false);
    // Passing true with a null parent ends in NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be a ConstraintLayout, as the cast at the return requires.
   */
  @NonNull
  public static ViewHomeCasinoBlockBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so the error path knows which id failed.
    int id;
    missingId: {
      id = R.id.clHomeCasinoBlock;
      ConstraintLayout clHomeCasinoBlock = ViewBindings.findChildViewById(rootView, id);
      if (clHomeCasinoBlock == null) {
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

      id = R.id.llHomeCasinoPromotionBlock;
      ConstraintLayout llHomeCasinoPromotionBlock = ViewBindings.findChildViewById(rootView, id);
      if (llHomeCasinoPromotionBlock == null) {
        break missingId;
      }

      id = R.id.tvCasinoPromo;
      TextView tvCasinoPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvCasinoPromo == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new ViewHomeCasinoBlockBinding((ConstraintLayout) rootView, clHomeCasinoBlock,
          flImageBackground, ivArrow, llHomeCasinoPromotionBlock, tvCasinoPromo);
    }
    // Example: a layout without tvCasinoPromo leaves id at R.id.tvCasinoPromo, and that resource
    // name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
