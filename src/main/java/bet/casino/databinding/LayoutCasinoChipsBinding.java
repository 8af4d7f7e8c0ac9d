/*
 * Binds layout_casino_chips, a HorizontalScrollView that holds five Material Chip views. inflate
 * creates the view detached, attaches it when asked, and passes it to bind. bind finds the chips
 * in a fixed order and stops at the first missing one, throwing with that id's resource name. Only
 * a fully found set produces a holder, so callers can use every chip field without null checks.
 */
package bet.casino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.casino.R;

import com.google.android.material.chip.Chip;

public final class LayoutCasinoChipsBinding implements ViewBinding {
  /**
   * Typed as HorizontalScrollView because bind casts the root to it; any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final Chip chipCasinoPromotions;

  @NonNull
  public final Chip chipCasinoQuests;

  @NonNull
  public final Chip chipCollections;

  @NonNull
  public final Chip chipFavorite;

  @NonNull
  public final Chip chipLastPlayedGames;

  private LayoutCasinoChipsBinding(@NonNull HorizontalScrollView rootView,
      @NonNull Chip chipCasinoPromotions, @NonNull Chip chipCasinoQuests,
      @NonNull Chip chipCollections, @NonNull Chip chipFavorite,
      @NonNull Chip chipLastPlayedGames) {
    this.rootView = rootView;
    this.chipCasinoPromotions = chipCasinoPromotions;
    this.chipCasinoQuests = chipCasinoQuests;
    this.chipCollections = chipCollections;
    this.chipFavorite = chipFavorite;
    this.chipLastPlayedGames = chipLastPlayedGames;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCasinoChipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws from parent.addView; false leaves attaching the
   * view to the caller.
   */
  @NonNull
  public static LayoutCasinoChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_casino_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCasinoChipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chipCasinoPromotions;
      // The lookup goes through the scroll view's children and their descendants, so the chips may
      // sit inside an inner container rather than directly under the root.
      Chip chipCasinoPromotions = ViewBindings.findChildViewById(rootView, id);
      if (chipCasinoPromotions == null) {
        break missingId;
      }

      id = R.id.chipCasinoQuests;
      Chip chipCasinoQuests = ViewBindings.findChildViewById(rootView, id);
      if (chipCasinoQuests == null) {
        break missingId;
      }

      id = R.id.chipCollections;
      Chip chipCollections = ViewBindings.findChildViewById(rootView, id);
      if (chipCollections == null) {
        break missingId;
      }

      id = R.id.chipFavorite;
      Chip chipFavorite = ViewBindings.findChildViewById(rootView, id);
      if (chipFavorite == null) {
        break missingId;
      }

      id = R.id.chipLastPlayedGames;
      Chip chipLastPlayedGames = ViewBindings.findChildViewById(rootView, id);
      if (chipLastPlayedGames == null) {
        break missingId;
      }

      return new LayoutCasinoChipsBinding((HorizontalScrollView) rootView, chipCasinoPromotions,
          chipCasinoQuests, chipCollections, chipFavorite, chipLastPlayedGames);
    }
    // Example: if chipFavorite is missing, the first three lookups pass, id becomes
    // R.id.chipFavorite, the block is left, and chipLastPlayedGames is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
