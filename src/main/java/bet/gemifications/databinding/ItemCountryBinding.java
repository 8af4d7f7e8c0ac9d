/*
 * Binds the item_country layout: inflate builds the tree and calls bind. bind looks up each
 * required child by id in a fixed order, then either throws naming the first missing one or passes
 * them all to the private constructor. The binding then exposes the root through getRoot and the
 * children through final fields.
 */
package bet.gemifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.core.utils.open_gl_util.CustomGLSurfaceView;
import bet.gemifications.R;

/**
 * Instances come only from bind, so every field is set from a successful lookup.
 */
public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomGLSurfaceView blurFlag;

  @NonNull
  public final TextView btnSelectCountry;

  @NonNull
  public final ConstraintLayout clFlagBackground;

  /**
   * Declared as a plain View, so callers get only View methods from this field without casting.
   */
  @NonNull
  public final View ivCountrySelected;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivFlagBackground;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final AppCompatTextView tvParticipantsCount;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewDiver;

  private ItemCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomGLSurfaceView blurFlag, @NonNull TextView btnSelectCountry,
      @NonNull ConstraintLayout clFlagBackground, @NonNull View ivCountrySelected,
      @NonNull ImageView ivFlag, @NonNull ImageView ivFlagBackground, @NonNull TextView tvCountry,
      @NonNull AppCompatTextView tvParticipantsCount, @NonNull View viewBackground,
      @NonNull View viewDiver) {
    this.rootView = rootView;
    this.blurFlag = blurFlag;
    this.btnSelectCountry = btnSelectCountry;
    this.clFlagBackground = clFlagBackground;
    this.ivCountrySelected = ivCountrySelected;
    this.ivFlag = ivFlag;
    this.ivFlagBackground = ivFlagBackground;
    this.tvCountry = tvCountry;
    this.tvParticipantsCount = tvParticipantsCount;
    this.viewBackground = viewBackground;
    this.viewDiver = viewDiver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is handed to the inflater only for layout params; attaching happens below, and only
   * when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout holding every listed child id; otherwise it throws.
   */
  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and leads to the exception, with id left at the
    // lookup that failed.
    missingId: {
      id = R.id.blurFlag;
      CustomGLSurfaceView blurFlag = ViewBindings.findChildViewById(rootView, id);
      if (blurFlag == null) {
        break missingId;
      }

      id = R.id.btnSelectCountry;
      TextView btnSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCountry == null) {
        break missingId;
      }

      id = R.id.clFlagBackground;
      ConstraintLayout clFlagBackground = ViewBindings.findChildViewById(rootView, id);
      if (clFlagBackground == null) {
        break missingId;
      }

      // Example: with blurFlag, btnSelectCountry and clFlagBackground present but no
      // ivCountrySelected, id is R.id.ivCountrySelected when the check breaks, and the message
      // carries that entry's name.
      id = R.id.ivCountrySelected;
      View ivCountrySelected = ViewBindings.findChildViewById(rootView, id);
      if (ivCountrySelected == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivFlagBackground;
      ImageView ivFlagBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagBackground == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvParticipantsCount;
      AppCompatTextView tvParticipantsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantsCount == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.viewDiver;
      View viewDiver = ViewBindings.findChildViewById(rootView, id);
      if (viewDiver == null) {
        break missingId;
      }

      // Reached only when none of the ten lookups returned null.
      return new ItemCountryBinding((ConstraintLayout) rootView, blurFlag, btnSelectCountry,
          clFlagBackground, ivCountrySelected, ivFlag, ivFlagBackground, tvCountry,
          tvParticipantsCount, viewBackground, viewDiver);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
