/*
 * Binds the view_freebet_conditions layout: a LinearLayout root with a RecyclerView for other
 * conditions and three text views for the bet type and its two parameters. inflate produces the
 * tree and passes its root to bind. bind resolves the four children by id in a fixed order and
 * creates the holder only when all are found. A missing child ends bind with a
 * NullPointerException carrying that id's resource name.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.vulkan.R;

public final class ViewFreebetConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOtherConditions;

  @NonNull
  public final TextView tvBetType;

  @NonNull
  public final TextView tvBetTypeParamFirst;

  @NonNull
  public final TextView tvBetTypeParamSecond;

  private ViewFreebetConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOtherConditions, @NonNull TextView tvBetType,
      @NonNull TextView tvBetTypeParamFirst, @NonNull TextView tvBetTypeParamSecond) {
    this.rootView = rootView;
    this.rvOtherConditions = rvOtherConditions;
    this.tvBetType = tvBetType;
    this.tvBetTypeParamFirst = tvBetTypeParamFirst;
    this.tvBetTypeParamSecond = tvBetTypeParamSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFreebetConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFreebetConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root that bind expects; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_freebet_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFreebetConditionsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress: with rvOtherConditions and tvBetType found but
    // tvBetTypeParamFirst absent, the break leaves id at R.id.tvBetTypeParamFirst and
    // tvBetTypeParamSecond is never looked up.
    missingId: {
      id = R.id.rvOtherConditions;
      RecyclerView rvOtherConditions = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherConditions == null) {
        break missingId;
      }

      id = R.id.tvBetType;
      TextView tvBetType = ViewBindings.findChildViewById(rootView, id);
      if (tvBetType == null) {
        break missingId;
      }

      id = R.id.tvBetTypeParamFirst;
      TextView tvBetTypeParamFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvBetTypeParamFirst == null) {
        break missingId;
      }

      id = R.id.tvBetTypeParamSecond;
      TextView tvBetTypeParamSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvBetTypeParamSecond == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root is cast to LinearLayout here
      // and must be one.
      return new ViewFreebetConditionsBinding((LinearLayout) rootView, rvOtherConditions, tvBetType,
          tvBetTypeParamFirst, tvBetTypeParamSecond);
    }
    // getResourceName converts the id left by the failed step into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
