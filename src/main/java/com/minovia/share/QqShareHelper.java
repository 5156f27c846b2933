/*
 * Sends share requests to QQ through the Tencent SDK and serves as its own result listener. One
 * instance is created on first use and keeps the SDK handle built from the application context.
 * Each share method fills a Bundle with keys and passes it, the calling Activity and this listener
 * to shareToQQ.
 */
package com.minovia.share;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.teryeh.pyusertgaw.R;
import com.minovia.activities.MApplication;

public class QqShareHelper implements IUiListener {
    private Context context;
    private Tencent tencentApi;
    private static QqShareHelper instance;

    public QqShareHelper() {
        context = MApplication.getAppContext();
        // The SDK handle is made once per instance from the application ID and context.
        tencentApi = Tencent.createInstance("YOUR_QQ_APP_ID", context);
    }

    public static QqShareHelper getInstance() {
        if (instance == null) {
            instance = new QqShareHelper();
        }
        return instance;
    }

    public void shareWebpageToQq(Activity activity, String jumpUrl) {
        // If createInstance gave null, both share methods do nothing.
        if (tencentApi != null) {
            Bundle params = new Bundle();
            // The req_type value decides which keys go with it: 1 here carries targetUrl, title,
            // summary, imageUrl and appName, while 5 below carries only a local image path and
            // appName.
            params.putInt("req_type", 1);
            params.putString("targetUrl", jumpUrl);//点击卡片后的卡片点击跳转页面
            // Title and summary come from the same string resources that the WeChat webpage share
            // uses.
            params.putString("title", context.getResources().getString(R.string.title));
            params.putString("summary", context.getResources().getString(R.string.description));
            params.putString("imageUrl", "http://203.0.113.10/gif/img/wechat_icon.jpg");
            params.putString("appName", context.getResources().getString(R.string.app_name));

            tencentApi.shareToQQ(activity, params, this);
        }
    }

    public void shareImageToQq(Activity activity, String filePath) {
        if (tencentApi != null) {
            Bundle params = new Bundle();
            params.putInt("req_type", 5);
            // filePath must point to an image on local storage.
            params.putString("imageLocalUrl", filePath);
            params.putString("appName", "小鸡动");
            tencentApi.shareToQQ(activity, params, this);
        }
    }

    @Override
    public void onError(UiError error) {
        // All three callbacks only print to standard output, so no share result reaches the
        // caller.
        System.out.println("分享出错！");
    }

    @Override
    public void onComplete(Object response) {
        System.out.println("分享成功！");
    }

    @Override
    public void onCancel() {
        System.out.println("分享取消！");
    }

}
