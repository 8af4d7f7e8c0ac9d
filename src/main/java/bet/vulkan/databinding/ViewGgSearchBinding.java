/*
 * Binds the view_gg_search layout, a ConstraintLayout root with a Material text field and its edit
 * text, three icons, a focus line and an end guideline. inflate builds the tree and sends its root
 * to bind. bind looks up seven children by id in field order and builds the holder only if each is
 * present. Otherwise it throws a NullPointerException with the missing id's resource name.
 */
package bet.vulkan.databinding;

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

import bet.vulkan.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewGgSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etSearch;

  /**
   * Guideline is a View, so it is resolved by id like the visible widgets and must exist in the
   * layout for bind to succeed.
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

  /**
   * Typed as plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View lineFocus;

  /**
   * Only stores the references; bind, which calls this private constructor, has already checked
   * each.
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
    // false keeps the return value the layout root that bind casts, while parent still supplies
    // layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_gg_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGgSearchBinding bind(@NonNull View rootView) {
    int id;
    // If inputSearch is absent, the break comes after etSearch and guidelineEnd resolved, id holds
    // R.id.inputSearch, and the four later lookups are skipped.
    missingId: {
      id = R.id.etSearch;
      // findChildViewById returns its generic type unchecked, so a view of another class under
      // this id throws ClassCastException at the assignment rather than returning null.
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

      // Reached only with all seven views found; the root is cast to ConstraintLayout last and
      // must be one.
      return new ViewGgSearchBinding((ConstraintLayout) rootView, etSearch, guidelineEnd,
          inputSearch, ivBackArrow, ivClose, ivSearchView, lineFocus);
    }
    // getResourceName converts the id left by the failed step into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
