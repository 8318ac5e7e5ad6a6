/*
 * Facebook share module. ModelLoader creates it by name and calls westworldinit, which keeps the
 * Activity and registers the module with WestworldFeatureInstanceMap, where the bridge's
 * shareFacebookAsync finds it. Each share goes through Facebook's share dialog on that Activity;
 * the post id goes to success, a cancel or an error to fail.
 */
package com.braronor.westworldfacebook;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.braronor.base.VGNull;
import com.braronor.base.VOUserState;
import com.braronor.base.WestworldStaticInfo;
import com.braronor.base.other.WestworldFacebookShare;
import com.braronor.base.other.WestworldFeatureInstanceMap;
import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldState;
import com.braronor.base.util.WestworldStrings;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;

public class WestworldFacebookShareImpl implements VGNull, WestworldFacebookShare {
    /** The client code of a share that does not end in a post; the message says why. */
    private static final WestworldState SHARE_FAIL = new WestworldState(1005, WestworldStrings.client_share_fail);

    private Activity activity;

    @Override
    public void westworldinit(Activity activity, VOUserState userState, WestworldStaticInfo staticInfo) {
        this.activity = activity;
        WestworldFeatureInstanceMap.westworldsetFacebookShareInstance(this);
    }

    @Override
    public void shareUrl(String url, BraroNorCallback<String> callback) {
        ShareLinkContent content = new ShareLinkContent.Builder().setContentUrl(Uri.parse(url)).build();
        activity.runOnUiThread(() -> dialog(callback).show(content));
    }

    @Override
    public void shareImage(byte[] image, BraroNorCallback<String> callback) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
        SharePhotoContent content = new SharePhotoContent.Builder()
                .addPhoto(new SharePhoto.Builder().setBitmap(bitmap).build()).build();
        activity.runOnUiThread(() -> dialog(callback).show(content));
    }

    private ShareDialog dialog(BraroNorCallback<String> callback) {
        ShareDialog dialog = new ShareDialog(activity);
        dialog.registerCallback(CallbackManager.Factory.create(), new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                callback.success(result.getPostId());
            }

            @Override
            public void onCancel() {
                callback.fail(SHARE_FAIL.westworldwithMsg("cancel"));
            }

            @Override
            public void onError(FacebookException error) {
                callback.fail(SHARE_FAIL.westworldwithMsg(error.getMessage()));
            }
        });
        return dialog;
    }
}
