/*
 * Binds the greeting bottom-sheet layout, whose root is a CoordinatorLayout, exposing close and
 * participate buttons, two ConstraintLayout containers, a mascot image, close, title and
 * description labels, and a separator view. inflate creates the view tree and delegates to bind.
 * bind casts the root, looks up nine children in declaration order, and builds the binding only
 * after all of them are found. The root is reachable twice, through getRoot() and through
 * bottomSheetDialog, and both refer to the same object.
 */
package bet.gemifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.gemifications.R;

public final class WidgetBottomEuroGreetingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the same object as rootView: bind takes it from the root cast instead of a child lookup,
   * so the layout needs no child with this id.
   */
  @NonNull
  public final CoordinatorLayout bottomSheetDialog;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final AppCompatButton btnParticipate;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView ivMascotIcon;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvGreetingDescription;

  @NonNull
  public final TextView tvGreetingTitle;

  /**
   * Typed only as View, so any kind of widget carrying this id satisfies the lookup in bind.
   */
  @NonNull
  public final View viewSeparator;

  private WidgetBottomEuroGreetingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bottomSheetDialog, @NonNull ImageButton btnClose,
      @NonNull AppCompatButton btnParticipate, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView ivMascotIcon,
      @NonNull TextView tvClose, @NonNull TextView tvGreetingDescription,
      @NonNull TextView tvGreetingTitle, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.bottomSheetDialog = bottomSheetDialog;
    this.btnClose = btnClose;
    this.btnParticipate = btnParticipate;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.ivMascotIcon = ivMascotIcon;
    this.tvClose = tvClose;
    this.tvGreetingDescription = tvGreetingDescription;
    this.tvGreetingTitle = tvGreetingTitle;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBottomEuroGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBottomEuroGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view is added to the parent at most once, by the step below,
    // while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.widget_bottom_euro_greeting, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent; with a null parent this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBottomEuroGreetingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root itself serves as bottomSheetDialog. If the root is not a CoordinatorLayout, this
      // cast throws a ClassCastException before any lookup, so no missing-view message is
      // produced.
      CoordinatorLayout bottomSheetDialog = (CoordinatorLayout) rootView;

      id = R.id.btnClose;
      // Each lookup below goes through rootView rather than through one of the ConstraintLayout
      // containers, so a child is found wherever it sits in the root's tree.
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnParticipate;
      AppCompatButton btnParticipate = ViewBindings.findChildViewById(rootView, id);
      if (btnParticipate == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.ivMascotIcon;
      ImageView ivMascotIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMascotIcon == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvGreetingDescription;
      TextView tvGreetingDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGreetingDescription == null) {
        break missingId;
      }

      id = R.id.tvGreetingTitle;
      TextView tvGreetingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGreetingTitle == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // This repeats the cast made for bottomSheetDialog, so rootView and bottomSheetDialog end up
      // pointing at the same view.
      return new WidgetBottomEuroGreetingBinding((CoordinatorLayout) rootView, bottomSheetDialog,
          btnClose, btnParticipate, constraintLayout, constraintLayout2, ivMascotIcon, tvClose,
          tvGreetingDescription, tvGreetingTitle, viewSeparator);
    }
    // Since taking the bottomSheetDialog never breaks out of the block, the earliest id that can
    // be reported is btnClose, and the latest is viewSeparator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
