/*
 * Binds the views of the item_outriders_detail_filter layout to typed fields so callers can reach
 * them without looking each one up. Both inflate overloads build the view tree and pass it to
 * bind. bind finds each required child by ID and creates one immutable instance. Calling bind
 * directly works for a view that was inflated elsewhere. The nested line is exposed through its
 * own binding instead of as a bare view, and getRoot returns the outer ConstraintLayout.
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

public final class ItemOutridersDetailFilterBinding implements ViewBinding {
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
   * Binding for the child with ID lineVertical, created in bind, so callers use that binding's
   * fields instead of the bare view.
   */
  @NonNull
  public final ViewGgHorizontalLineBinding lineVertical;

  private ItemOutridersDetailFilterBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemOutridersDetailFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutridersDetailFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be derived from it; attach is always false
    // here, so inflate returns the layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.item_outriders_detail_filter, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutridersDetailFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.countFilter;
      // Lookups run in a fixed order and the first null leaves the block, so only the earliest
      // missing ID is reported even when several are absent.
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
      // The child is fetched as a plain View and wrapped only after its null check, so the nested
      // bind is never handed null.
      ViewGgHorizontalLineBinding binding_lineVertical = ViewGgHorizontalLineBinding.bind(lineVertical);

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException rather than with the missing-ID message.
      return new ItemOutridersDetailFilterBinding((ConstraintLayout) rootView, countFilter,
          filterBackground, filterName, ivFilterArrow, ivFilterLogo, binding_lineVertical);
    }
    // Example: if countFilter and filterBackground resolve but filterName does not, id still holds
    // R.id.filterName, and getResourceName turns it into the "package:type/entry" name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
