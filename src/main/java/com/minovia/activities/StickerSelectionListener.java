/*
 * Camera callback for the editor: the captured file's path, wrapped in tab characters, goes into
 * textInput with the image drawable, then toggleInputMode runs.
 */
package com.minovia.activities;

import com.minovia.camera.ImageCallback;
import com.teryeh.pyusertgaw.R;

/**
 * Inserts a taken photo into the text as an image page, then goes back to typing.
 */
class StickerSelectionListener implements ImageCallback {
	final EditGifActivity owner;

	StickerSelectionListener(EditGifActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onImageCaptured(String filePath) {
		owner.textInput.insertImage("\t" + filePath + "\t", R.drawable.image);
		owner.toggleInputMode();
	}
}
