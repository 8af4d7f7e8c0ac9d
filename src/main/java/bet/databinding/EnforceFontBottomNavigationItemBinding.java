/*
 * Binds a layout whose views are inflated directly into a caller-supplied parent. The parent then
 * serves as the binding's root, and there is no separate layout root. Only one inflate overload
 * exists, and it requires that parent. bind then finds six required views beneath it and stores
 * them in an immutable binding. Because the root is kept as a plain View, bind does no cast and
 * works for any container that holds these ids.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

import com.google.android.material.internal.BaselineLayout;

public final class EnforceFontBottomNavigationItemBinding implements ViewBinding {
  /**
   * After inflate, this is the parent that was passed in, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View navigationBarItemActiveIndicatorView;

  @NonNull
  public final FrameLayout navigationBarItemIconContainer;

  @NonNull
  public final ImageView navigationBarItemIconView;

  @NonNull
  public final BaselineLayout navigationBarItemLabelsGroup;

  @NonNull
  public final AppCompatTextView navigationBarItemLargeLabelView;

  @NonNull
  public final AppCompatTextView navigationBarItemSmallLabelView;

  /**
   * The constructor is private, so bind is the only way to create the binding, and only after all
   * six lookups succeed.
   */
  private EnforceFontBottomNavigationItemBinding(@NonNull View rootView,
      @NonNull View navigationBarItemActiveIndicatorView,
      @NonNull FrameLayout navigationBarItemIconContainer,
      @NonNull ImageView navigationBarItemIconView,
      @NonNull BaselineLayout navigationBarItemLabelsGroup,
      @NonNull AppCompatTextView navigationBarItemLargeLabelView,
      @NonNull AppCompatTextView navigationBarItemSmallLabelView) {
    this.rootView = rootView;
    this.navigationBarItemActiveIndicatorView = navigationBarItemActiveIndicatorView;
    this.navigationBarItemIconContainer = navigationBarItemIconContainer;
    this.navigationBarItemIconView = navigationBarItemIconView;
    this.navigationBarItemLabelsGroup = navigationBarItemLabelsGroup;
    this.navigationBarItemLargeLabelView = navigationBarItemLargeLabelView;
    this.navigationBarItemSmallLabelView = navigationBarItemSmallLabelView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EnforceFontBottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before any inflation with a NullPointerException whose message is
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the layout's views are added
    // straight into parent, and the return value is not needed.
    inflater.inflate(R.layout.enforce_font_bottom_navigation_item, parent);
    // parent is bound because it now directly contains the inflated views. Calling this twice on
    // one parent adds a second copy, and lookups then find whichever match comes first.
    return bind(parent);
  }

  @NonNull
  public static EnforceFontBottomNavigationItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The six lookups run in this order, so when several views are absent only the first missing
      // one in the sequence is reported.
      id = R.id.navigation_bar_item_active_indicator_view;
      View navigationBarItemActiveIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarItemActiveIndicatorView == null) {
        break missingId;
      }

      id = R.id.navigation_bar_item_icon_container;
      FrameLayout navigationBarItemIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarItemIconContainer == null) {
        break missingId;
      }

      id = R.id.navigation_bar_item_icon_view;
      ImageView navigationBarItemIconView = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarItemIconView == null) {
        break missingId;
      }

      id = R.id.navigation_bar_item_labels_group;
      BaselineLayout navigationBarItemLabelsGroup = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarItemLabelsGroup == null) {
        break missingId;
      }

      id = R.id.navigation_bar_item_large_label_view;
      AppCompatTextView navigationBarItemLargeLabelView = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarItemLargeLabelView == null) {
        break missingId;
      }

      id = R.id.navigation_bar_item_small_label_view;
      AppCompatTextView navigationBarItemSmallLabelView = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarItemSmallLabelView == null) {
        break missingId;
      }

      // rootView is stored without a cast, so unlike the other bindings this step cannot fail on
      // the root's type.
      return new EnforceFontBottomNavigationItemBinding(rootView,
          navigationBarItemActiveIndicatorView, navigationBarItemIconContainer,
          navigationBarItemIconView, navigationBarItemLabelsGroup, navigationBarItemLargeLabelView,
          navigationBarItemSmallLabelView);
    }
    // For example, if the first five views are present but the small label view is missing, id
    // still holds that last id when the block exits, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
