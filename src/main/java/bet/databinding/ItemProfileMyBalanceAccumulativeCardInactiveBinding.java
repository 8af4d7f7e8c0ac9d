/*
 * Gives typed access to the child views of the inactive accumulative-card list item layout, so
 * callers read fields instead of repeating ID lookups. The two inflate overloads build the layout
 * resource and pass its root to bind; bind can also be called directly on a view that is already
 * inflated. bind resolves each child by ID and hands all of them to the private constructor, which
 * only stores them. Every field is final and set once, and getRoot returns the outermost
 * ConstraintLayout, the same object exposed as containerListItem.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Implementing ViewBinding lets code that only knows the interface get the inflated root through
 * getRoot.
 */
public final class ItemProfileMyBalanceAccumulativeCardInactiveBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout, so bind fails with a
   * ClassCastException if the layout root is any other type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnShowHideAdditionalInfo;

  @NonNull
  public final MaterialCardView cardListItem;

  @NonNull
  public final ConstraintLayout containerAdditionalInfo;

  @NonNull
  public final ConstraintLayout containerAdditionalInfoFirstRow;

  @NonNull
  public final ConstraintLayout containerAdditionalInfoSecondRow;

  @NonNull
  public final ConstraintLayout containerCardListItem;

  /**
   * This is the root view itself rather than a looked-up child, so it is always the same instance
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout containerListItem;

  @NonNull
  public final LinearLayout containerTime;

  /**
   * Flow is a ConstraintLayout helper that arranges the views it references, so its position comes
   * from the constraints rather than from children of its own.
   */
  @NonNull
  public final Flow flowTitle;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final ImageView pointListRowFirst;

  @NonNull
  public final ImageView pointListRowSecond;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final SwitchCompat switchActivate;

  @NonNull
  public final TextView tvBalanceValue;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDaysMeasure;

  @NonNull
  public final TextView tvDaysSeparator;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvHoursMeasure;

  @NonNull
  public final TextView tvImportantText;

  @NonNull
  public final TextView tvImportantTitle;

  @NonNull
  public final TextView tvMaxTransferSumTitle;

  @NonNull
  public final TextView tvMaxTransferSumValue;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMinMeasure;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRoleplayingTitle;

  @NonNull
  public final TextView tvRoleplayingValue;

  @NonNull
  public final TextView tvSec;

  @NonNull
  public final TextView tvSecMeasure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself does no checks.
   */
  private ItemProfileMyBalanceAccumulativeCardInactiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnShowHideAdditionalInfo, @NonNull MaterialCardView cardListItem,
      @NonNull ConstraintLayout containerAdditionalInfo,
      @NonNull ConstraintLayout containerAdditionalInfoFirstRow,
      @NonNull ConstraintLayout containerAdditionalInfoSecondRow,
      @NonNull ConstraintLayout containerCardListItem, @NonNull ConstraintLayout containerListItem,
      @NonNull LinearLayout containerTime, @NonNull Flow flowTitle, @NonNull View lineBottom,
      @NonNull View lineTop, @NonNull ImageView pointListRowFirst,
      @NonNull ImageView pointListRowSecond, @NonNull LinearProgressIndicator progressIndicator,
      @NonNull SwitchCompat switchActivate, @NonNull TextView tvBalanceValue,
      @NonNull TextView tvDays, @NonNull TextView tvDaysMeasure, @NonNull TextView tvDaysSeparator,
      @NonNull TextView tvHours, @NonNull TextView tvHoursMeasure,
      @NonNull TextView tvImportantText, @NonNull TextView tvImportantTitle,
      @NonNull TextView tvMaxTransferSumTitle, @NonNull TextView tvMaxTransferSumValue,
      @NonNull TextView tvMin, @NonNull TextView tvMinMeasure, @NonNull TextView tvProgress,
      @NonNull TextView tvRoleplayingTitle, @NonNull TextView tvRoleplayingValue,
      @NonNull TextView tvSec, @NonNull TextView tvSecMeasure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnShowHideAdditionalInfo = btnShowHideAdditionalInfo;
    this.cardListItem = cardListItem;
    this.containerAdditionalInfo = containerAdditionalInfo;
    this.containerAdditionalInfoFirstRow = containerAdditionalInfoFirstRow;
    this.containerAdditionalInfoSecondRow = containerAdditionalInfoSecondRow;
    this.containerCardListItem = containerCardListItem;
    this.containerListItem = containerListItem;
    this.containerTime = containerTime;
    this.flowTitle = flowTitle;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.pointListRowFirst = pointListRowFirst;
    this.pointListRowSecond = pointListRowSecond;
    this.progressIndicator = progressIndicator;
    this.switchActivate = switchActivate;
    this.tvBalanceValue = tvBalanceValue;
    this.tvDays = tvDays;
    this.tvDaysMeasure = tvDaysMeasure;
    this.tvDaysSeparator = tvDaysSeparator;
    this.tvHours = tvHours;
    this.tvHoursMeasure = tvHoursMeasure;
    this.tvImportantText = tvImportantText;
    this.tvImportantTitle = tvImportantTitle;
    this.tvMaxTransferSumTitle = tvMaxTransferSumTitle;
    this.tvMaxTransferSumValue = tvMaxTransferSumValue;
    this.tvMin = tvMin;
    this.tvMinMeasure = tvMinMeasure;
    this.tvProgress = tvProgress;
    this.tvRoleplayingTitle = tvRoleplayingTitle;
    this.tvRoleplayingValue = tvRoleplayingValue;
    this.tvSec = tvSec;
    this.tvSecMeasure = tvSecMeasure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the instance stored at construction, which is the exact view bind received, not a
    // copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static ItemProfileMyBalanceAccumulativeCardInactiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build LayoutParams for the root from its layout
    // attributes, so the caller must supply params when adding the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileMyBalanceAccumulativeCardInactiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams are generated from it, while false makes inflate
    // return the layout's own root instead of the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_profile_my_balance_accumulative_card_inactive, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching first does not change what bind finds, because every lookup searches below root
    // rather than from the parent.
    return bind(root);
  }

  /**
   * Works on any inflated copy of this layout, for example a recycled item view. On success every
   * field is non-null; otherwise no binding object is created at all.
   */
  @NonNull
  public static ItemProfileMyBalanceAccumulativeCardInactiveBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends in the exception below.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID it was
    // looking for. The only way out of the block without a break is the return at its end, so the
    // code after the block runs only when a view is missing.
    missingId: {
      // id is set before each lookup so that a break reports this view's ID and not the previous
      // one.
      id = R.id.btnShowHideAdditionalInfo;
      // findChildViewById returns null when no view with this ID sits below rootView, which
      // triggers the break. The result is cast to the declared type on assignment, so a view of
      // another class with the same ID throws a ClassCastException.
      ImageButton btnShowHideAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnShowHideAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.cardListItem;
      MaterialCardView cardListItem = ViewBindings.findChildViewById(rootView, id);
      if (cardListItem == null) {
        break missingId;
      }

      id = R.id.containerAdditionalInfo;
      ConstraintLayout containerAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.containerAdditionalInfoFirstRow;
      ConstraintLayout containerAdditionalInfoFirstRow = ViewBindings.findChildViewById(rootView, id);
      if (containerAdditionalInfoFirstRow == null) {
        break missingId;
      }

      id = R.id.containerAdditionalInfoSecondRow;
      ConstraintLayout containerAdditionalInfoSecondRow = ViewBindings.findChildViewById(rootView, id);
      if (containerAdditionalInfoSecondRow == null) {
        break missingId;
      }

      id = R.id.containerCardListItem;
      ConstraintLayout containerCardListItem = ViewBindings.findChildViewById(rootView, id);
      if (containerCardListItem == null) {
        break missingId;
      }

      // This is the root itself, so it needs no lookup or null check and leaves id unchanged. It
      // is also the first cast of rootView: a root that is not a ConstraintLayout fails here, but
      // only after the six earlier lookups have succeeded.
      ConstraintLayout containerListItem = (ConstraintLayout) rootView;

      id = R.id.containerTime;
      LinearLayout containerTime = ViewBindings.findChildViewById(rootView, id);
      if (containerTime == null) {
        break missingId;
      }

      id = R.id.flowTitle;
      Flow flowTitle = ViewBindings.findChildViewById(rootView, id);
      if (flowTitle == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.pointListRowFirst;
      ImageView pointListRowFirst = ViewBindings.findChildViewById(rootView, id);
      if (pointListRowFirst == null) {
        break missingId;
      }

      id = R.id.pointListRowSecond;
      ImageView pointListRowSecond = ViewBindings.findChildViewById(rootView, id);
      if (pointListRowSecond == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.switchActivate;
      // SwitchCompat is the AppCompat switch widget, so the matching element in the layout must be
      // that class or a subclass for the cast on assignment to succeed.
      SwitchCompat switchActivate = ViewBindings.findChildViewById(rootView, id);
      if (switchActivate == null) {
        break missingId;
      }

      id = R.id.tvBalanceValue;
      TextView tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValue == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvDaysMeasure;
      TextView tvDaysMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysMeasure == null) {
        break missingId;
      }

      id = R.id.tvDaysSeparator;
      TextView tvDaysSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysSeparator == null) {
        break missingId;
      }

      id = R.id.tvHours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tvHoursMeasure;
      TextView tvHoursMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursMeasure == null) {
        break missingId;
      }

      id = R.id.tvImportantText;
      TextView tvImportantText = ViewBindings.findChildViewById(rootView, id);
      if (tvImportantText == null) {
        break missingId;
      }

      id = R.id.tvImportantTitle;
      TextView tvImportantTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImportantTitle == null) {
        break missingId;
      }

      id = R.id.tvMaxTransferSumTitle;
      TextView tvMaxTransferSumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTransferSumTitle == null) {
        break missingId;
      }

      id = R.id.tvMaxTransferSumValue;
      TextView tvMaxTransferSumValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTransferSumValue == null) {
        break missingId;
      }

      id = R.id.tvMin;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvMinMeasure;
      TextView tvMinMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvMinMeasure == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvRoleplayingTitle;
      TextView tvRoleplayingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleplayingTitle == null) {
        break missingId;
      }

      id = R.id.tvRoleplayingValue;
      TextView tvRoleplayingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleplayingValue == null) {
        break missingId;
      }

      id = R.id.tvSec;
      TextView tvSec = ViewBindings.findChildViewById(rootView, id);
      if (tvSec == null) {
        break missingId;
      }

      id = R.id.tvSecMeasure;
      TextView tvSecMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvSecMeasure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Execution reaches this point only after every lookup above returned non-null. The
      // arguments follow the constructor's parameter order, and reordering either side without the
      // other would put views into the wrong fields, even where the types match.
      return new ItemProfileMyBalanceAccumulativeCardInactiveBinding((ConstraintLayout) rootView,
          btnShowHideAdditionalInfo, cardListItem, containerAdditionalInfo,
          containerAdditionalInfoFirstRow, containerAdditionalInfoSecondRow, containerCardListItem,
          containerListItem, containerTime, flowTitle, lineBottom, lineTop, pointListRowFirst,
          pointListRowSecond, progressIndicator, switchActivate, tvBalanceValue, tvDays,
          tvDaysMeasure, tvDaysSeparator, tvHours, tvHoursMeasure, tvImportantText, tvImportantTitle,
          tvMaxTransferSumTitle, tvMaxTransferSumValue, tvMin, tvMinMeasure, tvProgress,
          tvRoleplayingTitle, tvRoleplayingValue, tvSec, tvSecMeasure, tvTitle);
    }
    // Order matters for the message: if both tvMin and tvSec are missing, tvMin is checked first,
    // so the break happens there and id names tvMin. getResourceName turns that number into its
    // full package:type/entry name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the throw happens before the constructor runs, a caller never receives a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
