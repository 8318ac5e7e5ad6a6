/*
 * Finds the activity's content root and posts a CollapsibleBannerRemover onto it, so the ad view is
 * detached on a later pass of that view's message queue rather than during this run.
 */
package com.braronor.westworldmax;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RootViewPostTask implements Runnable {

    public final CollapsibleBannerListener bannerListener;
    public final Activity activity;

    public RootViewPostTask(CollapsibleBannerListener bannerListener, Activity activity) {
        super();
        this.bannerListener = bannerListener;
        this.activity = activity;
    }

    @Override
    public void run() {
        final List<String> nonEmptyList = new ArrayList<>();
        final Map<String, String> map = new HashMap<String, String>();
        // The activity's content view must exist here; findViewById returns null otherwise and the
        // post call throws NullPointerException.
        final ViewGroup rootView = activity.findViewById(android.R.id.content);

        rootView.post(new CollapsibleBannerRemover(this, rootView));
    }
}
