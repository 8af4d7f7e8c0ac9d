/*
 * Gives the notifications screen typed, non-null references to its widgets, so callers reach each
 * one without repeated id lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root straight to bind.
 * bind searches for every required child by id in a fixed order. It then either builds the object
 * with all fifteen public views filled, or throws naming the first id it could not find. The
 * object only holds view references and keeps no other state.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; it is the same object that bind stores
   * in swipeRefreshLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLoginNotifications;

  @NonNull
  public final ConstraintLayout clEmptyNotifications;

  @NonNull
  public final ImageView ivEmptyNotifications;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvNewNotifications;

  @NonNull
  public final RecyclerView rvReadNotifications;

  @NonNull
  public final NestedScrollView svNotifications;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Not found by an id search: bind casts the root itself into this field, so it and getRoot
   * always refer to one view.
   */
  @NonNull
  public final ConstraintLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvEmptyDescriptions;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvNewCount;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvTitleNew;

  @NonNull
  public final TextView tvTitleRead;

  /**
   * Private, so the only way to obtain an instance is through bind, which passes views only after
   * every lookup has succeeded.
   */
  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLoginNotifications, @NonNull ConstraintLayout clEmptyNotifications,
      @NonNull ImageView ivEmptyNotifications, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvNewNotifications, @NonNull RecyclerView rvReadNotifications,
      @NonNull NestedScrollView svNotifications, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ConstraintLayout swipeRefreshLayout, @NonNull TextView tvEmptyDescriptions,
      @NonNull TextView tvEmptyTitle, @NonNull TextView tvNewCount, @NonNull TextView tvReadCount,
      @NonNull TextView tvTitleNew, @NonNull TextView tvTitleRead) {
    this.rootView = rootView;
    this.btnLoginNotifications = btnLoginNotifications;
    this.clEmptyNotifications = clEmptyNotifications;
    this.ivEmptyNotifications = ivEmptyNotifications;
    this.progressBar = progressBar;
    this.rvNewNotifications = rvNewNotifications;
    this.rvReadNotifications = rvReadNotifications;
    this.svNotifications = svNotifications;
    this.swipeRefresh = swipeRefresh;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEmptyDescriptions = tvEmptyDescriptions;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvNewCount = tvNewCount;
    this.tvReadCount = tvReadCount;
    this.tvTitleNew = tvTitleNew;
    this.tvTitleRead = tvTitleRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params and is not attached anywhere; the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent, which is the view bind expects. The parent is still passed so that its
    // layout params are applied.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below with id still holding the
    // failed lookup's id. Reaching the return means every view was found.
    missingId: {
      id = R.id.btnLoginNotifications;
      Button btnLoginNotifications = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginNotifications == null) {
        break missingId;
      }

      id = R.id.clEmptyNotifications;
      ConstraintLayout clEmptyNotifications = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyNotifications == null) {
        break missingId;
      }

      id = R.id.ivEmptyNotifications;
      ImageView ivEmptyNotifications = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyNotifications == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvNewNotifications;
      RecyclerView rvNewNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvNewNotifications == null) {
        break missingId;
      }

      id = R.id.rvReadNotifications;
      RecyclerView rvReadNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvReadNotifications == null) {
        break missingId;
      }

      id = R.id.svNotifications;
      NestedScrollView svNotifications = ViewBindings.findChildViewById(rootView, id);
      if (svNotifications == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so a view that is the root itself cannot
      // be found that way; it is cast instead, which throws ClassCastException if the root is not
      // a ConstraintLayout.
      ConstraintLayout swipeRefreshLayout = (ConstraintLayout) rootView;

      id = R.id.tvEmptyDescriptions;
      TextView tvEmptyDescriptions = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDescriptions == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tvNewCount;
      TextView tvNewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCount == null) {
        break missingId;
      }

      id = R.id.tvReadCount;
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tvTitleNew;
      TextView tvTitleNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNew == null) {
        break missingId;
      }

      id = R.id.tvTitleRead;
      TextView tvTitleRead = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRead == null) {
        break missingId;
      }

      // Both this cast and the one above require a ConstraintLayout root; a root of another type
      // fails with ClassCastException, not with the missing-view message.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, btnLoginNotifications,
          clEmptyNotifications, ivEmptyNotifications, progressBar, rvNewNotifications,
          rvReadNotifications, svNotifications, swipeRefresh, swipeRefreshLayout,
          tvEmptyDescriptions, tvEmptyTitle, tvNewCount, tvReadCount, tvTitleNew, tvTitleRead);
    }
    // getResourceName turns the numeric id into its readable "package:type/name" form for the
    // message. If several views are missing, only the first one in lookup order is reported. For
    // example, if both tvNewCount and tvTitleRead are absent, the message names tvNewCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
