/*
 * Wraps three activity-result launchers, all registered when the picker is built, so it has to be
 * created during fragment creation. A camera photo arrives as a bitmap and is written to a file
 * before onPhoto receives its uri. A single pick goes straight to onPhoto. A multi pick is cut to
 * maxPhotos and then goes to onPhotos.
 */
package com.telvalor.android.extensions

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import java.io.File

/**
 * Takes a photo with the camera app or picks photos from the system photo picker, and hands back
 * their uris. A photo taken here is saved as a JPEG in the app's cache folder.
 */
class PhotoPicker internal constructor(
    private val fragment: Fragment,
    private val onPhoto: (Uri) -> Unit,
    private val onPhotos: (List<Uri>) -> Unit
) {
    /**
     * Set by selectPhotos just before it launches and read when the result arrives. It stays 1
     * until selectPhotos is first called.
     */
    private var maxPhotos = 1

    private val takePhotoLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
            // Null when the user backs out of the camera.
            bitmap?.let { onPhoto(saveToCache(it)) }
        }

    private val selectPhotoLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            uri?.let(onPhoto)
        }

    private val selectPhotosLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
            if (uris.isNotEmpty()) {
                // take keeps the earliest picks: choosing five with a limit of 3 passes the first
                // three. An empty result, such as after a cancel, calls nothing.
                onPhotos(uris.take(maxPhotos))
            }
        }

    fun takePhoto() {
        takePhotoLauncher.launch(null)
    }

    fun selectSinglePhoto() {
        selectPhotoLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /**
     * The system picker's own limit can be higher, so a larger selection is cut to [max].
     */
    fun selectPhotos(max: Int) {
        // max must not be negative, because take throws for a negative count. With 0, onPhotos
        // receives an empty list.
        maxPhotos = max
        selectPhotosLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    private fun saveToCache(bitmap: Bitmap): Uri {
        // The name is built from the clock's current millisecond, so each save gets the name of
        // the moment it was written.
        val file = File(fragment.requireContext().cacheDir, "photo_${System.currentTimeMillis()}.jpg")
        // use closes the stream even if compress throws. The quality is on JPEG's 0 to 100 scale.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
        return Uri.fromFile(file)
    }

    private companion object {
        const val JPEG_QUALITY = 90
    }
}

/**
 * Must be called while the fragment is created, e.g. from a property initializer. Photos picked
 * several at a time arrive one by one through [onPhoto].
 */
fun Fragment.registerPhotoPicker(onPhoto: (Uri) -> Unit): PhotoPicker =
    PhotoPicker(this, onPhoto) { uris -> uris.forEach(onPhoto) }

/**
 * For callers that want a multi pick as one list rather than one uri at a time. The same rule
 * about creating it during fragment creation applies.
 */
fun registerPhotoPicker(fragment: Fragment, onPhoto: (Uri) -> Unit, onPhotos: (List<Uri>) -> Unit): PhotoPicker =
    PhotoPicker(fragment, onPhoto, onPhotos)
