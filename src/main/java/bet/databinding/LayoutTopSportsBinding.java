package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

/**
 * Binding for the top sports section with a LinearLayout root. All four children are required.
 */
public final class LayoutTopSportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final RecyclerView rvTopSport;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTop;

  private LayoutTopSportsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivStar,
      @NonNull RecyclerView rvTopSport, @NonNull TextView tvMessage, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.ivStar = ivStar;
    this.rvTopSport = rvTopSport;
    this.tvMessage = tvMessage;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this layout from the given {@link LayoutInflater}.
   */
  @NonNull
  public static LayoutTopSportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this layout from the given {@link LayoutInflater}.
   * @param parent The parent that this view will eventually be attached to.
   * @param attachToParent Whether this view should be attached to the parent. If false, {@code
   *     parent} is only used to create the correct subclass of LayoutParams for the root view in the XML.
   */
  @NonNull
  public static LayoutTopSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The root is added to parent manually below.
    View root = inflater.inflate(R.layout.layout_top_sports, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of this layout. The given root {@link View} is
   * not modified or altered in any way.
   */
  @NonNull
  public static LayoutTopSportsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivStar;
      AppCompatImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.rvTopSport;
      RecyclerView rvTopSport = ViewBindings.findChildViewById(rootView, id);
      if (rvTopSport == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new LayoutTopSportsBinding((LinearLayout) rootView, ivStar, rvTopSport, tvMessage,
          tvTop);
    }
    // Only a break reaches here. It names the missing view in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
