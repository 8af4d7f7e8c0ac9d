/*
 * Holds direct references to the views of the item_profile_my_balance_freebet layout so they are
 * found once instead of searched for on every use. Either inflate overload builds the view tree
 * detached from any parent, adds it to the parent if asked, then hands the root to bind. bind
 * finds each required view by id and stops at the first one it cannot find. When every view is
 * present, the private constructor stores them all in final fields. After that, getRoot and the
 * public fields only read state set at construction.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind, because the constructor is private. Each field is set exactly
 * once, and each is declared non-null because bind throws instead of constructing while any
 * required view is absent.
 */
public final class ItemProfileMyBalanceFreebetBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is the same object as containerListItem, because bind passes the
   * cast root for both.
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
  public final ConstraintLayout containerCardListItem;

  /**
   * Not looked up by id like the other fields. bind assigns the root view itself here, so this is
   * always the same instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout containerListItem;

  @NonNull
  public final LinearLayout containerTime;

  @NonNull
  public final Flow flowAdditionalInfo;

  @NonNull
  public final Flow flowCommonData;

  @NonNull
  public final ImageView pointListRowFirst;

  @NonNull
  public final ImageView pointListRowSecond;

  @NonNull
  public final TextView tvBalanceValue;

  @NonNull
  public final TextView tvBetType;

  @NonNull
  public final TextView tvBetTypeValue;

  @NonNull
  public final TextView tvCoefficient;

  @NonNull
  public final TextView tvCoefficientValue;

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
  public final TextView tvMin;

  @NonNull
  public final TextView tvMinMeasure;

  @NonNull
  public final TextView tvSec;

  @NonNull
  public final TextView tvSecMeasure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only assigns its arguments and checks none of them; the non-null guarantee comes entirely from
   * bind's lookups.
   */
  private ItemProfileMyBalanceFreebetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnShowHideAdditionalInfo, @NonNull MaterialCardView cardListItem,
      @NonNull ConstraintLayout containerAdditionalInfo,
      @NonNull ConstraintLayout containerCardListItem,
      @NonNull ConstraintLayout containerListItem, @NonNull LinearLayout containerTime,
      @NonNull Flow flowAdditionalInfo, @NonNull Flow flowCommonData,
      @NonNull ImageView pointListRowFirst, @NonNull ImageView pointListRowSecond,
      @NonNull TextView tvBalanceValue, @NonNull TextView tvBetType,
      @NonNull TextView tvBetTypeValue, @NonNull TextView tvCoefficient,
      @NonNull TextView tvCoefficientValue, @NonNull TextView tvDays,
      @NonNull TextView tvDaysMeasure, @NonNull TextView tvDaysSeparator,
      @NonNull TextView tvHours, @NonNull TextView tvHoursMeasure, @NonNull TextView tvMin,
      @NonNull TextView tvMinMeasure, @NonNull TextView tvSec, @NonNull TextView tvSecMeasure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnShowHideAdditionalInfo = btnShowHideAdditionalInfo;
    this.cardListItem = cardListItem;
    this.containerAdditionalInfo = containerAdditionalInfo;
    this.containerCardListItem = containerCardListItem;
    this.containerListItem = containerListItem;
    this.containerTime = containerTime;
    this.flowAdditionalInfo = flowAdditionalInfo;
    this.flowCommonData = flowCommonData;
    this.pointListRowFirst = pointListRowFirst;
    this.pointListRowSecond = pointListRowSecond;
    this.tvBalanceValue = tvBalanceValue;
    this.tvBetType = tvBetType;
    this.tvBetTypeValue = tvBetTypeValue;
    this.tvCoefficient = tvCoefficient;
    this.tvCoefficientValue = tvCoefficientValue;
    this.tvDays = tvDays;
    this.tvDaysMeasure = tvDaysMeasure;
    this.tvDaysSeparator = tvDaysSeparator;
    this.tvHours = tvHours;
    this.tvHoursMeasure = tvHoursMeasure;
    this.tvMin = tvMin;
    this.tvMinMeasure = tvMinMeasure;
    this.tvSec = tvSec;
    this.tvSecMeasure = tvSecMeasure;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the View declared by the ViewBinding interface to ConstraintLayout, so callers get the
   * root's real type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the inflater has no container to build layout params
   * for the root; the result is a detached view.
   */
  @NonNull
  public static ItemProfileMyBalanceFreebetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only used during inflation to build layout params for the root; attaching
   * happens afterwards through addView. With attachToParent true, a null parent makes addView
   * throw NullPointerException.
   */
  @NonNull
  public static ItemProfileMyBalanceFreebetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout's own root rather than the parent, which
    // bind needs because it casts that root to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_profile_my_balance_freebet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout and looks up its children in field order. The
   * id that triggers the failure is always the earliest absent one in that order.
   */
  @NonNull
  public static ItemProfileMyBalanceFreebetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    // Example: if cardListItem is absent, the button lookup succeeds, id becomes
    // R.id.cardListItem, the lookup returns null, and control jumps past the return with that id
    // still set.
    missingId: {
      id = R.id.btnShowHideAdditionalInfo;
      // findChildViewById returns null when no view under rootView has the id. Its generic result
      // is cast to ImageButton on assignment, so a view of another class with this id fails with
      // ClassCastException instead of the missing-id exception.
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

      id = R.id.containerCardListItem;
      ConstraintLayout containerCardListItem = ViewBindings.findChildViewById(rootView, id);
      if (containerCardListItem == null) {
        break missingId;
      }

      // Takes the root itself, so there is no null check and id is not updated. A root that is not
      // a ConstraintLayout throws ClassCastException here, before any of the later lookups run.
      ConstraintLayout containerListItem = (ConstraintLayout) rootView;

      id = R.id.containerTime;
      LinearLayout containerTime = ViewBindings.findChildViewById(rootView, id);
      if (containerTime == null) {
        break missingId;
      }

      id = R.id.flowAdditionalInfo;
      Flow flowAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (flowAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.flowCommonData;
      Flow flowCommonData = ViewBindings.findChildViewById(rootView, id);
      if (flowCommonData == null) {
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

      id = R.id.tvBalanceValue;
      TextView tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValue == null) {
        break missingId;
      }

      id = R.id.tvBetType;
      TextView tvBetType = ViewBindings.findChildViewById(rootView, id);
      if (tvBetType == null) {
        break missingId;
      }

      id = R.id.tvBetTypeValue;
      TextView tvBetTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBetTypeValue == null) {
        break missingId;
      }

      id = R.id.tvCoefficient;
      TextView tvCoefficient = ViewBindings.findChildViewById(rootView, id);
      if (tvCoefficient == null) {
        break missingId;
      }

      id = R.id.tvCoefficientValue;
      TextView tvCoefficientValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCoefficientValue == null) {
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

      // Reached only when every lookup found its view. The root is cast a second time for the
      // rootView field, so that field and containerListItem hold the same object.
      return new ItemProfileMyBalanceFreebetBinding((ConstraintLayout) rootView,
          btnShowHideAdditionalInfo, cardListItem, containerAdditionalInfo, containerCardListItem,
          containerListItem, containerTime, flowAdditionalInfo, flowCommonData, pointListRowFirst,
          pointListRowSecond, tvBalanceValue, tvBetType, tvBetTypeValue, tvCoefficient,
          tvCoefficientValue, tvDays, tvDaysMeasure, tvDaysSeparator, tvHours, tvHoursMeasure, tvMin,
          tvMinMeasure, tvSec, tvSecMeasure, tvTitle);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name so
    // the message shows which layout entry was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
