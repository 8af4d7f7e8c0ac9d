package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

/**
 * Binding for the sport detail filter. Both the root and every child field are CardViews.
 */
public final class LayoutSportDetailFilterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvFilterBroadcast;

  @NonNull
  public final CardView cvFilterMatch;

  @NonNull
  public final CardView cvFilterStatistics;

  private LayoutSportDetailFilterBinding(@NonNull CardView rootView,
      @NonNull CardView cvFilterBroadcast, @NonNull CardView cvFilterMatch,
      @NonNull CardView cvFilterStatistics) {
    this.rootView = rootView;
    this.cvFilterBroadcast = cvFilterBroadcast;
    this.cvFilterMatch = cvFilterMatch;
    this.cvFilterStatistics = cvFilterStatistics;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this layout from the given {@link LayoutInflater}.
   */
  @NonNull
  public static LayoutSportDetailFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this layout from the given {@link LayoutInflater}.
   * @param parent The parent that this view will eventually be attached to.
   * @param attachToParent Whether this view should be attached to the parent. If false, {@code
   *     parent} is only used to create the correct subclass of LayoutParams for the root view in the XML.
   */
  @NonNull
  public static LayoutSportDetailFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the card itself as the root.
    View root = inflater.inflate(R.layout.layout_sport_detail_filter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of this layout. The given root {@link View} is
   * not modified or altered in any way.
   */
  @NonNull
  public static LayoutSportDetailFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvFilterBroadcast;
      CardView cvFilterBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (cvFilterBroadcast == null) {
        break missingId;
      }

      id = R.id.cvFilterMatch;
      CardView cvFilterMatch = ViewBindings.findChildViewById(rootView, id);
      if (cvFilterMatch == null) {
        break missingId;
      }

      id = R.id.cvFilterStatistics;
      CardView cvFilterStatistics = ViewBindings.findChildViewById(rootView, id);
      if (cvFilterStatistics == null) {
        break missingId;
      }

      // The cast fails if the layout root is not a CardView.
      return new LayoutSportDetailFilterBinding((CardView) rootView, cvFilterBroadcast, cvFilterMatch,
          cvFilterStatistics);
    }
    // Only a break reaches here. It names the first filter card that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
