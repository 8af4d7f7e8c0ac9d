/*
 * Binds the fragment_bottom_faq_euro_widget layout, whose root is a CoordinatorLayout, to typed
 * view fields. inflate creates the view tree and passes its root to bind. bind casts the root,
 * resolves sixteen required descendants by ID in a fixed order, and passes everything positionally
 * to the private constructor. Any missing view stops bind with a NullPointerException naming that
 * view's resource ID. A root of another type stops it with a ClassCastException before any lookup.
 */
package bet.gemifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.gemifications.R;

public final class FragmentBottomFaqEuroWidgetBinding implements ViewBinding {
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
  public final ImageView ivTeamExample;

  @NonNull
  public final RecyclerView rvPrizeList;

  @NonNull
  public final TextView tvGetStageBonus;

  @NonNull
  public final TextView tvHowToPlay;

  @NonNull
  public final TextView tvHowToPlayRules1;

  @NonNull
  public final TextView tvHowToPlayRules2;

  @NonNull
  public final TextView tvImportantNoteData;

  @NonNull
  public final TextView tvImportantNoteTitle;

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
   * Parameters are positional, and most share the type TextView. Swapping two in bind's call would
   * still compile but would bind the wrong views, so the argument order must match this list.
   */
  private FragmentBottomFaqEuroWidgetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bottomSheetDialog, @NonNull ImageButton btnClose,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivIconExpand,
      @NonNull ImageView ivTeamExample, @NonNull RecyclerView rvPrizeList,
      @NonNull TextView tvGetStageBonus, @NonNull TextView tvHowToPlay,
      @NonNull TextView tvHowToPlayRules1, @NonNull TextView tvHowToPlayRules2,
      @NonNull TextView tvImportantNoteData, @NonNull TextView tvImportantNoteTitle,
      @NonNull TextView tvTermsAndConditions, @NonNull TextView tvTermsAndConditionsText,
      @NonNull TextView tvTitle, @NonNull View viewTcBottomSeparator,
      @NonNull View viewTcTopSeparator) {
    this.rootView = rootView;
    this.bottomSheetDialog = bottomSheetDialog;
    this.btnClose = btnClose;
    this.constraintLayout = constraintLayout;
    this.ivIconExpand = ivIconExpand;
    this.ivTeamExample = ivTeamExample;
    this.rvPrizeList = rvPrizeList;
    this.tvGetStageBonus = tvGetStageBonus;
    this.tvHowToPlay = tvHowToPlay;
    this.tvHowToPlayRules1 = tvHowToPlayRules1;
    this.tvHowToPlayRules2 = tvHowToPlayRules2;
    this.tvImportantNoteData = tvImportantNoteData;
    this.tvImportantNoteTitle = tvImportantNoteTitle;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTermsAndConditionsText = tvTermsAndConditionsText;
    this.tvTitle = tvTitle;
    this.viewTcBottomSeparator = viewTcBottomSeparator;
    this.viewTcTopSeparator = viewTcTopSeparator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Narrows the ViewBinding return type to CoordinatorLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentBottomFaqEuroWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomFaqEuroWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, which bind needs. A non-null
    // parent still provides layout params. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_bottom_faq_euro_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomFaqEuroWidgetBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved so that the code after the labeled block knows which lookup
    // failed.
    int id;
    missingId: {
      // First statement in the block, so a root that is not a CoordinatorLayout fails with
      // ClassCastException before any lookup. This field needs no search, because
      // findChildViewById does not examine the root itself.
      CoordinatorLayout bottomSheetDialog = (CoordinatorLayout) rootView;

      id = R.id.btnClose;
      // Each lookup returns null when the ID is absent from the inflated tree. A null result
      // breaks out with id still set, skipping every later lookup.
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

      id = R.id.ivTeamExample;
      ImageView ivTeamExample = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamExample == null) {
        break missingId;
      }

      id = R.id.rvPrizeList;
      RecyclerView rvPrizeList = ViewBindings.findChildViewById(rootView, id);
      if (rvPrizeList == null) {
        break missingId;
      }

      id = R.id.tvGetStageBonus;
      TextView tvGetStageBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvGetStageBonus == null) {
        break missingId;
      }

      id = R.id.tvHowToPlay;
      TextView tvHowToPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToPlay == null) {
        break missingId;
      }

      id = R.id.tvHowToPlayRules1;
      TextView tvHowToPlayRules1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToPlayRules1 == null) {
        break missingId;
      }

      id = R.id.tvHowToPlayRules2;
      TextView tvHowToPlayRules2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToPlayRules2 == null) {
        break missingId;
      }

      id = R.id.tvImportantNoteData;
      TextView tvImportantNoteData = ViewBindings.findChildViewById(rootView, id);
      if (tvImportantNoteData == null) {
        break missingId;
      }

      id = R.id.tvImportantNoteTitle;
      TextView tvImportantNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImportantNoteTitle == null) {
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
      // Example: if both tvTitle and viewTcTopSeparator are missing, this check fires first, so
      // only tvTitle is reported.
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
      if (viewTcTopSeparator == null) {
        break missingId;
      }

      return new FragmentBottomFaqEuroWidgetBinding((CoordinatorLayout) rootView, bottomSheetDialog,
          btnClose, constraintLayout, ivIconExpand, ivTeamExample, rvPrizeList, tvGetStageBonus,
          tvHowToPlay, tvHowToPlayRules1, tvHowToPlayRules2, tvImportantNoteData,
          tvImportantNoteTitle, tvTermsAndConditions, tvTermsAndConditionsText, tvTitle,
          viewTcBottomSeparator, viewTcTopSeparator);
    }
    // Runs only after a break. getResourceName turns the saved numeric ID into a package:id/name
    // string, so the message reads, for instance, Missing required view with ID: followed by a
    // name ending in id/btnClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
