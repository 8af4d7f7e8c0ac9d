/*
 * Binds the layout_tooltip layout: a TextView for the tooltip text and six arrow views named for
 * the top and bottom edges at start, center and end. inflate creates the tree from the layout and
 * passes its root to bind. bind resolves each view by ID and builds the binding only when all
 * seven exist. The arrows are held as plain View, so a view of any class with those IDs satisfies
 * the lookup.
 */
package bet.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.core_ui.R;

public final class LayoutTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this ID binds, and callers need a cast for
   * anything beyond base View methods.
   */
  @NonNull
  public final View arrowBottomCenter;

  @NonNull
  public final View arrowBottomEnd;

  @NonNull
  public final View arrowBottomStart;

  @NonNull
  public final View arrowTopCenter;

  @NonNull
  public final View arrowTopEnd;

  @NonNull
  public final View arrowTopStart;

  @NonNull
  public final TextView tooltipText;

  private LayoutTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull View arrowBottomCenter, @NonNull View arrowBottomEnd, @NonNull View arrowBottomStart,
      @NonNull View arrowTopCenter, @NonNull View arrowTopEnd, @NonNull View arrowTopStart,
      @NonNull TextView tooltipText) {
    this.rootView = rootView;
    this.arrowBottomCenter = arrowBottomCenter;
    this.arrowBottomEnd = arrowBottomEnd;
    this.arrowBottomStart = arrowBottomStart;
    this.arrowTopCenter = arrowTopCenter;
    this.arrowTopEnd = arrowTopEnd;
    this.arrowTopStart = arrowTopStart;
    this.tooltipText = tooltipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout root. With attachToParent
    // true, the root is then added through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTooltipBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in the order the arrows are declared, then tooltipText; the first missing
    // one ends the block.
    missingId: {
      id = R.id.arrowBottomCenter;
      View arrowBottomCenter = ViewBindings.findChildViewById(rootView, id);
      if (arrowBottomCenter == null) {
        break missingId;
      }

      id = R.id.arrowBottomEnd;
      View arrowBottomEnd = ViewBindings.findChildViewById(rootView, id);
      if (arrowBottomEnd == null) {
        break missingId;
      }

      id = R.id.arrowBottomStart;
      View arrowBottomStart = ViewBindings.findChildViewById(rootView, id);
      if (arrowBottomStart == null) {
        break missingId;
      }

      id = R.id.arrowTopCenter;
      View arrowTopCenter = ViewBindings.findChildViewById(rootView, id);
      if (arrowTopCenter == null) {
        break missingId;
      }

      id = R.id.arrowTopEnd;
      View arrowTopEnd = ViewBindings.findChildViewById(rootView, id);
      if (arrowTopEnd == null) {
        break missingId;
      }

      id = R.id.arrowTopStart;
      View arrowTopStart = ViewBindings.findChildViewById(rootView, id);
      if (arrowTopStart == null) {
        break missingId;
      }

      id = R.id.tooltipText;
      // Typed lookup: a view with this ID that is not a TextView throws ClassCastException instead
      // of reaching the missing-ID path.
      TextView tooltipText = ViewBindings.findChildViewById(rootView, id);
      if (tooltipText == null) {
        break missingId;
      }

      return new LayoutTooltipBinding((ConstraintLayout) rootView, arrowBottomCenter, arrowBottomEnd,
          arrowBottomStart, arrowTopCenter, arrowTopEnd, arrowTopStart, tooltipText);
    }
    // Turns the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
