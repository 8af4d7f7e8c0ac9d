/*
 * Wraps the fragment_profile_news_detail layout so callers get typed references to its views in
 * one step. Either inflate overload builds the view tree and hands it to bind. bind looks up six
 * required views by id, wraps the shimmer include in its own binding, and then calls the private
 * constructor. A missing view stops the whole bind with a NullPointerException. Every field is
 * final and set once, so a binding stays tied to the tree it was built from.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class FragmentProfileNewsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout flTimerContainer;

  @NonNull
  public final ImageView ivHover;

  /**
   * Holds a nested binding for an included layout rather than a raw view, so the shimmer's
   * children are reached through this object's own fields.
   */
  @NonNull
  public final LayoutShimerFavoriteBinding loadShimmer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvContent;

  private FragmentProfileNewsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout flTimerContainer, @NonNull ImageView ivHover,
      @NonNull LayoutShimerFavoriteBinding loadShimmer, @NonNull TextView tvDate,
      @NonNull TextView tvTitle, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.flTimerContainer = flTimerContainer;
    this.ivHover = ivHover;
    this.loadShimmer = loadShimmer;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's own width and height attributes have no container to
    // produce layout params, so whoever adds the root later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while attachToRoot
    // stays false so the addView below is the only attach; with attachToParent true and a null
    // parent, addView throws.
    View root = inflater.inflate(R.layout.fragment_profile_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileNewsDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the absent view; e.g.
    // if tvTitle is missing, the four earlier lookups succeeded, id equals R.id.tvTitle, and the
    // message carries tvTitle's resource name.
    missingId: {
      id = R.id.flTimerContainer;
      LinearLayout flTimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTimerContainer == null) {
        break missingId;
      }

      id = R.id.ivHover;
      ImageView ivHover = ViewBindings.findChildViewById(rootView, id);
      if (ivHover == null) {
        break missingId;
      }

      id = R.id.loadShimmer;
      View loadShimmer = ViewBindings.findChildViewById(rootView, id);
      if (loadShimmer == null) {
        break missingId;
      }
      // The include's inner views are resolved by LayoutShimerFavoriteBinding.bind, and this
      // happens before tvDate is looked up.
      LayoutShimerFavoriteBinding binding_loadShimmer = LayoutShimerFavoriteBinding.bind(loadShimmer);

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wvContent;
      WebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new FragmentProfileNewsDetailBinding((ConstraintLayout) rootView, flTimerContainer,
          ivHover, binding_loadShimmer, tvDate, tvTitle, wvContent);
    }
    // getResourceName turns the numeric id into its full package:type/name form so the error names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
