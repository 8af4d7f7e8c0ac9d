/* Stand-in for CameraX's preview surface (androidx.camera:camera-view, which no registry here serves): the camera is a device, so this view only holds the place of the preview and shows nothing. */
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Takes the preview's place in the KYC camera layout. */
public class PreviewView extends FrameLayout {
    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
