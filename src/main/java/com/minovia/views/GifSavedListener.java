package com.minovia.views;

/**
 * Called on the background thread once saveGif has finished encoding. path is always
 * GifPreviewAdapter.gifPath.
 */
public interface GifSavedListener {
	/**
	 * @param path
	 *            path to the gif
	 */
	public void onGifSaved(String path);
}
