/*
 * Binds the item_outriders_filter layout to typed fields: countFilter, filterName, two icons, a
 * background frame and a nested line binding. Each inflate path inflates the layout without
 * attaching it, optionally adds it to the parent, and then calls bind. bind checks for every
 * required child in order and throws as soon as one is missing. The result holds fixed references,
 * so one instance serves one inflated tree for as long as that tree is in use.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.vulkan.R;

public final class ItemOutridersFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countFilter;

  @NonNull
  public final FrameLayout filterBackground;

  @NonNull
  public final TextView filterName;

  @NonNull
  public final AppCompatImageView ivFilterArrow;

  @NonNull
  public final AppCompatImageView ivFilterLogo;

  /**
   * Wraps the lineVertical child in its own binding type, so its inner fields come from that
   * binding's bind.
   */
  @NonNull
  public final ViewGgHorizontalLineBinding lineVertical;

  private ItemOutridersFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countFilter, @NonNull FrameLayout filterBackground,
      @NonNull TextView filterName, @NonNull AppCompatImageView ivFilterArrow,
      @NonNull AppCompatImageView ivFilterLogo, @NonNull ViewGgHorizontalLineBinding lineVertical) {
    this.rootView = rootView;
    this.countFilter = countFilter;
    this.filterBackground = filterBackground;
    this.filterName = filterName;
    this.ivFilterArrow = ivFilterArrow;
    this.ivFilterLogo = ivFilterLogo;
    this.lineVertical = lineVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutridersFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: null parent, no attach, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutridersFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so that inflate returns the new root and not the parent;
    // adding to the parent is left to the explicit addView step.
    View root = inflater.inflate(R.layout.item_outriders_filter, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutridersFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.countFilter;
      // Each required view is checked in the order of the fields; id is updated before every
      // lookup so the failure path below knows which one was missing.
      TextView countFilter = ViewBindings.findChildViewById(rootView, id);
      if (countFilter == null) {
        break missingId;
      }

      id = R.id.filterBackground;
      FrameLayout filterBackground = ViewBindings.findChildViewById(rootView, id);
      if (filterBackground == null) {
        break missingId;
      }

      id = R.id.filterName;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      id = R.id.ivFilterArrow;
      AppCompatImageView ivFilterArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterArrow == null) {
        break missingId;
      }

      id = R.id.ivFilterLogo;
      AppCompatImageView ivFilterLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterLogo == null) {
        break missingId;
      }

      id = R.id.lineVertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }
      // The nested binding is built only after all six lookups succeed, so a missing line view is
      // reported by this method's message.
      ViewGgHorizontalLineBinding binding_lineVertical = ViewGgHorizontalLineBinding.bind(lineVertical);

      // The root must be a ConstraintLayout; any other type fails the cast with
      // ClassCastException.
      return new ItemOutridersFilterBinding((ConstraintLayout) rootView, countFilter,
          filterBackground, filterName, ivFilterArrow, ivFilterLogo, binding_lineVertical);
    }
    // Only reached through break, so id is always the ID whose lookup returned null; its resource
    // name is added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
