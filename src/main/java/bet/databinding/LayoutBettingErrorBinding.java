/*
 * Holds typed references to the views of a screen with a ConstraintLayout root: two buttons, an
 * icon, a title, a description, a ToolBar and a plain View. Callers get an instance either from an
 * inflate overload, which builds the tree and delegates to bind, or by calling bind on a tree that
 * already exists. bind resolves each child by ID in a fixed order and gives up at the first one it
 * cannot find.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;
import bet.core_ui.views.ToolBar;

public final class LayoutBettingErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCasino;

  @NonNull
  public final Button btnReloadData;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ToolBar toolBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View because bind requires nothing narrower than its existence under the ID
   * view.
   */
  @NonNull
  public final View view;

  private LayoutBettingErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCasino,
      @NonNull Button btnReloadData, @NonNull ImageView ivIcon, @NonNull ToolBar toolBar,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnCasino = btnCasino;
    this.btnReloadData = btnReloadData;
    this.ivIcon = ivIcon;
    this.toolBar = toolBar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBettingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBettingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params, and attachment happens through addView
    // below; passing true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_betting_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBettingErrorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in constructor-argument order, and the first miss breaks out of the block. For
    // example, if both tvTitle and view are absent, the exception names only tvTitle.
    missingId: {
      id = R.id.btnCasino;
      Button btnCasino = ViewBindings.findChildViewById(rootView, id);
      if (btnCasino == null) {
        break missingId;
      }

      id = R.id.btnReloadData;
      Button btnReloadData = ViewBindings.findChildViewById(rootView, id);
      if (btnReloadData == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeed, so no field of the returned
      // holder is null.
      return new LayoutBettingErrorBinding((ConstraintLayout) rootView, btnCasino, btnReloadData,
          ivIcon, toolBar, tvDescription, tvTitle, view);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name text for the message, and it throws Resources.NotFoundException itself if
    // the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
