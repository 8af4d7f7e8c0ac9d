/*
 * Binds the KYC card detail bottom dialog layout, whose root is a NestedScrollView, to typed
 * fields for a close icon, two RecyclerViews and several text views. inflate inflates the layout
 * and passes the root to bind. bind looks up the nine children in order and, at the first missing
 * one, throws a NullPointerException naming it. Filling the RecyclerViews with adapters and data
 * is left to the code holding the binding.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class BottomDialogKycCardDetailBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so getRoot returns that type, and the cast in bind fails with
   * ClassCastException for any other root.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Both RecyclerViews are bound as found; this class sets no adapter on them.
   */
  @NonNull
  public final RecyclerView rvFirstBankScreenshots;

  @NonNull
  public final RecyclerView rvSecondBankScreenshots;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFirstBankDescription;

  @NonNull
  public final TextView tvFirstBankTitle;

  @NonNull
  public final TextView tvSecondBankDescription;

  @NonNull
  public final TextView tvSecondBankTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after each of the nine lookups has returned a view.
   */
  private BottomDialogKycCardDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvFirstBankScreenshots,
      @NonNull RecyclerView rvSecondBankScreenshots, @NonNull TextView tvDescription,
      @NonNull TextView tvFirstBankDescription, @NonNull TextView tvFirstBankTitle,
      @NonNull TextView tvSecondBankDescription, @NonNull TextView tvSecondBankTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvFirstBankScreenshots = rvFirstBankScreenshots;
    this.rvSecondBankScreenshots = rvSecondBankScreenshots;
    this.tvDescription = tvDescription;
    this.tvFirstBankDescription = tvFirstBankDescription;
    this.tvFirstBankTitle = tvFirstBankTitle;
    this.tvSecondBankDescription = tvSecondBankDescription;
    this.tvSecondBankTitle = tvSecondBankTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogKycCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogKycCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params that fit that parent while
    // keeping it detached, so the return value is the inflated root that bind needs.
    View root = inflater.inflate(R.layout.bottom_dialog_kyc_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogKycCardDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom and break at the first null. With, say, rvSecondBankScreenshots
    // and tvTitle both absent, id equals the rvSecondBankScreenshots id at the break, and that
    // name is reported.
    missingId: {
      id = R.id.ivClose;
      // Searches below the root only; the result is cast to ImageView on assignment, so a view
      // with the same id but another class throws ClassCastException.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvFirstBankScreenshots;
      RecyclerView rvFirstBankScreenshots = ViewBindings.findChildViewById(rootView, id);
      if (rvFirstBankScreenshots == null) {
        break missingId;
      }

      id = R.id.rvSecondBankScreenshots;
      RecyclerView rvSecondBankScreenshots = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondBankScreenshots == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFirstBankDescription;
      TextView tvFirstBankDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstBankDescription == null) {
        break missingId;
      }

      id = R.id.tvFirstBankTitle;
      TextView tvFirstBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstBankTitle == null) {
        break missingId;
      }

      id = R.id.tvSecondBankDescription;
      TextView tvSecondBankDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondBankDescription == null) {
        break missingId;
      }

      id = R.id.tvSecondBankTitle;
      TextView tvSecondBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondBankTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BottomDialogKycCardDetailBinding((NestedScrollView) rootView, ivClose,
          rvFirstBankScreenshots, rvSecondBankScreenshots, tvDescription, tvFirstBankDescription,
          tvFirstBankTitle, tvSecondBankDescription, tvSecondBankTitle, tvTitle);
    }
    // getResourceName turns the failing id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
