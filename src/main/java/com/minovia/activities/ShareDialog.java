/*
 * Activity that shows the share targets in an InfoDialogView and closes after any choice. onCreate
 * fills the view with a banner and the four shareTexts and registers itself as the item listener.
 * onItemClick maps the tapped position to a WeChat or QQ share of one fixed web page, then calls
 * finish.
 */
package com.minovia.activities;

import android.os.Bundle;
import com.teryeh.pyusertgaw.R;
import com.minovia.share.QqShareHelper;
import com.minovia.share.WeChatShareHelper;
import com.minovia.views.InfoDialogView;
import com.minovia.views.ItemClickListener;

public class ShareDialog extends BaseActivity implements ItemClickListener{

	/**
	 * onItemClick switches on the index into this array, so entries 0 to 2 must stay aligned with
	 * its cases; the fourth entry falls to default and only closes the activity.
	 */
	String[] shareTexts = {
		"让微信好友一起鸡动",
		"让朋友圈鸡动起来",
		"让QQ好友一起鸡动",
		"小的退下"
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		InfoDialogView view = new InfoDialogView(this);
		view.setBannerImage(R.drawable.dialogs_top_bg_2);
		view.setDiaStrs(shareTexts);
		setContentView(view);
		
		view.setOnItemClickListener(this);
	}
	
	@Override
	public void onItemClick(int position) {
		switch (position) {
			case 0:
				//微信
				WeChatShareHelper.getInstance().shareWebpage("http://203.0.113.10/gif/i.html", false);			
				System.out.println("分享到微信");


				break;
			// Differs from case 0 only in passing true to shareWebpage.
			case 1:
				//朋友圈
				WeChatShareHelper.getInstance().shareWebpage("http://203.0.113.10/gif/i.html", true);

				break;
			case 2:
				// QQ
				QqShareHelper.getInstance().shareWebpageToQq(ShareDialog.this, "http://203.0.113.10/gif/i.html");
				break;
	
			default:
				break;
		}
		// Runs after every position, including default, so the activity closes whether or not a
		// share was started.
		finish();
	}
}
