package com.telvalor.android.utility;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Point;
import android.net.Uri;
import android.provider.MediaStore;
import androidx.fragment.app.Fragment;

import com.telvalor.android.utility.crop.Crop;

import java.io.File;

/**
 * A utility class for handling crop calls
 */
public class CropHelper {
    private static final String IMAGE_TEMP_FILENAME = "temp_image.png";

    /**
     * @param context Androids Context
     * @param fragment The fragment which will receive the activity response
     * @param requestCode The request code for the activity response
     * @param preSelectedImageUri If you already have a pre-selected image Uri provide it here
     * @param data If the preSelectedImageUri is not provided then this will be used to figure out
     *             what gallery Uri was selected
     * @param makeSquare true if you want the cropped image to be a square
     * @param letterbox true if you want a circular crop view
     * @param maxSize Maximum size of the cropped image
     */
    public void performCrop(Context context, Fragment fragment, int requestCode, Uri preSelectedImageUri, Intent data, boolean makeSquare, boolean letterbox, Point maxSize) {
        Uri curImage = getLatestImageUri(context, data, preSelectedImageUri);
        // The crop result is always written to the same temp file, so a later crop overwrites the
        // earlier one.
        Crop crop = new Crop(curImage).output(Uri.fromFile(getTempImageFile(context)));
        if(maxSize != null) {
                crop.withMaxSize(maxSize.x, maxSize.y);
        }
        if (makeSquare) {
            crop.asSquare();
        } else if (maxSize != null) {
            crop.withAspect(maxSize.x, maxSize.y);
        }
        if (letterbox) {
            crop.withCircularCropView();
        }
        crop.start(context, fragment, requestCode);
    }

    public void cleanUpImageFile(Context context) {
        File curImage = getTempImageFile(context);
        // The result of delete is ignored; a missing file is fine.
        curImage.delete();
    }

    private Uri getLatestImageUri(Context context, Intent data, Uri preSelectedImageUri) {
        if(preSelectedImageUri != null) {
            return preSelectedImageUri;
        }

        if(data != null) {
            Uri data2 = data.getData();
            if(data2 != null) {
                String urlForData = data2.getLastPathSegment();
                if(urlForData != null) {
                    try {
                        // Only a numeric last segment, a media row id, is taken as a usable
                        // content URI; anything else falls through to the newest image.
                        Integer.valueOf(urlForData);
                        return data2;
                    } catch (NumberFormatException e) {
                        //it wasn't a clean uri just continue on
                    }
                }
            }
        }

        Uri imageCollection;
        ContentResolver contentResolver = context.getContentResolver();
        imageCollection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        String[] projection = new String[] {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATE_TAKEN
        };
        // Sorting by DATE_TAKEN descending puts the most recently taken image first.
        String sortOrder = projection[1] + " DESC";
        Cursor cursor = contentResolver.query(imageCollection,
            projection,
            null,
            null,
            sortOrder);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                // Reads the _ID column as an int and widens it to long.
                long id = cursor.getInt(0);
                String path = "content://media/external/images/media/" + id;
                return Uri.parse(path);
            } else {
                // Returns null when the media store is empty or the query fails.
                return null;
            }
        } finally {
            if(cursor != null) {
                cursor.close();
            }
        }
    }

    private File getTempImageFile(Context context) {
        return new File(context.getFilesDir(), IMAGE_TEMP_FILENAME);
    }
}
