/*
 * Binds the view_bet_view layout: two AppCompatImageView arrows, two TextViews for a name and a
 * value, and frameParent, which is the layout root itself. inflate builds the tree and calls bind.
 * bind resolves the four children by ID and constructs the binding once all of them are present.
 */
package bet.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.core_ui.R;

public final class ViewBetViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it from the root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout frameParent;

  @NonNull
  public final AppCompatImageView ivArrowCofChangeDown;

  @NonNull
  public final AppCompatImageView ivArrowCofChangeUp;

  @NonNull
  public final TextView tvCofName;

  @NonNull
  public final TextView tvCofValue;

  private ViewBetViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameParent, @NonNull AppCompatImageView ivArrowCofChangeDown,
      @NonNull AppCompatImageView ivArrowCofChangeUp, @NonNull TextView tvCofName,
      @NonNull TextView tvCofValue) {
    this.rootView = rootView;
    this.frameParent = frameParent;
    this.ivArrowCofChangeDown = ivArrowCofChangeDown;
    this.ivArrowCofChangeUp = ivArrowCofChangeUp;
    this.tvCofName = tvCofName;
    this.tvCofValue = tvCofValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives this layout's root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_bet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBetViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast runs before any ID is assigned. A root that is not a ConstraintLayout
      // therefore throws ClassCastException rather than the missing-ID exception, and frameParent
      // never takes the break path.
      ConstraintLayout frameParent = (ConstraintLayout) rootView;

      // Arrow lookups come first, down then up, followed by tvCofName and tvCofValue; the first
      // absent ID is the one reported.
      id = R.id.ivArrowCofChangeDown;
      AppCompatImageView ivArrowCofChangeDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowCofChangeDown == null) {
        break missingId;
      }

      id = R.id.ivArrowCofChangeUp;
      AppCompatImageView ivArrowCofChangeUp = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowCofChangeUp == null) {
        break missingId;
      }

      id = R.id.tvCofName;
      TextView tvCofName = ViewBindings.findChildViewById(rootView, id);
      if (tvCofName == null) {
        break missingId;
      }

      id = R.id.tvCofValue;
      TextView tvCofValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCofValue == null) {
        break missingId;
      }

      // The root is cast again here and passed both as rootView and as frameParent.
      return new ViewBetViewBinding((ConstraintLayout) rootView, frameParent, ivArrowCofChangeDown,
          ivArrowCofChangeUp, tvCofName, tvCofValue);
    }
    // id holds the last ID tried, which is the missing one; its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
