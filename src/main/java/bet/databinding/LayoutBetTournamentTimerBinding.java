/*
 * Binds layout_bet_tournament_timer, a ConstraintLayout with three TextView fields, to one object.
 * inflate leads into bind. bind requires all three IDs to be present and throws with the resource
 * name of the first one missing; otherwise it builds the binding around the given root.
 */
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

public final class LayoutBetTournamentTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTimerDozens;

  @NonNull
  public final TextView tvTimerTitle;

  /**
   * Private, so every instance comes from bind, which has already checked all three views.
   */
  private LayoutBetTournamentTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTimer, @NonNull TextView tvTimerDozens, @NonNull TextView tvTimerTitle) {
    this.rootView = rootView;
    this.tvTimer = tvTimer;
    this.tvTimerDozens = tvTimerDozens;
    this.tvTimerTitle = tvTimerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBetTournamentTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBetTournamentTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout parameters while attaching is suppressed, and addView attaches
    // the root when asked. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.layout_bet_tournament_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBetTournamentTimerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if only tvTimerTitle is missing, the first two lookups succeed, id ends as
    // R.id.tvTimerTitle, and the message names that ID.
    missingId: {
      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTimerDozens;
      TextView tvTimerDozens = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerDozens == null) {
        break missingId;
      }

      id = R.id.tvTimerTitle;
      TextView tvTimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerTitle == null) {
        break missingId;
      }

      return new LayoutBetTournamentTimerBinding((ConstraintLayout) rootView, tvTimer,
          tvTimerDozens, tvTimerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
