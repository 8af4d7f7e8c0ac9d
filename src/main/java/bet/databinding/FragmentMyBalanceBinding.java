/*
 * Binds the fragment_my_balance layout, whose root is a FrameLayout, exposing a Barrier, a button,
 * a ProgressBar, three RecyclerViews and a SwipeRefreshLayout. inflate builds the view tree
 * detached, optionally adds it to the parent, then calls bind. bind finds each child by id under
 * the root and constructs the binding only when all seven are present. Otherwise it throws a
 * NullPointerException with the missing view's resource name.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentMyBalanceBinding implements ViewBinding {
  /**
   * Unlike the other roots here, this one is a FrameLayout; getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A constraint-layout Barrier helper; it is still looked up as a required view, so removing it
   * from the layout makes bind fail.
   */
  @NonNull
  public final Barrier brBtnReplenish;

  @NonNull
  public final MaterialButton btnReplenish;

  @NonNull
  public final ProgressBar progress;

  /**
   * Three separate RecyclerView fields are held, so each list is wired to its own adapter by the
   * caller; the binding sets none.
   */
  @NonNull
  public final RecyclerView rvBalances;

  @NonNull
  public final RecyclerView rvBonuses;

  @NonNull
  public final RecyclerView rvInsurances;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentMyBalanceBinding(@NonNull FrameLayout rootView, @NonNull Barrier brBtnReplenish,
      @NonNull MaterialButton btnReplenish, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvBalances, @NonNull RecyclerView rvBonuses,
      @NonNull RecyclerView rvInsurances, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.brBtnReplenish = brBtnReplenish;
    this.btnReplenish = btnReplenish;
    this.progress = progress;
    this.rvBalances = rvBalances;
    this.rvBonuses = rvBonuses;
    this.rvInsurances = rvInsurances;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, and addView below does that only when asked. Passing
    // attachToParent true with a null parent therefore fails.
    View root = inflater.inflate(R.layout.fragment_my_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBalanceBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before the lookup, so a break carries the failing id to the error
    // path after the block.
    missingId: {
      id = R.id.brBtnReplenish;
      Barrier brBtnReplenish = ViewBindings.findChildViewById(rootView, id);
      if (brBtnReplenish == null) {
        break missingId;
      }

      id = R.id.btnReplenish;
      MaterialButton btnReplenish = ViewBindings.findChildViewById(rootView, id);
      if (btnReplenish == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvBalances;
      RecyclerView rvBalances = ViewBindings.findChildViewById(rootView, id);
      if (rvBalances == null) {
        break missingId;
      }

      id = R.id.rvBonuses;
      RecyclerView rvBonuses = ViewBindings.findChildViewById(rootView, id);
      if (rvBonuses == null) {
        break missingId;
      }

      id = R.id.rvInsurances;
      RecyclerView rvInsurances = ViewBindings.findChildViewById(rootView, id);
      if (rvInsurances == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; otherwise
      // ClassCastException is thrown here.
      return new FragmentMyBalanceBinding((FrameLayout) rootView, brBtnReplenish, btnReplenish,
          progress, rvBalances, rvBonuses, rvInsurances, swipeRefresh);
    }
    // getResourceName expands the stored id into its resource name, so the message identifies the
    // first view missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
