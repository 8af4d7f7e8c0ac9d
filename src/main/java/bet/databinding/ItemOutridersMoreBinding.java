/*
 * Binds a "more" item: a LinearLayout holding a label text and a count text. inflate builds
 * R.layout.item_outriders_more and passes its root to bind. bind finds both texts by id, throws
 * naming the first absent one, and otherwise returns an object whose getRoot gives the
 * LinearLayout.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ItemOutridersMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMoreCount;

  /**
   * Private; instances come only from bind, once both texts are found.
   */
  private ItemOutridersMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLabel,
      @NonNull TextView tvMoreCount) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvMoreCount = tvMoreCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutridersMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemOutridersMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root for bind, while parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_outriders_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutridersMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // tvLabel is checked before tvMoreCount, so if both are absent the error names tvLabel.
      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvMoreCount;
      TextView tvMoreCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCount == null) {
        break missingId;
      }

      // The LinearLayout cast runs last; a root of another type throws ClassCastException here.
      return new ItemOutridersMoreBinding((LinearLayout) rootView, tvLabel, tvMoreCount);
    }
    // Reached only through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
