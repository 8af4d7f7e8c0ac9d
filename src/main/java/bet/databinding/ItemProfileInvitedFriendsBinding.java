/*
 * Inflates or wraps the item_profile_invited_friends layout and keeps references to its separator
 * view and two text views. Both inflate overloads lead to bind, which resolves separator, tvName
 * and tvShareTime in order and throws naming the first one absent. getRoot returns the CardView
 * root.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ItemProfileInvitedFriendsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShareTime;

  private ItemProfileInvitedFriendsBinding(@NonNull CardView rootView, @NonNull View separator,
      @NonNull TextView tvName, @NonNull TextView tvShareTime) {
    this.rootView = rootView;
    this.separator = separator;
    this.tvName = tvName;
    this.tvShareTime = tvShareTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileInvitedFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileInvitedFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below attaches when asked, and a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_profile_invited_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileInvitedFriendsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so a layout missing tvName reports tvName and skips
    // tvShareTime.
    missingId: {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvShareTime;
      TextView tvShareTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTime == null) {
        break missingId;
      }

      // The layout's root must be a CardView or this cast throws a ClassCastException.
      return new ItemProfileInvitedFriendsBinding((CardView) rootView, separator, tvName,
          tvShareTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
