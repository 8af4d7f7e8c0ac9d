/*
 * Holds typed references to the views of the fragment_casino_transactions_history layout, built
 * through inflate or bind. inflate inflates the layout without attaching, optionally adds the root
 * to the given parent, then delegates to bind. bind resolves seven child views by id in
 * declaration order and throws on the first one absent, so a returned instance has every field
 * set.
 */
package bet.casino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.casino.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentCasinoTransactionsHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPlayGames;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Typed ConstraintLayout like the root, but it is a separate child found by its own id, never
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout lcEmptyList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final TextView tvEmptyDescription;

  @NonNull
  public final TextView tvEmptyTitle;

  /**
   * Private so that only bind, after its null checks, creates instances.
   */
  private FragmentCasinoTransactionsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPlayGames, @NonNull ImageView ivEmpty,
      @NonNull ConstraintLayout lcEmptyList, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvTransactions, @NonNull TextView tvEmptyDescription,
      @NonNull TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.btnPlayGames = btnPlayGames;
    this.ivEmpty = ivEmpty;
    this.lcEmptyList = lcEmptyList;
    this.progressBar = progressBar;
    this.rvTransactions = rvTransactions;
    this.tvEmptyDescription = tvEmptyDescription;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCasinoTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCasinoTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent says, so that inflate returns the layout root
    // rather than parent; parent only supplies layout params at this point.
    View root = inflater.inflate(R.layout.fragment_casino_transactions_history, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout; lookups cover descendants of rootView only, and the final
   * cast needs a ConstraintLayout.
   */
  @NonNull
  public static FragmentCasinoTransactionsHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order decides which id is reported when several views are absent: with both
    // ivEmpty and tvEmptyTitle missing, only ivEmpty is named, since it is checked first.
    missingId: {
      id = R.id.btnPlayGames;
      MaterialButton btnPlayGames = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayGames == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.lcEmptyList;
      ConstraintLayout lcEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (lcEmptyList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvTransactions;
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.tvEmptyDescription;
      TextView tvEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDescription == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      // Reached only if all seven lookups succeeded.
      return new FragmentCasinoTransactionsHistoryBinding((ConstraintLayout) rootView, btnPlayGames,
          ivEmpty, lcEmptyList, progressBar, rvTransactions, tvEmptyDescription, tvEmptyTitle);
    }
    // Reached only through a break, when id names the view that failed; it is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
