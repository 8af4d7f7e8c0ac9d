/*
 * Gives the my-balance profile screen typed references to its two section titles and to three
 * included sections, each wrapped in its own nested binding. The root of this screen is a
 * NestedScrollView. inflate produces the view tree and passes it to bind. bind finds each
 * container and title in order, wrapping the containers as it goes, and throws naming the first id
 * it could not find.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class FragmentProfileMyBalanceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This field and the two after it hold nested bindings over included layouts; their inner views
   * are reached through these objects, not through fields here.
   */
  @NonNull
  public final LayoutProfileMyBalanceAccumulativeCardListBinding layoutAccumulativeCardList;

  @NonNull
  public final LayoutProfileMyBalanceBinding layoutBalance;

  @NonNull
  public final LayoutProfileMyBalanceFreebetListBinding layoutFreebetList;

  @NonNull
  public final TextView tvAccumulativeCardListTitle;

  @NonNull
  public final TextView tvFreebetListTitle;

  /**
   * Private, so the only instances are those bind builds after every container and title was
   * found.
   */
  private FragmentProfileMyBalanceBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutProfileMyBalanceAccumulativeCardListBinding layoutAccumulativeCardList,
      @NonNull LayoutProfileMyBalanceBinding layoutBalance,
      @NonNull LayoutProfileMyBalanceFreebetListBinding layoutFreebetList,
      @NonNull TextView tvAccumulativeCardListTitle, @NonNull TextView tvFreebetListTitle) {
    this.rootView = rootView;
    this.layoutAccumulativeCardList = layoutAccumulativeCardList;
    this.layoutBalance = layoutBalance;
    this.layoutFreebetList = layoutFreebetList;
    this.tvAccumulativeCardListTitle = tvAccumulativeCardListTitle;
    this.tvFreebetListTitle = tvFreebetListTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileMyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileMyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the result is the layout's NestedScrollView root, not the parent.
    View root = inflater.inflate(R.layout.fragment_profile_my_balance, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileMyBalanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Any failed lookup breaks to the throw below, and id still holds the failed lookup's id for
    // the message.
    missingId: {
      id = R.id.layoutAccumulativeCardList;
      View layoutAccumulativeCardList = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccumulativeCardList == null) {
        break missingId;
      }
      // Wraps the found container immediately. If a later lookup fails, this nested binding is
      // simply discarded along with the throw.
      LayoutProfileMyBalanceAccumulativeCardListBinding binding_layoutAccumulativeCardList = LayoutProfileMyBalanceAccumulativeCardListBinding.bind(layoutAccumulativeCardList);

      id = R.id.layoutBalance;
      View layoutBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalance == null) {
        break missingId;
      }
      LayoutProfileMyBalanceBinding binding_layoutBalance = LayoutProfileMyBalanceBinding.bind(layoutBalance);

      id = R.id.layoutFreebetList;
      View layoutFreebetList = ViewBindings.findChildViewById(rootView, id);
      if (layoutFreebetList == null) {
        break missingId;
      }
      LayoutProfileMyBalanceFreebetListBinding binding_layoutFreebetList = LayoutProfileMyBalanceFreebetListBinding.bind(layoutFreebetList);

      id = R.id.tvAccumulativeCardListTitle;
      TextView tvAccumulativeCardListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulativeCardListTitle == null) {
        break missingId;
      }

      id = R.id.tvFreebetListTitle;
      TextView tvFreebetListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreebetListTitle == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new FragmentProfileMyBalanceBinding((NestedScrollView) rootView,
          binding_layoutAccumulativeCardList, binding_layoutBalance, binding_layoutFreebetList,
          tvAccumulativeCardListTitle, tvFreebetListTitle);
    }
    // Reports the first missing view in lookup order by its "package:type/name" resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
