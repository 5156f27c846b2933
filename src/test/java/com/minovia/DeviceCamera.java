/*
 * Robolectric shadow for android.hardware.Camera used by the UI tests: install registers two
 * camera infos, getParameters adds a fixed list of preview sizes, takePicture draws and
 * JPEG-encodes a two-colour image, and showSurface fires a SurfaceView's holder callbacks the way
 * a laid-out surface would.
 */
package com.minovia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Device stand-in for the camera hardware: a back and a front camera mounted at 90 degrees, whose
 * shots are real 800x600 JPEGs (left half red, right half blue), portrait once rotated.
 */
@Implements(Camera.class)
public class DeviceCamera extends ShadowCamera {
	/** The preview sizes that the cameras offer. */
	public static String previewSizes = "1600x1200,1280x720,640x480";

	public static void install() {
		for (int id = 0; id < 2; id++) {
			Camera.CameraInfo info = new Camera.CameraInfo();
			// Facing 0 is CAMERA_FACING_BACK and 1 is CAMERA_FACING_FRONT, so the loop registers
			// one of each.
			info.facing = id;
			info.orientation = 90;
			ShadowCamera.addCameraInfo(id, info);
		}
	}

	/** What the device does once a preview surface is laid out. */
	public static void showSurface(SurfaceView view) {
		SurfaceHolder holder = view.getHolder();
		// Each callback gets surfaceCreated and then surfaceChanged with the view's current size,
		// so the view must already be laid out to pass a non-zero size.
		for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceCreated(holder);
			callback.surfaceChanged(holder, PixelFormat.RGBA_8888, view.getWidth(), view.getHeight());
		}
	}

	@Implementation
	@Override
	protected Camera.Parameters getParameters() {
		Camera.Parameters parameters = super.getParameters();
		// Camera.Parameters parses this key for getSupportedPreviewSizes; reassigning previewSizes
		// before getParameters is called offers other sizes.
		parameters.set("preview-size-values", previewSizes);
		return parameters;
	}

	@Implementation
	@Override
	protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
			Camera.PictureCallback jpeg) {
		Bitmap shot = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(shot);
		canvas.drawColor(Color.BLUE);
		// After the blue fill, the clip limits the red fill to x 0..400, the left half of the
		// 800-pixel width.
		canvas.clipRect(0, 0, 400, 600);
		canvas.drawColor(Color.RED);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		shot.compress(Bitmap.CompressFormat.JPEG, 90, out);
		if (shutter != null) {
			shutter.onShutter();
		}
		// The raw callback is never called, and the JPEG arrives synchronously, inside
		// takePicture, with a null Camera.
		jpeg.onPictureTaken(out.toByteArray(), null);
	}
}
