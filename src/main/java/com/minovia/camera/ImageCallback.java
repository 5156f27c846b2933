/*
 * Receives the file path of each photo that was captured, cropped and saved.
 */
package com.minovia.camera;

public interface ImageCallback {
    void onImageCaptured(String filePath);
}
