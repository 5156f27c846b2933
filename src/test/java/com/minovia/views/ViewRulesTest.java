/*
 * Tests the input rules of the views. MEditText reports typing to its WordChangeListener as
 * "changed" or "replaced" events carrying the word array and the cursor line, and it decides when
 * Enter counts. ColorSelector keeps its selection indexes within the row. GifPreviewAdapter
 * accepts only paths under FileUtil.appDirectory. Events keeps the word events in order, so the
 * tests can check the latest one or count them.
 */
package com.minovia.views;

import android.view.KeyEvent;

import com.minovia.share.FileUtil;
import com.teryeh.pyusertgaw.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.minovia.activities.UserSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ViewRulesTest {

	/** Records the word events, leaving out cursor moves. */
	static class Events implements WordChangeListener {
		/**
		 * Events in the order the listener received them.
		 */
		final List<String> seen = new ArrayList<>();

		public void onWordsChanged(String[] words, int cursorLine) {
			seen.add("changed " + Arrays.toString(words) + " " + cursorLine);
		}

		public void onWordsReplaced(String[] words, int cursorLine) {
			seen.add("replaced " + Arrays.toString(words) + " " + cursorLine);
		}

		/**
		 * Cursor moves are left unrecorded, so last() always reflects a word event.
		 */
		public void onCursorMoved(String[] words, int newCursorPos) {
		}

		public void onEnterPressed() {
			seen.add("enter");
		}

		String last() {
			return seen.get(seen.size() - 1);
		}
	}

	/**
	 * JUnit builds a new test instance for each test, so each test gets a fresh, empty field.
	 */
	private final MEditText input = new MEditText(RuntimeEnvironment.getApplication());
	private final Events events = new Events();

	@Before
	public void listen() {
		input.setWordChangeListener(events);
	}

	@Test
	public void separatorsReplaceWordsAndLettersChangeThem() {
		type(input, "ab");
		assertEquals("changed [ab] 0", events.last());
		type(input, " ");
		assertEquals("replaced [ab, \n] 1", events.last());
		input.getText().delete(2, 3);
		assertEquals("replaced [ab] 0", events.last());
		input.getText().delete(1, 2);
		assertEquals("changed [a] 0", events.last());
	}

	@Test
	public void enterNeedsTwoWords() {
		// With a single word, neither a typed newline nor the Enter key fires enter, and the
		// newline is kept out of the text.
		type(input, "ab\n");
		input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		assertFalse(events.seen.contains("enter"));
		assertEquals("ab", input.getText().toString());

		// With two words, the typed newline fires enter and is still kept out of the text.
		type(input, " cd\n");
		assertEquals("enter", events.last());
		assertEquals("ab cd", input.getText().toString());

		// The Enter key fires a second time, and the text stays unchanged.
		input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		assertEquals(2, Collections.frequency(events.seen, "enter"));
		assertEquals("ab cd", input.getText().toString());
	}

	@Test
	public void selectionStaysWithinTheRow() {
		ColorSelector selector = new ColorSelector(RuntimeEnvironment.getApplication());
		selector.setBgColorSelected(3);
		// Index 9 is out of range for the background row, so it is ignored and 3 stays selected.
		// Text index -1 is ignored the same way.
		selector.setBgColorSelected(9);
		selector.setTextColorSelected(-1);
		// The selected indexes are static, so they carry over between instances and tests.
		assertEquals(3, ColorSelector.selectedBgIndex);
		assertTrue(selector.findViewById(R.id.bd).isSelected());
		selector.setTextColorSelected(8);
		assertEquals(8, ColorSelector.selectedTextIndex);
		assertFalse(selector.findViewById(R.id.aa).isSelected());
		// Puts the static text index back to 0 for later tests.
		selector.setTextColorSelected(0);
	}

	@Test
	public void onlyPathsInTheAppDirAreImages() {
		assertFalse(GifPreviewAdapter.isImagePath(null));
		assertFalse(GifPreviewAdapter.isImagePath("hello"));
		// The tabs around the path are ignored, and the path lies under the app directory, so it
		// counts as an image.
		assertTrue(GifPreviewAdapter.isImagePath("\t" + FileUtil.appDirectory + "/1.jpg\t"));
		// A path outside the app directory is rejected even though it ends in .jpg.
		assertFalse(GifPreviewAdapter.isImagePath("/sdcard/DCIM/1.jpg"));
	}
}
