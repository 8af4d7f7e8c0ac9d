/*
 * Binds an outrider odd row laid out in a ConstraintLayout, with a GgBetView, a team logo, the odd
 * name, two guidelines and two line views. bind finds each child by id. The two line views are not
 * stored as views but wrapped in their own binding objects, ViewGgHorizontalLineBinding and
 * ViewGgVerticalLineBinding. Both inflate overloads end in bind, which returns a complete object
 * or throws naming the first missing id.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;
import bet.ui.customviews.GgBetView;

public final class ItemOutriderDefaultOddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Custom view from the app's ui package. bind only checks that it exists and assigns it as a
   * GgBetView.
   */
  @NonNull
  public final GgBetView betView;

  /**
   * Holds the nested binding built for the bottomLine view, not the raw View.
   */
  @NonNull
  public final ViewGgHorizontalLineBinding bottomLine;

  /**
   * Guidelines are looked up and kept like any other child, so the layout must still declare both
   * or bind throws.
   */
  @NonNull
  public final Guideline firstVerticalGuideline;

  @NonNull
  public final AppCompatImageView ivTeamLogo;

  @NonNull
  public final TextView tvOddName;

  @NonNull
  public final Guideline verticalGuideline;

  @NonNull
  public final ViewGgVerticalLineBinding verticalLine;

  /**
   * Called only by bind, once all seven children have been resolved.
   */
  private ItemOutriderDefaultOddBinding(@NonNull ConstraintLayout rootView,
      @NonNull GgBetView betView, @NonNull ViewGgHorizontalLineBinding bottomLine,
      @NonNull Guideline firstVerticalGuideline, @NonNull AppCompatImageView ivTeamLogo,
      @NonNull TextView tvOddName, @NonNull Guideline verticalGuideline,
      @NonNull ViewGgVerticalLineBinding verticalLine) {
    this.rootView = rootView;
    this.betView = betView;
    this.bottomLine = bottomLine;
    this.firstVerticalGuideline = firstVerticalGuideline;
    this.ivTeamLogo = ivTeamLogo;
    this.tvOddName = tvOddName;
    this.verticalGuideline = verticalGuideline;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutriderDefaultOddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must not be null when attachToParent is true.
   */
  @NonNull
  public static ItemOutriderDefaultOddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root that bind needs. Passing parent
    // still lets it build matching layout params.
    View root = inflater.inflate(R.layout.item_outrider_default_odd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutriderDefaultOddBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.betView;
      GgBetView betView = ViewBindings.findChildViewById(rootView, id);
      if (betView == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      // Looked up as a plain View, because only the binding class it is handed to next needs its
      // concrete type.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }
      // Runs right after the null check, so a missing bottomLine is reported under its own id
      // before the nested bind is reached.
      ViewGgHorizontalLineBinding bindingBottomLine = ViewGgHorizontalLineBinding.bind(bottomLine);

      id = R.id.firstVerticalGuideline;
      Guideline firstVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (firstVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.ivTeamLogo;
      AppCompatImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.tvOddName;
      TextView tvOddName = ViewBindings.findChildViewById(rootView, id);
      if (tvOddName == null) {
        break missingId;
      }

      id = R.id.verticalGuideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }
      // Same pattern as bottomLine: the null check comes first, then the nested binding wraps the
      // found view.
      ViewGgVerticalLineBinding bindingVerticalLine = ViewGgVerticalLineBinding.bind(verticalLine);

      // The ConstraintLayout cast runs only after every child is found. A root of another type
      // throws ClassCastException here.
      return new ItemOutriderDefaultOddBinding((ConstraintLayout) rootView, betView,
          bindingBottomLine, firstVerticalGuideline, ivTeamLogo, tvOddName, verticalGuideline,
          bindingVerticalLine);
    }
    // Reached only through a break. id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
