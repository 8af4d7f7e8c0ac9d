/* Stand-in for CameraX's camera selector (androidx.camera:camera-core, which no registry here serves): the camera is a device, so the stand-in device has a back and a front camera; only the members the app calls. */
package androidx.camera.core;

public final class CameraSelector {
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;

    /**
     * Only these two fixed selectors exist here; CameraX also offers CameraSelector.Builder.
     */
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(LENS_FACING_BACK);
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector(LENS_FACING_FRONT);

    final int lensFacing;

    private CameraSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
