package com.minovia.views;

/**
 * Set on an InfoDialogView. idx is the position in the array last passed to setDiaStrs.
 */
public interface ItemClickListener {
	/**
	 * Item click callback
	 * 
	 * @param idx
	 *            index of the item clicked
	 */
	public void onItemClick(int idx);
}
