/*
 * Contract for showing a Google Play review prompt over an activity and reporting the outcome as a
 * GoogleReviewResult through a BraroNorCallback.
 */
package com.braronor.base.googlereview;

import android.app.Activity;

import com.braronor.base.userpayment.BraroNorCallback;

public interface NZContext {
    /**
     * 实现发放谷歌商店评价的功能
     *
     * @param activity
     * @param callback
     */
    void showGoogleReview(Activity activity, BraroNorCallback<GoogleReviewResult> callback);

}
