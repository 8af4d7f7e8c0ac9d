/*
 * Gives typed access to the four views of item_news_entry under a LinearLayout root: a view-more
 * text view, a preview image, a title text view and a publish date text view. inflate builds the
 * layout and passes its root to bind. bind looks the four ids up in that order and throws a
 * NullPointerException naming the first one missing, so every binding it returns has all four
 * fields set.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ItemNewsEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view with this id in the layout must be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView btnViewMore;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvPublishDate;

  private ItemNewsEntryBinding(@NonNull LinearLayout rootView, @NonNull TextView btnViewMore,
      @NonNull ImageView ivPreview, @NonNull TextView tvNewsTitle, @NonNull TextView tvPublishDate) {
    this.rootView = rootView;
    this.btnViewMore = btnViewMore;
    this.ivPreview = ivPreview;
    this.tvNewsTitle = tvNewsTitle;
    this.tvPublishDate = tvPublishDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent; the returned root is detached and carries no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsEntryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.btnViewMore;
      TextView btnViewMore = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMore == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tvNewsTitle;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tvPublishDate;
      TextView tvPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishDate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching getRoot's return type.
      return new ItemNewsEntryBinding((LinearLayout) rootView, btnViewMore, ivPreview, tvNewsTitle,
          tvPublishDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, so a missing tvPublishDate
    // shows its name rather than a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
