/*
 * Saved-GIF callback for EditGifActivity that starts DisplayActivity from the editor; the saved
 * path it receives is not put into the intent.
 */
package com.minovia.activities;

import android.content.Intent;

import com.minovia.views.GifSavedListener;

/**
 * Opens the GIF's display page once it is saved.
 */
class DisplayPreviewListener implements GifSavedListener {
	final EditGifActivity owner;

	DisplayPreviewListener(EditGifActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onGifSaved(String path) {
		Intent intent = new Intent(owner, DisplayActivity.class);
		owner.startActivity(intent);
	}
}
