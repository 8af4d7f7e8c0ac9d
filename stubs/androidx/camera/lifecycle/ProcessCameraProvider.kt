/* Stand-in for CameraX's camera provider (androidx.camera:camera-lifecycle, which no registry here serves): the camera is a device. Binding opens the chosen camera of the stand-in device for the owner's lifetime if the app holds the CAMERA permission (without it the camera stays closed, as a device's does). Only the members the app calls; bindToLifecycle returns nothing here. */
package androidx.camera.lifecycle

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ProcessCameraProvider private constructor(private val context: Context) {

    private val bound = mutableListOf<UseCase>()

    /**
     * Unlike CameraX, the camera does not open at ON_START and close at ON_STOP. The CAMERA
     * permission is checked once, here, and the use cases stay bound until ON_DESTROY.
     */
    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: UseCase?) {
        val open = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        val cases = useCases.filterNotNull()
        cases.forEach { bound += it; it.bindToCamera(if (open) cameraSelector else null) }
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) cases.forEach { it.bindToCamera(null); bound -= it }
        })
    }

    fun unbindAll() {
        bound.forEach { it.bindToCamera(null) }
        bound.clear()
    }

    companion object {
        internal var instance: ProcessCameraProvider? = null

        internal fun of(context: Context): ProcessCameraProvider {
            val app = context.applicationContext
            return instance?.takeIf { it.context === app } ?: ProcessCameraProvider(app).also { instance = it }
        }
    }
}

/** The process's camera provider (CameraX's suspending form of getInstance). */
suspend fun ProcessCameraProvider.Companion.awaitInstance(context: Context): ProcessCameraProvider = of(context)
