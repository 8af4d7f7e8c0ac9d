/*
 * Holds the views of item_casino_free_spin_bonus, whose CardView root contains a MaterialButton,
 * two containers, guides, an icon and text views. Both inflate overloads pass through bind, which
 * finds each child by id in a fixed order. bind either returns a holder with every field set or
 * throws, naming the first id not found. Several ids match those in ItemCasinoBonusBinding, such
 * as flAmountContainer, flTimerContainer and the guides. This layout adds btnAction and free-spin
 * text views and has no switch, separator or included progress layout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

import com.google.android.material.button.MaterialButton;

public final class ItemCasinoFreeSpinBonusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The only button bound here. It is looked up first, so a layout missing it fails before any
   * other view is checked.
   */
  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final LinearLayout flAmountContainer;

  @NonNull
  public final LinearLayout flTimerContainer;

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
  public final TextView tvBonusHeadline;

  @NonNull
  public final TextView tvFreeSpinAmount;

  @NonNull
  public final TextView tvFreeSpinHint;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTimerHint;

  /**
   * Stores views that bind has already checked for null. Being private, it is reached only through
   * bind, so every argument has passed that check.
   */
  private ItemCasinoFreeSpinBonusBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnAction, @NonNull LinearLayout flAmountContainer,
      @NonNull LinearLayout flTimerContainer, @NonNull Guideline glBottom, @NonNull Guideline glEnd,
      @NonNull Guideline glStart, @NonNull Guideline glTop, @NonNull ImageView ivIcon,
      @NonNull TextView tvBonusHeadline, @NonNull TextView tvFreeSpinAmount,
      @NonNull TextView tvFreeSpinHint, @NonNull TextView tvTimer, @NonNull TextView tvTimerHint) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.flAmountContainer = flAmountContainer;
    this.flTimerContainer = flTimerContainer;
    this.glBottom = glBottom;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.glTop = glTop;
    this.ivIcon = ivIcon;
    this.tvBonusHeadline = tvBonusHeadline;
    this.tvFreeSpinAmount = tvFreeSpinAmount;
    this.tvFreeSpinHint = tvFreeSpinHint;
    this.tvTimer = tvTimer;
    this.tvTimerHint = tvTimerHint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCasinoFreeSpinBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCasinoFreeSpinBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and false makes inflate return the new root. Attaching
    // is done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_casino_free_spin_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCasinoFreeSpinBonusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so it names the failing view when a break reaches the
    // throw. If the layout lacks tvFreeSpinHint, the ten lookups from btnAction through
    // tvFreeSpinAmount succeed, and id is left at R.id.tvFreeSpinHint. tvTimer and tvTimerHint are
    // never looked up.
    missingId: {
      id = R.id.btnAction;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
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

      id = R.id.tvBonusHeadline;
      TextView tvBonusHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusHeadline == null) {
        break missingId;
      }

      id = R.id.tvFreeSpinAmount;
      TextView tvFreeSpinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeSpinAmount == null) {
        break missingId;
      }

      id = R.id.tvFreeSpinHint;
      TextView tvFreeSpinHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeSpinHint == null) {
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

      // The root must be a CardView, or this cast throws ClassCastException after all lookups have
      // already succeeded.
      return new ItemCasinoFreeSpinBonusBinding((CardView) rootView, btnAction, flAmountContainer,
          flTimerContainer, glBottom, glEnd, glStart, glTop, ivIcon, tvBonusHeadline,
          tvFreeSpinAmount, tvFreeSpinHint, tvTimer, tvTimerHint);
    }
    // The failed id becomes its package:type/entry resource name, which is placed in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
