/*
 * Binds a camera control overlay whose ConstraintLayout root holds a capture button and a button
 * for switching cameras. inflate creates the tree and calls bind. bind finds the two ImageButtons
 * by ID and uses the root itself as cameraUiContainer, throwing NullPointerException that names
 * the first button it could not find.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

public final class LayoutCameraUiContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cameraCaptureButton;

  /**
   * This holds the same object as rootView; bind fills it from the root, not by ID lookup.
   */
  @NonNull
  public final ConstraintLayout cameraUiContainer;

  @NonNull
  public final ImageButton changeCameraButton;

  private LayoutCameraUiContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton cameraCaptureButton, @NonNull ConstraintLayout cameraUiContainer,
      @NonNull ImageButton changeCameraButton) {
    this.rootView = rootView;
    this.cameraCaptureButton = cameraCaptureButton;
    this.cameraUiContainer = cameraUiContainer;
    this.changeCameraButton = changeCameraButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraUiContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraUiContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachment happens through addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_camera_ui_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraUiContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The capture button is checked first, so if both buttons are missing, the error names this
      // one.
      id = R.id.camera_capture_button;
      ImageButton cameraCaptureButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraCaptureButton == null) {
        break missingId;
      }

      // No search takes place here, so this step never breaks to the missing-ID path; a root of
      // another type throws ClassCastException instead.
      ConstraintLayout cameraUiContainer = (ConstraintLayout) rootView;

      id = R.id.change_camera_button;
      ImageButton changeCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (changeCameraButton == null) {
        break missingId;
      }

      return new LayoutCameraUiContainerBinding((ConstraintLayout) rootView, cameraCaptureButton,
          cameraUiContainer, changeCameraButton);
    }
    // id still holds the ID whose lookup failed, so the message names that button's resource, such
    // as the change-camera button when only it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
