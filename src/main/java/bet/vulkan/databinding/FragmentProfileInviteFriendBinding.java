/*
 * Binds the invite-friend layout to a typed holder. inflate builds the view tree and passes it to
 * bind. bind looks up the share-link button by id, then either wraps the root and the button or
 * throws, naming the missing id. The root must be a LinearLayout, because bind casts it.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

/**
 * Holds typed references to the views of the invite-a-friend page: the share-link button.
 */
public final class FragmentProfileInviteFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutShareLinkButton;

  /**
   * Private, so instances come only from bind, after every required view was found.
   */
  private FragmentProfileInviteFriendBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutShareLinkButton) {
    this.rootView = rootView;
    this.layoutShareLinkButton = layoutShareLinkButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the root itself, so the layout params still come
   * from parent. When attachToParent is true, parent must be non-null, because addView is called
   * on it.
   */
  @NonNull
  public static FragmentProfileInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileInviteFriendBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.layoutShareLinkButton;
      LinearLayout layoutShareLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareLinkButton == null) {
        break missingId;
      }

      return new FragmentProfileInviteFriendBinding((LinearLayout) rootView, layoutShareLinkButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
