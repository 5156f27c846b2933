/*
 * Themed Dialog subclass; the theme id passes unchanged to Dialog, and progress_dia_view is
 * inflated in onCreate, which runs when the dialog is first shown.
 */
package com.minovia.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.teryeh.pyusertgaw.R;

/**
 * Progress dialog shown while the GIF is generated. The content is set in onCreate, so the caller
 * can still request window features after constructing it.
 */
public class LoadingDialog extends Dialog {

	public LoadingDialog(Context context, int theme) {
		super(context, theme);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.progress_dia_view);
	}
}
