/*
 * Exposes the four views of the item_match_detail_score layout: an icon, a title and two score
 * text views. The inflate overloads inflate the layout and pass the root to bind. bind looks the
 * children up in the fixed order icon, first score, second score, title, and either returns a
 * binding with all four or throws a NullPointerException naming the first id not found. The
 * ConstraintLayout root is kept privately and returned by getRoot.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ItemMatchDetailScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIconTitle;

  @NonNull
  public final TextView tvFirstTeamScore;

  @NonNull
  public final TextView tvSecondTeamScore;

  @NonNull
  public final TextView tvTitle;

  private ItemMatchDetailScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIconTitle, @NonNull TextView tvFirstTeamScore,
      @NonNull TextView tvSecondTeamScore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIconTitle = ivIconTitle;
    this.tvFirstTeamScore = tvFirstTeamScore;
    this.tvSecondTeamScore = tvSecondTeamScore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchDetailScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchDetailScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the item root itself; with
    // attach set to true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_match_detail_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchDetailScoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.ivIconTitle;
      ImageView ivIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTitle == null) {
        break missingId;
      }

      id = R.id.tvFirstTeamScore;
      TextView tvFirstTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTeamScore == null) {
        break missingId;
      }

      id = R.id.tvSecondTeamScore;
      TextView tvSecondTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTeamScore == null) {
        break missingId;
      }

      // For example, if tvSecondTeamScore and tvTitle are both absent, the break at the second
      // score check leaves id at tvSecondTeamScore, so tvTitle is never looked up and is not
      // named.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null.
      return new ItemMatchDetailScoreBinding((ConstraintLayout) rootView, ivIconTitle,
          tvFirstTeamScore, tvSecondTeamScore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
