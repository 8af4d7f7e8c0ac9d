/*
 * Binds twenty-five child views of the view_saggesting layout, rooted at a ConstraintLayout, to
 * public final fields. They include three Flow helpers (btnPlace, containerFlow, flowPotential),
 * two nested ConstraintLayouts (flowTotal, frameSystem), two FrameLayouts, three image views, a
 * LinearLayout, a ProgressBar, an EditText and twelve TextViews. inflate builds the tree from
 * R.layout.view_saggesting and calls bind. bind resolves every child in field order and gives up
 * at the first absent one with a NullPointerException naming its ID. A successful bind yields one
 * object whose fields all point into the same inflated tree.
 */
package bet.vulkan.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.vulkan.R;

public final class ViewSaggestingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnPlace is typed as Flow, not as a button. Flow extends View through ConstraintHelper, which
   * is why it is looked up by ID the same way as ordinary children.
   */
  @NonNull
  public final Flow btnPlace;

  @NonNull
  public final Flow containerFlow;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final Flow flowPotential;

  /**
   * Typed as ConstraintLayout rather than Flow, so it is a real container with its own children,
   * not a helper.
   */
  @NonNull
  public final ConstraintLayout flowTotal;

  @NonNull
  public final FrameLayout frameBackground;

  @NonNull
  public final FrameLayout frameError;

  /**
   * Also a ConstraintLayout rather than a FrameLayout; code that casts it or sets layout params on
   * it must use ConstraintLayout types.
   */
  @NonNull
  public final ConstraintLayout frameSystem;

  @NonNull
  public final ImageView ivFreebetIcon;

  @NonNull
  public final ImageView ivPlaceBetIcon;

  /**
   * An AppCompatImageView, unlike ivFreebetIcon and ivPlaceBetIcon, which are plain ImageView; the
   * layout must declare a view assignable to this type under this ID.
   */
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

  /**
   * A ProgressBar exposed as-is; bind leaves its visibility and progress untouched.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView totalCoffValue;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvError;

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
   * The parameter order matches the call at the end of bind. Twelve of these parameters are
   * TextViews, so swapping two of them would still compile.
   */
  private ViewSaggestingBinding(@NonNull ConstraintLayout rootView, @NonNull Flow btnPlace,
      @NonNull Flow containerFlow, @NonNull EditText etAmount, @NonNull Flow flowPotential,
      @NonNull ConstraintLayout flowTotal, @NonNull FrameLayout frameBackground,
      @NonNull FrameLayout frameError, @NonNull ConstraintLayout frameSystem,
      @NonNull ImageView ivFreebetIcon, @NonNull ImageView ivPlaceBetIcon,
      @NonNull AppCompatImageView ivSystemArrow, @NonNull LinearLayout linearCells,
      @NonNull TextView potentialWin, @NonNull TextView potentialWinCurrency,
      @NonNull TextView potentialWinValue, @NonNull ProgressBar progress,
      @NonNull TextView totalCoffValue, @NonNull TextView totalValue, @NonNull TextView tvCurrency,
      @NonNull TextView tvError, @NonNull TextView tvPlaceBet, @NonNull TextView tvPlaceBetCurrency,
      @NonNull TextView tvPlaceBetValue, @NonNull TextView tvSystem,
      @NonNull TextView tvSystemValue) {
    this.rootView = rootView;
    this.btnPlace = btnPlace;
    this.containerFlow = containerFlow;
    this.etAmount = etAmount;
    this.flowPotential = flowPotential;
    this.flowTotal = flowTotal;
    this.frameBackground = frameBackground;
    this.frameError = frameError;
    this.frameSystem = frameSystem;
    this.ivFreebetIcon = ivFreebetIcon;
    this.ivPlaceBetIcon = ivPlaceBetIcon;
    this.ivSystemArrow = ivSystemArrow;
    this.linearCells = linearCells;
    this.potentialWin = potentialWin;
    this.potentialWinCurrency = potentialWinCurrency;
    this.potentialWinValue = potentialWinValue;
    this.progress = progress;
    this.totalCoffValue = totalCoffValue;
    this.totalValue = totalValue;
    this.tvCurrency = tvCurrency;
    this.tvError = tvError;
    this.tvPlaceBet = tvPlaceBet;
    this.tvPlaceBetCurrency = tvPlaceBetCurrency;
    this.tvPlaceBetValue = tvPlaceBetValue;
    this.tvSystem = tvSystem;
    this.tvSystemValue = tvSystemValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Callers use this to place the whole block in a container when they inflated it without
    // attaching.
    return rootView;
  }

  @NonNull
  public static ViewSaggestingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back unattached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSaggestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the given parent for layout params but attachToRoot false, then adds the root
    // only if asked; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_saggesting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the children are read from root whether or not it was
    // attached.
    return bind(root);
  }

  @NonNull
  public static ViewSaggestingBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Twenty-five lookups follow in field order. Any null exits the labeled block, which skips the
    // constructor call.
    missingId: {
      // The result of findChildViewById is cast to the declared type. If the layout holds a
      // different view class under this ID, the assignment throws ClassCastException before the
      // null check is reached.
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

      id = R.id.frameError;
      FrameLayout frameError = ViewBindings.findChildViewById(rootView, id);
      if (frameError == null) {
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

      // progress is resolved like any other child; a missing ProgressBar aborts the whole bind,
      // just as a missing TextView does.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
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

      // This is the last lookup; if it fails, id names tvSystemValue even though the other
      // twenty-four views were found.
      id = R.id.tvSystemValue;
      TextView tvSystemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemValue == null) {
        break missingId;
      }

      // Every argument here has passed its null check; the cast of rootView assumes the layout's
      // top element is a ConstraintLayout.
      return new ViewSaggestingBinding((ConstraintLayout) rootView, btnPlace, containerFlow,
          etAmount, flowPotential, flowTotal, frameBackground, frameError, frameSystem, ivFreebetIcon,
          ivPlaceBetIcon, ivSystemArrow, linearCells, potentialWin, potentialWinCurrency,
          potentialWinValue, progress, totalCoffValue, totalValue, tvCurrency, tvError, tvPlaceBet,
          tvPlaceBetCurrency, tvPlaceBetValue, tvSystem, tvSystemValue);
    }
    // For example, if the layout lacks tvError, the lookups stop there with id equal to
    // R.id.tvError, and the message ends with a name of the form package:id/tvError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
