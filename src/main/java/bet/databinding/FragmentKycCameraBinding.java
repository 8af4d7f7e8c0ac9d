/*
 * Binds the fragment_kyc_camera layout, whose root is a ConstraintLayout holding a camera
 * PreviewView. Both inflate methods end in bind, which checks only the preview's id and throws a
 * NullPointerException naming that id when it is absent.
 */
package bet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bet.R;

/**
 * View binding wrapper for the KYC camera fragment.
 */
public final class FragmentKycCameraBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up by id. bind uses the root view itself, so this field and rootView always refer
     * to the same object.
     */
    @NonNull
    public final ConstraintLayout cameraContainer;
    @NonNull
    public final PreviewView viewFinder;

    private FragmentKycCameraBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ConstraintLayout cameraContainer,
                                     @NonNull PreviewView viewFinder) {
        this.rootView = rootView;
        this.cameraContainer = cameraContainer;
        this.viewFinder = viewFinder;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKycCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKycCameraBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's root, which bind casts;
        // attaching is done by hand afterwards. A true attachToParent with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.fragment_kyc_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKycCameraBinding bind(@NonNull View rootView) {
        // Because the root is cast rather than searched for, a root of any other type fails with
        // ClassCastException before the preview lookup runs.
        ConstraintLayout cameraContainer = (ConstraintLayout) rootView;

        int id = R.id.view_finder;
        PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
        if (viewFinder == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        return new FragmentKycCameraBinding(cameraContainer, cameraContainer, viewFinder);
    }
}
