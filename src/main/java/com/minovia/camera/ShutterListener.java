/*
 * Logs each shutter event under the CameraHelper tag; CameraHelper passes one to every takePicture
 * call.
 */
package com.minovia.camera;

import android.hardware.Camera;
import android.util.Log;

class ShutterListener implements Camera.ShutterCallback {
    final CameraHelper owner;

    ShutterListener(CameraHelper owner) {

        this.owner = owner;
    }

    @Override
    public void onShutter() {
        Log.i("CameraHelper", "onShutter");
    }
}
