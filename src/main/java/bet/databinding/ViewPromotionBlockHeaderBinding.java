/*
 * Binds the promotion block header layout to typed fields. inflate builds the view tree from
 * R.layout.view_promotion_block_header and passes its root to bind, which finds each required
 * child by id and hands them to the private constructor. The root must be a LinearLayout holding a
 * FrameLayout and two TextViews with these ids, or bind throws.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ViewPromotionBlockHeaderBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot(), which returns it as the LinearLayout cast
   * made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCountContainer;

  @NonNull
  public final TextView tvBlockName;

  @NonNull
  public final TextView tvElementsCount;

  private ViewPromotionBlockHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCountContainer, @NonNull TextView tvBlockName,
      @NonNull TextView tvElementsCount) {
    this.rootView = rootView;
    this.flCountContainer = flCountContainer;
    this.tvBlockName = tvBlockName;
    this.tvElementsCount = tvElementsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromotionBlockHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPromotionBlockHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attachment happens below, so the root is
    // added at most once; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_promotion_block_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPromotionBlockHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id last searched, so a break leaves it naming the absent child. If tvBlockName
    // is not found, tvElementsCount is never searched and the message names tvBlockName.
    missingId: {
      id = R.id.flCountContainer;
      FrameLayout flCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCountContainer == null) {
        break missingId;
      }

      id = R.id.tvBlockName;
      TextView tvBlockName = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockName == null) {
        break missingId;
      }

      id = R.id.tvElementsCount;
      TextView tvElementsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvElementsCount == null) {
        break missingId;
      }

      return new ViewPromotionBlockHeaderBinding((LinearLayout) rootView, flCountContainer,
          tvBlockName, tvElementsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
