/*
 * Wraps the inflated last-played empty-state layout in an object that holds typed references to
 * its eight child views, so callers use fields instead of looking views up by id. Both inflate
 * overloads end in bind, and bind can also be handed a root that was inflated elsewhere. bind
 * looks up each child by id in a fixed order and throws on the first one absent. The private
 * constructor sets every field once, and they never change.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.casino.R;

public final class LayoutLastPlayedEmptyBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to ConstraintLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnToPopularGames;

  /**
   * A ConstraintLayout Group helper: setting its visibility applies to every view it references,
   * so those views show or hide together.
   */
  @NonNull
  public final Group groupSuggestion;

  @NonNull
  public final ImageView ivEmptyLastPlayed;

  @NonNull
  public final ProgressBar progressBarSuggested;

  @NonNull
  public final RecyclerView rvSuggestedGames;

  @NonNull
  public final TextView tvHeadLastPlayed;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSuggestedMessage;

  /**
   * Only bind calls this, after checking each view for null, so every field of an existing
   * instance is non-null.
   */
  private LayoutLastPlayedEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnToPopularGames, @NonNull Group groupSuggestion,
      @NonNull ImageView ivEmptyLastPlayed, @NonNull ProgressBar progressBarSuggested,
      @NonNull RecyclerView rvSuggestedGames, @NonNull TextView tvHeadLastPlayed,
      @NonNull TextView tvMessage, @NonNull TextView tvSuggestedMessage) {
    this.rootView = rootView;
    this.btnToPopularGames = btnToPopularGames;
    this.groupSuggestion = groupSuggestion;
    this.ivEmptyLastPlayed = ivEmptyLastPlayed;
    this.progressBarSuggested = progressBarSuggested;
    this.rvSuggestedGames = rvSuggestedGames;
    this.tvHeadLastPlayed = tvHeadLastPlayed;
    this.tvMessage = tvMessage;
    this.tvSuggestedMessage = tvSuggestedMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLastPlayedEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's layout params are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLastPlayedEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand afterwards, because inflating with
    // attach true returns the parent rather than this layout's root. If attachToParent is true and
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_last_played_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLastPlayedEmptyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Each lookup that returns null breaks out of this labeled block with id still holding that
    // view's id. The block is left normally only through the return, once all eight views are
    // found.
    missingId: {
      id = R.id.btnToPopularGames;
      AppCompatButton btnToPopularGames = ViewBindings.findChildViewById(rootView, id);
      if (btnToPopularGames == null) {
        break missingId;
      }

      id = R.id.groupSuggestion;
      Group groupSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (groupSuggestion == null) {
        break missingId;
      }

      id = R.id.ivEmptyLastPlayed;
      ImageView ivEmptyLastPlayed = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyLastPlayed == null) {
        break missingId;
      }

      id = R.id.progressBarSuggested;
      ProgressBar progressBarSuggested = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSuggested == null) {
        break missingId;
      }

      id = R.id.rvSuggestedGames;
      RecyclerView rvSuggestedGames = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestedGames == null) {
        break missingId;
      }

      id = R.id.tvHeadLastPlayed;
      TextView tvHeadLastPlayed = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadLastPlayed == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvSuggestedMessage;
      TextView tvSuggestedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestedMessage == null) {
        break missingId;
      }

      return new LayoutLastPlayedEmptyBinding((ConstraintLayout) rootView, btnToPopularGames,
          groupSuggestion, ivEmptyLastPlayed, progressBarSuggested, rvSuggestedGames,
          tvHeadLastPlayed, tvMessage, tvSuggestedMessage);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
