/*
 * Binds the invited-friends layout. inflate builds the tree and hands it to bind. bind finds the
 * RecyclerView by id and wraps it with the root, or throws with the resource name of the missing
 * id. bind casts the root to LinearLayout, so a different root type fails with ClassCastException.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

/**
 * Holds typed references to the views of the invited friends page: the list of invited friends.
 */
public final class FragmentProfileInviteInvitedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvInvitedFriendList;

  private FragmentProfileInviteInvitedBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvInvitedFriendList) {
    this.rootView = rootView;
    this.rvInvitedFriendList = rvInvitedFriendList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileInviteInvitedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no container to build layout params from, so the root's XML layout
    // params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileInviteInvitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; if attaching was asked for, addView does it next, and that needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_invite_invited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileInviteInvitedBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.rvInvitedFriendList;
      RecyclerView rvInvitedFriendList = ViewBindings.findChildViewById(rootView, id);
      if (rvInvitedFriendList == null) {
        break missingId;
      }

      return new FragmentProfileInviteInvitedBinding((LinearLayout) rootView, rvInvitedFriendList);
    }
    // Reached only through break, with id holding the lookup that failed; getResourceName turns
    // that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
