/* Stand-in for CameraX's preview use case (androidx.camera:camera-core, which no registry here serves): the camera is a device; the stand-in's frames are its camera's plain scene colour, handed to the surface provider (the preview view). Only the members the app calls. */
package androidx.camera.core;

import androidx.annotation.Nullable;

public final class Preview extends UseCase {
    /** Where the frames go (CameraX's PreviewView provides one); the stand-in's frame is one colour. */
    public interface SurfaceProvider {
        /**
         * CameraX passes a SurfaceRequest here. Here the provider gets one ARGB colour per frame.
         */
        void onSurfaceRequested(int frameColor);
    }

    @Nullable
    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(@Nullable SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        showFrame();
    }

    @Override
    public void bindToCamera(@Nullable CameraSelector camera) {
        super.bindToCamera(camera);
        showFrame();
    }

    private void showFrame() {
        if (surfaceProvider != null && camera != null) surfaceProvider.onSurfaceRequested(sceneColor());
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
