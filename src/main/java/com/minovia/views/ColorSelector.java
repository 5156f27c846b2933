/*
 * A panel of two rows of colour buttons, one for text and one for background, where a button's
 * position selects a colour from a shared palette read from the colors array resource. The
 * constructor fills the static palette, inflates the layout and marks the remembered selections. A
 * click finds the button in either row, reports that palette colour to the listener and moves the
 * selection. The palette and both selected indexes are static, so they outlive each instance and
 * other classes read them directly.
 */
package com.minovia.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.teryeh.pyusertgaw.R;

import java.util.ArrayList;
import java.util.List;

public class ColorSelector extends FrameLayout implements View.OnClickListener {
	Context context;
	ColorListener colorListener;
	List<Button> textButtons;
	List<Button> bgButtons;
	/**
	 * Static so that a later instance starts with the last choice. The background starts at
	 * palette entry 1 and the text at entry 0.
	 */
	public static int selectedBgIndex = 1;
	public static int selectedTextIndex = 0;

	public static int[] colors;

	public ColorSelector(Context context) {
		this(context, null);
	}

	public ColorSelector(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ColorSelector(Context context, AttributeSet attrs,
			int defaultStyleAttr) {
		super(context, attrs, defaultStyleAttr);
		this.context = context;
		textButtons = new ArrayList<Button>();
		bgButtons = new ArrayList<Button>();
		Resources resources = context.getResources();
		TypedArray ar = resources.obtainTypedArray(R.array.colors);
		int len = ar.length();
		// Rebuilt on every construction. Entries with no value fall back to opaque white.
		ColorSelector.colors = new int[len];
		for (int i = 0; i < len; i++) {
			ColorSelector.colors[i] = ar.getColor(i,
					Color.argb(255, 255, 255, 255));
		}
		ar.recycle();
		initViews();
	}

	private void initViews() {
		LayoutInflater.from(context).inflate(R.layout.color_selecter, this, true);
		// A button's position in its list is its palette index: the nth button in either row
		// stands for colors[n], so clicks read the palette up to entry 8.
		textButtons.add((Button) findViewById(R.id.aa));
		textButtons.add((Button) findViewById(R.id.ab));
		textButtons.add((Button) findViewById(R.id.ac));
		textButtons.add((Button) findViewById(R.id.ad));
		textButtons.add((Button) findViewById(R.id.ae));
		textButtons.add((Button) findViewById(R.id.af));
		textButtons.add((Button) findViewById(R.id.ag));
		textButtons.add((Button) findViewById(R.id.ah));
		textButtons.add((Button) findViewById(R.id.ai));
		bgButtons.add((Button) findViewById(R.id.ba));
		bgButtons.add((Button) findViewById(R.id.bb));
		bgButtons.add((Button) findViewById(R.id.bc));
		bgButtons.add((Button) findViewById(R.id.bd));
		bgButtons.add((Button) findViewById(R.id.be));
		bgButtons.add((Button) findViewById(R.id.bf));
		bgButtons.add((Button) findViewById(R.id.bg));
		bgButtons.add((Button) findViewById(R.id.bh));
		bgButtons.add((Button) findViewById(R.id.bi));
		setTextColorSelected(selectedTextIndex);
		setBgColorSelected(selectedBgIndex);
		// The loop runs over the size of textButtons and indexes bgButtons as well, which relies
		// on both rows having nine buttons.
		for (int i = 0; i < textButtons.size(); i++) {
			textButtons.get(i).setOnClickListener(this);
			bgButtons.get(i).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		// With no listener set, a click neither reports a colour nor moves the selection.
		if (colorListener != null) {
			int idx = textButtons.indexOf(v);
			int idx2 = bgButtons.indexOf(v);
			if (idx != -1) {
				colorListener.onTextColorSelected(ColorSelector.colors[idx]);
				setTextColorSelected(idx);
			} else if (idx2 != -1) {
				colorListener
						.onBgColorSelected(ColorSelector.colors[idx2]);
				setBgColorSelected(idx2);
			}
		}
	}

	/**
	 * Out-of-range indexes are ignored. Otherwise exactly one background button is left selected,
	 * and the index is remembered statically.
	 */
	public void setBgColorSelected(int idx) {
		if (idx < 0 || idx >= bgButtons.size()) {
			return;
		}
		for (Button btn : bgButtons) {
			btn.setSelected(false);
		}
		bgButtons.get(idx).setSelected(true);
		ColorSelector.selectedBgIndex = idx;
	}

	public void setColorSelListener(ColorListener colorListener) {
		this.colorListener = colorListener;
	}

	public void setTextColorSelected(int idx) {
		if (idx < 0 || idx >= textButtons.size()) {
			return;
		}
		for (Button btn : textButtons) {
			btn.setSelected(false);
		}
		textButtons.get(idx).setSelected(true);
		ColorSelector.selectedTextIndex = idx;
	}
}
