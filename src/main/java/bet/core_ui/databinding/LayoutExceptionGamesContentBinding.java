/*
 * Holds typed references to the views of the layout_exception_games_content layout so callers can
 * reach them without repeated id lookups. Both inflate overloads end in bind, and bind can also be
 * given a view that was inflated elsewhere. bind checks that each required child exists and fails
 * fast with the missing id's resource name, so a binding object is only built once all six view
 * fields are set.
 */
package bet.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.core_ui.R;

public final class LayoutExceptionGamesContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final RecyclerView rvGameslist;

  @NonNull
  public final RecyclerView rvTabs;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private LayoutExceptionGamesContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull ConstraintLayout constraintLayout2,
      @NonNull RecyclerView rvGameslist, @NonNull RecyclerView rvTabs,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.constraintLayout2 = constraintLayout2;
    this.rvGameslist = rvGameslist;
    this.rvTabs = rvTabs;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExceptionGamesContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExceptionGamesContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, which bind needs, while
    // the parent still supplies layout params; attaching is done separately by addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_exception_games_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExceptionGamesContentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView;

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

      return new LayoutExceptionGamesContentBinding((ConstraintLayout) rootView, btnClose,
          constraintLayout2, rvGameslist, rvTabs, tvDescription, tvTitle);
    }
    // For example, if rvTabs is absent, id still holds R.id.rvTabs when the break fires, so the
    // message names that view; checks after the first failure never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
