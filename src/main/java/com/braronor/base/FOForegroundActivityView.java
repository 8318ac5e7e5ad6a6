/*
 * Callback pair that reports a review's result string or its error string.
 */
package com.braronor.base;

public interface FOForegroundActivityView {
    void onReviewComplete(String reviewT);

    void onReviewError(String errorT);
}
