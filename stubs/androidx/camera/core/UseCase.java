/* Stand-in for CameraX's use case base class (androidx.camera:camera-core, which no registry here serves): the camera is a device. A use case bound to an open camera sees its scene, which on the stand-in device is one solid colour for each camera (grey for the back one, blue for the front one). */
package androidx.camera.core;

import androidx.annotation.Nullable;

public abstract class UseCase {
    @Nullable
    CameraSelector camera;

    /** The stand-in provider's hook: the open camera this use case is bound to, or null when unbound or the camera could not open. */
    public void bindToCamera(@Nullable CameraSelector camera) {
        this.camera = camera;
    }

    /** What the bound camera sees: a plain colour of its own. */
    int sceneColor() {
        return camera != null && camera.lensFacing == CameraSelector.LENS_FACING_FRONT ? 0xFF3F6FB5 : 0xFF8A8F98;
    }
}
