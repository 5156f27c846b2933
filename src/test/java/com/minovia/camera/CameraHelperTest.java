/*
 * Checks how CameraHelper picks a camera and sizes the preview surface, with DeviceCamera as the
 * camera shadow. Every test shares the CameraHelper singleton. The @After step therefore releases
 * it and restores the default preview-size list, so the next test starts clean.
 */
package com.minovia.camera;

import android.hardware.Camera;
import android.view.ViewGroup;

import com.minovia.DeviceCamera;
import com.minovia.views.MCameraSurfaceView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceCamera.class)
public class CameraHelperTest {
	private final CameraHelper helper = CameraHelper.getInstance();

	@After
	public void release() {
		helper.release();
		// The default size list that DeviceCamera.install-based tests expect.
		DeviceCamera.previewSizes = "1600x1200,1280x720,640x480";
	}

	/** The surface's height follows the chosen preview size's ratio. */
	private int previewHeightFor(String sizes) {
		DeviceCamera.previewSizes = sizes;
		// The helper may still hold a camera opened earlier, so it is released first. The reopen
		// then reads the new size list.
		helper.release();
		helper.open(CameraFacing.FACE_BACK);
		MCameraSurfaceView surface = new MCameraSurfaceView(RuntimeEnvironment.getApplication());
		// The width is fixed at 360. The height of 1 is only a starting value that startPreview
		// replaces.
		surface.setLayoutParams(new ViewGroup.LayoutParams(360, 1));
		helper.startPreview(surface, -1f);
		return surface.getLayoutParams().height;
	}

	@Test
	public void previewTakesTheSmallestSizeAtLeastAFrameHigh() {
		DeviceCamera.install();
		// For 360 * 1280 / 720 = 640, the helper must pick 1280x720. Picking 1600x1200 or 640x480
		// would give 480.
		assertEquals(360 * 1280 / 720, previewHeightFor("1600x1200,1280x720,640x480"));
		// For 360 * 320 / 240 = 480, the helper must pick 320x240. Picking 800x480 would give 600.
		assertEquals(360 * 320 / 240, previewHeightFor("800x480,320x240"));
	}

	@Test
	public void missingFacingFallsBackToTheOtherCamera() {
		Camera.CameraInfo front = new Camera.CameraInfo();
		front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
		// Only a front camera exists, at index 0, so asking for the back camera has to fall back
		// to it.
		ShadowCamera.addCameraInfo(0, front);
		assertTrue(helper.open(CameraFacing.FACE_BACK));
		assertEquals(CameraFacing.FACE_FRONT, helper.getFacing());

		helper.release();
		ShadowCamera.clearCameraInfo();
		// With no camera info registered, open has nothing to fall back to and returns false.
		assertFalse(helper.open(CameraFacing.FACE_FRONT));
	}
}
