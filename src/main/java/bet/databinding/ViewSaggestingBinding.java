/*
 * Binds the layout R.layout.view_saggesting to twenty-five typed child fields under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind searches the
 * children one at a time in a fixed order and, only when all are found, passes them to the private
 * constructor. The fields mix Flow and Barrier helpers, nested ConstraintLayouts, a FrameLayout, a
 * LinearLayout, a custom CouponErrorView, an EditText, a ProgressBar, image views and text views,
 * all set once in the constructor.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;
import bet.ui.customviews.betslip.CouponErrorView;

public final class ViewSaggestingBinding implements ViewBinding {
  /**
   * Private, so it is exposed only via getRoot() as the ConstraintLayout cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a Flow helper. bind throws ClassCastException if the view found under this id is of
   * another type.
   */
  @NonNull
  public final Flow btnPlace;

  @NonNull
  public final Flow containerFlow;

  @NonNull
  public final CouponErrorView couponError;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final Flow flowPotential;

  /**
   * Despite the flow prefix this is a ConstraintLayout, unlike containerFlow and flowPotential,
   * which are Flow helpers.
   */
  @NonNull
  public final ConstraintLayout flowTotal;

  @NonNull
  public final FrameLayout frameBackground;

  @NonNull
  public final ConstraintLayout frameSystem;

  @NonNull
  public final ImageView ivFreebetIcon;

  @NonNull
  public final ImageView ivPlaceBetIcon;

  @NonNull
  public final AppCompatImageView ivSystemArrow;

  @NonNull
  public final LinearLayout linearCells;

  @NonNull
  public final TextView potentialWin;

  @NonNull
  public final TextView potentialWinCurrency;

  @NonNull
  public final TextView potentialWinValue;

  @NonNull
  public final ProgressBar progress;

  /**
   * A Barrier is a ConstraintLayout helper view, yet it still has to be present by id or bind
   * throws.
   */
  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final TextView totalCoffValue;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvPlaceBet;

  @NonNull
  public final TextView tvPlaceBetCurrency;

  @NonNull
  public final TextView tvPlaceBetValue;

  @NonNull
  public final TextView tvSystem;

  @NonNull
  public final TextView tvSystemValue;

  /**
   * Only bind calls this. The argument order must match the call exactly, because runs of
   * neighbouring parameters share a type, such as potentialWin, potentialWinCurrency and
   * potentialWinValue, and a swap would still compile.
   */
  private ViewSaggestingBinding(@NonNull ConstraintLayout rootView, @NonNull Flow btnPlace,
      @NonNull Flow containerFlow, @NonNull CouponErrorView couponError, @NonNull EditText etAmount,
      @NonNull Flow flowPotential, @NonNull ConstraintLayout flowTotal,
      @NonNull FrameLayout frameBackground, @NonNull ConstraintLayout frameSystem,
      @NonNull ImageView ivFreebetIcon, @NonNull ImageView ivPlaceBetIcon,
      @NonNull AppCompatImageView ivSystemArrow, @NonNull LinearLayout linearCells,
      @NonNull TextView potentialWin, @NonNull TextView potentialWinCurrency,
      @NonNull TextView potentialWinValue, @NonNull ProgressBar progress,
      @NonNull Barrier topBarrier, @NonNull TextView totalCoffValue, @NonNull TextView totalValue,
      @NonNull TextView tvCurrency, @NonNull TextView tvPlaceBet,
      @NonNull TextView tvPlaceBetCurrency, @NonNull TextView tvPlaceBetValue,
      @NonNull TextView tvSystem, @NonNull TextView tvSystemValue) {
    // Each field is assigned exactly once here. Being final, none can be rebound, though the views
    // themselves stay mutable.
    this.rootView = rootView;
    this.btnPlace = btnPlace;
    this.containerFlow = containerFlow;
    this.couponError = couponError;
    this.etAmount = etAmount;
    this.flowPotential = flowPotential;
    this.flowTotal = flowTotal;
    this.frameBackground = frameBackground;
    this.frameSystem = frameSystem;
    this.ivFreebetIcon = ivFreebetIcon;
    this.ivPlaceBetIcon = ivPlaceBetIcon;
    this.ivSystemArrow = ivSystemArrow;
    this.linearCells = linearCells;
    this.potentialWin = potentialWin;
    this.potentialWinCurrency = potentialWinCurrency;
    this.potentialWinValue = potentialWinValue;
    this.progress = progress;
    this.topBarrier = topBarrier;
    this.totalCoffValue = totalCoffValue;
    this.totalValue = totalValue;
    this.tvCurrency = tvCurrency;
    this.tvPlaceBet = tvPlaceBet;
    this.tvPlaceBetCurrency = tvPlaceBetCurrency;
    this.tvPlaceBetValue = tvPlaceBetValue;
    this.tvSystem = tvSystem;
    this.tvSystemValue = tvSystemValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call, typed as ConstraintLayout instead of View.
    return rootView;
  }

  @NonNull
  public static ViewSaggestingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container, and the root
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSaggestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so the root is added once; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_saggesting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSaggestingBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it names the child that stopped the
    // binding.
    int id;
    missingId: {
      // Lookups run in field order, and the first absent id ends the search. If btnPlace is found
      // but containerFlow is not, the remaining twenty-three ids are never checked.
      id = R.id.btnPlace;
      Flow btnPlace = ViewBindings.findChildViewById(rootView, id);
      if (btnPlace == null) {
        break missingId;
      }

      id = R.id.containerFlow;
      Flow containerFlow = ViewBindings.findChildViewById(rootView, id);
      if (containerFlow == null) {
        break missingId;
      }

      id = R.id.couponError;
      CouponErrorView couponError = ViewBindings.findChildViewById(rootView, id);
      if (couponError == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.flowPotential;
      Flow flowPotential = ViewBindings.findChildViewById(rootView, id);
      if (flowPotential == null) {
        break missingId;
      }

      id = R.id.flowTotal;
      ConstraintLayout flowTotal = ViewBindings.findChildViewById(rootView, id);
      if (flowTotal == null) {
        break missingId;
      }

      id = R.id.frameBackground;
      FrameLayout frameBackground = ViewBindings.findChildViewById(rootView, id);
      if (frameBackground == null) {
        break missingId;
      }

      id = R.id.frameSystem;
      ConstraintLayout frameSystem = ViewBindings.findChildViewById(rootView, id);
      if (frameSystem == null) {
        break missingId;
      }

      id = R.id.ivFreebetIcon;
      ImageView ivFreebetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFreebetIcon == null) {
        break missingId;
      }

      id = R.id.ivPlaceBetIcon;
      ImageView ivPlaceBetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceBetIcon == null) {
        break missingId;
      }

      id = R.id.ivSystemArrow;
      // Unlike ivFreebetIcon and ivPlaceBetIcon, which only need to be ImageViews, the view under
      // this id must be an AppCompatImageView or a subclass, or the assignment throws
      // ClassCastException.
      AppCompatImageView ivSystemArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSystemArrow == null) {
        break missingId;
      }

      id = R.id.linearCells;
      LinearLayout linearCells = ViewBindings.findChildViewById(rootView, id);
      if (linearCells == null) {
        break missingId;
      }

      id = R.id.potentialWin;
      TextView potentialWin = ViewBindings.findChildViewById(rootView, id);
      if (potentialWin == null) {
        break missingId;
      }

      id = R.id.potentialWinCurrency;
      TextView potentialWinCurrency = ViewBindings.findChildViewById(rootView, id);
      if (potentialWinCurrency == null) {
        break missingId;
      }

      id = R.id.potentialWinValue;
      TextView potentialWinValue = ViewBindings.findChildViewById(rootView, id);
      if (potentialWinValue == null) {
        break missingId;
      }

      // Found like the others. bind never changes the visibility or state of any view it returns.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.topBarrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = R.id.totalCoffValue;
      TextView totalCoffValue = ViewBindings.findChildViewById(rootView, id);
      if (totalCoffValue == null) {
        break missingId;
      }

      id = R.id.totalValue;
      TextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvPlaceBet;
      TextView tvPlaceBet = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceBet == null) {
        break missingId;
      }

      id = R.id.tvPlaceBetCurrency;
      TextView tvPlaceBetCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceBetCurrency == null) {
        break missingId;
      }

      id = R.id.tvPlaceBetValue;
      TextView tvPlaceBetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceBetValue == null) {
        break missingId;
      }

      id = R.id.tvSystem;
      TextView tvSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvSystem == null) {
        break missingId;
      }

      id = R.id.tvSystemValue;
      TextView tvSystemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemValue == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The root is cast only here, so a root
      // that is not a ConstraintLayout throws ClassCastException after every child was found.
      return new ViewSaggestingBinding((ConstraintLayout) rootView, btnPlace, containerFlow,
          couponError, etAmount, flowPotential, flowTotal, frameBackground, frameSystem,
          ivFreebetIcon, ivPlaceBetIcon, ivSystemArrow, linearCells, potentialWin,
          potentialWinCurrency, potentialWinValue, progress, topBarrier, totalCoffValue, totalValue,
          tvCurrency, tvPlaceBet, tvPlaceBetCurrency, tvPlaceBetValue, tvSystem, tvSystemValue);
    }
    // getResourceName turns the int id into its full resource name for the message. For example,
    // it gives the entry for tvSystemValue when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
