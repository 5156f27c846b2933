/*
 * Wraps the WeChat SDK. One instance, created on first use, registers the app, then builds
 * WXMediaMessage objects for emoji files and webpages. It sends them either as a new share request
 * or as a reply to a GetMessage request from WeChat. Emoji messages carry a PNG thumbnail cut from
 * the file; webpage messages take their title and description from resources and a thumbnail read
 * from the "icon.jpg" asset. getApi hands the registered handle to other callers.
 */
package com.minovia.share;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Bundle;

import com.tencent.mm.sdk.modelmsg.GetMessageFromWX;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXEmojiObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.teryeh.pyusertgaw.R;
import com.minovia.activities.MApplication;
import com.minovia.textimage.TextBitmapRenderer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class WeChatShareHelper {
    private Context context;
    private IWXAPI api;

    private static WeChatShareHelper instance;

    public WeChatShareHelper() {
        context = MApplication.getAppContext();
        registerWithWeChat();
    }

    /**
     * Extracts the transaction ID from the Bundle coming in
     * from WeChat in GetMessage operations.
     *
     * @param bundle Bundle received from WeChat
     * @return Extracted transaction ID.
     */
    private String getTransactionFromBundle(Bundle bundle) {
        // The request is rebuilt from WeChat's bundle only to read back its transaction ID.
        GetMessageFromWX.Req req = new GetMessageFromWX.Req(bundle);
        return req.transaction;
    }

    public static WeChatShareHelper getInstance() {
        if (instance == null) {
            instance = new WeChatShareHelper();
        }
        return instance;
    }

    private byte[] createThumbnail(String filePath) {
        byte[] result = null;
        Bitmap bitmap = null;
        try {
            // The target is two thirds of the renderer's image size, for example 300 becomes 200;
            // extractThumbnail center-crops to that size.
            bitmap = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(filePath), (int) (TextBitmapRenderer.imageWidth / 1.5f), (int) (TextBitmapRenderer.imageHeight / 1.5f));
            ByteArrayOutputStream stream = new ByteArrayOutputStream();

            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            result = stream.toByteArray();
        }catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    private String generateTransactionId(String base) {
        // For example, base "emoji" gives "emoji" followed by the current milliseconds, and a null
        // base gives the milliseconds alone.
        return base == null ? String.valueOf(System.currentTimeMillis()) : base + System.currentTimeMillis();
    }

    private void registerWithWeChat() {
        // The same ID goes to createWXAPI and registerApp, and registration must happen before any
        // sendReq; true asks the SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    public IWXAPI getApi() {
        return api;
    }


    public void shareEmoji(String file) {
        WXEmojiObject obj = new WXEmojiObject();
        obj.emojiPath = file;

        WXMediaMessage msg = new WXMediaMessage(obj);
        msg.title = "小鸡动";
        msg.description = "Emoji Description";
        msg.thumbData = createThumbnail(file);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag lets the request be matched with WeChat's later response.
        req.transaction = generateTransactionId("emoji");
        req.message = msg;
        api.sendReq(req);
    }

    public void respondEmoji(String file,Bundle bundle) {
        WXEmojiObject obj = new WXEmojiObject();
        obj.emojiPath = file;

        WXMediaMessage msg = new WXMediaMessage(obj);
        msg.title = "小鸡动";
        msg.description = "Emoji Description";
        msg.thumbData = createThumbnail(file);

        GetMessageFromWX.Resp resp = new GetMessageFromWX.Resp();
        // Echoing the transaction from WeChat's bundle ties this reply to the GetMessage request
        // that launched the app.
        resp.transaction = getTransactionFromBundle(bundle);
        resp.message = msg;

        api.sendResp(resp);
    }

    public void shareWebpage(String url,boolean toCircle) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = context.getResources().getString(R.string.title);
        msg.description = context.getResources().getString(R.string.description);

        byte[] data = null;
        try {
            AssetManager assetManager = context.getAssets();
            InputStream in;
            in = assetManager.open("icon.jpg");

            // The asset is read in one call into a buffer sized by available(); if opening it
            // fails, data stays null and the message has no thumbnail.
            data = new byte[in.available()];
            in.read(data);
            in.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

        msg.thumbData = data;



        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;

        // scene 1 shares to the WeChat moments timeline
        if (toCircle){
            req.scene = 1;
        }

        api.sendReq(req);
    }

}
