/*
 * Shared steps for the Robolectric tests that drive the editor and its views. They work by running
 * the paused main looper by hand, so anything the app posts to it runs only when a step calls
 * idle. Log checks read what ShadowLog captured during the test. Because CameraHelper and
 * TickTimer are singletons that outlive a test, a test that opens the editor should end with
 * leave.
 */
package com.minovia.activities;

import android.os.Looper;
import android.widget.EditText;

import com.minovia.DeviceCamera;
import com.minovia.camera.CameraHelper;
import com.minovia.share.TickTimer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What a user does on the device, step by step. */
public class UserSteps {

	/** Opens the editor on a device with two cameras and shows its camera preview. */
	static EditGifActivity openEditor() {
		// The camera shadow is installed before setup(), because setup() takes the activity
		// through create, start and resume.
		DeviceCamera.install();
		EditGifActivity editor = Robolectric.buildActivity(EditGifActivity.class).setup().get();
		DeviceCamera.showSurface(editor.cameraSurface);
		return editor;
	}

	/** Types one character at a time at the cursor, as the keyboard does. */
	public static void type(EditText input, String text) {
		for (char c : text.toCharArray()) {
			// Inserting at the selection start moves the cursor past the new character, so the
			// next character lands after it. Idling after each character lets posted work run once
			// per keystroke.
			input.getText().insert(input.getSelectionStart(), String.valueOf(c));
			idle();
		}
	}

	public static void idle() {
		// Runs every task on the main looper whose time has come, without advancing the clock.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until the condition holds, for at most 20 s. */
	static void waitUntil(BooleanSupplier condition) throws InterruptedException {
		// 20 s in nanoseconds, measured against the monotonic nanoTime clock.
		long end = System.nanoTime() + 20_000_000_000L;
		while (!condition.getAsBoolean() && System.nanoTime() < end) {
			idle();
			// Sleeping between polls gives background threads time to progress.
			Thread.sleep(20);
		}
		// Rechecking the condition makes a timeout fail the test instead of returning quietly.
		assertTrue(condition.getAsBoolean());
	}

	/** What the stand-ins logged under the tag. */
	static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
	}

	/** The first message of the tag that starts so. */
	static String logged(String tag, String start) {
		// Gives "" rather than null when no message matches, so callers can compare the result
		// directly.
		return logs(tag).stream().filter(msg -> msg.startsWith(start)).findFirst().orElse("");
	}

	/** The singletons outlive a test: give the camera back and stop the idle timer. */
	static void leave() {
		CameraHelper.getInstance().release();
		TickTimer.getInstance().stop();
	}
}
