package com.telvalor.android.data.helper;

import java.io.File;
import java.io.IOException;

/**
 * Interface for interacting with image hosting provider
 *
 */
public interface ImagesHelper {
    /**
     * Uploads the file and returns where the hosted image can be reached.
     */
    public String uploadImage(File file) throws IOException;
}
