/*
 * Binds the view_match_detail_expand layout to typed, non-null view references: three GgBetView
 * odds views with their FrameLayout holders, two rival images, several score and status texts, and
 * a Flow helper. inflate builds the view tree and passes its root to bind. bind checks each
 * required child by id in a fixed order and only then calls the private constructor. Every public
 * field is set once there and is never null after bind returns. The first missing child ends
 * binding with a NullPointerException that names that child's id.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.vulkan.R;
import bet.vulkan.ui.custimviews.GgBetView;

public final class ViewMatchDetailExpandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * betFirstCof, betSecondCof and betTieCof are each looked up separately, and all three must be
   * present for bind to succeed.
   */
  @NonNull
  public final GgBetView betFirstCof;

  @NonNull
  public final GgBetView betSecondCof;

  @NonNull
  public final GgBetView betTieCof;

  /**
   * Refers to the same ConstraintLayout as rootView. It is exposed publicly, while rootView is
   * reached only through getRoot.
   */
  @NonNull
  public final ConstraintLayout detailExpandParent;

  /**
   * A ConstraintLayout Flow helper; it sits in the view tree as a View, so bind finds it by id
   * like the other children.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final AppCompatImageView ivFirstRival;

  @NonNull
  public final AppCompatImageView ivSecondRival;

  @NonNull
  public final FrameLayout parentFirstCof;

  @NonNull
  public final FrameLayout parentSecondCof;

  @NonNull
  public final FrameLayout parentTieCof;

  @NonNull
  public final TextView tvDivide;

  @NonNull
  public final TextView tvFirstRival;

  @NonNull
  public final TextView tvLiveRound;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvScoreFirst;

  @NonNull
  public final TextView tvScoreSecond;

  @NonNull
  public final TextView tvSecondRival;

  @NonNull
  public final TextView vsTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ViewMatchDetailExpandBinding(@NonNull ConstraintLayout rootView,
      @NonNull GgBetView betFirstCof, @NonNull GgBetView betSecondCof, @NonNull GgBetView betTieCof,
      @NonNull ConstraintLayout detailExpandParent, @NonNull Flow flow,
      @NonNull AppCompatImageView ivFirstRival, @NonNull AppCompatImageView ivSecondRival,
      @NonNull FrameLayout parentFirstCof, @NonNull FrameLayout parentSecondCof,
      @NonNull FrameLayout parentTieCof, @NonNull TextView tvDivide, @NonNull TextView tvFirstRival,
      @NonNull TextView tvLiveRound, @NonNull TextView tvLiveStatus,
      @NonNull TextView tvScoreFirst, @NonNull TextView tvScoreSecond,
      @NonNull TextView tvSecondRival, @NonNull TextView vsTitle) {
    this.rootView = rootView;
    this.betFirstCof = betFirstCof;
    this.betSecondCof = betSecondCof;
    this.betTieCof = betTieCof;
    this.detailExpandParent = detailExpandParent;
    this.flow = flow;
    this.ivFirstRival = ivFirstRival;
    this.ivSecondRival = ivSecondRival;
    this.parentFirstCof = parentFirstCof;
    this.parentSecondCof = parentSecondCof;
    this.parentTieCof = parentTieCof;
    this.tvDivide = tvDivide;
    this.tvFirstRival = tvFirstRival;
    this.tvLiveRound = tvLiveRound;
    this.tvLiveStatus = tvLiveStatus;
    this.tvScoreFirst = tvScoreFirst;
    this.tvScoreSecond = tvScoreSecond;
    this.tvSecondRival = tvSecondRival;
    this.vsTitle = vsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMatchDetailExpandBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatchDetailExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes inflate return the layout's root rather than parent,
    // which bind relies on; parent still provides the layout params. If attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_match_detail_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMatchDetailExpandBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first miss, so only one absent id is
      // reported even if several are missing. For example, with betSecondCof absent, betFirstCof
      // is found, id becomes R.id.betSecondCof, the break skips everything below, and the message
      // names betSecondCof.
      id = R.id.betFirstCof;
      GgBetView betFirstCof = ViewBindings.findChildViewById(rootView, id);
      if (betFirstCof == null) {
        break missingId;
      }

      id = R.id.betSecondCof;
      GgBetView betSecondCof = ViewBindings.findChildViewById(rootView, id);
      if (betSecondCof == null) {
        break missingId;
      }

      id = R.id.betTieCof;
      GgBetView betTieCof = ViewBindings.findChildViewById(rootView, id);
      if (betTieCof == null) {
        break missingId;
      }

      // The root cast comes after three lookups. A missing bet view therefore raises
      // NullPointerException before a root of the wrong type could raise ClassCastException.
      ConstraintLayout detailExpandParent = (ConstraintLayout) rootView;

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.ivFirstRival;
      AppCompatImageView ivFirstRival = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstRival == null) {
        break missingId;
      }

      id = R.id.ivSecondRival;
      AppCompatImageView ivSecondRival = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondRival == null) {
        break missingId;
      }

      id = R.id.parentFirstCof;
      FrameLayout parentFirstCof = ViewBindings.findChildViewById(rootView, id);
      if (parentFirstCof == null) {
        break missingId;
      }

      id = R.id.parentSecondCof;
      FrameLayout parentSecondCof = ViewBindings.findChildViewById(rootView, id);
      if (parentSecondCof == null) {
        break missingId;
      }

      id = R.id.parentTieCof;
      FrameLayout parentTieCof = ViewBindings.findChildViewById(rootView, id);
      if (parentTieCof == null) {
        break missingId;
      }

      id = R.id.tvDivide;
      TextView tvDivide = ViewBindings.findChildViewById(rootView, id);
      if (tvDivide == null) {
        break missingId;
      }

      id = R.id.tvFirstRival;
      TextView tvFirstRival = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstRival == null) {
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

      id = R.id.tvScoreFirst;
      TextView tvScoreFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreFirst == null) {
        break missingId;
      }

      id = R.id.tvScoreSecond;
      TextView tvScoreSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreSecond == null) {
        break missingId;
      }

      id = R.id.tvSecondRival;
      TextView tvSecondRival = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondRival == null) {
        break missingId;
      }

      id = R.id.vsTitle;
      TextView vsTitle = ViewBindings.findChildViewById(rootView, id);
      if (vsTitle == null) {
        break missingId;
      }

      // rootView is cast again here, and the same object goes in as both rootView and
      // detailExpandParent.
      return new ViewMatchDetailExpandBinding((ConstraintLayout) rootView, betFirstCof, betSecondCof,
          betTieCof, detailExpandParent, flow, ivFirstRival, ivSecondRival, parentFirstCof,
          parentSecondCof, parentTieCof, tvDivide, tvFirstRival, tvLiveRound, tvLiveStatus,
          tvScoreFirst, tvScoreSecond, tvSecondRival, vsTitle);
    }
    // id holds the id whose lookup failed. getResourceName turns it into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
