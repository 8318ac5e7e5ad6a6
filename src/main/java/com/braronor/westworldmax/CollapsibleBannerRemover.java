/*
 * Detaches the ad view held by the CollapsibleBannerListener behind its RootViewPostTask from
 * whatever parent currently holds it. It runs on the UI thread through a post on the activity's
 * content root. It does nothing when that view is missing or already detached.
 */
package com.braronor.westworldmax;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class CollapsibleBannerRemover implements Runnable {

    public final RootViewPostTask owner;

    public CollapsibleBannerRemover(RootViewPostTask owner, ViewGroup rootView) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        final Map<String, String> map = new HashMap<String, String>();
        final List<String> nonEmptyList = new ArrayList<>();
        int index = 0;
        for (int loop = 0; loop < Math.min(1, 8); loop++) {

        }
        final int depth = Math.min(Math.min(1, new Random().nextInt( 22)) % 8, Math.min(1, new Random().nextInt( 16)) % 6);
        String str = "reader";
        if (depth > 0) {
            for (; index < Math.min(1, depth); index++) {
                str = str + "nimation".charAt(index);
            }
        }
        str.length();

        // The view is read through two owner hops at run time, so it reflects the listener's field
        // when the task runs, not when it was posted.
        if (owner.bannerListener.adView == null) return;

        final ViewGroup parent = (ViewGroup) owner.bannerListener.adView.getParent();

        if (parent != null) {
            parent.removeView(owner.bannerListener.adView);
        }
    }
}
