/*
 * Robolectric tests of the editor screen with DeviceCamera shadowing the camera. Typing builds
 * pager pages, Enter writes a GIF that readGif and inkRows inspect through ImageIO, and the camera
 * and gallery put image pages into the text. Back presses, tips and analytics are checked against
 * the user's steps. blockAppDir replaces the app folder with a plain file so that writes fail, and
 * unblock must follow before the test ends.
 */
package com.minovia.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;

import com.minovia.DeviceCamera;
import com.minovia.camera.CameraFacing;
import com.minovia.camera.CameraHelper;
import com.minovia.camera.FlashMode;
import com.minovia.share.AppPreferences;
import com.minovia.share.FileUtil;
import com.minovia.views.AutoResizeTextView;
import com.minovia.views.ColorSelector;
import com.minovia.views.GifPreviewAdapter;
import com.soundcloud.android.crop.Crop;
import com.soundcloud.android.crop.CropImageActivity;
import com.teryeh.pyusertgaw.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageInputStream;

import static com.minovia.activities.UserSteps.logged;
import static com.minovia.activities.UserSteps.logs;
import static com.minovia.activities.UserSteps.idle;
import static com.minovia.activities.UserSteps.openEditor;
import static com.minovia.activities.UserSteps.type;
import static com.minovia.activities.UserSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceCamera.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditGifActivityTest {

	@After
	public void leave() {
		UserSteps.leave();
	}

	private static AutoResizeTextView page(EditGifActivity editor, int position) {
		// Pager pages are tagged with their position; for a page that was never built,
		// findViewWithTag returns null and this line throws.
		return (AutoResizeTextView) editor.viewPager.findViewWithTag(position)
				.findViewById(R.id.textPreview);
	}

	private static Dialog pressEnter(EditGifActivity editor) {
		// Only a key-down Enter is sent; the latest ShadowDialog it leaves is the loading dialog.
		editor.textInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		return ShadowDialog.getLatestDialog();
	}

	/** Reads the GIF: one frame a page, 600x600, 800 ms each, looping. */
	private static ImageReader readGif(int frames) throws Exception {
		// Takes the first GIF reader that ImageIO offers; getNumImages(true) scans the whole file
		// to count the frames.
		ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
		ImageInputStream in = ImageIO.createImageInputStream(new File(GifPreviewAdapter.gifPath));
		reader.setInput(in);
		assertEquals(frames, reader.getNumImages(true));
		for (int i = 0; i < frames; i++) {
			assertEquals(600, reader.read(i).getWidth());
			IIOMetadataNode tree = (IIOMetadataNode) reader.getImageMetadata(i)
					.getAsTree("javax_imageio_gif_image_1.0");
			IIOMetadataNode control = (IIOMetadataNode) tree.getElementsByTagName("GraphicControlExtension").item(0);
			// GIF delays are in hundredths of a second, so "80" is the encoder's 800 ms.
			assertEquals("80", control.getAttribute("delayTime"));
		}
		IIOMetadataNode first = (IIOMetadataNode) reader.getImageMetadata(0)
				.getAsTree("javax_imageio_gif_image_1.0");
		IIOMetadataNode loop = (IIOMetadataNode) first.getElementsByTagName("ApplicationExtension").item(0);
		// A NETSCAPE application extension on the first frame is the GIF's loop block.
		assertEquals("NETSCAPE", loop.getAttribute("applicationID"));
		// The reader stays open, so callers can read frames from it.
		return reader;
	}

	/** Rows of the frame that hold text: a pixel far from the corner's background. */
	private static int inkRows(BufferedImage frame) {
		// Only the blue (low byte) and green (next byte) channels are compared, against a
		// threshold of 60; for example, on a white background a black pixel differs by 255 and
		// counts its row.
		int background = frame.getRGB(2, 2), rows = 0;
		for (int y = 0; y < frame.getHeight(); y++) {
			for (int x = 0; x < frame.getWidth(); x++) {
				if (Math.abs((frame.getRGB(x, y) & 0xff) - (background & 0xff)) > 60
						|| Math.abs((frame.getRGB(x, y) >> 8 & 0xff) - (background >> 8 & 0xff)) > 60) {
					rows++;
					// One such pixel is enough, so each row is counted at most once.
					break;
				}
			}
		}
		return rows;
	}

	/** Storage the app can't write to: a plain file stands where its folder was. */
	private static File blockAppDir() throws Exception {
		File dir = new File(FileUtil.appDirectory);
		// Only direct children are deleted; the folder must be empty for dir.delete to succeed.
		for (File file : dir.listFiles()) {
			file.delete();
		}
		dir.delete();
		// The plain file at the folder's path makes later writes under it fail.
		dir.createNewFile();
		return dir;
	}

	private static void unblock(File dir) {
		// Removes the plain file and recreates the folder, so later steps can write again.
		dir.delete();
		dir.mkdir();
	}

	@Test
	public void startShowsTheEditorWithItsCameraPanel() {
		EditGifActivity editor = openEditor();
		assertTrue(new File(FileUtil.appDirectory).isDirectory());
		assertEquals(View.GONE, editor.tipText.getVisibility());
		assertEquals(View.VISIBLE, editor.rightButton.getVisibility());
		assertEquals(1, editor.viewPager.getAdapter().getCount());
		assertEquals(View.VISIBLE, editor.colorSelector.getVisibility());
		assertEquals(View.VISIBLE, editor.bottomView.getVisibility());
		assertEquals(View.VISIBLE, editor.cameraContainer.getVisibility());
	}

	@Test
	public void welcomePageOpensOnTheFirstStartOnly() {
		// A start-up count of 0 means the first start, which opens SplashActivity.
		AppPreferences.getInstance().setStartUpCount(0);
		EditGifActivity first = openEditor();
		Intent splash = shadowOf(first).getNextStartedActivity();
		assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
		SplashActivity welcome = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
		welcome.findViewById(R.id.startBtn).performClick();
		assertTrue(welcome.isFinishing());

		EditGifActivity second = openEditor();
		assertEquals(null, shadowOf(second).getNextStartedActivity());
		// Each openEditor adds one start, so two opens from 0 give 2.
		assertEquals(2, AppPreferences.getInstance().getStartUpCount());
	}

	@Test
	public void typedWordsBecomePagesAndTheCursorsWordShows() {
		EditGifActivity editor = openEditor();
		type(editor.textInput, "ab cd");
		assertEquals(2, editor.previewAdapter.getCount());
		// "ab cd" makes one page per word; the cursor sits at the end, inside "cd", so page 1 is
		// current.
		assertEquals(1, editor.viewPager.getCurrentItem());
		assertEquals("cd", page(editor, 1).getText().toString());

		// Moving the cursor to offset 1, inside "ab", moves the pager to page 0 once the looper
		// idles.
		editor.textInput.setSelection(1);
		idle();
		assertEquals(0, editor.viewPager.getCurrentItem());
	}

	@Test
	public void idleTipAsksForTheNextStep() throws Exception {
		EditGifActivity editor = openEditor();
		type(editor.textInput, "ab");
		// TipTextWatcher hides the tip on every change; waitUntil gives the idle tick time to show
		// it.
		assertEquals(View.GONE, editor.tipText.getVisibility());
		waitUntil(() -> editor.tipText.getVisibility() == View.VISIBLE);
		assertEquals("输入空格并继续编辑～", editor.tipText.getText().toString());

		type(editor.textInput, " c");
		assertEquals(View.GONE, editor.tipText.getVisibility());
		// "ab c" has two words, so the next tip asks for Enter.
		assertEquals(TipState.TIP_INPUT_RETURN, editor.tipState);
		editor.textInput.getText().clear();
		assertEquals(TipState.TIP_INPUT_TEXT, editor.tipState);
	}

	@Test
	public void pickedColoursRecolourThePageAndItsFrame() throws Exception {
		EditGifActivity editor = openEditor();
		type(editor.textInput, "ab cd");
		editor.colorSelector.findViewById(R.id.bc).performClick();
		editor.colorSelector.findViewById(R.id.ag).performClick();
		// The two clicks set page 1's background to colors[2] and its text to colors[6].
		assertEquals(ColorSelector.colors[2], page(editor, 1).getBgColor());
		assertEquals(ColorSelector.colors[6], page(editor, 1).getCurrentTextColor());

		Dialog loading = pressEnter(editor);
		waitUntil(() -> !loading.isShowing());
		int corner = readGif(2).read(1).getRGB(2, 2);
		// Frame 1 is page 1, and its corner pixel is background; the tolerance of 8 allows for the
		// GIF's 256-colour palette.
		assertEquals(Color.red(ColorSelector.colors[2]), (corner >> 16) & 0xff, 8);
		assertEquals(Color.green(ColorSelector.colors[2]), (corner >> 8) & 0xff, 8);
	}

	@Test
	public void enterMakesTheGifAndOpensIt() throws Exception {
		EditGifActivity editor = openEditor();
		// Three words give three frames in the GIF.
		type(editor.textInput, "ab cd ef");
		Dialog loading = pressEnter(editor);
		// The loading dialog is showing as soon as Enter is handled and closes when the work ends.
		assertTrue(loading.isShowing());
		waitUntil(() -> !loading.isShowing());
		readGif(3);
		Intent display = shadowOf(editor).getNextStartedActivity();
		assertEquals(DisplayActivity.class.getName(), display.getComponent().getClassName());

		// Cleared so that the null check below sees only what the failed run started.
		shadowOf(editor).clearNextStartedActivities();
		File dir = blockAppDir();
		Dialog failed = pressEnter(editor);
		waitUntil(() -> !failed.isShowing());
		unblock(dir);
		// With the folder blocked, the dialog still closes, but DisplayActivity is not started.
		assertEquals(null, shadowOf(editor).getNextStartedActivity());
	}

	@Test
	public void everyPageBecomesAFrameOfItsCurrentWord() throws Exception {
		EditGifActivity editor = openEditor();
		// pasted at once: the pager never builds page 2
		editor.textInput.getText().insert(0, "wwwwwwwwww i i i i");
		// Five words, so five pages and five frames; frame 0 is the ten-letter word, fitted with
		// small text, so fewer than 100 rows hold ink.
		idle();
		Dialog loading = pressEnter(editor);
		waitUntil(() -> !loading.isShowing());
		assertTrue(inkRows(readGif(5).read(0)) < 100);

		// page 0, far from the cursor, is not rebuilt
		editor.textInput.getText().delete(0, 11);
		idle();
		Dialog again = pressEnter(editor);
		waitUntil(() -> !again.isShowing());
		// Deleting 11 characters removes "wwwwwwwwww " (ten letters and a space) and leaves "i i i
		// i", so four frames; frame 0's single "i" now fills more than 200 rows.
		assertTrue(inkRows(readGif(4).read(0)) > 200);
	}

	@Test
	public void photoBecomesAnImagePage() throws Exception {
		EditGifActivity editor = openEditor();
		CameraHelper.getInstance().setFlashMode(FlashMode.FLASH_MODE_OFF);
		// From FLASH_MODE_OFF, one click turns the flash on and swaps in the on background.
		editor.flashLampButton.performClick();
		assertEquals(FlashMode.FLASH_MODE_ON, CameraHelper.getInstance().getFlashMode());
		assertEquals(R.drawable.flash_lamp_on_bg, shadowOf(editor.flashLampButton.getBackground()).getCreatedFromResId());
		editor.changeCameraButton.performClick();
		assertEquals(CameraFacing.FACE_BACK, CameraHelper.getInstance().getFacing());

		// DeviceCamera answers at once with its JPEG, and StickerSelectionListener inserts the
		// path between tabs, which trim removes.
		editor.takePhotoButton.performClick();
		String path = editor.textInput.getText().toString().trim();
		assertTrue(GifPreviewAdapter.isImagePath(path));
		Bitmap photo = BitmapFactory.decodeFile(path);
		assertEquals(600, photo.getWidth());
		assertEquals(600, photo.getHeight());
		// The 800x600 shot, red on the left and blue on the right, comes back as a 600x600
		// portrait with red at the top and blue at the bottom.
		assertTrue(Color.red(photo.getPixel(300, 100)) > 200);
		assertTrue(Color.blue(photo.getPixel(300, 550)) > 200);
		// The toggleInputMode call in the listener hides the camera panel and leaves the input
		// enabled.
		assertEquals(View.GONE, editor.bottomView.getVisibility());
		assertTrue(editor.textInput.isEnabled());

		editor.textInput.getText().clear();
		// Switches back to the camera panel so the shot can be tried with the folder blocked.
		editor.toggleInputMode();
		File dir = blockAppDir();
		// With the folder blocked, nothing is inserted and the camera panel stays.
		editor.takePhotoButton.performClick();
		unblock(dir);
		assertEquals("", editor.textInput.getText().toString());
		assertEquals(View.VISIBLE, editor.bottomView.getVisibility());
	}

	@Test
	public void galleryPhotoIsCroppedIntoAnImagePage() throws Exception {
		// A 960x720 JPEG is inserted into MediaStore, so the gallery has a picture to pick.
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.DISPLAY_NAME, "shot.jpg");
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		Uri picked = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		try (OutputStream out = resolver.openOutputStream(picked)) {
			Bitmap.createBitmap(960, 720, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}

		ShadowCloseGuard.reset();
		EditGifActivity editor = openEditor();
		// Reset before opening, so any unclosed cursor reported here comes from opening the
		// editor.
		assertFalse(ShadowCloseGuard.getErrors().toString().contains("Cursor.close"));
		assertEquals(120, ((BitmapDrawable) editor.selectPicButton.getDrawable()).getBitmap().getWidth());
		editor.selectPicButton.performClick();
		ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
		assertEquals(Crop.REQUEST_PICK, pick.requestCode);
		// The pick result carries the MediaStore URI, and the editor answers with a crop request.
		shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));

		ShadowActivity.IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
		assertEquals(Crop.REQUEST_CROP, crop.requestCode);
		CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
		// The crop screen loads the image behind a dialog; Done is pressed only after that dialog
		// has appeared and closed.
		waitUntil(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
		cropper.findViewById(com.soundcloud.android.crop.R.id.btn_done).performClick();
		waitUntil(cropper::isFinishing);
		// The cropper's result code and intent are handed back to the editor as the crop result.
		shadowOf(editor).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

		String path = editor.textInput.getText().toString().trim();
		assertTrue(GifPreviewAdapter.isImagePath(path));
		Bitmap cropped = BitmapFactory.decodeFile(path);
		// From the 960x720 source, the crop comes back square.
		assertEquals(cropped.getWidth(), cropped.getHeight());
		assertEquals(View.GONE, editor.bottomView.getVisibility());
	}

	@Test
	public void secondBackWithinTwoSecondsExits() throws Exception {
		EditGifActivity editor = openEditor();
		// The first back press hides the bottom panel instead of prompting.
		editor.onBackPressed();
		assertEquals(View.GONE, editor.bottomView.getVisibility());
		editor.onBackPressed();
		assertEquals("再按一次返回键退出小鸡动", ShadowToast.getTextOfLatestToast());
		// 2100 ms passes the two-second window, so the next press only prompts again.
		Thread.sleep(2100);
		editor.onBackPressed();
		assertFalse(editor.isFinishing());
		editor.onBackPressed();
		// A press within two seconds of the previous prompt closes the editor.
		assertTrue(editor.isFinishing());
	}

	@Test
	public void sessionsEventsAndUpdateCheckAreReported() {
		EditGifActivity editor = openEditor();
		editor.selectPicButton.performClick();
		editor.onPause();
		assertEquals("update: no update server, nothing to install", logged("UmengUpdateAgent", "update"));
		List<String> analytics = logs("MobclickAgent");
		// Only the last four MobclickAgent lines are compared, since earlier entries may exist.
		assertEquals(Arrays.asList("updateOnlineConfig", "onResume EditGifActivity",
				"onEvent android_select_pic_btn_click_count", "onPause EditGifActivity"),
				analytics.subList(analytics.size() - 4, analytics.size()));
	}
}
