/*
 * Wraps the inflated preloader layout, a ConstraintLayout root holding one ImageView, in a binding
 * that exposes both. Both inflate overloads end in bind, so every path fails the same way when the
 * ImageView is missing.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class LayoutPreloaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnimatable;

  @NonNull
  public final ConstraintLayout lPreloaderContainer;

  private LayoutPreloaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAnimatable, @NonNull ConstraintLayout lPreloaderContainer) {
    this.rootView = rootView;
    this.ivAnimatable = ivAnimatable;
    this.lPreloaderContainer = lPreloaderContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreloaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreloaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done
    // separately below, so passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_preloader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreloaderBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.ivAnimatable;
      ImageView ivAnimatable = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimatable == null) {
        break missingId;
      }

      // The container field is the root view itself, so lPreloaderContainer and getRoot return the
      // same object.
      ConstraintLayout lPreloaderContainer = (ConstraintLayout) rootView;

      return new LayoutPreloaderBinding((ConstraintLayout) rootView, ivAnimatable,
          lPreloaderContainer);
    }
    // Reached only through the break, with id still set to the lookup that returned null.
    // getResourceName turns that int into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
