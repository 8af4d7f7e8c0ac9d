/*
 * Binds the fragment_euro_select_country layout, with a ConstraintLayout root, to typed view
 * fields. inflate creates the view tree and passes its root to bind. bind finds eight descendants
 * by ID and passes them with the root to the private constructor. A missing view aborts bind with
 * a NullPointerException naming that ID.
 */
package bet.gemifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.core_ui.views.ToolBar;
import bet.gemifications.R;

public final class FragmentEuroSelectCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btSelectCountry;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final View diver;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final ToolBar toolBar;

  @NonNull
  public final TextView tvSelectCountryDescriptions;

  @NonNull
  public final TextView tvSelectCountryTitle;

  /**
   * Arguments are positional. The three TextView parameters can be swapped without a compile
   * error, so bind's call must follow this order.
   */
  private FragmentEuroSelectCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btSelectCountry, @NonNull NestedScrollView content, @NonNull View diver,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvCountries,
      @NonNull ToolBar toolBar, @NonNull TextView tvSelectCountryDescriptions,
      @NonNull TextView tvSelectCountryTitle) {
    this.rootView = rootView;
    this.btSelectCountry = btSelectCountry;
    this.content = content;
    this.diver = diver;
    this.progressBar = progressBar;
    this.rvCountries = rvCountries;
    this.toolBar = toolBar;
    this.tvSelectCountryDescriptions = tvSelectCountryDescriptions;
    this.tvSelectCountryTitle = tvSelectCountryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEuroSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root receives no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEuroSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the layout root itself. Attaching happens
    // below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_euro_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEuroSelectCountryBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.btSelectCountry;
      TextView btSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (btSelectCountry == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.diver;
      View diver = ViewBindings.findChildViewById(rootView, id);
      if (diver == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvCountries;
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // ToolBar is a custom view type. The generic lookup casts its result at this assignment, so
      // an element with this ID but of another class throws ClassCastException instead of breaking
      // out.
      ToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvSelectCountryDescriptions;
      TextView tvSelectCountryDescriptions = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountryDescriptions == null) {
        break missingId;
      }

      id = R.id.tvSelectCountryTitle;
      TextView tvSelectCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountryTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups succeed. A non-ConstraintLayout root
      // therefore fails only once every child has been found.
      return new FragmentEuroSelectCountryBinding((ConstraintLayout) rootView, btSelectCountry,
          content, diver, progressBar, rvCountries, toolBar, tvSelectCountryDescriptions,
          tvSelectCountryTitle);
    }
    // Reached only through a break. Example: if rvCountries is absent, id is R.id.rvCountries and
    // the message ends with its package:id/rvCountries resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
