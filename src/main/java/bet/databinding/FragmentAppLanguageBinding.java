/*
 * Binds the language screen layout, which holds a list and a toolbar. The inflate overloads hand
 * the inflated root to bind, which requires both views and a ConstraintLayout root, then returns
 * an immutable binding.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;
import bet.core_ui.views.ToolBar;

public final class FragmentAppLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLanguages;

  @NonNull
  public final ToolBar toolbar;

  /**
   * The constructor is private, so instances exist only after bind has found both views.
   */
  private FragmentAppLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLanguages, @NonNull ToolBar toolbar) {
    this.rootView = rootView;
    this.rvLanguages = rvLanguages;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the return value is the ConstraintLayout root
    // instead of the parent.
    View root = inflater.inflate(R.layout.fragment_app_language, parent, false);
    if (attachToParent) {
      // attachToParent=true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // rvLanguages is checked first, so if both views are missing only it is named.
      id = R.id.rvLanguages;
      RecyclerView rvLanguages = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguages == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups
      // succeed.
      return new FragmentAppLanguageBinding((ConstraintLayout) rootView, rvLanguages, toolbar);
    }
    // id still holds the id that failed, and its full resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
