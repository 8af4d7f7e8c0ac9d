/*
 * Binds the item_outriders_tournaments layout to typed fields: a Flow helper, two image views and
 * three text views. Both inflate overloads end in bind. bind looks up each required child by ID,
 * stops at the first missing one and throws with its resource name. When every lookup succeeds, it
 * wraps the ConstraintLayout root and the children in one instance with final fields.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.vulkan.R;

public final class ItemOutridersTournamentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Flow helper from ConstraintLayout; it positions the views it references, so changing which
   * views it refers to happens in the layout and not here.
   */
  @NonNull
  public final Flow flowTournament;

  @NonNull
  public final AppCompatImageView ivFavor;

  @NonNull
  public final AppCompatImageView ivTournamentLogo;

  @NonNull
  public final TextView tvTournamentDate;

  @NonNull
  public final TextView tvTournamentName;

  @NonNull
  public final TextView tvTournamentPricePool;

  private ItemOutridersTournamentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flowTournament, @NonNull AppCompatImageView ivFavor,
      @NonNull AppCompatImageView ivTournamentLogo, @NonNull TextView tvTournamentDate,
      @NonNull TextView tvTournamentName, @NonNull TextView tvTournamentPricePool) {
    this.rootView = rootView;
    this.flowTournament = flowTournament;
    this.ivFavor = ivFavor;
    this.ivTournamentLogo = ivTournamentLogo;
    this.tvTournamentDate = tvTournamentDate;
    this.tvTournamentName = tvTournamentName;
    this.tvTournamentPricePool = tvTournamentPricePool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutridersTournamentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree with no parent layout params; the caller must attach the root
    // before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutridersTournamentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the return value as the inflated root, which bind casts;
    // attaching to the parent is done separately.
    View root = inflater.inflate(R.layout.item_outriders_tournaments, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutridersTournamentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.flowTournament;
      // The Flow is looked up like any other child, so a layout without it fails here before the
      // image and text views are checked.
      Flow flowTournament = ViewBindings.findChildViewById(rootView, id);
      if (flowTournament == null) {
        break missingId;
      }

      id = R.id.ivFavor;
      AppCompatImageView ivFavor = ViewBindings.findChildViewById(rootView, id);
      if (ivFavor == null) {
        break missingId;
      }

      id = R.id.ivTournamentLogo;
      AppCompatImageView ivTournamentLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTournamentLogo == null) {
        break missingId;
      }

      id = R.id.tvTournamentDate;
      TextView tvTournamentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTournamentDate == null) {
        break missingId;
      }

      id = R.id.tvTournamentName;
      TextView tvTournamentName = ViewBindings.findChildViewById(rootView, id);
      if (tvTournamentName == null) {
        break missingId;
      }

      id = R.id.tvTournamentPricePool;
      TextView tvTournamentPricePool = ViewBindings.findChildViewById(rootView, id);
      if (tvTournamentPricePool == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, not with
      // the missing-view message.
      return new ItemOutridersTournamentsBinding((ConstraintLayout) rootView, flowTournament,
          ivFavor, ivTournamentLogo, tvTournamentDate, tvTournamentName, tvTournamentPricePool);
    }
    // Reached only by break, so id holds the first ID that was not found, for example R.id.ivFavor
    // when only flowTournament was present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
