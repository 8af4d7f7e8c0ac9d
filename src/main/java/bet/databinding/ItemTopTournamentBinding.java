/*
 * Binds a ConstraintLayout tournament row that contains an icon frame, an icon image, an open
 * arrow image, an amount text and a title text. inflate builds the view tree and passes its root
 * to bind, which looks up the five children in declaration order. The binding is built only when
 * all five are present. If any is missing, the labelled block exits, and the stored id becomes a
 * resource name in a NullPointerException message. getRoot returns the same root that bind
 * received.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class ItemTopTournamentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * frameIcon and ivTournamentIcon are each looked up from the root on their own, so bind does not
   * check that the icon sits inside the frame.
   */
  @NonNull
  public final FrameLayout frameIcon;

  @NonNull
  public final AppCompatImageView ivOpenTournament;

  @NonNull
  public final ImageView ivTournamentIcon;

  @NonNull
  public final TextView tvTournamentAmount;

  @NonNull
  public final TextView tvTournamentTitle;

  /**
   * Private; bind is the only caller, after all five lookups succeed.
   */
  private ItemTopTournamentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameIcon, @NonNull AppCompatImageView ivOpenTournament,
      @NonNull ImageView ivTournamentIcon, @NonNull TextView tvTournamentAmount,
      @NonNull TextView tvTournamentTitle) {
    this.rootView = rootView;
    this.frameIcon = frameIcon;
    this.ivOpenTournament = ivOpenTournament;
    this.ivTournamentIcon = ivTournamentIcon;
    this.tvTournamentAmount = tvTournamentAmount;
    this.tvTournamentTitle = tvTournamentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopTournamentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row root rather than parent, which bind needs.
    // addView attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_top_tournament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopTournamentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first absent view. If tvTournamentAmount and tvTournamentTitle are both
    // missing, the exception names only tvTournamentAmount.
    missingId: {
      id = R.id.frameIcon;
      FrameLayout frameIcon = ViewBindings.findChildViewById(rootView, id);
      if (frameIcon == null) {
        break missingId;
      }

      id = R.id.ivOpenTournament;
      AppCompatImageView ivOpenTournament = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenTournament == null) {
        break missingId;
      }

      id = R.id.ivTournamentIcon;
      ImageView ivTournamentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTournamentIcon == null) {
        break missingId;
      }

      id = R.id.tvTournamentAmount;
      TextView tvTournamentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTournamentAmount == null) {
        break missingId;
      }

      id = R.id.tvTournamentTitle;
      TextView tvTournamentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTournamentTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, so a missing child is reported ahead of a
      // wrong root type.
      return new ItemTopTournamentBinding((ConstraintLayout) rootView, frameIcon,
          ivOpenTournament, ivTournamentIcon, tvTournamentAmount, tvTournamentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
