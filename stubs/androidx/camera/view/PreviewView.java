/* Stand-in for CameraX's preview surface (androidx.camera:camera-view, which no registry here serves): the camera is a device, so this view shows the stand-in camera's frames, each one plain colour. */
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.camera.core.Preview;

/** Takes the preview's place in the KYC camera layout. */
public class PreviewView extends FrameLayout {
    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        // Each frame is shown by setting this view's background to its colour.
        return this::setBackgroundColor;
    }
}
