/*
 * Binds the bottom message dialog layout, whose root is a FrameLayout, to a button, two image
 * views and a message text view. inflate inflates the layout and passes the root to bind. bind
 * checks the four children in order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class BottomDialogMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to FrameLayout, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivCircle;

  @NonNull
  public final TextView tvMessage;

  private BottomDialogMessageBinding(@NonNull FrameLayout rootView, @NonNull Button btnChange,
      @NonNull AppCompatImageView ivCheck, @NonNull AppCompatImageView ivCircle,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.ivCheck = ivCheck;
    this.ivCircle = ivCircle;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_dialog_message, parent, false);
    // A true attachToParent needs a non-null parent, since the view is added to it here rather
    // than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because btnChange is checked first, a layout missing both btnChange and tvMessage reports
    // btnChange. A break leaves id at the failed lookup for the message below.
    missingId: {
      id = R.id.btnChange;
      Button btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivCircle;
      AppCompatImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new BottomDialogMessageBinding((FrameLayout) rootView, btnChange, ivCheck, ivCircle,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
