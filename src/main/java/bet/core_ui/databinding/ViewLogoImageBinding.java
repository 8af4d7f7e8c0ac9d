/*
 * Wraps the view_logo_image layout, giving typed access to a background circle image and three
 * ShapeableImageView children: the flag, the flag background and the team logo. Inflation goes
 * through inflate into bind, or a caller with an existing root calls bind directly. bind resolves
 * the four children in a fixed order and throws on the first one it cannot find, so the layout
 * must keep all four ids.
 */
package bet.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.core_ui.R;

import com.google.android.material.imageview.ShapeableImageView;

@SuppressWarnings("ALL")
public final class ViewLogoImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackgroundCircle;

  @NonNull
  public final ShapeableImageView ivFlag;

  @NonNull
  public final ShapeableImageView ivFlagBackground;

  @NonNull
  public final ShapeableImageView ivLogoTeam;

  /**
   * Private; bind is the only path that creates an instance, and it does so once all four children
   * are found.
   */
  private ViewLogoImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBackgroundCircle, @NonNull ShapeableImageView ivFlag,
      @NonNull ShapeableImageView ivFlagBackground, @NonNull ShapeableImageView ivLogoTeam) {
    this.rootView = rootView;
    this.ivBackgroundCircle = ivBackgroundCircle;
    this.ivFlag = ivFlag;
    this.ivFlagBackground = ivFlagBackground;
    this.ivLogoTeam = ivLogoTeam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLogoImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the result is never attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLogoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when it is given, yet the inflater is told not to attach,
    // so addView below alone decides attachment.
    View root = inflater.inflate(R.layout.view_logo_image, parent, false);
    // With true, parent must not be null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLogoImageBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.ivBackgroundCircle;
      AppCompatImageView ivBackgroundCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundCircle == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      // The view under ivFlag must be a ShapeableImageView; a plain ImageView there throws
      // ClassCastException at this assignment.
      ShapeableImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivFlagBackground;
      ShapeableImageView ivFlagBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagBackground == null) {
        break missingId;
      }

      id = R.id.ivLogoTeam;
      ShapeableImageView ivLogoTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTeam == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewLogoImageBinding((ConstraintLayout) rootView, ivBackgroundCircle, ivFlag,
          ivFlagBackground, ivLogoTeam);
    }
    // Example: with ivFlagBackground absent, lookup stops there, id holds R.id.ivFlagBackground,
    // and ivLogoTeam is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
