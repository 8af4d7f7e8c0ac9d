/*
 * Binds the views of the item_my_balance_bonus card: a timer container, four guidelines, an icon,
 * a separator, a switch, four text views and an included progress bar layout. inflate creates the
 * layout, attaches it on request and hands the root to bind. bind resolves thirteen ids in field
 * order, stopping at the first that is missing and throwing a NullPointerException that names it.
 * The progress bar child is also wrapped in its own binding through
 * LayoutActiveBonusProgressBarBinding.bind. The CardView root is kept privately and returned by
 * getRoot.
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

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ItemMyBalanceBonusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout flTimerContainer;

  /**
   * The four guidelines are bound like any other view, and each must be present for bind to
   * succeed.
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

  /**
   * Unlike the other fields, this holds a nested binding, not a view; the views of the included
   * layout are reached through it, and its root through its getRoot.
   */
  @NonNull
  public final LayoutActiveBonusProgressBarBinding progressBar;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final SwitchMaterial switchEnabled;

  @NonNull
  public final TextView tvBonusHeadline;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvWagerTitle;

  private ItemMyBalanceBonusBinding(@NonNull CardView rootView,
      @NonNull LinearLayout flTimerContainer, @NonNull Guideline glBottom, @NonNull Guideline glEnd,
      @NonNull Guideline glStart, @NonNull Guideline glTop, @NonNull ImageView ivIcon,
      @NonNull LayoutActiveBonusProgressBarBinding progressBar, @NonNull View separator,
      @NonNull SwitchMaterial switchEnabled, @NonNull TextView tvBonusHeadline,
      @NonNull TextView tvSum, @NonNull TextView tvTimer, @NonNull TextView tvWagerTitle) {
    this.rootView = rootView;
    this.flTimerContainer = flTimerContainer;
    this.glBottom = glBottom;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.glTop = glTop;
    this.ivIcon = ivIcon;
    this.progressBar = progressBar;
    this.separator = separator;
    this.switchEnabled = switchEnabled;
    this.tvBonusHeadline = tvBonusHeadline;
    this.tvSum = tvSum;
    this.tvTimer = tvTimer;
    this.tvWagerTitle = tvWagerTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBalanceBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBalanceBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater honour the card's layout params from XML, even though
    // attachment itself is done below.
    View root = inflater.inflate(R.layout.item_my_balance_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBalanceBonusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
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

      id = R.id.progress_bar;
      // Looked up as a plain View because it is only handed to
      // LayoutActiveBonusProgressBarBinding.bind below; the field stores that binding, not this
      // view, and the id used is progress_bar rather than the field name.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any exception thrown inside the nested bind
      // surfaces before separator and the later views are checked.
      LayoutActiveBonusProgressBarBinding binding_progressBar = LayoutActiveBonusProgressBarBinding.bind(progressBar);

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

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvWagerTitle;
      TextView tvWagerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWagerTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, which places the nested
      // binding between ivIcon and separator.
      return new ItemMyBalanceBonusBinding((CardView) rootView, flTimerContainer, glBottom, glEnd,
          glStart, glTop, ivIcon, binding_progressBar, separator, switchEnabled, tvBonusHeadline,
          tvSum, tvTimer, tvWagerTitle);
    }
    // For example, if only switchEnabled is absent, the eight ids before it resolve, the nested
    // binding is built, and id holds the switchEnabled id when the break jumps here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
