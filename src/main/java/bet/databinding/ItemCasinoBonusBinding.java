/*
 * Holds the views of item_casino_bonus, a CardView root containing containers, guides, an icon, a
 * switch, text views and an included progress-bar layout. Both inflate overloads delegate to bind,
 * which resolves every child by id in a fixed order and stops at the first one absent. The
 * included layout is not kept as a plain view: its root is found and wrapped in its own
 * LayoutActiveCasinoBonusProgressBarBinding, so callers reach its children through progressBar.
 * All fields are final and set once, so one holder always describes one inflated tree.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ItemCasinoBonusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View bgGradient;

  @NonNull
  public final LinearLayout flAmountContainer;

  @NonNull
  public final LinearLayout flTimerContainer;

  /**
   * The Guideline fields are ConstraintLayout helpers. Holding them lets code read or move the
   * guides after inflation.
   */
  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * Unlike the other fields, this is a binding, not a view. It wraps the view with id progress_bar
   * found inside this layout.
   */
  @NonNull
  public final LayoutActiveCasinoBonusProgressBarBinding progressBar;

  @NonNull
  public final View separator;

  @NonNull
  public final SwitchMaterial switchEnabled;

  @NonNull
  public final TextView tvBonusHeadline;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvSumHint;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTimerHint;

  @NonNull
  public final TextView tvWagerTitle;

  /**
   * Takes the resolved views in the order bind finds them and does no checks of its own. Being
   * private, it is reached only through bind, whose lookups ensure every argument is non-null.
   */
  private ItemCasinoBonusBinding(@NonNull CardView rootView, @NonNull View bgGradient,
      @NonNull LinearLayout flAmountContainer, @NonNull LinearLayout flTimerContainer,
      @NonNull Guideline glBottom, @NonNull Guideline glEnd, @NonNull Guideline glStart,
      @NonNull Guideline glTop, @NonNull ImageView ivIcon, @NonNull ConstraintLayout layout,
      @NonNull LayoutActiveCasinoBonusProgressBarBinding progressBar, @NonNull View separator,
      @NonNull SwitchMaterial switchEnabled, @NonNull TextView tvBonusHeadline,
      @NonNull TextView tvSum, @NonNull TextView tvSumHint, @NonNull TextView tvTimer,
      @NonNull TextView tvTimerHint, @NonNull TextView tvWagerTitle) {
    this.rootView = rootView;
    this.bgGradient = bgGradient;
    this.flAmountContainer = flAmountContainer;
    this.flTimerContainer = flTimerContainer;
    this.glBottom = glBottom;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.glTop = glTop;
    this.ivIcon = ivIcon;
    this.layout = layout;
    this.progressBar = progressBar;
    this.separator = separator;
    this.switchEnabled = switchEnabled;
    this.tvBonusHeadline = tvBonusHeadline;
    this.tvSum = tvSum;
    this.tvSumHint = tvSumHint;
    this.tvTimer = tvTimer;
    this.tvTimerHint = tvTimerHint;
    this.tvWagerTitle = tvWagerTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCasinoBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCasinoBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false gives the root layout params from parent but returns the root
    // rather than parent. attachToParent true requires a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_casino_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCasinoBonusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always carries the id of the lookup in progress, so a break from any null check below
    // reaches the throw with that id. For example, if tvSum is missing, the thirteen lookups from
    // bgGradient through tvBonusHeadline succeed, and id is left at R.id.tvSum. tvSumHint,
    // tvTimer, tvTimerHint and tvWagerTitle are then never checked, so a second missing view
    // further on surfaces only after tvSum is present.
    missingId: {
      id = R.id.bgGradient;
      View bgGradient = ViewBindings.findChildViewById(rootView, id);
      if (bgGradient == null) {
        break missingId;
      }

      id = R.id.flAmountContainer;
      LinearLayout flAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAmountContainer == null) {
        break missingId;
      }

      id = R.id.flTimerContainer;
      LinearLayout flTimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTimerContainer == null) {
        break missingId;
      }

      id = R.id.glBottom;
      Guideline glBottom = ViewBindings.findChildViewById(rootView, id);
      if (glBottom == null) {
        break missingId;
      }

      id = R.id.glEnd;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.glStart;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.glTop;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The included layout is looked up as a plain View under the snake-case id progress_bar. It
      // is then wrapped by its own binding's bind before the remaining lookups run.
      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      LayoutActiveCasinoBonusProgressBarBinding binding_progressBar = LayoutActiveCasinoBonusProgressBarBinding.bind(progressBar);

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.switchEnabled;
      SwitchMaterial switchEnabled = ViewBindings.findChildViewById(rootView, id);
      if (switchEnabled == null) {
        break missingId;
      }

      id = R.id.tvBonusHeadline;
      TextView tvBonusHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusHeadline == null) {
        break missingId;
      }

      id = R.id.tvSum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tvSumHint;
      TextView tvSumHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSumHint == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTimerHint;
      TextView tvTimerHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerHint == null) {
        break missingId;
      }

      id = R.id.tvWagerTitle;
      TextView tvWagerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWagerTitle == null) {
        break missingId;
      }

      // The root must actually be a CardView for this cast. The constructor stores the nested
      // binding, not the raw progress_bar view.
      return new ItemCasinoBonusBinding((CardView) rootView, bgGradient, flAmountContainer,
          flTimerContainer, glBottom, glEnd, glStart, glTop, ivIcon, layout, binding_progressBar,
          separator, switchEnabled, tvBonusHeadline, tvSum, tvSumHint, tvTimer, tvTimerHint,
          tvWagerTitle);
    }
    // getResourceName converts the failed id into its package:type/entry name, which the
    // NullPointerException message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
