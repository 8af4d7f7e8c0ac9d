/*
 * Holds typed references to the views of the item_casino_transaction layout. inflate loads the
 * layout without attaching it, adds it to the parent only on request, and hands the root to bind.
 * bind looks up each of the thirteen required children by id in a fixed order and wraps the
 * included title view with ItemHistoryTitleBinding. It builds the instance only when every view is
 * found; otherwise it throws with the resource name of the first missing id. All fields are final
 * and set once, so a holder always points at the views of the root it was bound to.
 */
package bet.casino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.casino.R;
import bet.core_ui.databinding.ItemHistoryTitleBinding;

public final class ItemCasinoTransactionBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind casts the passed view to ConstraintLayout, so a
   * root of any other type fails with ClassCastException before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGameData;

  @NonNull
  public final ConstraintLayout clTransactionData;

  /**
   * Holds the binding built from the included title view, not the view itself.
   */
  @NonNull
  public final ItemHistoryTitleBinding layoutTitle;

  @NonNull
  public final TextView tvBalanceAfterAmount;

  @NonNull
  public final TextView tvBalanceAfterTitle;

  @NonNull
  public final TextView tvBalanceBeforeAmount;

  @NonNull
  public final TextView tvBalanceBeforeTitle;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvBalanceType;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvProviderName;

  @NonNull
  public final TextView tvTransactionAmount;

  @NonNull
  public final TextView tvTransactionType;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemCasinoTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGameData, @NonNull ConstraintLayout clTransactionData,
      @NonNull ItemHistoryTitleBinding layoutTitle, @NonNull TextView tvBalanceAfterAmount,
      @NonNull TextView tvBalanceAfterTitle, @NonNull TextView tvBalanceBeforeAmount,
      @NonNull TextView tvBalanceBeforeTitle, @NonNull TextView tvBalanceTitle,
      @NonNull TextView tvBalanceType, @NonNull TextView tvGameName,
      @NonNull TextView tvProviderName, @NonNull TextView tvTransactionAmount,
      @NonNull TextView tvTransactionType) {
    this.rootView = rootView;
    this.clGameData = clGameData;
    this.clTransactionData = clTransactionData;
    this.layoutTitle = layoutTitle;
    this.tvBalanceAfterAmount = tvBalanceAfterAmount;
    this.tvBalanceAfterTitle = tvBalanceAfterTitle;
    this.tvBalanceBeforeAmount = tvBalanceBeforeAmount;
    this.tvBalanceBeforeTitle = tvBalanceBeforeTitle;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvBalanceType = tvBalanceType;
    this.tvGameName = tvGameName;
    this.tvProviderName = tvProviderName;
    this.tvTransactionAmount = tvTransactionAmount;
    this.tvTransactionType = tvTransactionType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCasinoTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater lets parent supply layout params without attaching the view;
   * addView below attaches it when requested, and a null parent with attachToParent true then
   * throws NullPointerException.
   */
  @NonNull
  public static ItemCasinoTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_casino_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCasinoTransactionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clGameData;
      // The lookup only searches views under rootView; if rootView is not a ViewGroup every lookup
      // returns null, so the error names clGameData.
      ConstraintLayout clGameData = ViewBindings.findChildViewById(rootView, id);
      if (clGameData == null) {
        break missingId;
      }

      id = R.id.clTransactionData;
      ConstraintLayout clTransactionData = ViewBindings.findChildViewById(rootView, id);
      if (clTransactionData == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs before the remaining ids are checked, so the included layout is bound as soon as its
      // root is found.
      ItemHistoryTitleBinding binding_layoutTitle = ItemHistoryTitleBinding.bind(layoutTitle);

      id = R.id.tvBalanceAfterAmount;
      TextView tvBalanceAfterAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceAfterAmount == null) {
        break missingId;
      }

      id = R.id.tvBalanceAfterTitle;
      TextView tvBalanceAfterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceAfterTitle == null) {
        break missingId;
      }

      id = R.id.tvBalanceBeforeAmount;
      TextView tvBalanceBeforeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceBeforeAmount == null) {
        break missingId;
      }

      id = R.id.tvBalanceBeforeTitle;
      TextView tvBalanceBeforeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceBeforeTitle == null) {
        break missingId;
      }

      id = R.id.tvBalanceTitle;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tvBalanceType;
      TextView tvBalanceType = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceType == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvProviderName;
      TextView tvProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderName == null) {
        break missingId;
      }

      id = R.id.tvTransactionAmount;
      TextView tvTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionAmount == null) {
        break missingId;
      }

      id = R.id.tvTransactionType;
      TextView tvTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionType == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new ItemCasinoTransactionBinding((ConstraintLayout) rootView, clGameData,
          clTransactionData, binding_layoutTitle, tvBalanceAfterAmount, tvBalanceAfterTitle,
          tvBalanceBeforeAmount, tvBalanceBeforeTitle, tvBalanceTitle, tvBalanceType, tvGameName,
          tvProviderName, tvTransactionAmount, tvTransactionType);
    }
    // Example: if tvGameName and tvProviderName are both absent, id still holds R.id.tvGameName
    // because the block was left at that check, so the message names only tvGameName, in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
