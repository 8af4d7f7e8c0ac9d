/*
 * Gives typed access to the item_gg_cms_slider layout: a CardView root plus an action text view,
 * the view named diver, a background image and a title text view. Either inflate overload builds
 * the view tree and passes it to bind, and bind can also wrap a view inflated elsewhere. bind
 * finds each child by ID and throws before building the holder if one is absent, so every public
 * field of a returned instance is non-null.
 */
package bet.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.core_ui.R;

public final class ItemGgCmsSliderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final View diver;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final TextView tvTitle;

  private ItemGgCmsSliderBinding(@NonNull CardView rootView, @NonNull TextView actionButton,
      @NonNull View diver, @NonNull ImageView imageBackground, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.diver = diver;
    this.imageBackground = imageBackground;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGgCmsSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGgCmsSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching
    // happens separately below, so a null parent with attachToParent true fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_gg_cms_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGgCmsSliderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first missing view's
    // ID and later lookups are skipped; for example, a missing diver leaves id equal to
    // R.id.diver.
    missingId: {
      id = R.id.actionButton;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.diver;
      View diver = ViewBindings.findChildViewById(rootView, id);
      if (diver == null) {
        break missingId;
      }

      id = R.id.imageBackground;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a CardView raises ClassCastException
      // even after all four children were found.
      return new ItemGgCmsSliderBinding((CardView) rootView, actionButton, diver, imageBackground,
          tvTitle);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message names
    // the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
