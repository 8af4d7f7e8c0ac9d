/*
 * View binding for the invite container layout: inflate builds the views and hands the root to
 * bind, which finds the two tab TextViews and the FrameLayout container by id and stores them in
 * final fields. Any one absent makes bind throw a NullPointerException naming it, so a returned
 * binding always has all three views.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

/**
 * Holds typed references to the views of the invite screen: its two tabs and the page container below them.
 */
public final class FragmentProfileInviteContainerBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout; a layout with another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTabInviteFriend;

  @NonNull
  public final TextView tvTabInvitedList;

  @NonNull
  public final FrameLayout fragmentContainer;

  private FragmentProfileInviteContainerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTabInviteFriend, @NonNull TextView tvTabInvitedList, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.tvTabInviteFriend = tvTabInviteFriend;
    this.tvTabInvitedList = tvTabInvitedList;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileInviteContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileInviteContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself is returned for bind; attaching follows only
    // on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_invite_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileInviteContainerBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first, here
      // tvTabInviteFriend, is reported.
      id = R.id.tvTabInviteFriend;
      TextView tvTabInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvTabInviteFriend == null) {
        break missingId;
      }

      id = R.id.tvTabInvitedList;
      TextView tvTabInvitedList = ViewBindings.findChildViewById(rootView, id);
      if (tvTabInvitedList == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed.
      return new FragmentProfileInviteContainerBinding((LinearLayout) rootView, tvTabInviteFriend, tvTabInvitedList, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
