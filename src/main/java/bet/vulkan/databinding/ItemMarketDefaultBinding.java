/*
 * Binds the item_market_default layout: the inflate overloads build the tree and bind looks up six
 * required children by id before calling the private constructor. The topHorizontalLine child is
 * passed to ViewGgHorizontalLineBinding.bind, and that nested binding, not the bare view, is
 * stored. A missing child stops bind with a NullPointerException naming its resource id.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;
import bet.ui.customviews.GgBetView;
import bet.databinding.ViewGgHorizontalLineBinding;

public final class ItemMarketDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnSelectOdd;

  @NonNull
  public final FrameLayout firstComplete;

  /**
   * A ConstraintLayout Guideline is an invisible anchor that other views constrain to; it draws
   * nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final GgBetView oddCof;

  @NonNull
  public final TextView oddName;

  /**
   * Holds the nested binding rather than the view; the underlying view is reached through that
   * binding's getRoot.
   */
  @NonNull
  public final ViewGgHorizontalLineBinding topHorizontalLine;

  private ItemMarketDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnSelectOdd, @NonNull FrameLayout firstComplete,
      @NonNull Guideline guideline, @NonNull GgBetView oddCof, @NonNull TextView oddName,
      @NonNull ViewGgHorizontalLineBinding topHorizontalLine) {
    this.rootView = rootView;
    this.btnSelectOdd = btnSelectOdd;
    this.firstComplete = firstComplete;
    this.guideline = guideline;
    this.oddCof = oddCof;
    this.oddName = oddName;
    this.topHorizontalLine = topHorizontalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so the view passed to bind is the item root, not the
    // parent that LayoutInflater would return after attaching.
    View root = inflater.inflate(R.layout.item_market_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketDefaultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.btnSelectOdd;
      FrameLayout btnSelectOdd = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectOdd == null) {
        break missingId;
      }

      id = R.id.firstComplete;
      FrameLayout firstComplete = ViewBindings.findChildViewById(rootView, id);
      if (firstComplete == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.oddCof;
      GgBetView oddCof = ViewBindings.findChildViewById(rootView, id);
      if (oddCof == null) {
        break missingId;
      }

      id = R.id.oddName;
      TextView oddName = ViewBindings.findChildViewById(rootView, id);
      if (oddName == null) {
        break missingId;
      }

      id = R.id.topHorizontalLine;
      View topHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (topHorizontalLine == null) {
        break missingId;
      }
      // The nested bind runs only after the lookup is non-null, so a missing line view is reported
      // under this layout's own id.
      ViewGgHorizontalLineBinding binding_topHorizontalLine = ViewGgHorizontalLineBinding.bind(topHorizontalLine);

      return new ItemMarketDefaultBinding((ConstraintLayout) rootView, btnSelectOdd, firstComplete,
          guideline, oddCof, oddName, binding_topHorizontalLine);
    }
    // Example: if oddCof is absent, id equals R.id.oddCof at the break, and the message ends with
    // id/oddCof.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
