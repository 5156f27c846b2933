/*
 * A camera preview surface that ties the shared CameraHelper to the surface lifecycle. Creation
 * opens the front camera and starts the preview, each size or format change restarts it, and
 * destruction releases the camera. The static previewReady flag lets other code see whether a
 * preview has started; every construction resets it.
 */
package com.minovia.views;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.minovia.camera.CameraHelper;

public class MCameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
	SurfaceHolder holder;
	public static boolean previewReady = false;

	public MCameraSurfaceView(Context context) {
		this(context, null);
	}

	public MCameraSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		holder = getHolder();
		holder.addCallback(this);
		holder.setKeepScreenOn(true);
		holder.setFormat(PixelFormat.TRANSPARENT);
		holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		previewReady = false;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		CameraHelper.getInstance().startPreview(this, -1f);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		CameraHelper.getInstance().openFrontCamera();
		CameraHelper.getInstance().startPreview(this, -1f);
		previewReady = true;
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		CameraHelper.getInstance().release();
		previewReady = false;
	}
}
