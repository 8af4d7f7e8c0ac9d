/*
 * Wraps a layout whose root is a single TextView in a binding. bind performs no child lookups; it
 * only checks for null and casts the root, exposing it both as the root and as tvHistoryType.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bet.R;

public final class ItemBetHistoryTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHistoryType;

  private ItemBetHistoryTypeBinding(@NonNull TextView rootView,
      @NonNull TextView tvHistoryType) {
    this.rootView = rootView;
    this.tvHistoryType = tvHistoryType;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBetHistoryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBetHistoryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bet_history_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBetHistoryTypeBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard against a null
    // argument, and it names the parameter in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and tvHistoryType are the same object, so changing one changes what getRoot
    // returns. A root that is not a TextView throws ClassCastException here.
    TextView tvHistoryType = (TextView) rootView;

    return new ItemBetHistoryTypeBinding((TextView) rootView, tvHistoryType);
  }
}
