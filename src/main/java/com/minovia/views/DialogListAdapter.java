/*
 * Supplies a string array to the list in an InfoDialogView, inflating one TextView per row, and
 * forwards a row tap to the owner's item listener with that row's position. setItems swaps the
 * array and refreshes the list.
 */
package com.minovia.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.teryeh.pyusertgaw.R;

class DialogListAdapter extends BaseAdapter implements View.OnClickListener {
	final InfoDialogView owner;
	private String[] items = { "建议性调戏～", "五星好评快来嘛", "第一次小鸡动？",
			"邀请小伙伴", "小的退下" };

	DialogListAdapter(InfoDialogView owner) {
		this.owner = owner;
	}

	public void setItems(String[] items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.length;
	}

	@Override
	public Object getItem(int position) {
		return items[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = LayoutInflater.from(owner.context).inflate(
				R.layout.dialog_list_item, parent, false);
		// The position is carried in the tag so that onClick can report which row was tapped.
		v.setTag(position);
		TextView tv = (TextView) v;
		tv.setText(items[position]);
		tv.setOnClickListener(this);
		return v;
	}

	@Override
	public void onClick(View v) {
		if (owner.itemClickListener != null) {
			int pos = (Integer) v.getTag();
			owner.itemClickListener.onItemClick(pos);
		}
	}
}
