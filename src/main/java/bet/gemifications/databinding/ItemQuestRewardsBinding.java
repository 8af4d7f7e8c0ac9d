/*
 * Binds the quest-rewards row layout to typed references for its ConstraintLayout root and two
 * text views. Both inflate overloads build the view tree and hand it to bind, which also serves
 * views inflated elsewhere. bind resolves every child before the private constructor runs, so a
 * returned binding never holds a null field.
 */
package bet.gemifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.gemifications.R;

public final class ItemQuestRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvReward1;

  @NonNull
  public final AppCompatTextView tvReward2;

  private ItemQuestRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvReward1, @NonNull AppCompatTextView tvReward2) {
    this.rootView = rootView;
    this.tvReward1 = tvReward1;
    this.tvReward2 = tvReward2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the root is added to the parent at most once, below; the
    // parent is still passed so its layout params are applied.
    View root = inflater.inflate(R.layout.item_quest_rewards, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestRewardsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tvReward1;
      AppCompatTextView tvReward1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReward1 == null) {
        break missingId;
      }

      id = R.id.tvReward2;
      AppCompatTextView tvReward2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReward2 == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type ends in a
      // ClassCastException.
      return new ItemQuestRewardsBinding((ConstraintLayout) rootView, tvReward1, tvReward2);
    }
    // Reached only through break, so id holds the lookup that failed; for example, if tvReward1
    // was found but tvReward2 was not, the message names tvReward2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
