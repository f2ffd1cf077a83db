/*
 * Fragment helpers for snack messages, screen-reader focus and the camera permission.
 * CameraPermissionRequest registers its launcher as soon as it is built, which is why it has to be
 * created during fragment creation. Later, request() either runs the callback at once or opens the
 * system prompt, and the answer comes back through that launcher.
 */
package com.telvalor.android.extensions

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.telvalor.android.view.activity.BaseActivity

/**
 * Shows the message in the hosting activity's snackbar; nothing happens when the fragment is not
 * attached to a [BaseActivity].
 */
fun Fragment.showSnack(message: String?, type: BaseActivity.SnackType = BaseActivity.SnackType.GENERIC) {
    (activity as? BaseActivity)?.showSnack(message, type)
}

/**
 * Keeps screen readers on the top fragment of this manager: after each back stack change every
 * other fragment's view is hidden from accessibility, and the top one is made reachable again.
 */
fun FragmentManager.manageAccessibility() {
    // The listener runs only when the back stack changes. Each call adds one more listener, so one
    // call per manager is enough.
    addOnBackStackChangedListener {
        // Fragments that are removed or have no view are skipped, and the last one left counts as
        // the top. With three shown fragments, the first two are hidden and the third is set to
        // AUTO.
        val shown = fragments.filter { it.isAdded && it.view != null }
        shown.forEachIndexed { index, fragment ->
            fragment.view?.importantForAccessibility = if (index == shown.lastIndex) {
                View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
            } else {
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            }
        }
    }
}

/**
 * Asks for the camera permission when needed and runs [onGranted] once it is there. A refusal
 * shows [deniedMessage] as an error snack.
 */
class CameraPermissionRequest internal constructor(
    private val fragment: Fragment,
    private val deniedMessage: () -> String?,
    private val onGranted: () -> Unit
) {
    /**
     * deniedMessage is evaluated only when the user refuses, so its text is read at that moment
     * and not when the request was built.
     */
    private val launcher = fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            onGranted()
        } else {
            fragment.showSnack(deniedMessage(), BaseActivity.SnackType.ERROR)
        }
    }

    fun request() {
        // Checking first means an already granted permission runs onGranted at once, with no
        // prompt.
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            onGranted()
        } else {
            launcher.launch(Manifest.permission.CAMERA)
        }
    }
}

/**
 * Must be called while the fragment is created, e.g. from a property initializer, as every
 * activity result registration must.
 */
fun Fragment.registerCameraPermissionRequest(
    deniedMessage: () -> String?,
    onGranted: () -> Unit
): CameraPermissionRequest = CameraPermissionRequest(this, deniedMessage, onGranted)
