/*
 * Binds the fragment_profile_share_thoughts layout, a NestedScrollView root holding a RecyclerView
 * and three AppCompatTextViews. inflate builds the view tree and forwards its root to bind. bind
 * resolves the four children by id in order; if all exist it passes them to the private
 * constructor, otherwise it throws a NullPointerException naming the first one not found. Because
 * the fields are final, a binding keeps referring to the same views for its lifetime.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class FragmentProfileShareThoughtsBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so getRoot returns that type and bind casts the given view to
   * it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvShareThoughts;

  @NonNull
  public final AppCompatTextView tvSubtitleFirst;

  @NonNull
  public final AppCompatTextView tvSubtitleSecond;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentProfileShareThoughtsBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvShareThoughts, @NonNull AppCompatTextView tvSubtitleFirst,
      @NonNull AppCompatTextView tvSubtitleSecond, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rvShareThoughts = rvShareThoughts;
    this.tvSubtitleFirst = tvSubtitleFirst;
    this.tvSubtitleSecond = tvSubtitleSecond;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileShareThoughtsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for LayoutParams, and attaching is done manually; if attachToParent is
   * true and the parent is null, the call fails at addView.
   */
  @NonNull
  public static FragmentProfileShareThoughtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_share_thoughts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileShareThoughtsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run rvShareThoughts, tvSubtitleFirst, tvSubtitleSecond, tvTitle. A layout lacking
    // only tvTitle passes three checks and breaks on the fourth, so tvTitle is the name reported.
    missingId: {
      id = R.id.rvShareThoughts;
      RecyclerView rvShareThoughts = ViewBindings.findChildViewById(rootView, id);
      if (rvShareThoughts == null) {
        break missingId;
      }

      id = R.id.tvSubtitleFirst;
      AppCompatTextView tvSubtitleFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleFirst == null) {
        break missingId;
      }

      id = R.id.tvSubtitleSecond;
      AppCompatTextView tvSubtitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleSecond == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root class fails
      // here with ClassCastException.
      return new FragmentProfileShareThoughtsBinding((NestedScrollView) rootView, rvShareThoughts,
          tvSubtitleFirst, tvSubtitleSecond, tvTitle);
    }
    // Converts the failed id to its resource name so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
