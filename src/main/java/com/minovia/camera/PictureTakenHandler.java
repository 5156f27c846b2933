/*
 * Turns the JPEG bytes from a shot into a portrait bitmap of imageWidth by imageHeight. It rotates
 * the decoded image by the open camera's sensor orientation, crops the top part to the target
 * aspect ratio, scales it to the target size and saves it through FileUtil. The saved path goes to
 * the ImageCallback, and an Umeng event records which camera facing took the shot.
 */
package com.minovia.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;

import com.minovia.activities.MApplication;
import com.minovia.share.FileUtil;
import com.minovia.share.ImageHelper;
import com.umeng.analytics.MobclickAgent;

import static com.minovia.textimage.TextBitmapRenderer.imageHeight;
import static com.minovia.textimage.TextBitmapRenderer.imageWidth;

class PictureTakenHandler implements Camera.PictureCallback {
    final CameraHelper owner;
    private final ImageCallback callback;

    PictureTakenHandler(CameraHelper owner, ImageCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        Bitmap bm = null;
        if(data != null){
            Bitmap rawBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(owner.cameraId, info);
            rawBitmap = ImageHelper.rotateBitmap(rawBitmap, info.orientation);
            int width = rawBitmap.getWidth();
            // Crop from the top to the target aspect ratio, then scale to the target size
            rawBitmap = Bitmap.createBitmap(rawBitmap, 0, 0, width, width*imageHeight/imageWidth);
            bm = Bitmap.createScaledBitmap(rawBitmap, imageWidth, imageHeight, false);
        }
        if (bm != null) {
            String filePath = FileUtil.saveBitmap(bm);
            // A failed save yields no callback, like null data.
            if (filePath != null) {
                callback.onImageCaptured(filePath);
            }

            // Uses the facing chosen by the last open, and runs even when the save failed.
            switch(owner.facing) {
                case FACE_BACK:
                    MobclickAgent.onEvent(MApplication.getAppContext(), "android_back_camera_count");
                    break;
                case FACE_FRONT:
                    MobclickAgent.onEvent(MApplication.getAppContext(), "android_front_camera_count");
                    break;
            }
        }
    }
}
