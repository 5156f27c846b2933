/*
 * A TextView that, after its size or text changes, searches for the largest pixel text size that
 * still fits and applies it on the next draw. onSizeChanged and onTextChanged set needsResize. The
 * next onDraw then runs fitTextSize instead of drawing. fitTextSize measures candidate sizes with
 * a private TextPaint and a StaticLayout, applies the winner and invalidates, so the following
 * onDraw draws normally. setLineSpacing copies its values into the fields that measurement uses,
 * so measured heights match what the view draws.
 */
package com.minovia.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class AutoResizeTextView extends TextView {
	private TextPaint paint;
	private float lineSpacingMultiplier = 1.0f;
	private float lineSpacingExtra = 0.0f;
	private int bgColor = Color.BLACK;
	/**
	 * Set by size or text changes and cleared only when a search runs to the end. An early return
	 * in fitTextSize leaves it set.
	 */
	private boolean needsResize = false;
	/**
	 * True while fitTextSize runs; onDraw draws nothing during that time.
	 */
	private boolean resizing = false;

	public AutoResizeTextView(Context context) {
		this(context, null);
	}

	public AutoResizeTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public AutoResizeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initPaint();
	}

	/**
	 * Returns the height of the text wrapped to the given width at the paint's current size,
	 * including the view's line spacing and font padding.
	 */
	private int measureTextHeight(CharSequence text, int width) {
		StaticLayout stl = new StaticLayout(text, paint, width,
				Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra,
				true);
		return stl.getHeight();
	}

	private void initPaint() {
		paint = new TextPaint();
	}

	// binary search for the largest text size that fits the view
	private void fitTextSize() {
		CharSequence text = getText();
		int viewWidth = getMeasuredWidth();
		int viewHeight = getMeasuredHeight();
		// With no measured size or no text there is nothing to fit, so the current size is kept.
		if (viewWidth == 0 || viewHeight == 0 || TextUtils.isEmpty(text)) {
			return;
		}

		resizing = true;
		int lower = 5;
		int upper = 1000;
		int guess = 0;
		// Sizes 5 to 1000 px are tried, and a guess is rejected when its one-line width or its
		// wrapped height reaches the view's. Example: in a 300 px tall view where size 400 is too
		// tall, upper becomes 399. At the end upper is the largest accepted size, or 4 if even 5
		// fails.
		while (lower <= upper) {
			guess = (lower + upper) / 2;
			paint.setTextSize(guess);
			int chHeight = measureTextHeight(text, viewWidth);
			int chWidth = (int) paint.measureText(text, 0, text.length());
			if (chWidth >= viewWidth || chHeight >= viewHeight) {
				upper = guess - 1;
			} else {
				lower = guess + 1;
			}
		}
		setTextSize(TypedValue.COMPLEX_UNIT_PX, upper);
		resizing = false;
		needsResize = false;
		// Causes the redraw that now draws normally, because needsResize is false.
		invalidate();
	}

	public int getBgColor() {
		return bgColor;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (!resizing) {
			if (needsResize) {
				fitTextSize();
			} else {
				super.onDraw(canvas);
			}
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		needsResize = true;
	}

	@Override
	protected void onTextChanged(CharSequence text, int start,
			int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		needsResize = true;
	}

	public void setBgColor(int color) {
		setBackgroundColor(color);
		bgColor = color;
	}

	@Override
	public void setLineSpacing(float add, float mult) {
		super.setLineSpacing(add, mult);
		lineSpacingMultiplier = mult;
		lineSpacingExtra = add;
	}
}
