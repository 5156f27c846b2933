/*
 * Draws one string centered on a solid-colored RGB_565 bitmap whose size comes from dimension
 * resources. The instance holds text, colors and typeface, and the static render method reads them
 * through getters. It binary-searches a text size from 5 to 1000, then draws a single centered
 * line. imageWidth and imageHeight also serve other classes as reference sizes for thumbnails.
 */
package com.minovia.textimage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.teryeh.pyusertgaw.R;
import com.minovia.activities.MApplication;

public class TextBitmapRenderer {

	/**
	 * These values are passed to StaticLayout in measureHeight: a multiplier of 1 and no extra
	 * space, which is plain line spacing.
	 */
	private static float lineSpacingMultiplier = 1.0f;
	private static float lineSpacingAdd = 0.0f;

	String text;

	int defaultTextSize;
	int textColor;
	int backgroundColor;
	Typeface typeface;

	int width;
	int height;

	static int sampleSize = 2;
	/**
	 * These fields are read when the class loads, so the application context must already exist
	 * when this class is first used.
	 */
	public static final int imageWidth = (int) MApplication.getAppContext().getResources().getDimension(R.dimen.image_width);
	public static final int imageHeight = (int) MApplication.getAppContext().getResources().getDimension(R.dimen.image_height);
	public static final Typeface defaultTypeface = Typeface.DEFAULT;

	public TextBitmapRenderer() {
		this("");
	}

	public TextBitmapRenderer(String text) {
		// The three-argument constructor takes the background color before the text color, so this
		// gives black background and white text.
		this(text, Color.BLACK, Color.WHITE);
	}

	public TextBitmapRenderer(String text, int bgColor, int textColor) {
		this.text = text;
		this.backgroundColor = bgColor;
		this.textColor = textColor;
		this.defaultTextSize =20;
		this.typeface = defaultTypeface;
		this.height = imageHeight;
		this.width  = imageWidth;
	}

	private static int measureHeight(CharSequence text, int preferredWidth,
									 TextPaint paint) {
		// Wraps the text at preferredWidth and returns the height of all lines; includePad true
		// adds font padding above and below.
		StaticLayout layout = new StaticLayout(text, paint, preferredWidth,
				Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingAdd,
				true);
		return layout.getHeight();
	}

	public static Bitmap render(TextBitmapRenderer renderer) {
		Bitmap bitmap = Bitmap.createBitmap(renderer.getWidth(),
				renderer.getHeight(), Bitmap.Config.RGB_565);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(renderer.getBackgroundColor()); 
		TextPaint paint = new TextPaint();
		paint.setColor(renderer.getTextColor());
		paint.setTypeface(renderer.getTypeface());
		String text = renderer.getText();

		// binary search for the largest text size whose text still fits inside the bitmap
		int start = 5, end = 1000, mid = 0;
		int mWidth, mHeight;
		// Every size below start fits and every size above end does not, so the loop stops with
		// end equal to the largest fitting size, after about 10 rounds. The width check asks for
		// the whole text on one line, as drawText draws it. If even size 5 fails, end drops to 4.
		while (start <= end) {  
		    mid = (start+end)/2;  
		    paint.setTextSize(mid);
			mWidth = (int) paint.measureText(text); //  得到需要换行的宽度，注意这里需要转为int 
			mHeight = measureHeight(text, renderer.getWidth(), paint);
			
		    // Both checks are strict, so text that exactly meets an edge counts as not fitting.
		    if(mWidth < renderer.getWidth() && mHeight < renderer.getHeight()) {  
		        start = mid + 1;  
		    } else{  
		        end = mid - 1;  
		    }  
		}

		// end holds the largest size that fit.
		paint.setTextSize(end);

		int baselineX = (canvas.getWidth() / 2);
		// ascent is negative and descent positive, so this moves the baseline down to center the
		// glyphs. For example, height 200, ascent -40 and descent 10 give 100 - (-30 / 2) = 115.
		int baselineY = (int) (canvas.getHeight()/2 - (paint.descent() + paint.ascent()) / 2); //居中
		// CENTER alignment makes baselineX the horizontal middle of the text, not its left edge.
		paint.setTextAlign(Paint.Align.CENTER);
		canvas.drawText(text, baselineX, baselineY, paint);
		return bitmap;
	}

	public String getText() {
		return text;
	}

	public void setBackgroundColor(int backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	public int getBackgroundColor() {
		return backgroundColor;
	}

	public void setTextColor(int textColor) {
		this.textColor = textColor;
	}

	public int getTextColor() {
		return textColor;
	}

	public Typeface getTypeface() {
		return typeface;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
