/*
 * Binds the fragment_bottom_faq_quest_widget layout to typed view fields, with a CoordinatorLayout
 * root. The flow is inflate, then bind, then the private constructor. inflate produces the root,
 * and bind casts it and resolves fourteen descendants by ID in a fixed order. Only when all are
 * found does bind construct the object. A missing view ends bind with a NullPointerException
 * naming its resource ID, and a root of the wrong type ends it with a ClassCastException.
 */
package bet.gemifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.gemifications.R;

public final class FragmentBottomFaqQuestWidgetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout bottomSheetDialog;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivIconExpand;

  @NonNull
  public final LinearLayout llRewards;

  @NonNull
  public final TextView tvHowToPlay;

  @NonNull
  public final TextView tvQuestRewards;

  @NonNull
  public final TextView tvRewardsDescription;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final TextView tvTermsAndConditionsText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTcBottomSeparator;

  @NonNull
  public final View viewTcTopSeparator;

  /**
   * Arguments are matched by position. Swapping same-typed views, such as the several TextViews,
   * would compile yet bind fields to the wrong views.
   */
  private FragmentBottomFaqQuestWidgetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bottomSheetDialog, @NonNull ImageButton btnClose,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivIconExpand,
      @NonNull LinearLayout llRewards, @NonNull TextView tvHowToPlay,
      @NonNull TextView tvQuestRewards, @NonNull TextView tvRewardsDescription,
      @NonNull TextView tvRules, @NonNull TextView tvTermsAndConditions,
      @NonNull TextView tvTermsAndConditionsText, @NonNull TextView tvTitle,
      @NonNull View viewTcBottomSeparator, @NonNull View viewTcTopSeparator) {
    this.rootView = rootView;
    this.bottomSheetDialog = bottomSheetDialog;
    this.btnClose = btnClose;
    this.constraintLayout = constraintLayout;
    this.ivIconExpand = ivIconExpand;
    this.llRewards = llRewards;
    this.tvHowToPlay = tvHowToPlay;
    this.tvQuestRewards = tvQuestRewards;
    this.tvRewardsDescription = tvRewardsDescription;
    this.tvRules = tvRules;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTermsAndConditionsText = tvTermsAndConditionsText;
    this.tvTitle = tvTitle;
    this.viewTcBottomSeparator = viewTcBottomSeparator;
    this.viewTcTopSeparator = viewTcTopSeparator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomFaqQuestWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomFaqQuestWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root bind expects. The parent, if
    // any, still supplies layout params. When attachToParent is true, parent must not be null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_bottom_faq_quest_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomFaqQuestWidgetBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so that the code after the labeled block can report
    // which view was missing.
    int id;
    missingId: {
      // The cast precedes every lookup, so a wrong root type fails here. findChildViewById skips
      // the root itself, hence the cast instead of a search.
      CoordinatorLayout bottomSheetDialog = (CoordinatorLayout) rootView;

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ivIconExpand;
      ImageView ivIconExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivIconExpand == null) {
        break missingId;
      }

      id = R.id.llRewards;
      // findChildViewById is generic, so its result is cast to the declared type at the
      // assignment. An element with this ID but of a non-LinearLayout type would throw
      // ClassCastException rather than break out.
      LinearLayout llRewards = ViewBindings.findChildViewById(rootView, id);
      if (llRewards == null) {
        break missingId;
      }

      id = R.id.tvHowToPlay;
      TextView tvHowToPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToPlay == null) {
        break missingId;
      }

      id = R.id.tvQuestRewards;
      TextView tvQuestRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestRewards == null) {
        break missingId;
      }

      id = R.id.tvRewardsDescription;
      TextView tvRewardsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsDescription == null) {
        break missingId;
      }

      id = R.id.tvRules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditionsText;
      TextView tvTermsAndConditionsText = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditionsText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewTcBottomSeparator;
      View viewTcBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewTcBottomSeparator == null) {
        break missingId;
      }

      id = R.id.viewTcTopSeparator;
      View viewTcTopSeparator = ViewBindings.findChildViewById(rootView, id);
      // Last check. Passing it means all fourteen lookups succeeded and construction can proceed.
      if (viewTcTopSeparator == null) {
        break missingId;
      }

      return new FragmentBottomFaqQuestWidgetBinding((CoordinatorLayout) rootView, bottomSheetDialog,
          btnClose, constraintLayout, ivIconExpand, llRewards, tvHowToPlay, tvQuestRewards,
          tvRewardsDescription, tvRules, tvTermsAndConditions, tvTermsAndConditionsText, tvTitle,
          viewTcBottomSeparator, viewTcTopSeparator);
    }
    // Only reached via a break. Example: with tvRules missing, id equals R.id.tvRules and the
    // message carries its full resource name, ending in id/tvRules.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
