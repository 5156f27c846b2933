/*
 * Wraps one android.hardware.Camera behind a shared instance. Callers open a camera first, falling
 * back to the other facing when the requested one is absent, then call startPreview, which picks
 * preview and picture sizes, resizes the surface view to match and applies the stored flash mode.
 * takePhoto acts only while previewing and hands the JPEG to PictureTakenHandler, which reads
 * cameraId and facing from here. release stops and clears the camera so open can run again, while
 * flashMode, cameraId and facing keep their last values.
 */
package com.minovia.camera;

import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.ViewGroup;

import com.minovia.views.MCameraSurfaceView;

import java.io.IOException;
import java.util.List;

import static com.minovia.textimage.TextBitmapRenderer.imageWidth;

public class CameraHelper {
    private static CameraHelper instance;

    private Camera camera;
    private Camera.Parameters parameters;
    private Camera.ShutterCallback shutterCallback;

    private boolean previewing;
    private FlashMode flashMode;
    /**
     * Stays -1 until a camera opens; package-visible so PictureTakenHandler can read the sensor
     * orientation for it.
     */
    int cameraId = -1;
    CameraFacing facing;

    /**
     * Because the display is rotated 90 degrees, a sensor size's height becomes the on-screen
     * width, so heights are compared with imageWidth. For example, with heights 1080, 720, 480 and
     * an imageWidth of 600, the loop stops at index 2 and the 720 size is chosen. The supported
     * size list must not be empty.
     */
    private Camera.Size choosePictureSize(Camera.Parameters params) {
        List<Camera.Size> sizeList = params.getSupportedPictureSizes();
        int i = 0;
        while (i < sizeList.size()) {
            Camera.Size size = sizeList.get(i);
            if (size.height < imageWidth)
                break;
            i++;
        }
        // Take the last size that is still at least imageWidth high, or the last one if none is
        int index = i;
        if (index - 1 < 0) index = sizeList.size();
        Camera.Size size = sizeList.get(index - 1);
        params.setPictureSize(size.width, size.height);
        return size;
    }

    /**
     * flashMode starts OFF and is only changed by setFlashMode while a camera is open.
     */
    public CameraHelper() {
        shutterCallback = new ShutterListener(this);
        previewing = false;
        flashMode = FlashMode.FLASH_MODE_OFF;
    }

    /**
     * Created on the first call; later calls return that same object.
     */
    public static CameraHelper getInstance() {
        if (null == instance) {
            instance = new CameraHelper();
        }

        return instance;
    }

    /**
     * Does nothing unless a camera is open and startPreview has run; failures from the platform
     * call are only printed.
     */
    public void takePicture(Camera.PictureCallback jpegHandler) {
        if (previewing && camera != null) {
            try {
                camera.takePicture(shutterCallback, null, jpegHandler);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void applyFlashMode(Camera.Parameters params, FlashMode mode) {
        switch (mode) {
            case FLASH_MODE_OFF:
                params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                break;
            case FLASH_MODE_ON:
                params.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
                break;
            case FLASH_MODE_AUTO:
                params.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                break;
        }
    }

    /**
     * The mode is recorded only while a camera is open, and it is recorded even if setParameters
     * threw, so startPreview reapplies it later.
     */
    public void setFlashMode(FlashMode mode) {
        if (camera != null) {
            Camera.Parameters params = camera.getParameters();
            applyFlashMode(params, mode);

            try {
                camera.setParameters(params);
            } catch (Exception e) {
                e.printStackTrace();
            }

            flashMode = mode;
        }
    }

    public void takePhoto(final ImageCallback callback) {
        this.takePicture(new PictureTakenHandler(this, callback));
    }

    /**
     * Same selection rule as choosePictureSize, applied to the preview sizes.
     */
    private Camera.Size choosePreviewSize(Camera.Parameters params) {
        List<Camera.Size> sizes = params.getSupportedPreviewSizes();
        int i = 0;
        while(i < sizes.size()) {
            Camera.Size size = sizes.get(i);
            if(size.height<imageWidth){
                break;
            }
            i++;
        }
        // Take the last size that is still at least imageWidth high, or the last one if none is
        int index = i;
        if(index-1 < 0) index = sizes.size();
        Camera.Size size = sizes.get(index-1);
        params.setPreviewSize(size.width, size.height);
        return size;
    }

    /**
     * Runs at most once per open camera, since previewing is cleared only by release. The size
     * argument is not read.
     */
    public void startPreview(MCameraSurfaceView surfaceView, float size) {
        if (!previewing && camera != null) {
            SurfaceHolder holder = surfaceView.getHolder();
            parameters = camera.getParameters();

            parameters.setPictureFormat(ImageFormat.JPEG);

            Camera.Size previewSize = choosePreviewSize(parameters);

            choosePictureSize(parameters);

            ViewGroup.LayoutParams surfaceParams = surfaceView.getLayoutParams();
            // The surface keeps its width and takes the sensor's aspect ratio turned to portrait;
            // for example, width 720 with a 1280x720 preview gives height 720*1280/720 = 1280.
            surfaceParams.height = surfaceParams.width*previewSize.width/previewSize.height;
            surfaceView.setLayoutParams(surfaceParams);

            applyFlashMode(parameters, flashMode);
            camera.setDisplayOrientation(90);

            // Continuous video focus is chosen only if the device lists it; otherwise the focus
            // mode is left unchanged.
            List<String> supportMode = parameters.getSupportedFocusModes();
            for (String mode : supportMode) {
                if (mode.equalsIgnoreCase(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                }
            }

            // If setPreviewDisplay throws, setParameters is skipped too, yet the preview is still
            // started below.
            try {
                camera.setPreviewDisplay(holder);
                camera.setParameters(parameters);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Set before starting so takePicture is allowed and a second startPreview call is
            // ignored.
            previewing = true;
            camera.startPreview();
        }
    }

    /**
     * Returns the first front-facing camera, or -1 if there is none.
     */
    public static int findFrontCameraId() {
        Camera.CameraInfo ci = new Camera.CameraInfo();
        int numberOfCameras = Camera.getNumberOfCameras();
        int k = 0;
        while(k < numberOfCameras) {
            Camera.getCameraInfo(k, ci);
            if(ci.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return k;
            }
            ++k;
        }

        return -1;
    }

    /**
     * Returns the first back-facing camera, or -1 if there is none.
     */
    public static  int findBackCameraId() {
        Camera.CameraInfo ci = new Camera.CameraInfo();
        int numberOfCameras = Camera.getNumberOfCameras();
        int k = 0;
        while(k < numberOfCameras) {
            Camera.getCameraInfo(k, ci);
            if(ci.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return k;
            }
            ++k;
        }

        return -1;
    }

    /**
     * Returns true without doing anything when a camera is already open, whatever facing it has.
     * Otherwise it tries the requested facing, then the other one, and returns false only when the
     * device has neither.
     */
    public boolean open(CameraFacing facing) {
        boolean result = true;
        if (camera == null) {
            switch (facing) {
                case FACE_BACK:
                    int cameraId = CameraHelper.findBackCameraId();
                    this.facing = CameraFacing.FACE_BACK;
                    if(-1 == cameraId){
                        cameraId = CameraHelper.findFrontCameraId();
                        this.facing = CameraFacing.FACE_FRONT;
                    }
                    if(-1 == cameraId){
                        result = false;
                    }else{
                        this.cameraId = cameraId;
                        camera = Camera.open(cameraId);
                    }
                    break;
                case FACE_FRONT:
                    // Assigns the local cameraId declared in the FACE_BACK case, which shares the
                    // switch's scope.
                    cameraId = CameraHelper.findFrontCameraId();
                    this.facing = CameraFacing.FACE_FRONT;
                    if(-1 == cameraId){
                        cameraId = CameraHelper.findBackCameraId();
                        this.facing = CameraFacing.FACE_BACK;
                    }
                    if(-1 == cameraId){
                        result = false;
                    }else{
                        this.cameraId = cameraId;
                        camera = Camera.open(cameraId);
                    }
                    break;
                default:
                    result = false;
                    break;
            }
        }

        return result;
    }

    public boolean openFrontCamera() {
        return open(CameraFacing.FACE_FRONT);
    }

    /**
     * Only the camera is cleared; facing, cameraId and flashMode keep their last values.
     */
    public void release() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
            camera.release();
            camera = null;
        }
    }

    public FlashMode getFlashMode() {
        return flashMode;
    }

    public CameraFacing getFacing() {
        return facing;
    }
}
