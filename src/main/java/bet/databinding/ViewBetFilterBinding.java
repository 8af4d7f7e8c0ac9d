package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

/**
 * Binding for the bet filter bar. The parent field and the private root refer to the same view.
 */
public final class ViewBetFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvAllFilter;

  @NonNull
  public final TextView tvLiveFilter;

  @NonNull
  public final TextView tvTournamentsFilter;

  @NonNull
  public final TextView tvUpcomingFilter;

  private ViewBetFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parent, @NonNull TextView tvAllFilter,
      @NonNull TextView tvLiveFilter, @NonNull TextView tvTournamentsFilter,
      @NonNull TextView tvUpcomingFilter) {
    this.rootView = rootView;
    this.parent = parent;
    this.tvAllFilter = tvAllFilter;
    this.tvLiveFilter = tvLiveFilter;
    this.tvTournamentsFilter = tvTournamentsFilter;
    this.tvUpcomingFilter = tvUpcomingFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this layout from the given {@link LayoutInflater}.
   */
  @NonNull
  public static ViewBetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this layout from the given {@link LayoutInflater}.
   * @param parent The parent that this view will eventually be attached to.
   * @param attachToParent Whether this view should be attached to the parent. If false, {@code
   *     parent} is only used to create the correct subclass of LayoutParams for the root view in the XML.
   */
  @NonNull
  public static ViewBetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root.
    View root = inflater.inflate(R.layout.view_bet_filter, parent, false);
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
  public static ViewBetFilterBinding bind(@NonNull View rootView) {
    // The root view itself is also exposed as the "parent" view.
    ConstraintLayout parent = (ConstraintLayout) rootView;

    // The root cast above runs before any lookup. A non-ConstraintLayout root fails before a
    // missing id could be reported.
    int id;
    missingId: {
      id = R.id.tvAllFilter;
      TextView tvAllFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvAllFilter == null) {
        break missingId;
      }

      id = R.id.tvLiveFilter;
      TextView tvLiveFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveFilter == null) {
        break missingId;
      }

      id = R.id.tvTournamentsFilter;
      TextView tvTournamentsFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvTournamentsFilter == null) {
        break missingId;
      }

      id = R.id.tvUpcomingFilter;
      TextView tvUpcomingFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingFilter == null) {
        break missingId;
      }

      // rootView and parent are passed as the same object. getRoot() and the parent field
      // therefore return one instance.
      return new ViewBetFilterBinding((ConstraintLayout) rootView, parent, tvAllFilter, tvLiveFilter,
          tvTournamentsFilter, tvUpcomingFilter);
    }
    // Only a break reaches here. It names the first filter text view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
