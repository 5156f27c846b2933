/*
 * Robolectric tests for DisplayActivity: before each test, a two-frame GIF is written to gifPath,
 * the editor is opened through UserSteps and a DisplayActivity is built. The tests then check the
 * shown frame, saving into DCIM, leaving, and the WXAPI and Tencent shares.
 */
package com.minovia.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;

import com.minovia.DeviceCamera;
import com.minovia.gif.GifEncoder;
import com.minovia.share.FileUtil;
import com.minovia.share.WeChatShareHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import static com.minovia.activities.UserSteps.logged;
import static com.minovia.activities.UserSteps.logs;
import static com.minovia.views.GifPreviewAdapter.gifPath;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceCamera.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DisplayActivityTest {
	EditGifActivity editor;
	DisplayActivity display;

	@Before
	public void showGif() throws Exception {
		// The return value is unused; the call runs for its effect before the stream on gifPath is
		// opened.
		FileUtil.getAppDirPath();
		GifEncoder encoder = new GifEncoder();
		encoder.start(new FileOutputStream(gifPath));
		encoder.setDelay(800);
		// Frame 0 is red and frame 1 blue, each 600 by 600 with an 800 ms delay; the shown-frame
		// check relies on red coming first.
		for (int color : new int[] { Color.RED, Color.BLUE }) {
			Bitmap frame = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
			frame.eraseColor(color);
			encoder.addFrame(frame);
		}
		encoder.finish();
		// The editor is opened first, so the test can check that rightButton finishes it too.
		editor = UserSteps.openEditor();
		display = Robolectric.buildActivity(DisplayActivity.class).setup().get();
	}

	@After
	public void leave() {
		UserSteps.leave();
	}

	@Test
	public void gifShowsAndIsSavedIntoDcim() throws Exception {
		Bitmap shown = ((BitmapDrawable) display.gifImage.getBackground()).getBitmap();
		// The centre pixel of the background bitmap has the first frame's colour.
		assertEquals(Color.RED, shown.getPixel(300, 300));

		display.saveButton.performClick();
		String toast = ShadowToast.getTextOfLatestToast();
		assertTrue(toast, toast.startsWith("图片已经被保存到："));
		// The toast text after the prefix is the saved file's absolute path.
		File saved = new File(toast.substring("图片已经被保存到：".length()));
		assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), saved.getParentFile());
		// The copy must be byte-for-byte the same as the file at gifPath.
		assertArrayEquals(Files.readAllBytes(new File(gifPath).toPath()), Files.readAllBytes(saved.toPath()));

		display.rightButton.performClick();
		assertTrue(editor.isFinishing());
		assertTrue(display.isFinishing());
		Intent fresh = shadowOf(display).getNextStartedActivity();
		assertEquals(EditGifActivity.class.getName(), fresh.getComponent().getClassName());

		DisplayActivity again = Robolectric.buildActivity(DisplayActivity.class).setup().get();
		again.leftButton.performClick();
		assertTrue(again.isFinishing());
	}

	@Test
	public void gifIsSharedToWeChatAsEmoji() {
		display.wxShareButton.performClick();
		String sent = logged("WXAPI", "sendReq");
		// The transaction is "emoji" plus digits, and thumbData must be a positive byte count.
		assertTrue(sent, sent.matches("sendReq transaction=emoji\\d+ scene=0 title=小鸡动 .* emojiPath="
				+ gifPath + " thumbData=[1-9]\\d* bytes"));
	}

	@Test
	public void gifIsSharedToQq() {
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.out is swapped for an autoflushing buffer to catch the printed share result;
		// finally restores it even when the click throws, so later tests print to the console.
		System.setOut(new PrintStream(printed, true));
		try {
			display.qqShareButton.performClick();
		} finally {
			System.setOut(console);
		}
		assertTrue(logs("Tencent").contains("shareToQQ imageLocalUrl=" + gifPath));
		assertTrue(logs("Tencent").contains("shareToQQ req_type=5"));
		assertTrue(printed.toString().contains("分享成功！"));
	}

	@Test
	public void weChatRequestIsAnsweredWithItsTransaction() {
		Bundle request = new Bundle();
		request.putString("transaction", "t42");
		// The answer must reuse the request bundle's "transaction" value, t42 here.
		WeChatShareHelper.getInstance().respondEmoji(gifPath, request);
		String answer = logged("WXAPI", "sendResp");
		assertTrue(answer, answer.matches("sendResp transaction=t42 .* emojiPath=" + gifPath + " thumbData=[1-9]\\d* bytes"));
	}
}
