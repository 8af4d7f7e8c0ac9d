/*
 * Binds the item_casino_title layout, a ConstraintLayout root with a logo image and three text
 * views, to typed fields. inflate creates the views and passes them to bind. bind looks up ivLogo,
 * tvGamesCount, tvName and tvSeeAll in order, and builds the binding only if all four are found;
 * otherwise it throws, naming the first one missing.
 */
package bet.casino.databinding;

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

import bet.casino.R;

public final class ItemCasinoTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TextView tvGamesCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSeeAll;

  /**
   * Only bind calls this, after all four lookups succeed, so every field is non-null.
   */
  private ItemCasinoTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull TextView tvGamesCount, @NonNull TextView tvName,
      @NonNull TextView tvSeeAll) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvGamesCount = tvGamesCount;
    this.tvName = tvName;
    this.tvSeeAll = tvSeeAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCasinoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCasinoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below, and a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_casino_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCasinoTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // id is updated before each lookup so that the error path names the right view; if tvName is
      // the first absent one, id holds tvName when the block is left.
      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvGamesCount;
      TextView tvGamesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGamesCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new ItemCasinoTitleBinding((ConstraintLayout) rootView, ivLogo, tvGamesCount, tvName,
          tvSeeAll);
    }
    // The resource name, not the raw integer, ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
