/*
 * Connects the item_profile_my_balance_accumulative_card_active layout to one final field per
 * required view, so callers update the card through fields instead of repeated id searches. Either
 * inflate overload creates the view tree and passes its root to bind. bind searches the root's
 * descendants once for each id, in a fixed order. If every view is found, bind passes them all to
 * the private constructor; otherwise it throws at the first absent one. containerListItem is not
 * searched for: it is the root view itself. Every instance therefore holds non-null references
 * that stay valid as long as that view tree does.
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
 * Instances are immutable; every public field is assigned exactly once, in the constructor.
 */
public final class ItemProfileMyBalanceAccumulativeCardActiveBinding implements ViewBinding {
  /**
   * The inflated layout root. bind also stores this same object as containerListItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnShowHideAdditionalInfo;

  /**
   * MaterialCardView, LinearProgressIndicator, SwitchCompat and Flow come from the Material and
   * AndroidX libraries. bind casts each lookup result to the field's type, so the layout must
   * declare views of these classes or their subclasses.
   */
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
   * Not found by id. bind assigns the root itself, so this field and getRoot() return the same
   * instance.
   */
  @NonNull
  public final ConstraintLayout containerListItem;

  @NonNull
  public final LinearLayout containerTime;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references. It is still looked
   * up like a visible view and must be present for bind to succeed.
   */
  @NonNull
  public final Flow flowTitle;

  /**
   * Declared as plain View, like lineTop, so only View methods are available without a cast.
   */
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
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null. Many parameters share a type, so the argument order in bind's call must match this list
   * exactly. A swap would still compile but would silently attach the wrong view to a field.
   */
  private ItemProfileMyBalanceAccumulativeCardActiveBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * The covariant return type narrows ViewBinding's View to ConstraintLayout, so callers can use
   * constraint-specific APIs without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the tree without a parent. The root's layout_ attributes then have no parent
   * LayoutParams to resolve against until the root is added to a container.
   */
  @NonNull
  public static ItemProfileMyBalanceAccumulativeCardActiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileMyBalanceAccumulativeCardActiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Leaving attachment to the next step makes inflate return the new root rather than the
    // parent. Passing the parent still lets it supply matching LayoutParams.
    View root = inflater.inflate(R.layout.item_profile_my_balance_accumulative_card_active, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view tree that already exists, such as a recycled list item. rootView must be
   * the root of this layout, because its descendants are searched by id and it is cast to
   * ConstraintLayout twice.
   */
  @NonNull
  public static ItemProfileMyBalanceAccumulativeCardActiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup stores its id in id before searching. When a check breaks out of this labelled
    // block, id still holds the id that failed. The first absent view in this order is the one
    // reported, even if later ones are also absent.
    missingId: {
      id = R.id.btnShowHideAdditionalInfo;
      // findChildViewById is generic, so the cast to ImageButton happens at this assignment. A
      // view with this id but an unrelated class raises ClassCastException here instead of
      // reaching the null check.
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

      // No lookup or null check is needed because the root cannot be absent. id keeps
      // containerCardListItem's value until the containerTime lookup replaces it.
      ConstraintLayout containerListItem = (ConstraintLayout) rootView;

      id = R.id.containerTime;
      LinearLayout containerTime = ViewBindings.findChildViewById(rootView, id);
      if (containerTime == null) {
        break missingId;
      }

      id = R.id.flowTitle;
      // A missing Flow takes the same path as any missing widget and is reported by name.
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

      // Reached only when all 32 lookups returned non-null views. The return leaves the labelled
      // block, so the exception code below never runs on success.
      return new ItemProfileMyBalanceAccumulativeCardActiveBinding((ConstraintLayout) rootView,
          btnShowHideAdditionalInfo, cardListItem, containerAdditionalInfo,
          containerAdditionalInfoFirstRow, containerAdditionalInfoSecondRow, containerCardListItem,
          containerListItem, containerTime, flowTitle, lineBottom, lineTop, pointListRowFirst,
          pointListRowSecond, progressIndicator, switchActivate, tvBalanceValue, tvDays,
          tvDaysMeasure, tvDaysSeparator, tvHours, tvHoursMeasure, tvImportantText,
          tvImportantTitle, tvMaxTransferSumTitle, tvMaxTransferSumValue, tvMin, tvMinMeasure,
          tvProgress, tvRoleplayingTitle, tvRoleplayingValue, tvSec, tvSecMeasure, tvTitle);
    }
    // Example: if every lookup before tvDays succeeds and tvDays is absent, id equals R.id.tvDays.
    // getResourceName then yields its full name in package:id/tvDays form, and the message is the
    // prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a checked exception, so callers of bind and inflate need
    // no throws clause or catch block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
