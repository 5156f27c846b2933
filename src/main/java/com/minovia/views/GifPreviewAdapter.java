/*
 * Shows a pager of previews for the word lines coming from the editor and encodes them into one
 * GIF file. The WordChangeListener callbacks replace texts and rebuild or move pages. setTextColor
 * and setBgColor recolour the page the pager last made primary, together with its stored renderer.
 * onEnterPressed shows a blocking dialog and starts a GifGenerateTask, which calls saveGif on a
 * background thread. saveGif then hands the file path to the GifSavedListener.
 */
package com.minovia.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.teryeh.pyusertgaw.R;
import com.minovia.gif.GifEncoder;
import com.minovia.share.FileUtil;
import com.minovia.share.ImageHelper;
import com.minovia.textimage.TextBitmapRenderer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * One page per entry in texts: either an image path or a word. Each text page stores a
 * TextBitmapRenderer in styles, keyed by position, and saveGif renders each word with its colours.
 */
public class GifPreviewAdapter extends PagerAdapter implements WordChangeListener {
	Context context;
	ViewPager viewPager;
	String[] texts;
	/**
	 * Position of the page whose view is rebuilt on the next refresh, or -2 to rebuild all pages.
	 */
	int selectedPage;
	private GifSavedListener gifListener;
	SparseArray<TextBitmapRenderer> styles;
	View currentView;
	/**
	 * Refers to the palette array ColorSelector held when this adapter was built. It is not
	 * refreshed if a later ColorSelector builds a new one.
	 */
	int[] colors = ColorSelector.colors;
	public static final String gifPath = FileUtil.appDirectory + "/xiaojidong.gif";

	public GifPreviewAdapter(Context context, ViewPager viewPager) {
		super();
		this.context = context;
		this.viewPager = viewPager;
		texts = new String[] { "" };
		selectedPage = 0;
		styles = new SparseArray<TextBitmapRenderer>();
	}

	/**
	 * A string counts as an image when it contains the app directory; anything else is treated as
	 * a word.
	 */
	public static boolean isImagePath(String str) {
		return str != null
				&& str.trim().contains(FileUtil.appDirectory);
	}

	final void saveGif() {
		// Any previous file is deleted, so each run writes a fresh GIF. On a file error the method
		// returns without encoding and without notifying the listener.
		File gifFile = new File(gifPath);
		if (gifFile.exists()) {
			gifFile.delete();
		}
		FileOutputStream out = null;
		try {
			gifFile.createNewFile();
			out = new FileOutputStream(gifFile);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return;
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
		GifEncoder encoder = new GifEncoder();
		encoder.start(out);
		encoder.setDelay(800);
		encoder.setRepeat(0);
		for (int i = 0; i < texts.length; i++) {
			// Text frames draw the page's current word in the colours stored when that page was last
			// instantiated; a page never instantiated gets the renderer's default colours.
			TextBitmapRenderer style = styles.get(i, new TextBitmapRenderer());
			// Image entries are decoded scaled to the renderer's image width and height. Word
			// entries are rendered from the current text with the stored colours.
			Bitmap frame = isImagePath(texts[i])?
					ImageHelper.decodeScaled(texts[i],
							TextBitmapRenderer.imageWidth,
							TextBitmapRenderer.imageHeight) : TextBitmapRenderer
					.render(new TextBitmapRenderer(texts[i], style.getBackgroundColor(), style.getTextColor()));
			encoder.addFrame(frame);
		}
		encoder.finish();
		// When reached through GifGenerateTask, this callback runs on the task's background
		// thread.
		if (gifListener != null) {
			gifListener.onGifSaved(gifPath);
		}
	}

	@Override
	public int getCount() {
		return texts.length;
	}

	@Override
	public int getItemPosition(Object object) {
		// Every page view carries its position as its tag, set in instantiateItem.
		int tag = Integer.parseInt(String.valueOf(((View) object).getTag()));
		// POSITION_NONE makes the pager destroy and re-instantiate that page so it shows the new
		// text, while other pages keep their views. Example: onWordsChanged with cursorLine 2
		// rebuilds only page 2, whereas onWordsReplaced sets -2 and rebuilds every page.
		if (selectedPage == -2 || tag == selectedPage) { // replace, or new selected page
			return PagerAdapter.POSITION_NONE;
		} else
			return PagerAdapter.POSITION_UNCHANGED;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View root = LayoutInflater.from(context).inflate(R.layout.pager_item,
				null);
		AutoResizeTextView textPreview = (AutoResizeTextView) root
				.findViewById(R.id.textPreview);
		ImageView imgPreview = (ImageView) root.findViewById(R.id.imagePreview);
		if (isImagePath(texts[position])) {
			imgPreview.setVisibility(View.VISIBLE);
			textPreview.setVisibility(View.GONE);
			imgPreview.setImageDrawable(new BitmapDrawable(
					texts[position].trim()));
		} else {
			imgPreview.setVisibility(View.GONE);
			textPreview.setVisibility(View.VISIBLE);
			textPreview.setText(texts[position]);
			// A page built for the first time gets a random palette background whose index differs
			// from the selected text colour's index. Later rebuilds reuse the stored colours, so
			// the page keeps its look.
			if (styles.get(position, null) == null) {
				// random background color that differs from the text color
				int colorIdx;
				do {
					colorIdx = (int) (Math.random() * colors.length);
				} while(colorIdx == ColorSelector.selectedTextIndex);
				textPreview.setBgColor(colors[colorIdx]);
				textPreview.setTextColor(colors[ColorSelector.selectedTextIndex]);
			} else {
				textPreview
						.setBgColor(styles.get(position)
								.getBackgroundColor());
				textPreview
						.setTextColor(styles.get(position)
								.getTextColor());
			}
			// This snapshot is what setTextColor and setBgColor update and what saveGif reads the
			// colours from.
			TextBitmapRenderer r = new TextBitmapRenderer(textPreview.getText()
					.toString(), textPreview.getBgColor(), textPreview
					.getCurrentTextColor());
			styles.put(position, r);
		}
		// getItemPosition reads this tag back.
		root.setTag(position);
		container.addView(root);
		return root;
	}

	public void setTextColor(int color) {
		if (currentView == null) {
			return;
		}
		AutoResizeTextView textPreview = (AutoResizeTextView) currentView
				.findViewById(R.id.textPreview);
		textPreview.setTextColor(color);
		// Updates both the visible preview and the stored renderer, so the GIF matches what is
		// shown. A page with no stored renderer only changes its view.
		TextBitmapRenderer renderer = styles.get(
				viewPager.getCurrentItem(), null);
		if (renderer != null) {
			renderer.setTextColor(color);
		}
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	public void setGifListener(GifSavedListener gifListener) {
		this.gifListener = gifListener;
	}

	@Override
	public void onCursorMoved(String[] words, int newCursorLine) {
		viewPager.setCurrentItem(newCursorLine, true);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void onEnterPressed() {
		// The dialog cannot be cancelled, so the user waits until GifGenerateTask dismisses it
		// after saveGif.
		Dialog dialog = new LoadingDialog(context, R.style.dialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
		new GifGenerateTask(this, dialog).execute(0);
	}

	public void setBgColor(int color) {
		if (currentView == null) {
			return;
		}
		AutoResizeTextView textPreview = (AutoResizeTextView) currentView
				.findViewById(R.id.textPreview);
		textPreview.setBgColor(color);
		TextBitmapRenderer renderer = styles.get(
				viewPager.getCurrentItem(), null);
		if (renderer != null) {
			renderer.setBackgroundColor(color);
		}
	}

	@Override
	public void setPrimaryItem(View container, int position, Object object) {
		// Remembered so that colour changes apply to the page the pager currently shows.
		currentView = (View) object;
	}

	@Override
	public void onWordsChanged(String[] words, int cursorLine) {
		// styles stays keyed by position and is never cleared here, so after words shift a page
		// can keep colours stored for an earlier word at that position.
		texts = words;
		selectedPage = cursorLine;
		notifyDataSetChanged();
		viewPager.setCurrentItem(cursorLine, true);
	}

	@Override
	public void onWordsReplaced(String[] words, int cursorLine) {
		texts = words;
		// -2 makes getItemPosition rebuild every page, because a separator change can move words
		// to other positions.
		selectedPage = -2; // replace
		notifyDataSetChanged();
		viewPager.setCurrentItem(cursorLine, true);
	}
}
