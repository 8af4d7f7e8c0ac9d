/*
 * Wraps one notification-message item: inflate builds the view tree from
 * R.layout.item_notification_message, and bind looks up thirteen child views by id and keeps them
 * as final fields, so callers reach each widget without further lookups. Both inflate overloads
 * end in bind, which either returns a complete object or throws, so no instance ever holds a null
 * field. The ConstraintLayout root is kept private and is handed out only through getRoot.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemNotificationMessageBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts whatever view it receives to ConstraintLayout, and every
   * child field below was found under this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a Button while btnAction2 is a TextView. bind assigns each lookup to its declared
   * type, so the layout must supply views assignable to these types.
   */
  @NonNull
  public final Button btnAction1;

  @NonNull
  public final TextView btnAction2;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final FrameLayout flDetail;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final ImageView ivNewNotification;

  @NonNull
  public final TextView tvCreateFrom;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBlackoutText;

  @NonNull
  public final View viewDiver;

  /**
   * Private and called only from bind, after every lookup has succeeded. It stores the references
   * in the order bind passes them.
   */
  private ItemNotificationMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction1, @NonNull TextView btnAction2, @NonNull FrameLayout flClose,
      @NonNull FrameLayout flDetail, @NonNull ImageView ivClose, @NonNull ImageView ivDetail,
      @NonNull ShapeableImageView ivIcon, @NonNull ImageView ivNewNotification,
      @NonNull TextView tvCreateFrom, @NonNull TextView tvDescription, @NonNull TextView tvTitle,
      @NonNull View viewBlackoutText, @NonNull View viewDiver) {
    this.rootView = rootView;
    this.btnAction1 = btnAction1;
    this.btnAction2 = btnAction2;
    this.flClose = flClose;
    this.flDetail = flDetail;
    this.ivClose = ivClose;
    this.ivDetail = ivDetail;
    this.ivIcon = ivIcon;
    this.ivNewNotification = ivNewNotification;
    this.tvCreateFrom = tvCreateFrom;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewBlackoutText = viewBlackoutText;
    this.viewDiver = viewDiver;
  }

  /**
   * Meets ViewBinding with the narrower ConstraintLayout type, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. The caller must
   * place the returned root itself.
   */
  @NonNull
  public static ItemNotificationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because it is then used
   * directly by addView.
   */
  @NonNull
  public static ItemNotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but false. The inflater can then build layout params from parent without
    // attaching, and it returns the item's own root, which bind needs; with true it would return
    // parent instead.
    View root = inflater.inflate(R.layout.item_notification_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order and stops at the first absent one. If tvTitle and viewDiver
   * were both absent, the error would name tvTitle.
   */
  @NonNull
  public static ItemNotificationMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnAction1;
      Button btnAction1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction1 == null) {
        break missingId;
      }

      id = R.id.btnAction2;
      TextView btnAction2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction2 == null) {
        break missingId;
      }

      id = R.id.flClose;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.flDetail;
      FrameLayout flDetail = ViewBindings.findChildViewById(rootView, id);
      if (flDetail == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDetail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivNewNotification;
      ImageView ivNewNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNewNotification == null) {
        break missingId;
      }

      id = R.id.tvCreateFrom;
      TextView tvCreateFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateFrom == null) {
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

      id = R.id.viewBlackoutText;
      View viewBlackoutText = ViewBindings.findChildViewById(rootView, id);
      if (viewBlackoutText == null) {
        break missingId;
      }

      id = R.id.viewDiver;
      View viewDiver = ViewBindings.findChildViewById(rootView, id);
      if (viewDiver == null) {
        break missingId;
      }

      return new ItemNotificationMessageBinding((ConstraintLayout) rootView, btnAction1, btnAction2,
          flClose, flDetail, ivClose, ivDetail, ivIcon, ivNewNotification, tvCreateFrom,
          tvDescription, tvTitle, viewBlackoutText, viewDiver);
    }
    // Reached only through a break. id still holds the lookup that returned null, and it is turned
    // into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
