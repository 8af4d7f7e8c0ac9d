/*
 * Binds one row of the item_app_language layout: two AppCompatImageView fields and a TextView
 * inside a ConstraintLayout root. The inflate overloads are suited to list adapters creating rows,
 * and bind is suited to an already inflated row. bind looks up each view by id in a fixed order
 * and throws naming the first one missing, so a returned binding never has a null field.
 */
package bet.vulkan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.vulkan.R;

public final class ItemAppLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final TextView tvLanguageName;

  /**
   * Private; bind is the only caller, after confirming all three views exist.
   */
  private ItemAppLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFlag, @NonNull AppCompatImageView ivSelect,
      @NonNull TextView tvLanguageName) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.ivSelect = ivSelect;
    this.tvLanguageName = tvLanguageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the row root as the result; if attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.item_app_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppLanguageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so if ivSelect were missing, the break would leave id at
      // R.id.ivSelect and the message would name it.
      id = R.id.ivFlag;
      AppCompatImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvLanguageName;
      TextView tvLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a ConstraintLayout.
      return new ItemAppLanguageBinding((ConstraintLayout) rootView, ivFlag, ivSelect,
          tvLanguageName);
    }
    // Reached only by break. The numeric id is turned into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
