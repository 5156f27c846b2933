package com.minovia.views;

/**
 * MEditText calls these only while a listener is set. GifPreviewAdapter treats cursorLine as a
 * page index.
 */
public interface WordChangeListener {
	/**
	 * words have been changed from the edittext view
	 * 
	 * @param words
	 * @param cursorLine
	 *            new cursor line
	 */
	public void onWordsChanged(String[] words, int cursorLine);

	/**
	 * words have been replaced, ie. a word separator was typed or deleted
	 * 
	 * @param words
	 * @param cursorLine
	 */
	public void onWordsReplaced(String[] words, int cursorLine);

	/**
	 * cursor has been moved
	 * 
	 * @param words
	 * @param newCursorPos
	 */
	public void onCursorMoved(String[] words, int newCursorPos);

	/**
	 * the enter key is pressed
	 */
	public void onEnterPressed();
}
