/*
 * Stand-in for Facebook's com.facebook.share.widget.ShareDialog (Facebook can't be reached here).
 * show checks the content as Facebook does: a link must be a web address and a photo must have a
 * picture, or the share ends with an error. Otherwise the share ends, on the main looper, with
 * success and a post id made from the content.
 */
package com.facebook.share.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;

public class ShareDialog {
    private FacebookCallback<Sharer.Result> callback;

    public ShareDialog(Activity activity) {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        this.callback = callback;
    }

    public void show(ShareContent content) {
        String postId;
        FacebookException error = null;
        if (content instanceof ShareLinkContent) {
            Uri url = ((ShareLinkContent) content).getContentUrl();
            postId = "link-" + Integer.toHexString(String.valueOf(url).hashCode());
            if (url == null || !("http".equalsIgnoreCase(url.getScheme()) || "https".equalsIgnoreCase(url.getScheme()))) {
                error = new FacebookException("Content Url must be an http:// or https:// url");
            }
        } else {
            StringBuilder sizes = new StringBuilder("photo");
            for (SharePhoto photo : ((SharePhotoContent) content).getPhotos()) {
                Bitmap bitmap = photo.getBitmap();
                if (bitmap == null) {
                    error = new FacebookException("Cannot share a photo without a bitmap");
                    break;
                }
                sizes.append('-').append(bitmap.getWidth()).append('x').append(bitmap.getHeight());
            }
            postId = sizes.toString();
        }
        FacebookException result = error;
        Log.i("FacebookShare", "share " + postId + (result == null ? "" : " refused: " + result.getMessage()));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) {
                return;
            }
            if (result != null) {
                callback.onError(result);
            } else {
                callback.onSuccess(new Sharer.Result(postId));
            }
        });
    }
}
