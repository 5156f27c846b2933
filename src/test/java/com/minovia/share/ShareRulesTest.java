/*
 * Pins down rules of the share helpers: how TextLineUtil splits words and counts the cursor's
 * line, when TickTimer fires as TickTask ticks it, and how ImageHelper.decodeScaled fits a photo
 * to a frame. NATIVE graphics mode makes Robolectric draw real pixels, so getPixel returns the
 * colors actually drawn.
 */
package com.minovia.share;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareRulesTest {

	@Test
	public void wordsSplitOnSpacesAndTabRuns() {
		// Both null and empty text give one empty word, not an empty array.
		assertArrayEquals(new String[] { "" }, TextLineUtil.splitWords(null));
		assertArrayEquals(new String[] { "" }, TextLineUtil.splitWords(""));
		// A run of tabs counts as a single separator.
		assertArrayEquals(new String[] { "a", "b", "c" }, TextLineUtil.splitWords("a b\t\tc"));
		// A leading separator leaves an empty first word. A trailing one adds no word.
		assertArrayEquals(new String[] { "", "/p.jpg" }, TextLineUtil.splitWords("\t/p.jpg\t"));
	}

	@Test
	public void cursorLineCountsTheWordsBeforeIt() {
		assertEquals(0, TextLineUtil.countLines(null, 0));
		assertEquals(0, TextLineUtil.countLines("ab", 3));
		assertEquals(2, TextLineUtil.countLines("a b c", 5));
		assertEquals(1, TextLineUtil.countLines("a b c", 2));
		assertEquals(1, TextLineUtil.countLines("\t/p.jpg\t", 8));
	}

	@Test
	public void tickFiresOnceAtTheThresholdAndAgainAfterReset() {
		// The timer is a singleton shared with other tests. It is reset here, and the listener is
		// cleared at the end.
		TickTimer timer = TickTimer.getInstance();
		int[] fired = { 0 };
		timer.setListener(() -> fired[0]++);
		timer.setThreshold(2);
		timer.reset();
		TickTask task = new TickTask(timer);
		task.run();
		assertEquals(0, fired[0]);
		// With threshold 2, the first run fires nothing. The second run fires once, and the third
		// does not fire again.
		task.run();
		task.run();
		assertEquals(1, fired[0]);
		// reset re-arms the timer, so two more runs fire a second time.
		timer.reset();
		task.run();
		task.run();
		assertEquals(2, fired[0]);
		timer.setListener(null);
	}

	@Test
	public void photosAreStretchedToTheFrameSize() throws Exception {
		for (int width : new int[] { 3000, 300 }) {
			// Photos of 3000x2000 and 300x200 test both shrinking and enlarging to the frame. Each
			// is blue with its left half painted red.
			Bitmap photo = Bitmap.createBitmap(width, width * 2 / 3, Bitmap.Config.ARGB_8888);
			photo.eraseColor(Color.BLUE);
			Canvas canvas = new Canvas(photo);
			canvas.clipRect(0, 0, width / 2, width);
			canvas.drawColor(Color.RED);
			File file = File.createTempFile("photo", ".png");
			try (FileOutputStream out = new FileOutputStream(file)) {
				photo.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			// The 3:2 photo is stretched to a square 600x600 frame. Column 100 falls in the red
			// half and column 500 in the blue half.
			Bitmap frame = ImageHelper.decodeScaled(file.getPath(), 600, 600);
			assertEquals(600, frame.getWidth());
			assertEquals(600, frame.getHeight());
			assertEquals(Color.RED, frame.getPixel(100, 300));
			assertEquals(Color.BLUE, frame.getPixel(500, 300));
			// Spaces and tabs around the path are ignored.
			assertEquals(600, ImageHelper.decodeScaled(" " + file.getPath() + "\t", 600, 600).getWidth());
			file.delete();
			// A file that no longer exists gives null rather than an exception.
			assertNull(ImageHelper.decodeScaled(file.getPath(), 600, 600));
		}
	}
}
