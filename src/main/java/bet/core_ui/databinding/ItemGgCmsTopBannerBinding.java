/*
 * Gives typed access to the item_gg_cms_top_banner layout, a CardView root holding one
 * AppCompatImageView background. inflate builds the tree and hands it to bind, which resolves the
 * image by ID and returns a holder whose fields are final. cvParent and the private root refer to
 * the same CardView object.
 */
package bet.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.core_ui.R;

public final class ItemGgCmsTopBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvParent;

  @NonNull
  public final AppCompatImageView ivBackgroundCmsBanner;

  private ItemGgCmsTopBannerBinding(@NonNull CardView rootView, @NonNull CardView cvParent,
      @NonNull AppCompatImageView ivBackgroundCmsBanner) {
    this.rootView = rootView;
    this.cvParent = cvParent;
    this.ivBackgroundCmsBanner = ivBackgroundCmsBanner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGgCmsTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGgCmsTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView rather than by the inflater, so attachToParent true with a
    // null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.item_gg_cms_top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGgCmsTopBannerBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // before the missing-view check; cvParent is the root itself, not a child.
    CardView cvParent = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.ivBackgroundCmsBanner;
      AppCompatImageView ivBackgroundCmsBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundCmsBanner == null) {
        break missingId;
      }

      return new ItemGgCmsTopBannerBinding((CardView) rootView, cvParent, ivBackgroundCmsBanner);
    }
    // Reached only when the background image is absent; id still holds its ID, so the message ends
    // with its resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
