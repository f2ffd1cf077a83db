/*
 * Turns a picked image Uri into a multipart form part named "photo". The image is decoded to a
 * bitmap, written as JPEG at quality 80 to a file with the given name in the app's files
 * directory, and wrapped as an image/jpeg request body. Any failure while decoding or writing is
 * logged and gives null instead of a part.
 */
package com.telvalor.android.reviews.photo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import com.telvalor.android.data.helper.AnalyticsHelper

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class GetMultiBodyPartForUri(val uri: Uri) {
    companion object {
        const val IMAGE_TYPE = "image/jpeg"
        const val FORM_DATA_KEY = "photo"
    }

    operator fun invoke(context: Context, filename: String): MultipartBody.Part? {
        val image = getCompressedJpgImage(context, uri, filename)

        val requestImage = image?.asRequestBody(IMAGE_TYPE.toMediaTypeOrNull())

        return requestImage?.let {
            MultipartBody.Part.createFormData(FORM_DATA_KEY, filename, requestImage)
        }
    }

    private fun getCompressedJpgImage(context: Context, uri: Uri, filename: String): File? {
        return try {
            val contentResolver = context.contentResolver
            // ImageDecoder is used only above Android P. Older versions decode through MediaStore.
            val bitmap = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                ImageDecoder.decodeBitmap(
                    ImageDecoder.createSource(
                        contentResolver,
                        uri
                    )
                )
            } else {
                MediaStore.Images.Media.getBitmap(contentResolver, uri)!!
            }
            // A file that already has this name is overwritten.
            val imageFile = File(context.filesDir.path + File.separatorChar + filename)
            imageFile.outputStream().use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
                outputStream.flush()
                outputStream.close()
            }
            imageFile
        } catch (e: Exception) {
            AnalyticsHelper.logHandledException(e)
            null
        }
    }
}
