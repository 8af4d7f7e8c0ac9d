/*
 * Holds typed references to the views of the item_gg_match_default layout, whose root is a
 * CardView, so callers can reach them without their own lookups. Both inflate overloads build the
 * view tree from that layout and hand it to bind. bind finds each required child by its ID, wraps
 * the six included line layouts in their own binding objects, and only then calls the private
 * constructor. An instance is therefore obtained only through bind, directly or through inflate,
 * and its fields never change afterwards. If any required ID is absent, bind stops at the first
 * one missing and throws instead of returning a partly filled object.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;
import bet.ui.customviews.GgBetView;

/** @noinspection ALL*/
public final class ItemGgMatchDefaultBinding implements ViewBinding {
  /**
   * Root of the layout; it is private and exposed only through getRoot, which returns it typed as
   * a CardView rather than a plain View.
   */
  @NonNull
  private final CardView rootView;

  /**
   * This is one of three Guideline fields; a Guideline draws nothing and only gives other views of
   * its ConstraintLayout a line to constrain against.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final FrameLayout btnFavor;

  @NonNull
  public final FrameLayout btnLive;

  @NonNull
  public final FrameLayout btnMarker;

  @NonNull
  public final Guideline centerVerticalGuideline;

  /**
   * This field holds the binding of an included layout rather than a view, so the included root
   * and its children are reached through this nested object.
   */
  @NonNull
  public final ViewGgVerticalLineBinding endVerticalLine;

  @NonNull
  public final GgBetView firstCof;

  @NonNull
  public final Guideline firstVerticalGuideline;

  /**
   * Flow is a ConstraintLayout helper that arranges the views it references in a row or in wrapped
   * lines, while holding no children of its own.
   */
  @NonNull
  public final Flow flowLiveLabel;

  @NonNull
  public final Flow flowTeams;

  @NonNull
  public final FrameLayout frameTeams;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting it to
   * GONE hides all of them without touching each one.
   */
  @NonNull
  public final Group groupDoubleOdds;

  @NonNull
  public final Group groupLiveBtn;

  @NonNull
  public final Group groupScore;

  /**
   * The field include comes from the ID include, while the field includeTop comes from the ID
   * include_top; both wrap a ViewGgHorizontalLineBinding.
   */
  @NonNull
  public final ViewGgHorizontalLineBinding include;

  @NonNull
  public final ViewGgHorizontalLineBinding includeTop;

  @NonNull
  public final AppCompatImageView ivBetRadar;

  @NonNull
  public final AppCompatImageView ivFavor;

  @NonNull
  public final AppCompatImageView ivFirstRival;

  @NonNull
  public final AppCompatImageView ivLivePlay;

  @NonNull
  public final AppCompatImageView ivMarkers;

  @NonNull
  public final AppCompatImageView ivSecondRival;

  @NonNull
  public final ViewGgVerticalLineBinding lineBtn;

  @NonNull
  public final ViewGgHorizontalLineBinding lineFirstCof;

  @NonNull
  public final ViewGgHorizontalLineBinding lineSecondCof;

  @NonNull
  public final FrameLayout mainBackground;

  /**
   * This field is a ConstraintLayout found inside the CardView root by its ID, and is a different
   * object from rootView.
   */
  @NonNull
  public final ConstraintLayout matchParent;

  @NonNull
  public final GgBetView secondCof;

  @NonNull
  public final GgBetView tieCof;

  @NonNull
  public final TextView tvFirstRivalName;

  @NonNull
  public final TextView tvFirstScore;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvLiveRound;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvMarkersCount;

  @NonNull
  public final TextView tvSecondRivalName;

  @NonNull
  public final TextView tvSecondScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvXMarker;

  /**
   * The constructor is private, so instances come only from bind, which checks each view for null
   * before passing it; the constructor itself only stores the values.
   */
  private ItemGgMatchDefaultBinding(@NonNull CardView rootView,
      @NonNull Guideline bottomGuideline, @NonNull FrameLayout btnFavor,
      @NonNull FrameLayout btnLive, @NonNull FrameLayout btnMarker,
      @NonNull Guideline centerVerticalGuideline,
      @NonNull ViewGgVerticalLineBinding endVerticalLine, @NonNull GgBetView firstCof,
      @NonNull Guideline firstVerticalGuideline, @NonNull Flow flowLiveLabel,
      @NonNull Flow flowTeams, @NonNull FrameLayout frameTeams, @NonNull Group groupDoubleOdds,
      @NonNull Group groupLiveBtn, @NonNull Group groupScore,
      @NonNull ViewGgHorizontalLineBinding include,
      @NonNull ViewGgHorizontalLineBinding includeTop, @NonNull AppCompatImageView ivBetRadar,
      @NonNull AppCompatImageView ivFavor, @NonNull AppCompatImageView ivFirstRival,
      @NonNull AppCompatImageView ivLivePlay, @NonNull AppCompatImageView ivMarkers,
      @NonNull AppCompatImageView ivSecondRival, @NonNull ViewGgVerticalLineBinding lineBtn,
      @NonNull ViewGgHorizontalLineBinding lineFirstCof,
      @NonNull ViewGgHorizontalLineBinding lineSecondCof, @NonNull FrameLayout mainBackground,
      @NonNull ConstraintLayout matchParent, @NonNull GgBetView secondCof,
      @NonNull GgBetView tieCof, @NonNull TextView tvFirstRivalName, @NonNull TextView tvFirstScore,
      @NonNull TextView tvLive, @NonNull TextView tvLiveRound, @NonNull TextView tvLiveStatus,
      @NonNull TextView tvMarkersCount, @NonNull TextView tvSecondRivalName,
      @NonNull TextView tvSecondScore, @NonNull TextView tvTime, @NonNull TextView tvXMarker) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.btnFavor = btnFavor;
    this.btnLive = btnLive;
    this.btnMarker = btnMarker;
    this.centerVerticalGuideline = centerVerticalGuideline;
    this.endVerticalLine = endVerticalLine;
    this.firstCof = firstCof;
    this.firstVerticalGuideline = firstVerticalGuideline;
    this.flowLiveLabel = flowLiveLabel;
    this.flowTeams = flowTeams;
    this.frameTeams = frameTeams;
    this.groupDoubleOdds = groupDoubleOdds;
    this.groupLiveBtn = groupLiveBtn;
    this.groupScore = groupScore;
    this.include = include;
    this.includeTop = includeTop;
    this.ivBetRadar = ivBetRadar;
    this.ivFavor = ivFavor;
    this.ivFirstRival = ivFirstRival;
    this.ivLivePlay = ivLivePlay;
    this.ivMarkers = ivMarkers;
    this.ivSecondRival = ivSecondRival;
    this.lineBtn = lineBtn;
    this.lineFirstCof = lineFirstCof;
    this.lineSecondCof = lineSecondCof;
    this.mainBackground = mainBackground;
    this.matchParent = matchParent;
    this.secondCof = secondCof;
    this.tieCof = tieCof;
    this.tvFirstRivalName = tvFirstRivalName;
    this.tvFirstScore = tvFirstScore;
    this.tvLive = tvLive;
    this.tvLiveRound = tvLiveRound;
    this.tvLiveStatus = tvLiveStatus;
    this.tvMarkersCount = tvMarkersCount;
    this.tvSecondRivalName = tvSecondRivalName;
    this.tvSecondScore = tvSecondScore;
    this.tvTime = tvTime;
    this.tvXMarker = tvXMarker;
  }

  /**
   * Overrides the ViewBinding method with the narrower CardView return type, so callers can use
   * card methods on the root without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no layout parameters for the root, so its layout_
   * attributes take effect only once some container assigns parameters.
   */
  @NonNull
  public static ItemGgMatchDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGgMatchDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater derive the root's
    // layout parameters from parent, and leaves the adding to the explicit step below.
    View root = inflater.inflate(R.layout.item_gg_match_default, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the view is added before bind
      // runs, so bind searches the same tree in either case.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that carries the expected IDs, such as one inflated elsewhere; rootView
   * itself must be a CardView, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ItemGgMatchDefaultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its ID into id before searching, so after a break out of this labeled
    // block, id still holds the view that was not found and the code below can report it.
    missingId: {
      id = R.id.bottomGuideline;
      // findChildViewById returns null when no child under rootView carries the ID, and each check
      // turns that null into a break.
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.btnFavor;
      FrameLayout btnFavor = ViewBindings.findChildViewById(rootView, id);
      if (btnFavor == null) {
        break missingId;
      }

      id = R.id.btnLive;
      FrameLayout btnLive = ViewBindings.findChildViewById(rootView, id);
      if (btnLive == null) {
        break missingId;
      }

      id = R.id.btnMarker;
      FrameLayout btnMarker = ViewBindings.findChildViewById(rootView, id);
      if (btnMarker == null) {
        break missingId;
      }

      id = R.id.centerVerticalGuideline;
      Guideline centerVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.endVerticalLine;
      // This is looked up as a plain View because the ID belongs to the root of an included
      // layout, and the nested binding is built from it next.
      View endVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (endVerticalLine == null) {
        break missingId;
      }
      // The wrapping happens as soon as the included root is found, so the constructor receives
      // the nested binding object and not the bare View.
      ViewGgVerticalLineBinding binding_endVerticalLine = ViewGgVerticalLineBinding.bind(endVerticalLine);

      id = R.id.firstCof;
      GgBetView firstCof = ViewBindings.findChildViewById(rootView, id);
      if (firstCof == null) {
        break missingId;
      }

      id = R.id.firstVerticalGuideline;
      Guideline firstVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (firstVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.flowLiveLabel;
      Flow flowLiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (flowLiveLabel == null) {
        break missingId;
      }

      id = R.id.flowTeams;
      Flow flowTeams = ViewBindings.findChildViewById(rootView, id);
      if (flowTeams == null) {
        break missingId;
      }

      id = R.id.frameTeams;
      FrameLayout frameTeams = ViewBindings.findChildViewById(rootView, id);
      if (frameTeams == null) {
        break missingId;
      }

      id = R.id.groupDoubleOdds;
      Group groupDoubleOdds = ViewBindings.findChildViewById(rootView, id);
      if (groupDoubleOdds == null) {
        break missingId;
      }

      id = R.id.groupLiveBtn;
      Group groupLiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupLiveBtn == null) {
        break missingId;
      }

      id = R.id.groupScore;
      Group groupScore = ViewBindings.findChildViewById(rootView, id);
      if (groupScore == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ViewGgHorizontalLineBinding binding_include = ViewGgHorizontalLineBinding.bind(include);

      // This is the only lookup whose resource ID, include_top, is spelled differently from its
      // local and field name, includeTop.
      id = R.id.include_top;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      ViewGgHorizontalLineBinding binding_includeTop = ViewGgHorizontalLineBinding.bind(includeTop);

      id = R.id.ivBetRadar;
      AppCompatImageView ivBetRadar = ViewBindings.findChildViewById(rootView, id);
      if (ivBetRadar == null) {
        break missingId;
      }

      id = R.id.ivFavor;
      AppCompatImageView ivFavor = ViewBindings.findChildViewById(rootView, id);
      if (ivFavor == null) {
        break missingId;
      }

      id = R.id.ivFirstRival;
      AppCompatImageView ivFirstRival = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstRival == null) {
        break missingId;
      }

      id = R.id.ivLivePlay;
      AppCompatImageView ivLivePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivLivePlay == null) {
        break missingId;
      }

      id = R.id.ivMarkers;
      AppCompatImageView ivMarkers = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkers == null) {
        break missingId;
      }

      id = R.id.ivSecondRival;
      AppCompatImageView ivSecondRival = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondRival == null) {
        break missingId;
      }

      id = R.id.lineBtn;
      View lineBtn = ViewBindings.findChildViewById(rootView, id);
      if (lineBtn == null) {
        break missingId;
      }
      // lineBtn is wrapped with the vertical-line binding, as is endVerticalLine, while include,
      // includeTop, lineFirstCof and lineSecondCof use the horizontal-line binding.
      ViewGgVerticalLineBinding binding_lineBtn = ViewGgVerticalLineBinding.bind(lineBtn);

      id = R.id.lineFirstCof;
      View lineFirstCof = ViewBindings.findChildViewById(rootView, id);
      if (lineFirstCof == null) {
        break missingId;
      }
      ViewGgHorizontalLineBinding binding_lineFirstCof = ViewGgHorizontalLineBinding.bind(lineFirstCof);

      id = R.id.lineSecondCof;
      View lineSecondCof = ViewBindings.findChildViewById(rootView, id);
      if (lineSecondCof == null) {
        break missingId;
      }
      ViewGgHorizontalLineBinding binding_lineSecondCof = ViewGgHorizontalLineBinding.bind(lineSecondCof);

      id = R.id.mainBackground;
      FrameLayout mainBackground = ViewBindings.findChildViewById(rootView, id);
      if (mainBackground == null) {
        break missingId;
      }

      id = R.id.matchParent;
      ConstraintLayout matchParent = ViewBindings.findChildViewById(rootView, id);
      if (matchParent == null) {
        break missingId;
      }

      id = R.id.secondCof;
      GgBetView secondCof = ViewBindings.findChildViewById(rootView, id);
      if (secondCof == null) {
        break missingId;
      }

      id = R.id.tieCof;
      GgBetView tieCof = ViewBindings.findChildViewById(rootView, id);
      if (tieCof == null) {
        break missingId;
      }

      id = R.id.tvFirstRivalName;
      TextView tvFirstRivalName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstRivalName == null) {
        break missingId;
      }

      id = R.id.tvFirstScore;
      TextView tvFirstScore = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstScore == null) {
        break missingId;
      }

      id = R.id.tvLive;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tvLiveRound;
      TextView tvLiveRound = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRound == null) {
        break missingId;
      }

      id = R.id.tvLiveStatus;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tvMarkersCount;
      TextView tvMarkersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkersCount == null) {
        break missingId;
      }

      id = R.id.tvSecondRivalName;
      TextView tvSecondRivalName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondRivalName == null) {
        break missingId;
      }

      id = R.id.tvSecondScore;
      TextView tvSecondScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondScore == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvXMarker;
      TextView tvXMarker = ViewBindings.findChildViewById(rootView, id);
      // The checks run in a fixed order, so when several views are absent only the first in this
      // sequence is reported; for example, with tvLive and tvTime both missing, the error names
      // tvLive.
      if (tvXMarker == null) {
        break missingId;
      }

      // This point is reached only after every lookup succeeded, so every argument is non-null;
      // the CardView cast is the last place where bind can fail.
      return new ItemGgMatchDefaultBinding((CardView) rootView, bottomGuideline, btnFavor, btnLive,
          btnMarker, centerVerticalGuideline, binding_endVerticalLine, firstCof,
          firstVerticalGuideline, flowLiveLabel, flowTeams, frameTeams, groupDoubleOdds,
          groupLiveBtn, groupScore, binding_include, binding_includeTop, ivBetRadar, ivFavor,
          ivFirstRival, ivLivePlay, ivMarkers, ivSecondRival, binding_lineBtn, binding_lineFirstCof,
          binding_lineSecondCof, mainBackground, matchParent, secondCof, tieCof, tvFirstRivalName,
          tvFirstScore, tvLive, tvLiveRound, tvLiveStatus, tvMarkersCount, tvSecondRivalName,
          tvSecondScore, tvTime, tvXMarker);
    }
    // Converts the numeric ID into its full resource name of the form package:id/entry, so an
    // absent tvTime produces a name ending in id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning a binding with null fields, means callers of bind or
    // inflate never hold a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
