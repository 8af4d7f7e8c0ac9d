/*
 * Connects the item_profile_legal_widget layout to typed fields: a FrameLayout root and one
 * required TextView. The inflate overloads create the view tree and hand its root to bind. bind
 * finds the TextView by id and wraps both views in an immutable instance. If the TextView cannot
 * be found, bind throws a NullPointerException whose message holds that id's resource name.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ItemProfileLegalWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvLegalInfo;

  private ItemProfileLegalWidgetBinding(@NonNull FrameLayout rootView, @NonNull TextView tvLegalInfo
  ) {
    this.rootView = rootView;
    this.tvLegalInfo = tvLegalInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileLegalWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileLegalWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attachment to the next step lets the root get suitable
    // LayoutParams. It also guarantees that bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.item_profile_legal_widget, parent, false);
    // The one-argument inflate passes null and false, so it never reaches addView. With true,
    // parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileLegalWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvLegalInfo;
      TextView tvLegalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a FrameLayout.
      return new ItemProfileLegalWidgetBinding((FrameLayout) rootView, tvLegalInfo);
    }
    // Runs only after the lookup broke out of the labelled block. The message is the fixed prefix
    // plus the full resource name of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
