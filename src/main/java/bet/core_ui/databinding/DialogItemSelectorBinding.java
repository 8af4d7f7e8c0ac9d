/*
 * Wraps the dialog_item_selector layout in typed, non-null handles to its search field, icon and
 * frame, list, title and cancel text, plus the divider view firstLine. Both inflate overloads
 * build the view tree and pass its root to bind. A tree inflated some other way can go to bind
 * directly. bind resolves every child by id and either returns a complete binding or throws.
 * Callers add getRoot to their dialog and then work through the public fields.
 */
package bet.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.core_ui.R;

public final class DialogItemSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final View firstLine;

  @NonNull
  public final FrameLayout frameSearch;

  /**
   * A ConstraintLayout Group helper rather than a drawn view; setting its visibility applies to
   * every view it references in the layout.
   */
  @NonNull
  public final Group groupSearch;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RecyclerView rvSelector;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance only comes from bind, after all eight children were found; the fields
   * are final and never change afterwards.
   */
  private DialogItemSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull View firstLine, @NonNull FrameLayout frameSearch, @NonNull Group groupSearch,
      @NonNull AppCompatImageView ivSearch, @NonNull RecyclerView rvSelector,
      @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.firstLine = firstLine;
    this.frameSearch = frameSearch;
    this.groupSearch = groupSearch;
    this.ivSearch = ivSearch;
    this.rvSelector = rvSelector;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root; attaching is done by
    // hand below, because inflating with attach on would return the parent instead of the layout
    // root that bind needs.
    View root = inflater.inflate(R.layout.dialog_item_selector, parent, false);
    // Setting attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemSelectorBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.firstLine;
      View firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.frameSearch;
      FrameLayout frameSearch = ViewBindings.findChildViewById(rootView, id);
      if (frameSearch == null) {
        break missingId;
      }

      id = R.id.groupSearch;
      Group groupSearch = ViewBindings.findChildViewById(rootView, id);
      if (groupSearch == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rvSelector;
      RecyclerView rvSelector = ViewBindings.findChildViewById(rootView, id);
      if (rvSelector == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast holds only if the layout root is a ConstraintLayout; any other root passed to
      // bind throws ClassCastException here.
      return new DialogItemSelectorBinding((ConstraintLayout) rootView, etSearch, firstLine,
          frameSearch, groupSearch, ivSearch, rvSelector, tvCancel, tvTitle);
    }
    // Reached only by a break, with id still naming the failed lookup; if rvSelector is absent,
    // the message ends in its full resource name, such as ...:id/rvSelector.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
