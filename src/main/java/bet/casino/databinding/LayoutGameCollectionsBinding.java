/*
 * Binds layout_game_collections: a header text, a see-all text and three included copies of
 * item_game_collections. inflate creates the root, attaches it only on request and calls bind.
 * bind finds each include by id and immediately binds it with ItemGameCollectionsBinding.bind,
 * then finds the two text views, so the holder exposes nested bindings instead of raw include
 * views. A missing view in either the outer lookups or a nested one throws NullPointerException
 * naming the id that was missing.
 */
package bet.casino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.casino.R;

public final class LayoutGameCollectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the three fields holds its own nested binding, whose child views come only from that
   * include's subtree.
   */
  @NonNull
  public final ItemGameCollectionsBinding collectionItemFirst;

  @NonNull
  public final ItemGameCollectionsBinding collectionItemSecond;

  @NonNull
  public final ItemGameCollectionsBinding collectionItemThird;

  @NonNull
  public final TextView tvCasinoCollectionSeeAll;

  @NonNull
  public final TextView tvCasinoCollections;

  private LayoutGameCollectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemGameCollectionsBinding collectionItemFirst,
      @NonNull ItemGameCollectionsBinding collectionItemSecond,
      @NonNull ItemGameCollectionsBinding collectionItemThird,
      @NonNull TextView tvCasinoCollectionSeeAll, @NonNull TextView tvCasinoCollections) {
    this.rootView = rootView;
    this.collectionItemFirst = collectionItemFirst;
    this.collectionItemSecond = collectionItemSecond;
    this.collectionItemThird = collectionItemThird;
    this.tvCasinoCollectionSeeAll = tvCasinoCollectionSeeAll;
    this.tvCasinoCollections = tvCasinoCollections;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater; with attachToParent true it must be
   * non-null for addView.
   */
  @NonNull
  public static LayoutGameCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_game_collections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameCollectionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.collectionItemFirst;
      View collectionItemFirst = ViewBindings.findChildViewById(rootView, id);
      if (collectionItemFirst == null) {
        break missingId;
      }
      // If this include lacks one of its inner views, the nested bind throws with the inner id,
      // for example ivSlotImage, instead of collectionItemFirst, and the later includes are not
      // checked.
      ItemGameCollectionsBinding binding_collectionItemFirst = ItemGameCollectionsBinding.bind(collectionItemFirst);

      id = R.id.collectionItemSecond;
      View collectionItemSecond = ViewBindings.findChildViewById(rootView, id);
      if (collectionItemSecond == null) {
        break missingId;
      }
      ItemGameCollectionsBinding binding_collectionItemSecond = ItemGameCollectionsBinding.bind(collectionItemSecond);

      id = R.id.collectionItemThird;
      // Each include is found under rootView by its own id, so the inner ids repeated in the three
      // copies do not collide.
      View collectionItemThird = ViewBindings.findChildViewById(rootView, id);
      if (collectionItemThird == null) {
        break missingId;
      }
      ItemGameCollectionsBinding binding_collectionItemThird = ItemGameCollectionsBinding.bind(collectionItemThird);

      id = R.id.tvCasinoCollectionSeeAll;
      TextView tvCasinoCollectionSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCasinoCollectionSeeAll == null) {
        break missingId;
      }

      id = R.id.tvCasinoCollections;
      TextView tvCasinoCollections = ViewBindings.findChildViewById(rootView, id);
      if (tvCasinoCollections == null) {
        break missingId;
      }

      // The root cast requires layout_game_collections to keep a ConstraintLayout at its top
      // level.
      return new LayoutGameCollectionsBinding((ConstraintLayout) rootView,
          binding_collectionItemFirst, binding_collectionItemSecond, binding_collectionItemThird,
          tvCasinoCollectionSeeAll, tvCasinoCollections);
    }
    // Only outer ids reach here; a missing inner view was already reported by the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
