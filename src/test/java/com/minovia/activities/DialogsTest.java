/*
 * Robolectric tests for the info, guide and share screens: each dialog activity is built, a list
 * row is tapped, and the test checks what was started and what UserSteps recorded for the
 * feedback, WXAPI and Tencent calls.
 */
package com.minovia.activities;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.teryeh.pyusertgaw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.minovia.activities.UserSteps.logged;
import static com.minovia.activities.UserSteps.logs;
import static com.minovia.activities.UserSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DialogsTest {

	/** Opens the dialog and taps its row; every row closes the dialog. */
	private static <T extends BaseActivity> T tapRow(Class<T> dialog, int row) {
		// setup runs the lifecycle through layout, so the list has child views to click.
		T activity = Robolectric.buildActivity(dialog).setup().get();
		ListView rows = (ListView) activity.findViewById(R.id.dialogList);
		rows.getChildAt(row).performClick();
		assertTrue(activity.isFinishing());
		return activity;
	}

	private static String started(BaseActivity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// An intent without a component is an implicit one, so its data string is returned instead
		// of a class name.
		return intent.getComponent() == null ? intent.getDataString() : intent.getComponent().getClassName();
	}

	@Test
	public void infoRowsDoTheirActionAndClose() {
		tapRow(InfoDialog.class, 0);
		assertEquals("startFeedbackActivity", logged("FeedbackAgent", "start"));
		assertEquals("market://details?id=com.minovia.activities", started(tapRow(InfoDialog.class, 1)));
		assertEquals(NewbieGuideActivity.class.getName(), started(tapRow(InfoDialog.class, 2)));
		assertEquals(ShareDialog.class.getName(), started(tapRow(InfoDialog.class, 3)));
		// The last row only closes the dialog; nothing is started.
		assertNull(shadowOf(tapRow(InfoDialog.class, 4)).getNextStartedActivity());
	}

	@Test
	public void guideCoversAppearOneByOneThenStartCloses() throws Exception {
		NewbieGuideActivity guide = Robolectric.buildActivity(NewbieGuideActivity.class).setup().get();
		for (View view : guide.guideViews) {
			assertEquals(View.GONE, view.getVisibility());
		}
		// conver2View is still gone after conver1View appears, which shows that one view is
		// revealed per tick.
		waitUntil(() -> guide.conver1View.getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, guide.conver2View.getVisibility());
		waitUntil(() -> guide.startButton.getVisibility() == View.VISIBLE);
		for (View view : guide.guideViews) {
			assertEquals(View.VISIBLE, view.getVisibility());
		}
		// Timer.schedule throws IllegalStateException on a cancelled timer, which proves
		// GuideStepHandler cancelled it after the last view.
		assertThrows(IllegalStateException.class, () -> guide.timer.schedule(new GuideTimerTask(guide), 1));
		guide.startButton.performClick();
		assertTrue(guide.isFinishing());
	}

	@Test
	public void appIsSharedAsAWebPage() {
		ShareDialog share = tapRow(ShareDialog.class, 0);
		// 280 * 100 / 300 is evaluated left to right in integers, as 28000 / 300, which is 93.
		assertEquals(280 * 100 / 300, share.findViewById(R.id.bannerImg).getLayoutParams().height);
		String page = "webpageUrl=http://203.0.113.10/gif/i.html thumbData=885 bytes";
		// Row 0 sends scene=0 and row 1 sends scene=1; both carry the same web page and thumbnail
		// size.
		assertTrue(logged("WXAPI", "sendReq").matches("sendReq transaction=\\d+ scene=0 title=小鸡动 description=.+ " + page));
		tapRow(ShareDialog.class, 1);
		assertTrue(logs("WXAPI").stream().anyMatch(msg -> msg.matches("sendReq .* scene=1 .*" + page)));
		tapRow(ShareDialog.class, 2);
		// The Tencent log holds a separate entry for each field, so the target and the title are
		// checked one by one.
		assertTrue(logs("Tencent").contains("shareToQQ targetUrl=http://203.0.113.10/gif/i.html"));
		assertTrue(logs("Tencent").contains("shareToQQ title=小鸡动"));
	}
}
