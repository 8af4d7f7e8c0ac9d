/*
 * Holds the views of the view_lost_network_connection layout: a MaterialButton, an ImageView, a
 * ProgressBar and two TextViews under a root ConstraintLayout. inflate builds the tree and passes
 * the root to bind. bind looks up the five children in order and returns them together, or throws
 * naming the first absent id.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

import com.google.android.material.button.MaterialButton;

public final class ViewLostNetworkConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view found under R.id.btnRefresh must be a MaterialButton or a subclass; bind's typed
   * assignment rejects any other class.
   */
  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final ImageView ivLostConnection;

  @NonNull
  public final ProgressBar pbRefresh;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ViewLostNetworkConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRefresh, @NonNull ImageView ivLostConnection,
      @NonNull ProgressBar pbRefresh, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.ivLostConnection = ivLostConnection;
    this.pbRefresh = pbRefresh;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLostNetworkConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLostNetworkConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached even when parent is given, so bind always receives the layout
    // root itself.
    View root = inflater.inflate(R.layout.view_lost_network_connection, parent, false);
    // An attaching call needs a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLostNetworkConnectionBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.btnRefresh;
      MaterialButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      // The field ivLostConnection is filled from R.id.iv_lost_connection, so the lookup goes by
      // that underscore id, not by the field name. Renaming the id in the layout means changing
      // this line too.
      id = R.id.iv_lost_connection;
      ImageView ivLostConnection = ViewBindings.findChildViewById(rootView, id);
      if (ivLostConnection == null) {
        break missingId;
      }

      id = R.id.pbRefresh;
      ProgressBar pbRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pbRefresh == null) {
        break missingId;
      }

      // Same mapping applies here and to tv_title below: the camelCase fields read ids written
      // with underscores.
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups pass, so a root of
      // another type fails here with ClassCastException.
      return new ViewLostNetworkConnectionBinding((ConstraintLayout) rootView, btnRefresh,
          ivLostConnection, pbRefresh, tvDescription, tvTitle);
    }
    // Because id was set just before the failed lookup, a missing pbRefresh, for example, yields a
    // message ending in its full name, id/pbRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
