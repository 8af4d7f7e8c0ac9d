/*
 * Binds the item_pager_live_match layout, whose LinearLayout root holds two included layouts. They
 * are kept as binding objects, not plain views. bind finds the root view of each include by id and
 * hands it to the static bind of ItemLiveMatchBinding or ItemGgMatchDefaultTournamentBinding. This
 * class only stores what those calls return, so lookups inside the includes happen in those
 * classes, not here.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ItemPagerLiveMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemLiveMatchBinding layoutLiveMatch;

  @NonNull
  public final ItemGgMatchDefaultTournamentBinding layoutTournament;

  private ItemPagerLiveMatchBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLiveMatchBinding layoutLiveMatch,
      @NonNull ItemGgMatchDefaultTournamentBinding layoutTournament) {
    this.rootView = rootView;
    this.layoutLiveMatch = layoutLiveMatch;
    this.layoutTournament = layoutTournament;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagerLiveMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added through addView after inflation, so parent must be
   * non-null in that case.
   */
  @NonNull
  public static ItemPagerLiveMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pager_live_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerLiveMatchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.layoutLiveMatch;
      // The view found here is the root of the included layout; checking its own children is left
      // to ItemLiveMatchBinding.bind on the next line.
      View layoutLiveMatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveMatch == null) {
        break missingId;
      }
      ItemLiveMatchBinding binding_layoutLiveMatch = ItemLiveMatchBinding.bind(layoutLiveMatch);

      id = R.id.layoutTournament;
      View layoutTournament = ViewBindings.findChildViewById(rootView, id);
      if (layoutTournament == null) {
        break missingId;
      }
      ItemGgMatchDefaultTournamentBinding binding_layoutTournament = ItemGgMatchDefaultTournamentBinding.bind(layoutTournament);

      // Reaching this line means both included roots were found. The LinearLayout cast fails with
      // a ClassCastException for any other root type.
      return new ItemPagerLiveMatchBinding((LinearLayout) rootView, binding_layoutLiveMatch,
          binding_layoutTournament);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
