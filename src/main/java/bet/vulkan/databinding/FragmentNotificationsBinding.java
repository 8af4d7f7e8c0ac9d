/*
 * Binds the notifications layout's views to typed fields; the root of this layout is itself a
 * SwipeRefreshLayout. The inflate methods inflate the layout and pass its root to bind. bind looks
 * up thirteen children by id in a fixed order and takes the refresh layout from the root instead
 * of searching for it. The first absent id ends the process with a NullPointerException naming it.
 * Otherwise the private constructor stores every view once.
 */
package bet.vulkan.databinding;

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

import bet.vulkan.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, narrowed to SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button btnLogin;

  /**
   * A container ConstraintLayout found by id below the root, distinct from the root.
   */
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

  /**
   * Refers to the same object as rootView, since bind fills it by casting the root rather than by
   * a lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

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
   * Only bind calls this, after every lookup succeeded; the root and swipeRefresh arguments are
   * the same object.
   */
  private FragmentNotificationsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button btnLogin, @NonNull ConstraintLayout clEmptyNotifications,
      @NonNull ImageView ivEmptyNotifications, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvNewNotifications, @NonNull RecyclerView rvReadNotifications,
      @NonNull NestedScrollView svNotifications, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvEmptyDescriptions, @NonNull TextView tvEmptyTitle,
      @NonNull TextView tvNewCount, @NonNull TextView tvReadCount, @NonNull TextView tvTitleNew,
      @NonNull TextView tvTitleRead) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.clEmptyNotifications = clEmptyNotifications;
    this.ivEmptyNotifications = ivEmptyNotifications;
    this.progressBar = progressBar;
    this.rvNewNotifications = rvNewNotifications;
    this.rvReadNotifications = rvReadNotifications;
    this.svNotifications = svNotifications;
    this.swipeRefresh = swipeRefresh;
    this.tvEmptyDescriptions = tvEmptyDescriptions;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvNewCount = tvNewCount;
    this.tvReadCount = tvReadCount;
    this.tvTitleNew = tvTitleNew;
    this.tvTitleRead = tvTitleRead;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the layout root is what gets bound. With
    // attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Reassigns id before each lookup, so a break out of this block leaves id naming the view that
    // was absent.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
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

      // No lookup or null check here, because findChildViewById searches only below the root and
      // would never match the root itself. This cast sits mid-sequence, so a root of another type
      // throws ClassCastException once the seven earlier lookups succeed, even if later views are
      // missing.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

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

      // The root appears twice in this call, once as rootView and once through swipeRefresh.
      return new FragmentNotificationsBinding((SwipeRefreshLayout) rootView, btnLogin,
          clEmptyNotifications, ivEmptyNotifications, progressBar, rvNewNotifications,
          rvReadNotifications, svNotifications, swipeRefresh, tvEmptyDescriptions, tvEmptyTitle,
          tvNewCount, tvReadCount, tvTitleNew, tvTitleRead);
    }
    // Example: if every view through svNotifications and tvEmptyDescriptions is found but
    // tvEmptyTitle is not, id equals R.id.tvEmptyTitle here, and the message ends with
    // id/tvEmptyTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named; lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
