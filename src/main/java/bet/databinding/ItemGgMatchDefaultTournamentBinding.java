/*
 * Binds the item_gg_match_default_tournament layout, whose root is a ConstraintLayout, to two
 * typed fields: the image ivLogo and the text tvFullTitle. inflate builds the tree and passes it
 * to bind, which looks up both children and constructs the object only when both exist; otherwise
 * it throws, naming the first missing ID.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

/** @noinspection ALL*/
public final class ItemGgMatchDefaultTournamentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TextView tvFullTitle;

  private ItemGgMatchDefaultTournamentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull TextView tvFullTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvFullTitle = tvFullTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGgMatchDefaultTournamentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGgMatchDefaultTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false for attaching yields layout parameters from the
    // parent, while the add below stays explicit and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gg_match_default_tournament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGgMatchDefaultTournamentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the ID of the view that was
    // not found.
    missingId: {
      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvFullTitle;
      TextView tvFullTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFullTitle == null) {
        break missingId;
      }

      // This is reached only when both views were found; the root must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new ItemGgMatchDefaultTournamentBinding((ConstraintLayout) rootView, ivLogo,
          tvFullTitle);
    }
    // If ivLogo is missing, that ID is reported even when tvFullTitle is also missing, because
    // ivLogo is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
