/*
 * Gives typed access to the views of layout_exception_games_widget, whose root is a
 * CoordinatorLayout holding a MotionLayout, a ConstraintLayout, two RecyclerViews, two TextViews
 * and a close button. inflate expands the layout resource and hands its root to bind; bind can
 * also be called directly on a view inflated elsewhere. Each required child is looked up by id in
 * a fixed order, and the first absent one aborts binding with a NullPointerException naming it, so
 * a constructed instance never holds a null field.
 */
package bet.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.core_ui.R;

public final class LayoutExceptionGamesWidgetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout bottomSheetDialog;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed as MotionLayout, so callers can drive its transitions directly without casting.
   */
  @NonNull
  public final MotionLayout constraintLayout2;

  @NonNull
  public final RecyclerView rvGameslist;

  @NonNull
  public final RecyclerView rvTabs;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private LayoutExceptionGamesWidgetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bottomSheetDialog, @NonNull ImageButton btnClose,
      @NonNull ConstraintLayout constraintLayout, @NonNull MotionLayout constraintLayout2,
      @NonNull RecyclerView rvGameslist, @NonNull RecyclerView rvTabs,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSheetDialog = bottomSheetDialog;
    this.btnClose = btnClose;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.rvGameslist = rvGameslist;
    this.rvTabs = rvTabs;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExceptionGamesWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExceptionGamesWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it; attaching happens below, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_exception_games_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExceptionGamesWidgetBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // Taken from the root without a lookup, so it cannot be missing; the cast fails with
      // ClassCastException if the layout root is some other type.
      CoordinatorLayout bottomSheetDialog = (CoordinatorLayout) rootView;

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      // The lookup goes by id only, and the generic result is cast to MotionLayout at this
      // assignment, so a view of another type carrying this id fails with ClassCastException
      // rather than the missing-view error.
      MotionLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.rvGameslist;
      RecyclerView rvGameslist = ViewBindings.findChildViewById(rootView, id);
      if (rvGameslist == null) {
        break missingId;
      }

      id = R.id.rvTabs;
      RecyclerView rvTabs = ViewBindings.findChildViewById(rootView, id);
      if (rvTabs == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutExceptionGamesWidgetBinding((CoordinatorLayout) rootView,
          bottomSheetDialog, btnClose, constraintLayout, constraintLayout2, rvGameslist, rvTabs,
          tvDescription, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows,
    // for example, the constraintLayout2 entry name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
