/*
 * Exposes the four header TextViews of item_market_four_header together with three vertical line
 * includes and a top horizontal line as typed fields. Callers get an instance from one of the
 * inflate overloads, which creates the view tree, or from bind when they already hold the root
 * view. bind resolves the children one by one and wraps each line include in its own binding. The
 * private constructor is only reached once all eight lookups succeed, and a missing id ends bind
 * with a NullPointerException that names it.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;
import bet.databinding.ViewGgHorizontalLineBinding;
import bet.databinding.ViewGgVerticalLineBinding;

/**
 * A view binding for {@link View} objects referenced by a layout resource
 * defined in <code>res/layout/item_market_four_header.xml</code>.
 */
public final class ItemMarketFourHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the caller's view from bind, already cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstHeader;

  /**
   * A nested binding for an included line layout; the same type is used for secondVerticalLine and
   * threeVerticalLine.
   */
  @NonNull
  public final ViewGgVerticalLineBinding firstVerticalLine;

  @NonNull
  public final TextView fourHeader;

  @NonNull
  public final TextView secondHeader;

  @NonNull
  public final ViewGgVerticalLineBinding secondVerticalLine;

  @NonNull
  public final TextView threeHeader;

  @NonNull
  public final ViewGgVerticalLineBinding threeVerticalLine;

  @NonNull
  public final ViewGgHorizontalLineBinding topHorizontalLine;

  /**
   * Parameters follow field order; only bind calls this, after every view was found.
   */
  private ItemMarketFourHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstHeader, @NonNull ViewGgVerticalLineBinding firstVerticalLine,
      @NonNull TextView fourHeader, @NonNull TextView secondHeader,
      @NonNull ViewGgVerticalLineBinding secondVerticalLine, @NonNull TextView threeHeader,
      @NonNull ViewGgVerticalLineBinding threeVerticalLine,
      @NonNull ViewGgHorizontalLineBinding topHorizontalLine) {
    this.rootView = rootView;
    this.firstHeader = firstHeader;
    this.firstVerticalLine = firstVerticalLine;
    this.fourHeader = fourHeader;
    this.secondHeader = secondHeader;
    this.secondVerticalLine = secondVerticalLine;
    this.threeHeader = threeHeader;
    this.threeVerticalLine = threeVerticalLine;
    this.topHorizontalLine = topHorizontalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketFourHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and its XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketFourHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps its layout parameters for the root while
    // letting bind receive the item root instead of the parent.
    View root = inflater.inflate(R.layout.item_market_four_header, parent, false);
    if (attachToParent) {
      // Assumes a non-null parent when attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketFourHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical id order, not screen order, so fourHeader is checked before
    // secondHeader; with both secondHeader and threeHeader absent, id is left at secondHeader and
    // only that one is reported.
    missingId: {
      id = R.id.firstHeader;
      TextView firstHeader = ViewBindings.findChildViewById(rootView, id);
      if (firstHeader == null) {
        break missingId;
      }

      id = R.id.firstVerticalLine;
      View firstVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (firstVerticalLine == null) {
        break missingId;
      }
      // The vertical line's view is handed to its own bind only after the null check, so that bind
      // never gets null.
      ViewGgVerticalLineBinding binding_firstVerticalLine = ViewGgVerticalLineBinding.bind(firstVerticalLine);

      id = R.id.fourHeader;
      TextView fourHeader = ViewBindings.findChildViewById(rootView, id);
      if (fourHeader == null) {
        break missingId;
      }

      id = R.id.secondHeader;
      TextView secondHeader = ViewBindings.findChildViewById(rootView, id);
      if (secondHeader == null) {
        break missingId;
      }

      id = R.id.secondVerticalLine;
      View secondVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (secondVerticalLine == null) {
        break missingId;
      }
      ViewGgVerticalLineBinding binding_secondVerticalLine = ViewGgVerticalLineBinding.bind(secondVerticalLine);

      id = R.id.threeHeader;
      TextView threeHeader = ViewBindings.findChildViewById(rootView, id);
      if (threeHeader == null) {
        break missingId;
      }

      id = R.id.threeVerticalLine;
      View threeVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (threeVerticalLine == null) {
        break missingId;
      }
      ViewGgVerticalLineBinding binding_threeVerticalLine = ViewGgVerticalLineBinding.bind(threeVerticalLine);

      id = R.id.topHorizontalLine;
      View topHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (topHorizontalLine == null) {
        break missingId;
      }
      ViewGgHorizontalLineBinding binding_topHorizontalLine = ViewGgHorizontalLineBinding.bind(topHorizontalLine);

      // Fails with ClassCastException if the root of the layout is not a ConstraintLayout.
      return new ItemMarketFourHeaderBinding((ConstraintLayout) rootView, firstHeader,
          binding_firstVerticalLine, fourHeader, secondHeader, binding_secondVerticalLine,
          threeHeader, binding_threeVerticalLine, binding_topHorizontalLine);
    }
    // Only reached by a break; getResourceName gives the full resource name of the last id tried,
    // which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
