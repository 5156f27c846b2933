/*
 * Shows the GIF stored at the shared gifPath and offers five actions on it: save it to the
 * gallery, share it through the WeChat or QQ helpers, go back, or start a new edit. onCreate
 * inflates the layout and wires every button in initViews, then fetches the share helpers that
 * onClick later uses. Each save or share also records an Umeng analytics event.
 */
package com.minovia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.teryeh.pyusertgaw.R;
import com.minovia.share.ImageHelper;
import com.minovia.share.QqShareHelper;
import com.minovia.share.WeChatShareHelper;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import static com.minovia.views.GifPreviewAdapter.gifPath;

public class DisplayActivity extends BaseActivity implements View.OnClickListener {
    Button  saveButton;
    Button wxShareButton;
    Button qqShareButton;
    Button leftButton;
    Button rightButton;
    TextView tipText;
    GifImageView gifImage;
    WeChatShareHelper wxShareHelper;
    QqShareHelper qqShareHelper;

    /**
     * Every button sends its clicks to this activity's onClick, which tells them apart by
     * reference, so each field must be assigned here before any click can arrive.
     */
    private void initViews(){
        saveButton = (Button)findViewById(R.id.saveBtn);
        saveButton.setOnClickListener(this);

        wxShareButton = (Button)findViewById(R.id.wxShareBtn);
        wxShareButton.setOnClickListener(this);

        qqShareButton = (Button)findViewById(R.id.qqShareBtn);
        qqShareButton.setOnClickListener(this);

        leftButton = (Button)findViewById(R.id.leftBtn);
        leftButton.setBackgroundResource(R.drawable.back_btn_bg);
        leftButton.setOnClickListener(this);

        rightButton = (Button)findViewById(R.id.rightBtn);
        rightButton.setBackgroundResource(R.drawable.newgif_btn_bg);
        rightButton.setOnClickListener(this);

        tipText = (TextView)findViewById(R.id.tipText);
        tipText.setVisibility(View.GONE);

        gifImage = (GifImageView) findViewById(R.id.gifImage);
        GifDrawable gifDrawable = null;
        try {
            // If the file cannot be read, the IOException is only printed and gifDrawable stays
            // null, so the view is given no background and shows nothing.
            gifDrawable = new GifDrawable(gifPath);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The animation is set as the view's background rather than its image source.
        gifImage.setBackgroundDrawable(gifDrawable);
    }

    private void saveImage(){
        ImageHelper.saveGifToGallery(gifPath);
    }

    @Override
    public void onClick(View v){
        if(v == wxShareButton){
            wxShareHelper.shareEmoji(gifPath);

            MobclickAgent.onEvent(this, "android_wx_share_btn_click_count");
        }else if(v == qqShareButton){
            qqShareHelper.shareImageToQq(this, gifPath);
            MobclickAgent.onEvent(this, "android_qq_share_btn_click");
        }else if(v == saveButton){
            saveImage();

            MobclickAgent.onEvent(this, "android_save_local_btn_click");
        }else if(v == leftButton){
            this.finish();
        }else if(v == rightButton){
            // Closes the editor held in EditGifActivity.instance and starts a fresh one, then
            // finishes this screen, so going back from the new editor does not land here.
            EditGifActivity.instance.finish();
            Intent intent = new Intent(this, EditGifActivity.class);
            startActivity(intent);
            this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.display_view);

        initViews();

        wxShareHelper = WeChatShareHelper.getInstance();
        qqShareHelper = QqShareHelper.getInstance();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }
}
