/*
 * Runs a CameraX preview with a photo button and a lens switch. onViewCreated first adds the
 * button layout, then fetches the ProcessCameraProvider in a coroutine tied to the view. Once the
 * provider arrives, bindCameraUseCases attaches a new Preview and ImageCapture to the view's
 * lifecycle, and switchCamera flips the lens and rebinds. takePhoto always uses the ImageCapture
 * from the latest bind and leaves the screen only after a successful save.
 */
package ui.fragments.profile.kyc

import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.lifecycle.awaitInstance
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import base.BaseBindingMainFragment
import bet.core_ui.utils.setDebouncedOnClickListener
import bet.databinding.FragmentKycCameraBinding
import bet.databinding.LayoutCameraUiContainerBinding
import bet.utils.setNavigationResult
import java.io.File
import kotlinx.coroutines.launch

/**
 * Takes a document photo for KycVerificationFragment, which opens it with KycCameraRoute (the
 * camera permission is asked there first). The photo's Uri goes back as a navigation result under
 * KycVerificationFragment.FRAGMENT_RESULT_KEY and the screen closes.
 */
class KycCameraFragment : BaseBindingMainFragment<FragmentKycCameraBinding>() {

    /**
     * Set by setUpBindings and cleared in onDestroyView, so the buttons' layout is not held after
     * the view is gone.
     */
    private var cameraUiContainerBinding: LayoutCameraUiContainerBinding? = null

    /**
     * Null until awaitInstance returns; until then bindCameraUseCases, and so switchCamera, do
     * nothing.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Null until the first bind, so takePhoto ignores a capture press made before the camera is
     * ready.
     */
    private var imageCapture: ImageCapture? = null
    private var cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    override fun getBinging(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentKycCameraBinding =
        FragmentKycCameraBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated() {
        super.onViewCreated()

        // The buttons exist before the camera is ready. During that gap the null checks on
        // cameraProvider and imageCapture make presses do nothing.
        setUpBindings()
        setUpCamera()
    }

    override fun onDestroyView() {
        cameraUiContainerBinding = null
        super.onDestroyView()
    }

    /**
     * The capture and switch buttons have their own layout, added to the bottom of the camera
     * container under the preview.
     */
    private fun setUpBindings() {
        val container = binding?.cameraContainer ?: return
        cameraUiContainerBinding = LayoutCameraUiContainerBinding.inflate(layoutInflater, container, true).apply {
            cameraCaptureButton.setDebouncedOnClickListener { takePhoto() }
            changeCameraButton.setOnClickListener { switchCamera() }
        }
    }

    private fun setUpCamera() {
        // Launched on the view's lifecycle scope, so the coroutine is cancelled with the view and
        // never binds to a destroyed one.
        viewLifecycleOwner.lifecycleScope.launch {
            cameraProvider = ProcessCameraProvider.awaitInstance(requireContext())
            bindCameraUseCases()
        }
    }

    /**
     * Binds the preview and the photo use case to the selected camera for the view's lifetime. The
     * use cases of the camera bound before are released first.
     */
    private fun bindCameraUseCases() {
        val provider = cameraProvider ?: return
        val viewFinder = binding?.viewFinder ?: return
        val preview = Preview.Builder().build()
        val capture = ImageCapture.Builder().build()

        provider.unbindAll()
        provider.bindToLifecycle(viewLifecycleOwner, cameraSelector, preview, capture)
        preview.setSurfaceProvider(viewFinder.surfaceProvider)
        imageCapture = capture
    }

    private fun switchCamera() {
        // Only the two defaults are ever assigned, so each press alternates between the back and
        // front cameras.
        cameraSelector =
            if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) CameraSelector.DEFAULT_FRONT_CAMERA
            else CameraSelector.DEFAULT_BACK_CAMERA
        bindCameraUseCases()
    }

    /**
     * The photo is written to a new file in the app's cache. Its Uri is handed to the previous
     * back stack entry, where the verification screen adds it like a picked file.
     */
    private fun takePhoto() {
        val capture = imageCapture ?: return
        // createTempFile puts a unique part between the prefix and the suffix, so each capture
        // gets its own kyc_….jpg file; none of these files are deleted here.
        val photoFile = File.createTempFile(PHOTO_PREFIX, PHOTO_EXTENSION, requireContext().cacheDir)
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        // The callbacks run on the main executor, so they can set the navigation result and close
        // the fragment.
        capture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // Falls back to the file's own Uri when CameraX reports none.
                    val savedUri = outputFileResults.savedUri ?: Uri.fromFile(photoFile)
                    setNavigationResult(KycVerificationFragment.FRAGMENT_RESULT_KEY, savedUri)
                    closeCurrentFragment()
                }

                override fun onError(exception: ImageCaptureException) {
                    // A failure is only logged: the screen stays open for another try, and the
                    // empty temp file remains.
                    Log.e(TAG, "Photo capture failed: ${exception.message}", exception)
                }
            }
        )
    }

    companion object {
        private const val TAG = "KycCameraFragment"
        private const val PHOTO_PREFIX = "kyc_"
        private const val PHOTO_EXTENSION = ".jpg"
    }
}
