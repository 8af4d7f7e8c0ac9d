/*
 * Holds typed references to the six child views of the item_outriders_tournaments layout, under a
 * ConstraintLayout root, so callers skip repeated id lookups. Both inflate overloads end in bind.
 * bind resolves each id once and either builds the instance or throws with the resource name of
 * the first id it could not find. The references are final and set only by the private
 * constructor, so an instance keeps pointing at the views found when bind ran.
 */
package bet.databinding;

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

import bet.R;

public final class ItemOutridersTournamentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and comes back
   * detached.
   */
  @NonNull
  public static ItemOutridersTournamentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching, so parent only supplies layout params for the
   * root. The attach is done afterwards by addView, which needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static ItemOutridersTournamentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_outriders_tournaments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutridersTournamentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Ids are checked in a fixed order, so when several are missing the error names the earliest
    // one. For example, if ivFavor and tvTournamentName are both absent, the message names ivFavor
    // and the later lookups never run.
    missingId: {
      id = R.id.flowTournament;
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

      // The cast expects the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemOutridersTournamentsBinding((ConstraintLayout) rootView, flowTournament,
          ivFavor, ivTournamentLogo, tvTournamentDate, tvTournamentName, tvTournamentPricePool);
    }
    // getResourceName turns the int id back into a readable name of the form package:id/entry,
    // which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
