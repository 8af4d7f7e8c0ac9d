/*
 * Gives typed access to the layot_exception_games_tab layout, a FrameLayout root with a single
 * tabContent text view; inflate builds the tree and bind resolves that one child or throws.
 */
package bet.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.core_ui.R;

public final class LayotExceptionGamesTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tabContent;

  private LayotExceptionGamesTabBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tabContent) {
    this.rootView = rootView;
    this.tabContent = tabContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayotExceptionGamesTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayotExceptionGamesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView, so attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.layot_exception_games_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayotExceptionGamesTabBinding bind(@NonNull View rootView) {
    // With one required child a plain check replaces a labeled block; id is the only ID that can
    // be reported missing.
    int id = R.id.tabContent;
    TextView tabContent = ViewBindings.findChildViewById(rootView, id);
    if (tabContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a FrameLayout raises ClassCastException here, after tabContent was found.
    return new LayotExceptionGamesTabBinding((FrameLayout) rootView, tabContent);
  }
}
