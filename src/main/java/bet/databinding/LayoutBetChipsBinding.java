/*
 * Binds layout_bet_chips, a HorizontalScrollView containing five Material Chip views, into one
 * object with a field per chip. inflate inflates the layout and calls bind. bind finds each chip
 * by ID inside the scroll view and throws at the first one missing; otherwise it wraps the root
 * together with all five chips.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

import com.google.android.material.chip.Chip;

public final class LayoutBetChipsBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final Chip chipBetTournament;

  @NonNull
  public final Chip chipBonuses;

  @NonNull
  public final Chip chipFavorite;

  @NonNull
  public final Chip chipFreebet;

  @NonNull
  public final Chip chipPromotions;

  private LayoutBetChipsBinding(@NonNull HorizontalScrollView rootView,
      @NonNull Chip chipBetTournament, @NonNull Chip chipBonuses, @NonNull Chip chipFavorite,
      @NonNull Chip chipFreebet, @NonNull Chip chipPromotions) {
    this.rootView = rootView;
    this.chipBetTournament = chipBetTournament;
    this.chipBonuses = chipBonuses;
    this.chipFavorite = chipFavorite;
    this.chipFreebet = chipFreebet;
    this.chipPromotions = chipPromotions;
  }

  /**
   * Returns the scroll view itself, not its inner content, so this is the view to add to a parent.
   */
  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBetChipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBetChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the scroll view only takes layout parameters from parent. It joins parent
    // below only if requested, and that path requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_bet_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBetChipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findChildViewById searches the scroll view's descendants, so the chips may sit inside an
    // inner container. If chipFreebet were absent, the message would name chipFreebet and
    // chipPromotions would go unchecked.
    missingId: {
      id = R.id.chipBetTournament;
      Chip chipBetTournament = ViewBindings.findChildViewById(rootView, id);
      if (chipBetTournament == null) {
        break missingId;
      }

      id = R.id.chipBonuses;
      Chip chipBonuses = ViewBindings.findChildViewById(rootView, id);
      if (chipBonuses == null) {
        break missingId;
      }

      id = R.id.chipFavorite;
      Chip chipFavorite = ViewBindings.findChildViewById(rootView, id);
      if (chipFavorite == null) {
        break missingId;
      }

      id = R.id.chipFreebet;
      Chip chipFreebet = ViewBindings.findChildViewById(rootView, id);
      if (chipFreebet == null) {
        break missingId;
      }

      id = R.id.chipPromotions;
      Chip chipPromotions = ViewBindings.findChildViewById(rootView, id);
      if (chipPromotions == null) {
        break missingId;
      }

      // Casting to HorizontalScrollView throws ClassCastException when bind is given a root of any
      // other type.
      return new LayoutBetChipsBinding((HorizontalScrollView) rootView, chipBetTournament,
          chipBonuses, chipFavorite, chipFreebet, chipPromotions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
