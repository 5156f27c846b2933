/*
 * An EditText that splits its text into word lines and reports them to a WordChangeListener.
 * onTextChanged treats each edit as a deletion or an insertion and re-splits the text with
 * TextLineUtil. It reports onWordsReplaced when a space or tab was typed or deleted, and
 * onWordsChanged otherwise. A typed newline becomes onEnterPressed and is stripped out.
 * onSelectionChanged reports the cursor's line, and lastText keeps the previous text so a deletion
 * can find what was removed.
 */
package com.minovia.views;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import com.minovia.share.TextLineUtil;

public class MEditText extends EditText {
	WordChangeListener wordListener;
	/**
	 * The latest split of the text. Its length decides whether Enter triggers onEnterPressed.
	 */
	String[] wordLines = { "" };
	int cursorLine = 0;

	public MEditText(Context context) {
		this(context, null);
	}

	public MEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Inserts imageText at the cursor, drawn as the drawable resource id over its whole range.
	 */
	public void insertImage(String imageText, int id) {
		ImageSpan span = new ImageSpan(getContext(), id);

		SpannableString spannableString = new SpannableString(imageText);
		spannableString.setSpan(span, 0, imageText.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// The image text is inserted at the selection start; a selected range is left in place.
		int index = getSelectionStart();
		getText().insert(index, spannableString);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_ENTER:
			if (wordListener == null)
				return super.onKeyDown(keyCode, event);
			// Once the listener is told, the key is consumed, so no newline reaches onTextChanged
			// to tell it again. Otherwise the key goes on to the superclass.
			if (wordLines.length < 2)
				; // do nothing
			else {
				wordListener.onEnterPressed();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onSelectionChanged(int selStart, int selEnd) {
		super.onSelectionChanged(selStart, selEnd);
		if (wordListener != null) {
			// The line index is counted over the text up to the selection start.
			cursorLine = TextLineUtil.countLines(getText().toString(), selStart);
			wordListener.onCursorMoved(wordLines, cursorLine);
		}
	}

	private String lastText;

	@Override
	protected void onTextChanged(CharSequence text, int start,
			int lengthBefore, int lengthAfter) {
		if (wordListener == null)
			return;
		String entireTxt = text.toString();
		// A non-zero lengthBefore means characters were removed, and they are read from lastText.
		// If lastText is null or too short, the change is dropped and lastText stays as it was.
		if (lengthBefore > 0) {
			// backspace
			String theBackSpaced;
			try {
				theBackSpaced = lastText.substring(start, start + lengthBefore);
			} catch (Exception ex) {
				return;
			}
			if (theBackSpaced.contains(" ") || theBackSpaced.contains("\t")) {
				if (entireTxt.endsWith(" "))
					wordLines = TextLineUtil.splitWords(entireTxt + "\n");
				else
					wordLines = TextLineUtil.splitWords(entireTxt);
				cursorLine = TextLineUtil.countLines(entireTxt,
						getSelectionStart());
				wordListener.onWordsReplaced(wordLines, cursorLine);
			} else {
				if (entireTxt.endsWith(" "))
					wordLines = TextLineUtil.splitWords(entireTxt + "\n");
				else
					wordLines = TextLineUtil.splitWords(entireTxt);
				// Without a separator change, cursorLine is not recounted and its previous value
				// is passed on.
				wordListener.onWordsChanged(wordLines, cursorLine);
			}
		} else {
			// A zero lengthBefore means text was inserted; theInput holds exactly the new
			// characters.
			String theInput = entireTxt.substring(start, start + lengthAfter);
			if (theInput.contains(" ") || theInput.contains("\t")) {
				if (entireTxt.endsWith(" "))
					wordLines = TextLineUtil.splitWords(entireTxt + "\n");
				else
					wordLines = TextLineUtil.splitWords(entireTxt);
				cursorLine = TextLineUtil.countLines(entireTxt,
						getSelectionStart());
				wordListener.onWordsReplaced(wordLines, cursorLine);
			} else {
				// A typed newline is never kept. With fewer than two word lines it is simply
				// stripped; otherwise the listener is told about Enter first. setText runs this
				// method again for the stripped text, and the return skips storing lastText in
				// this pass.
				if (theInput.endsWith("\n")) {
					if (wordLines.length < 2) {
						setText(entireTxt.replaceAll("\n", ""));
						setSelection(getText().toString().length());
						return;
					}
					wordListener.onEnterPressed();
					setText(entireTxt.replaceAll("\n", ""));
					setSelection(getText().toString().length());
					return;
				} else {
					wordLines = TextLineUtil.splitWords(entireTxt);
					wordListener.onWordsChanged(wordLines, cursorLine);
				}
			}
		}
		// lastText is stored only at the end of a full pass, and the deletion branch reads it on
		// the next change.
		lastText = text.toString();
	}

	public void setWordChangeListener(WordChangeListener listener) {
		wordListener = listener;
	}
}
