/*
 * Binds the randomizer banner layout: a ConstraintLayout root with two TextViews, a Button and a
 * Guideline, all required. inflate produces the view and passes it to bind. bind looks up the
 * children in field order and stops at the first absent one, throwing a NullPointerException with
 * its resource name. Otherwise it passes them to the private constructor.
 */
package bet.casino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.casino.R;

public final class BannerCasinoGameRandomizerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button btnRandomGame;

  /**
   * Held like the other views. bind requires a Guideline under this id, so removing it from the
   * layout makes every bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView header;

  private BannerCasinoGameRandomizerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView body, @NonNull Button btnRandomGame, @NonNull Guideline guideline,
      @NonNull TextView header) {
    this.rootView = rootView;
    this.body = body;
    this.btnRandomGame = btnRandomGame;
    this.guideline = guideline;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerCasinoGameRandomizerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerCasinoGameRandomizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the banner itself, which bind casts to
    // ConstraintLayout. Attaching happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_casino_game_randomizer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerCasinoGameRandomizerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // If both btnRandomGame and header are missing, the exit happens at btnRandomGame, so header
    // is neither looked up nor reported.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.btnRandomGame;
      Button btnRandomGame = ViewBindings.findChildViewById(rootView, id);
      if (btnRandomGame == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Typed as Guideline through the generic lookup, so a view of another class under this id
      // fails with ClassCastException.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Only reached with all four children found. A root that is not a ConstraintLayout makes the
      // cast throw.
      return new BannerCasinoGameRandomizerBinding((ConstraintLayout) rootView, body, btnRandomGame,
          guideline, header);
    }
    // Converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
