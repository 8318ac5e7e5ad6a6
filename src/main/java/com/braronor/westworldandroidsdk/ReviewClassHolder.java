/*
 * Holds the review class name from WestworldStrings.google_review_class_name.
 */
package com.braronor.westworldandroidsdk;

import com.braronor.base.util.WestworldStrings;

public abstract class ReviewClassHolder {
    public static final String reviewClassName = WestworldStrings.google_review_class_name;
}
