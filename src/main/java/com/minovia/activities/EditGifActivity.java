/*
 * The main editing screen, where the user types text in an input field and a ViewPager adapter
 * previews the result as each word changes. toggleInputMode switches to a bottom panel with a
 * camera preview, a colour selector, flash and camera-facing buttons, and a gallery picker.
 * Gallery images go through the Crop library: a pick result leads to cropImage, and the crop
 * result leads to onCropSuccess. onCropSuccess inserts the cropped file path into the input and
 * switches back to the preview. A shared TickTimer calls onTick, which posts to uiHandler. The
 * camera is released whenever the panel hides, and on stop and destroy, and is restarted on resume
 * only if the panel is visible.
 */
package com.minovia.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.soundcloud.android.crop.Crop;
import com.teryeh.pyusertgaw.R;
import com.minovia.camera.CameraFacing;
import com.minovia.camera.CameraHelper;
import com.minovia.camera.FlashMode;
import com.minovia.share.AppConfig;
import com.minovia.share.AppPreferences;
import com.minovia.share.FileUtil;
import com.minovia.share.ImageHelper;
import com.minovia.share.TickListener;
import com.minovia.share.TickTimer;
import com.minovia.textimage.TextBitmapRenderer;
import com.minovia.views.ColorListener;
import com.minovia.views.ColorSelector;
import com.minovia.views.GifPreviewAdapter;
import com.minovia.views.MCameraSurfaceView;
import com.minovia.views.MEditText;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

import java.io.File;

public class EditGifActivity extends BaseActivity implements View.OnClickListener,
		TickListener, ColorListener {

	/**
	 * Assigned in onCreate, so it refers to the most recently created instance of this activity.
	 */
	public static EditGifActivity instance;

	RelativeLayout bottomView;
	RelativeLayout rootView;

	ViewPager viewPager;
	FrameLayout cameraContainer;
	MCameraSurfaceView cameraSurface;
	Button takePhotoButton;
	ImageButton selectPicButton;
	Button changeCameraButton;
	MEditText textInput;
	Button setButton;
	Button flashLampButton;
	Button changeViewButton;
	ColorSelector colorSelector;
	Button leftButton;
	Button rightButton;
	TextView tipText;
	InputMethodManager inputMethodManager;
	// ViewPager适配器
	protected GifPreviewAdapter previewAdapter;

	/**
	 * onCreate hides the tip but sets this to TIP_INPUT_TEXT, so the visible tip and this state
	 * start out different.
	 */
	TipState tipState;

	// 双击返回退出，记录第一次返回的时间
	long firstBackTime;

	// 键盘是否打开
	boolean keyboardShown = false;

	// 键盘的高度
	int keyboardHeight = 0;
	/**
	 * adjustBottomHeight ignores keyboard heights of 200 or less. A measured 150 leaves the panel
	 * unchanged, while 600 resizes it to 600.
	 */
	private final int minKeyboardHeight = 200;

	/**
	 * Receives the empty messages sent from onTick. It is built with this activity.
	 */
	Handler uiHandler = new TipStateHandler(this);

	/**
	 * Stays false until the first back press outside the panel. From then on handleBackExit only
	 * compares times.
	 */
	boolean exitPending = false;

	/**
	 * 启动图片裁剪
	 */
	private void cropImage(final Uri source) {

		// The Crop library writes the cropped image to this path. onActivityResult reads it back
		// through Crop.getOutput.
		final String outputPath = FileUtil.createImagePath();
		// 裁剪成功后图片的保存路径
		Uri output = Uri.fromFile(new File(outputPath));
		// 设置图片输出的宽高比
		new Crop(source).output(output)
				.withAspect(TextBitmapRenderer.imageWidth, TextBitmapRenderer.imageHeight)
				.start(this);
	}

	/**
	 * 在TextView显示操作Tip
	 */
	void showTip(TipState state) {

		// TIP_NONE hides the text view. Each of the other three states shows its fixed hint, and
		// the default case leaves the view as it is.
		switch (state) {

		case TIP_NONE: {
			tipText.setVisibility(View.GONE);
			break;
		}

		case TIP_INPUT_TEXT: {
			tipText.setVisibility(View.VISIBLE);
			tipText.setText("敲几个字试试～");
			break;
		}

		case TIP_INPUT_SPACE: {
			tipText.setVisibility(View.VISIBLE);
			tipText.setText("输入空格并继续编辑～");
			break;
		}

		case TIP_INPUT_RETURN: {
			tipText.setVisibility(View.VISIBLE);
			tipText.setText("输入换行/回车完成输入！");
			break;
		}

		default:
			break;
		}
	}

	/**
	 * 裁剪成功的回调
	 */
	private void onCropSuccess(String imagePath) {

		// 将图片插入输入框
		textInput.insertImage("\t" + imagePath + "\t", R.drawable.image);
		// 切换输入区域的显示
		toggleInputMode();
		// Analytics event, counted once per successful crop.
		MobclickAgent.onEvent(this, "android_pic_crop_success_count");
	}

	/**
	 * 判断是否第一次启动此应用
	 */
	private void checkFirstLaunch() {

		// The count is incremented and stored before the comparison. A stored 0 becomes 1, so the
		// splash opens only on the launch that finds 0.
		int startCount = AppPreferences.getInstance().getStartUpCount();
		AppPreferences.getInstance().setStartUpCount(++startCount);

		// 第一次启动则显示欢迎页面
		if (startCount == 1) {
			Intent intent = new Intent(this, SplashActivity.class);
			startActivity(intent);
		}

	}

	/**
	 * This must run after setContentView so that findViewById finds the layout. previewAdapter is
	 * created before textInput is looked up because the input reports word changes to it.
	 */
	private void initViews() {

		changeViewButton = (Button) findViewById(R.id.changeViewBtn);
		changeViewButton.setOnClickListener(this);
		// Hidden from the start, so in this code the layouts are switched by a crop success or a
		// back press.
		changeViewButton.setVisibility(View.GONE);

		bottomView = (RelativeLayout) findViewById(R.id.bottomView);
		rootView = (RelativeLayout) findViewById(R.id.rootView);

		viewPager = (ViewPager) findViewById(R.id.viewpager);
		// ViewPager适配器
		previewAdapter = new GifPreviewAdapter(this, viewPager);
		// 设置动态预览监听器
		previewAdapter.setGifListener(new DisplayPreviewListener(this));
		viewPager.setAdapter(previewAdapter);

		cameraContainer = (FrameLayout) findViewById(R.id.cameraView);
		cameraSurface = (MCameraSurfaceView) findViewById(R.id.surface);
		takePhotoButton = (Button) findViewById(R.id.takePhotoBtn);
		takePhotoButton.setOnClickListener(this);

		// 选择图片按钮
		selectPicButton = (ImageButton) findViewById(R.id.selectPicBtn);
		selectPicButton.setOnClickListener(this);
		// 查询最近的一张相册图片，显示在按钮上
		Bitmap latestImageBm = ImageHelper.getLatestGalleryImage(120);
		// getLatestGalleryImage(120) may return null. In that case the button keeps the image from
		// the layout.
		if (latestImageBm != null) {
			selectPicButton.setImageBitmap(latestImageBm);
		}

		// 左下角按钮
		leftButton = (Button) findViewById(R.id.leftBtn);
		leftButton.setVisibility(View.GONE);
		leftButton.setOnClickListener(this);
		// 右下角按钮
		rightButton = (Button) findViewById(R.id.rightBtn);
		rightButton.setOnClickListener(this);

		tipText = (TextView) findViewById(R.id.tipText);

		changeCameraButton = (Button) findViewById(R.id.changeCameraBtn);
		changeCameraButton.setOnClickListener(this);

		textInput = (MEditText) findViewById(R.id.textInput);
		// Word changes go straight to the adapter, so editing the text updates the preview.
		// TipTextWatcher receives the same edits as ordinary text changes.
		textInput.setWordChangeListener(previewAdapter);
		textInput.addTextChangedListener(new TipTextWatcher(this));

		setButton = (Button) findViewById(R.id.setBtn);
		setButton.setOnClickListener(this);
		setButton.setVisibility(View.GONE);

		colorSelector = (ColorSelector) findViewById(R.id.colorSelector);
		colorSelector.setColorSelListener(this);

		// 闪光灯按钮
		flashLampButton = (Button) findViewById(R.id.flashLampBtn);
		// 更新闪光灯按钮显示的图标
		updateFlashIcon();
		// updateFlashIcon has already drawn the icon for the current mode. Layout changes of the
		// root view are reported to KeyboardHeightListener.
		flashLampButton.setOnClickListener(this);

		// 判断软键盘是否弹出
		rootView.getViewTreeObserver().addOnGlobalLayoutListener(
				new KeyboardHeightListener(this));
	}

	/**
	 * Each of the three flash modes maps to its own background drawable, and any other value
	 * leaves the icon unchanged.
	 */
	private void updateFlashIcon() {

		FlashMode currentMode = CameraHelper.getInstance().getFlashMode();

		switch (currentMode) {

		case FLASH_MODE_OFF: {
			flashLampButton
					.setBackgroundResource(R.drawable.flash_lamp_off_bg);
			break;
		}

		case FLASH_MODE_ON: {
			flashLampButton.setBackgroundResource(R.drawable.flash_lamp_on_bg);
			break;
		}

		case FLASH_MODE_AUTO: {
			flashLampButton
					.setBackgroundResource(R.drawable.flash_lamp_auto_bg);
			break;
		}

		default:
			break;
		}
	}

	/**
	 * 打开应用信息弹出框
	 */
	private void openInfoDialog() {
		Intent intent = new Intent(this, InfoDialog.class);
		startActivity(intent);
	}

	/**
	 * 切换摄像头
	 */
	private void switchCamera() {

		// The current camera is released before the opposite facing is opened, so the device is
		// free. The preview is then restarted on the same surface.
		CameraHelper helper = CameraHelper.getInstance();
		CameraFacing currentFacing = helper.getFacing();

		switch (currentFacing) {

		case FACE_BACK: {
			helper.release();
			helper.open(CameraFacing.FACE_FRONT);
			helper.startPreview(cameraSurface, -1.0F);
			break;
		}

		case FACE_FRONT: {
			helper.release();
			helper.open(CameraFacing.FACE_BACK);
			helper.startPreview(cameraSurface, -1.0F);
			break;
		}

		default:
			break;
		}
	}

	/**
	 * Cycles OFF to ON to AUTO and back to OFF; for example, a press while ON gives AUTO.
	 * updateFlashIcon then keeps the button in step with the new mode.
	 */
	private void toggleFlash() {

		FlashMode currentMode = CameraHelper.getInstance().getFlashMode();

		switch (currentMode) {

		case FLASH_MODE_OFF: {
			CameraHelper.getInstance().setFlashMode(FlashMode.FLASH_MODE_ON);
			break;
		}

		case FLASH_MODE_ON: {
			CameraHelper.getInstance().setFlashMode(FlashMode.FLASH_MODE_AUTO);
			break;
		}

		case FLASH_MODE_AUTO: {
			CameraHelper.getInstance().setFlashMode(FlashMode.FLASH_MODE_OFF);
			break;
		}

		default:
			break;
		}

		updateFlashIcon();
	}

	/**
	 * 拍照
	 */
	private void takePhoto() {
		// The capture result is handed to a StickerSelectionListener that holds this activity.
		CameraHelper.getInstance().takePhoto(
				new StickerSelectionListener(this));
	}

	/**
	 * 切换输入框/拍照编辑界面
	 */
	final void toggleInputMode() {

		// The branch is chosen by bottomView visibility. The ViewPager stays visible in both
		// branches, and the text input is disabled only while the panel is open.
		if (bottomView.getVisibility() == View.VISIBLE) {

			// 显示ViewPager
			hideKeyboard();
			bottomView.setVisibility(View.GONE);
			viewPager.setVisibility(View.VISIBLE);
			cameraContainer.setVisibility(View.GONE);
			textInput.setEnabled(true);
			changeViewButton
					.setBackgroundResource(R.drawable.takephoto_btn_bg);
			// Releasing here keeps the camera closed while only the preview shows. The else branch
			// reopens it.
			CameraHelper.getInstance().release();

		} else {

			// 显示底部设置容器
			adjustBottomHeight();
			// adjustBottomHeight runs before the panel becomes visible, so it opens at the
			// measured keyboard height.
			showKeyboard();
			textInput.setEnabled(false);
			bottomView.setVisibility(View.VISIBLE);
			viewPager.setVisibility(View.VISIBLE);
			cameraContainer.setVisibility(View.VISIBLE);
			changeViewButton
					.setBackgroundResource(R.drawable.inputtext_btn_bg);

			// 若需要再次打开摄像头
			if (MCameraSurfaceView.previewReady) {

				// The front camera is always the one reopened here, whichever facing was in use
				// before. This happens only when MCameraSurfaceView reports previewReady.
				CameraHelper.getInstance().openFrontCamera();
				CameraHelper.getInstance().startPreview(cameraSurface, -1.0F);
			}
		}
	}

	/**
	 * 将底部设置面板的高度调整至和键盘一样高
	 */
	private void adjustBottomHeight() {
		// For example, with keyboardHeight 600 and a panel 400 high, the layout height becomes
		// 600. A keyboardHeight of 0, never measured, leaves the panel alone.
		if (keyboardHeight > minKeyboardHeight) {
			// This skips setLayoutParams when the height already matches, which avoids a needless
			// re-layout.
			if (bottomView.getHeight() != keyboardHeight) {
				ViewGroup.LayoutParams lp = bottomView.getLayoutParams();
				lp.height = keyboardHeight;
				bottomView.setLayoutParams(lp);
			}
		}
	}

	/**
	 * 主动显示键盘
	 */
	private void showKeyboard() {

		if (keyboardShown) {
			inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,
					0);
		}
	}

	/**
	 * 隐藏键盘
	 */
	private void hideKeyboard() {

		if (!keyboardShown) {
			inputMethodManager.toggleSoftInput(0,
					InputMethodManager.HIDE_IMPLICIT_ONLY);
		}
	}

	/**
	 * 按两次返回键才退出
	 */
	private void handleBackExit() {

		// 第一次返回提示再按一次返回键退出
		if (!exitPending) {
			// With presses at 0 ms and 1500 ms the activity finishes. With presses at 0 and 2500
			// the toast shows again, and a press at 3000 then exits.
			exitPending = true;
			Toast.makeText(getApplicationContext(), "再按一次返回键退出小鸡动",
					Toast.LENGTH_SHORT).show();
			firstBackTime = System.currentTimeMillis();
		} else {
			// 间隔超过两秒则再次提示
			if (System.currentTimeMillis() - firstBackTime > 2000) {
				// exitPending is already true here, so only the fresh timestamp changes; it opens
				// a new two-second window.
				exitPending = true;
				Toast.makeText(getApplicationContext(), "再按一次返回键退出小鸡动",
						Toast.LENGTH_SHORT).show();
				firstBackTime = System.currentTimeMillis();
			} else {
				finish();
			}
		}
	}

	@Override
	public void onTick() {
		// Each tick becomes an empty message with what 0. Its handling therefore runs on
		// uiHandler's looper, not inside the timer callback.
		uiHandler.sendEmptyMessage(0);
	}

	@Override
	public void onTextColorSelected(int color) {
		// The selected colour is passed straight to the adapter, which redraws the preview.
		previewAdapter.setTextColor(color);
	}

	@Override
	public void onBgColorSelected(int color) {
		previewAdapter.setBgColor(color);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {

		// Cancelled picks and crops are ignored because only RESULT_OK results are handled.
		if (resultCode == Activity.RESULT_OK) {

			// A picked image starts a crop, and that crop's result comes back through this same
			// method with REQUEST_CROP.
			if (requestCode == Crop.REQUEST_PICK) {
				cropImage(data.getData());
			} else if (requestCode == Crop.REQUEST_CROP) {
				// With no extras nothing is inserted, and the layout stays as it is.
				if (data.getExtras() != null) {
					Uri resultUri = Crop.getOutput(data);
					onCropSuccess(resultUri.getPath());
				}
			}
		}
	}

	@Override
	public void onBackPressed() {
		// 显示了底部输入区域则返回键变成显示ViewPage预览
		if (bottomView.getVisibility() == View.VISIBLE) {
			// While the panel is open, back returns to the preview and does not count toward the
			// double-press exit.
			toggleInputMode();
		} else {
			handleBackExit();
		}
	}

	@Override
	public void onClick(View view) {
		
		// Each view is matched by reference against the stored fields, so a view not listed here
		// does nothing.
		if (view == changeViewButton) {
			
			// 切换输入区域和底部区域的显示/隐藏
			toggleInputMode();
			
		} else if (view == takePhotoButton) {
			
			// 拍照
			takePhoto();
			
			MobclickAgent.onEvent(EditGifActivity.this,
					"android_shoot_btn_click_count");
			
		} else if (view == setButton) {
			
			// 显示/隐藏ColorSelector
			if (colorSelector.getVisibility() == View.VISIBLE) {
				// The selector's visibility and the setButton icon are swapped together, so the
				// icon always shows which action the next press performs.
				colorSelector.setVisibility(View.GONE);
				setButton
						.setBackgroundResource(R.drawable.colorsel_btn_bg);
			} else {
				colorSelector.setVisibility(View.VISIBLE);
				setButton
						.setBackgroundResource(R.drawable.colorset_btn_bg_hide);
			}
			
		} else if (view == flashLampButton) {
			
			// 切换闪光灯模式
			toggleFlash();
			
		} else if (view == changeCameraButton) {
			
			// 切换摄像头
			switchCamera();
			
			MobclickAgent.onEvent(EditGifActivity.this,
					"android_change_camera_face_btn_click_count");
			
		} else if (view == selectPicButton) {
			
			// 从相册中选取图片
			Crop.pickImage(this);
			
			MobclickAgent.onEvent(EditGifActivity.this,
					"android_select_pic_btn_click_count");
			
		} else if (view == leftButton) {
			
			// 清空已输入的文字并开始重新编辑
			textInput.setText("");
			
		} else if (view == rightButton) {
			
			// 显示应用说明弹出框
			openInfoDialog();
			
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.edit_view);

		// 启动首次安装的欢迎页
		checkFirstLaunch();

		// This must be fetched before the hideKeyboard call below, which uses it.
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		initViews();

		if (bottomView.getVisibility() != View.VISIBLE) {
			// 键盘默认隐藏
			hideKeyboard();
		}

		instance = this;

		// No tip is shown at start, although tipState is primed with the text-input hint.
		showTip(TipState.TIP_NONE);
		tipState = TipState.TIP_INPUT_TEXT;

		// The returned value is discarded, so this call is made only to create the singleton.
		AppConfig.getInstance();

		// The listener is set before start so that the first tick reaches onTick.
		TickTimer.getInstance().setListener(this);
		TickTimer.getInstance().start();
		TickTimer.getInstance().setThreshold(2);

		UmengUpdateAgent.update(this);

		MobclickAgent.updateOnlineConfig(this);
	}

	@Override
	protected void onDestroy() {

		super.onDestroy();

		// Frees the camera and stops the shared timer, so ticks no longer reach this activity.
		CameraHelper.getInstance().release();
		TickTimer.getInstance().stop();
		showKeyboard();
	}

	@Override
	protected void onPause() {
		super.onPause();

		showKeyboard();
	}

	@Override
	protected void onResume() {

		super.onResume();

		// onStop released the camera, so the preview is restarted only when the panel that shows
		// it is visible.
		if (bottomView.getVisibility() == View.VISIBLE) {
			CameraHelper.getInstance().startPreview(
					cameraSurface, -1.0F);
		} else {
			hideKeyboard();
		}

	}

	@Override
	protected void onStop() {

		super.onStop();

		// Releasing on every stop frees the camera while the screen is hidden. onResume reopens
		// the preview only when the panel is visible.
		CameraHelper.getInstance().release();
	}
}
