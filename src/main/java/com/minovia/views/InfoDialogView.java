/*
 * A dialog body with a banner image above a list of text rows served by DialogListAdapter. The
 * adapter reads this view's context and itemClickListener fields directly, so a listener set after
 * construction still receives taps. setDiaStrs replaces the rows.
 */
package com.minovia.views;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.teryeh.pyusertgaw.R;

public class InfoDialogView extends LinearLayout {
	DialogListAdapter adapter;
	ListView listView;
	Context context;
	ItemClickListener itemClickListener;
	ImageView bannerView;

	public InfoDialogView(Context context) {
		this(context, null);
	}

	public InfoDialogView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		adapter = new DialogListAdapter(this);
		View view = LayoutInflater.from(context).inflate(R.layout.info_dialog_view,
				this, true);
		listView = (ListView) view.findViewById(R.id.dialogList);
		listView.setAdapter(adapter);
		bannerView = (ImageView) view.findViewById(R.id.bannerImg);
	}

	public void setBannerImage(int id) {
		bannerView.setImageResource(id);
		ViewGroup.LayoutParams layoutParams = bannerView.getLayoutParams();

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(context.getResources(), id,
				options);
		int viewWidth = layoutParams.width;
		// Keeps the image's aspect ratio at the banner's layout width, using a bounds-only decode.
		// Example: a 1080-wide banner for a 600×300 image gets height 540. The layout width must
		// therefore be a fixed size.
		int viewHeight = viewWidth
				* options.outHeight / options.outWidth;
		layoutParams.height = viewHeight;
		bannerView.setLayoutParams(layoutParams);
	}

	public void setDiaStrs(String[] strs) {
		adapter.setItems(strs);
	}

	public void setOnItemClickListener(ItemClickListener listener) {
		itemClickListener = listener;
	}
}
