/*
 * Resolves the seven children of R.layout.view_gg_search under a ConstraintLayout root and keeps
 * them as final public fields. inflate produces the tree and delegates to bind. bind checks each
 * id in turn and exits at the first absent one with a NullPointerException naming it; otherwise it
 * passes all the views to the private constructor. Nothing is stored beyond these references.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewGgSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etSearch;

  /**
   * Looked up and checked like any other child, so a layout without this Guideline fails binding
   * even though the Guideline draws nothing.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final TextInputLayout inputSearch;

  @NonNull
  public final AppCompatImageView ivBackArrow;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSearchView;

  @NonNull
  public final View lineFocus;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private ViewGgSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etSearch, @NonNull Guideline guidelineEnd,
      @NonNull TextInputLayout inputSearch, @NonNull AppCompatImageView ivBackArrow,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivSearchView,
      @NonNull View lineFocus) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.guidelineEnd = guidelineEnd;
    this.inputSearch = inputSearch;
    this.ivBackArrow = ivBackArrow;
    this.ivClose = ivClose;
    this.ivSearchView = ivSearchView;
    this.lineFocus = lineFocus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGgSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGgSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The add is done below rather than through attachToRoot, because inflate would then return
    // parent instead of the new root.
    View root = inflater.inflate(R.layout.view_gg_search, parent, false);
    // When true, parent must be non-null; a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root; otherwise the cast at the return throws
   * ClassCastException after the lookups succeed.
   */
  @NonNull
  public static ViewGgSearchBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so the error path can name the child that was
    // missing.
    int id;
    // A break from any check lands after this block; the block cannot fall through because it ends
    // in return.
    missingId: {
      id = R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.inputSearch;
      TextInputLayout inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.ivBackArrow;
      AppCompatImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSearchView;
      AppCompatImageView ivSearchView = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchView == null) {
        break missingId;
      }

      id = R.id.lineFocus;
      View lineFocus = ViewBindings.findChildViewById(rootView, id);
      if (lineFocus == null) {
        break missingId;
      }

      // Lookups run in field order, so if both ivClose and lineFocus were missing, the message
      // would name ivClose, the first one checked.
      return new ViewGgSearchBinding((ConstraintLayout) rootView, etSearch, guidelineEnd,
          inputSearch, ivBackArrow, ivClose, ivSearchView, lineFocus);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
