/*
 * Robolectric test that launches the activity the manifest marks as launcher, drives its camera
 * surface by hand and writes a PNG of the drawn window. DeviceCamera replaces the camera, so
 * install must run before the activity is built; showSurface and the looper idle then let
 * surface-driven work finish before save draws the screen.
 */
package com.minovia;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.minovia.views.MCameraSurfaceView;
import com.teryeh.pyusertgaw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (the host's part): a device with two cameras launches the manifest's launcher
 * activity, shows its preview surface, and saves the screen as target/screens/edit_view.png.
 * Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceCamera.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		// The camera infos must exist before setup, because building the activity runs its
		// lifecycle up to resume.
		DeviceCamera.install();
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The launcher's class name is loaded by reflection and checked with asSubclass, so a
		// launcher that is not an Activity fails here with ClassCastException.
		Class<? extends Activity> launcherClass = Class.forName(launcher.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcherClass, launcher).setup().get();
		DeviceCamera.showSurface((MCameraSurfaceView) activity.findViewById(R.id.surface));
		// Drains the messages posted by the surface callbacks before the screen is drawn.
		shadowOf(activity.getMainLooper()).idle();
		save(activity, new File("target/screens/edit_view.png"));
	}

	static void save(Activity activity, File file) throws Exception {
		View decor = activity.getWindow().getDecorView();
		// The decor size comes from the layout done by setup; a zero width or height would make
		// createBitmap throw.
		Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(screen));
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen saved: " + file.getAbsolutePath());
	}
}
