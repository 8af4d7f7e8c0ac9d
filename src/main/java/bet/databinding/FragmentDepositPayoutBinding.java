/*
 * Binds the fragment_deposit_payout layout to typed fields: edit fields, text labels, image views,
 * constraint containers, a FrameLayout, a RecyclerView, a SuggesterView, a ToolBar and a button.
 * Two entries, layoutStates and progressBar, are included layouts exposed as their own binding
 * types rather than as views. inflate builds the tree and hands its root to bind. bind resolves
 * all 24 IDs in a fixed order and constructs the binding only if every one is found; otherwise it
 * throws NullPointerException naming the first absent ID. Fields are final and assigned only in
 * the private constructor.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;
import bet.core_ui.views.ToolBar;
import bet.ui.customviews.SuggesterView;

import com.google.android.material.button.MaterialButton;

public final class FragmentDepositPayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ConstraintLayout clAmountCard;

  @NonNull
  public final ConstraintLayout clAmountContent;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clCardContent;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etCard;

  /**
   * Typed as TextView, not EditText, because bind looks it up as a TextView. EditText methods are
   * therefore not available through this field.
   */
  @NonNull
  public final TextView etCardHint;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivMastercard;

  @NonNull
  public final ImageView ivVisa;

  /**
   * A nested binding for an included layout. Its views are reached through its fields, and its
   * root through its getRoot.
   */
  @NonNull
  public final LayoutPaymentStatesBinding layoutStates;

  /**
   * Despite its name, this is a LayoutShimerPaymentBinding, not a ProgressBar. Visibility changes
   * go through its getRoot, and its inner views through its fields.
   */
  @NonNull
  public final LayoutShimerPaymentBinding progressBar;

  @NonNull
  public final RecyclerView rvMethods;

  @NonNull
  public final SuggesterView saggestionViewer;

  @NonNull
  public final ToolBar toolBar;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final AppCompatTextView tvCardDescription;

  @NonNull
  public final TextView tvCardError;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvMessageAmount;

  @NonNull
  public final TextView tvMessageCard;

  @NonNull
  public final TextView tvMinMaxAmount;

  /**
   * Only bind calls this, passing views already checked non-null. The parameter order must match
   * the order bind uses.
   */
  private FragmentDepositPayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull ConstraintLayout clAmountCard,
      @NonNull ConstraintLayout clAmountContent, @NonNull ConstraintLayout clCard,
      @NonNull ConstraintLayout clCardContent, @NonNull EditText etAmount, @NonNull EditText etCard,
      @NonNull TextView etCardHint, @NonNull FrameLayout flContent,
      @NonNull ImageView ivMastercard, @NonNull ImageView ivVisa,
      @NonNull LayoutPaymentStatesBinding layoutStates, @NonNull LayoutShimerPaymentBinding progressBar,
      @NonNull RecyclerView rvMethods, @NonNull SuggesterView saggestionViewer,
      @NonNull ToolBar toolBar, @NonNull TextView tvAmountTitle,
      @NonNull AppCompatTextView tvCardDescription, @NonNull TextView tvCardError,
      @NonNull TextView tvCardTitle, @NonNull TextView tvCurrency,
      @NonNull TextView tvMessageAmount, @NonNull TextView tvMessageCard,
      @NonNull TextView tvMinMaxAmount) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clAmountCard = clAmountCard;
    this.clAmountContent = clAmountContent;
    this.clCard = clCard;
    this.clCardContent = clCardContent;
    this.etAmount = etAmount;
    this.etCard = etCard;
    this.etCardHint = etCardHint;
    this.flContent = flContent;
    this.ivMastercard = ivMastercard;
    this.ivVisa = ivVisa;
    this.layoutStates = layoutStates;
    this.progressBar = progressBar;
    this.rvMethods = rvMethods;
    this.saggestionViewer = saggestionViewer;
    this.toolBar = toolBar;
    this.tvAmountTitle = tvAmountTitle;
    this.tvCardDescription = tvCardDescription;
    this.tvCardError = tvCardError;
    this.tvCardTitle = tvCardTitle;
    this.tvCurrency = tvCurrency;
    this.tvMessageAmount = tvMessageAmount;
    this.tvMessageCard = tvMessageCard;
    this.tvMinMaxAmount = tvMinMaxAmount;
  }

  /**
   * Returns the ConstraintLayout that bind received, which is the view a fragment would hand back
   * as its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositPayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the returned root is not in any hierarchy until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the parent only supplies layout params. bind then receives
    // the layout's root rather than the parent that LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.fragment_deposit_payout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositPayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id holding the first ID not found.
    // Checks run in the written order, so when several views are missing, only the earliest in
    // this sequence is reported. The lines after the block run only on a break.
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.clAmountCard;
      ConstraintLayout clAmountCard = ViewBindings.findChildViewById(rootView, id);
      if (clAmountCard == null) {
        break missingId;
      }

      id = R.id.clAmountContent;
      ConstraintLayout clAmountContent = ViewBindings.findChildViewById(rootView, id);
      if (clAmountContent == null) {
        break missingId;
      }

      id = R.id.clCard;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.clCardContent;
      ConstraintLayout clCardContent = ViewBindings.findChildViewById(rootView, id);
      if (clCardContent == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etCard;
      EditText etCard = ViewBindings.findChildViewById(rootView, id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.etCardHint;
      TextView etCardHint = ViewBindings.findChildViewById(rootView, id);
      if (etCardHint == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivMastercard;
      ImageView ivMastercard = ViewBindings.findChildViewById(rootView, id);
      if (ivMastercard == null) {
        break missingId;
      }

      id = R.id.ivVisa;
      ImageView ivVisa = ViewBindings.findChildViewById(rootView, id);
      if (ivVisa == null) {
        break missingId;
      }

      id = R.id.layoutStates;
      // The included layout is found as a plain View and then wrapped by
      // LayoutPaymentStatesBinding.bind. Any exception from that call comes before the later IDs
      // are checked.
      View layoutStates = ViewBindings.findChildViewById(rootView, id);
      if (layoutStates == null) {
        break missingId;
      }
      LayoutPaymentStatesBinding binding_layoutStates = LayoutPaymentStatesBinding.bind(layoutStates);

      id = R.id.progressBar;
      // Looked up as a plain View, not a ProgressBar, because the ID belongs to an included layout
      // wrapped by LayoutShimerPaymentBinding.bind on the next line.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      LayoutShimerPaymentBinding binding_progressBar = LayoutShimerPaymentBinding.bind(progressBar);

      id = R.id.rvMethods;
      RecyclerView rvMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvMethods == null) {
        break missingId;
      }

      id = R.id.saggestionViewer;
      SuggesterView saggestionViewer = ViewBindings.findChildViewById(rootView, id);
      if (saggestionViewer == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvAmountTitle;
      TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvCardDescription;
      AppCompatTextView tvCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDescription == null) {
        break missingId;
      }

      id = R.id.tvCardError;
      TextView tvCardError = ViewBindings.findChildViewById(rootView, id);
      if (tvCardError == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvMessageAmount;
      TextView tvMessageAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageAmount == null) {
        break missingId;
      }

      id = R.id.tvMessageCard;
      TextView tvMessageCard = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCard == null) {
        break missingId;
      }

      id = R.id.tvMinMaxAmount;
      TextView tvMinMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMinMaxAmount == null) {
        break missingId;
      }

      // Many arguments share a type, such as TextView and ConstraintLayout. Swapping two of them
      // would still compile but would assign views to the wrong fields, so this order must match
      // the constructor. The cast requires the layout root to be a ConstraintLayout, or
      // ClassCastException is thrown here.
      return new FragmentDepositPayoutBinding((ConstraintLayout) rootView, btnNext, clAmountCard,
          clAmountContent, clCard, clCardContent, etAmount, etCard, etCardHint, flContent,
          ivMastercard, ivVisa, binding_layoutStates, binding_progressBar, rvMethods,
          saggestionViewer, toolBar, tvAmountTitle, tvCardDescription, tvCardError, tvCardTitle,
          tvCurrency, tvMessageAmount, tvMessageCard, tvMinMaxAmount);
    }
    // Example: if ivVisa is absent while earlier IDs were found, id equals R.id.ivVisa. The
    // message then ends with its full package:type/entry resource name, whose entry is ivVisa.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
