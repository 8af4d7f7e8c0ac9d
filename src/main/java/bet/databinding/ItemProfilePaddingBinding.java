/*
 * Wraps the item_profile_padding layout, whose root FrameLayout is also the only exposed view, so
 * bind needs no child lookups.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bet.R;

public final class ItemProfilePaddingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set from the same object as rootView, so it and getRoot always return one instance.
   */
  @NonNull
  public final FrameLayout framePadding;

  private ItemProfilePaddingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout framePadding) {
    this.rootView = rootView;
    this.framePadding = framePadding;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfilePaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the view to the parent afterwards if requested; a null parent with
   * attachToParent true throws at addView.
   */
  @NonNull
  public static ItemProfilePaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfilePaddingBinding bind(@NonNull View rootView) {
    // Needed because there are no lookups to fail: casting null succeeds in Java, so without this
    // check a null root would produce a binding whose non-null fields hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout framePadding = (FrameLayout) rootView;

    return new ItemProfilePaddingBinding((FrameLayout) rootView, framePadding);
  }
}
