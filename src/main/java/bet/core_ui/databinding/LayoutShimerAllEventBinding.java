/*
 * Binds the views of the layout_shimer_all_event loading placeholder, which combines three nested
 * event placeholders with several frames and a ShimmerLayout banner. bind looks up each child
 * under the root in order. For the three event children, it wraps the found view in its own
 * LayoutShimmerEventBinding, so callers reach the inner views through event1, event2 and event3.
 * If any lookup returns null, binding stops and throws with the missing id's name.
 */
package bet.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.core_ui.R;
import bet.core_ui.shimmer.ShimmerLayout;

public final class LayoutShimerAllEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of an included layout rather than a raw View; event2 and event3 follow the
   * same pattern.
   */
  @NonNull
  public final LayoutShimmerEventBinding event1;

  @NonNull
  public final LayoutShimmerEventBinding event2;

  @NonNull
  public final LayoutShimmerEventBinding event3;

  @NonNull
  public final FrameLayout middleText;

  @NonNull
  public final ShimmerLayout shimMiddleBanner;

  @NonNull
  public final FrameLayout text;

  @NonNull
  public final FrameLayout tournamentFrame;

  private LayoutShimerAllEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutShimmerEventBinding event1, @NonNull LayoutShimmerEventBinding event2,
      @NonNull LayoutShimmerEventBinding event3, @NonNull FrameLayout middleText,
      @NonNull ShimmerLayout shimMiddleBanner, @NonNull FrameLayout text,
      @NonNull FrameLayout tournamentFrame) {
    this.rootView = rootView;
    this.event1 = event1;
    this.event2 = event2;
    this.event3 = event3;
    this.middleText = middleText;
    this.shimMiddleBanner = shimMiddleBanner;
    this.text = text;
    this.tournamentFrame = tournamentFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimerAllEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimerAllEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects; the optional
    // attach is done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_shimer_all_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimerAllEventBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.event1;
      View event1 = ViewBindings.findChildViewById(rootView, id);
      if (event1 == null) {
        break missingId;
      }
      // The nested bind receives the included layout's own root, found under the id given to it in
      // this layout, so its inner views are resolved relative to that root.
      LayoutShimmerEventBinding binding_event1 = LayoutShimmerEventBinding.bind(event1);

      id = R.id.event2;
      View event2 = ViewBindings.findChildViewById(rootView, id);
      if (event2 == null) {
        break missingId;
      }
      LayoutShimmerEventBinding binding_event2 = LayoutShimmerEventBinding.bind(event2);

      id = R.id.event3;
      View event3 = ViewBindings.findChildViewById(rootView, id);
      if (event3 == null) {
        break missingId;
      }
      LayoutShimmerEventBinding binding_event3 = LayoutShimmerEventBinding.bind(event3);

      id = R.id.middleText;
      FrameLayout middleText = ViewBindings.findChildViewById(rootView, id);
      if (middleText == null) {
        break missingId;
      }

      id = R.id.shimMiddleBanner;
      ShimmerLayout shimMiddleBanner = ViewBindings.findChildViewById(rootView, id);
      if (shimMiddleBanner == null) {
        break missingId;
      }

      id = R.id.text;
      FrameLayout text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tournamentFrame;
      FrameLayout tournamentFrame = ViewBindings.findChildViewById(rootView, id);
      if (tournamentFrame == null) {
        break missingId;
      }

      // Every lookup has passed by this point, so all fields of the new binding are non-null; only
      // the root is cast, and a root that is not a ConstraintLayout throws ClassCastException
      // here.
      return new LayoutShimerAllEventBinding((ConstraintLayout) rootView, binding_event1,
          binding_event2, binding_event3, middleText, shimMiddleBanner, text, tournamentFrame);
    }
    // Reached only through a break, with id still holding the failed lookup; for example, if
    // tournamentFrame is absent, every earlier check passed and the message names
    // tournamentFrame's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
