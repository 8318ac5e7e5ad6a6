/*
 * Places one MAX banner view into an activity's content layout, keeps it there as the app moves
 * between activities, and forwards ad events to the SDK's banner listener. The constructor
 * captures screen size, cutout insets and banner size; each visible layout takes both sizes again.
 * It then schedules applyLayout, which hops to the UI thread and calls layoutAd; layoutAd creates
 * and loads the view on first use and positions it by a numbered slot. placeAd and setAdBounds
 * instead set explicit coordinates and record them in bounds, while layoutAd clears bounds.
 * reattachAdView uses bounds to decide, after moving the view to a new activity, whether to
 * replay explicit bounds or the slot layout.
 */
package com.braronor.westworldmax;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Size;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.braronor.base.WestworldAdTypes;
import com.braronor.base.log.LogEvents;
import com.braronor.base.util.WestworldStringsNext;
import com.braronor.base.westworldsdkad.WestworldAdCallbackInfo;
import com.braronor.base.westworldsdkad.BraroNorBannerAdListener;
import com.braronor.westworldandroidsdk.WestworldAndroidSDK;

import java.util.Arrays;
import java.util.List;

/**
 * Loads and lays out a banner via AppLovin MAX.
 * <p>
 * Emits callbacks to the provided {@link BraroNorBannerAdListener}.
 */
public final class BannerAdController
        implements MaxAdViewAdListener, MaxAdRevenueListener {

    // Activities the banner is never moved onto
    public static final List excludedActivities = Arrays.asList(
            "com.facebook.FacebookActivity",
            "com.facebook.CustomTabActivity",
            "com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
            "com.android.billingclient.api.ProxyBillingActivity",
            "com.google.android.gms.ads",
            "com.applovin.adview.AppLovinFullscreenActivity",
            "com.applovin.sdk.AppLovinWebViewActivity",
            "com.applovin.mediation",
            "com.applovin.creative.MaxCreativeDebuggerActivity",
            "com.applovin.creative.MaxCreativeDebuggerDisplayedAdActivity",
            "sg.bigo.ads.ad",
            "sg.bigo.ads.api",
            "sg.bigo.ads.core.mraid.MraidVideoActivity",
            "com.fyber.inneractive.sdk.activities",
            "com.ironsource.sdk.controller",
            "com.mbridge.msdk.interstitial.view.MBInterstitialActivity",
            "com.mbridge.msdk.reward.player.MBRewardVideoActivity",
            "com.mbridge.msdk.activity.MBCommonActivity",
            "com.bytedance.sdk.openadsdk.activity.TT",
            "com.unity3d.services.ads.adunit.AdUnit",
            "com.unity3d.ads.adplayer.FullScreenWebViewDisplay",
            "com.vungle.ads.internal.ui.VungleActivity",
            "com.facebook.ads.AudienceNetworkActivity",

            String.format(WestworldStringsNext.banner_inter_replace, "Westworld".toLowerCase())
    );

    /**
     * The activity whose content view hosts the banner; attachActivity replaces it, and most entry
     * points do nothing while it is null because they hop threads through it.
     */
    public Activity activity = null;
    public WestworldMaxAdapter adapter = null;
    public String adUnitId = null;
    /**
     * initiallyVisible and initialPosition are kept so removeAdView can restore visible and
     * position to them.
     */
    public boolean initiallyVisible = false;
    /**
     * Position codes read by layoutAd: 1 is flush with the screen bottom, 2 sits below the top
     * cutout inset, 3 sits above the bottom inset, and any other value leaves the banner at y = 0.
     */
    public int initialPosition = WestworldConstants.westworldBANNER_BOTTOM;
    /**
     * screenSize, safeInsets and bannerSize are computed in the constructor; each visible layoutAd
     * computes screenSize and bannerSize again, so a layout follows the current orientation.
     */
    public Size screenSize = null;
    public Rect safeInsets = null;

    public final String adType = WestworldAdTypes.westworldAD_TYPE_BANNER;
    public MaxAdView adView = null;
    public Size bannerSize = null;
    /**
     * All four channels are 255, which gives opaque white; setAdBackgroundColor can replace it on
     * the live view.
     */
    public final int backgroundColor = Color.argb(
            Math.round(255.0f),
            Math.round(255.0f),
            Math.round(255.0f),
            Math.round(255.0f));

    public boolean visible = false;
    public int position = WestworldConstants.westworldBANNER_BOTTOM;
    /**
     * Set only by explicit placement (showAdView, setAdBounds) and cleared by layoutAd. It holds
     * x, y, width and height in left, top, right and bottom rather than edge coordinates, and
     * reattachAdView reads it back in that sense.
     */
    public RectF bounds = null;

    public BannerAdController(final Activity activity, final WestworldMaxAdapter adapter, final String adUnitId,
                              final boolean initiallyVisible, final int initialPosition) {
        Log.i("WestworldMax", String.format(WestworldStringsNext.ready_to_init_banner, adUnitId));

        this.activity = activity;
        this.adapter = adapter;
        this.adUnitId = adUnitId;
        this.initiallyVisible = initiallyVisible;
        this.initialPosition = initialPosition;
        // Sizes are taken before any view exists; the insets come back as zeros if the window is
        // not yet attached, because root insets are null until then.
        screenSize = getScreenSize(this.activity.getApplicationContext());
        safeInsets = getSafeInsets(this.activity);
        bannerSize = getBannerSize(activity.getApplicationContext());

        // Runs inline when already on the UI thread and is queued otherwise; the nested
        // runOnUiThread in applyLayout then runs inline. This first layoutAd call is what creates
        // and loads the ad view.
        this.activity.runOnUiThread(() -> {
            applyLayout(initiallyVisible, initialPosition);
        });
    }

    // -> utils
    public static Rect getSafeInsets(final Activity activity) {
        final Rect resInsets = new Rect(0, 0, 0, 0);

        // Display cutouts exist only from API 28, so older devices and any missing window, insets
        // or cutout all yield zero insets, which layoutAd treats as no offset.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return resInsets;
        }

        Window window = activity.getWindow();
        if (window == null) {
            return resInsets;
        }

        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            return resInsets;
        }

        DisplayCutout cutout = windowInsets.getDisplayCutout();
        if (cutout == null) {
            return resInsets;
        }

        resInsets.left = cutout.getSafeInsetLeft();
        resInsets.top = cutout.getSafeInsetTop();
        resInsets.right = cutout.getSafeInsetRight();
        resInsets.bottom = cutout.getSafeInsetBottom();

        return resInsets;
    }

    public static Size getScreenSize(final Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // getRealMetrics reports the full display including system bar areas, in pixels for the
        // current rotation, e.g. 1080 x 2400 in portrait.
        wm.getDefaultDisplay().getRealMetrics(metrics);
        return new Size(metrics.widthPixels, metrics.heightPixels);
    }

    public final Size getBannerSize(final Context context) {
        // Landscape uses a fixed pixel width from resources so that layoutAd can center it.
        // Portrait uses -1, the value of LayoutParams.MATCH_PARENT, so the banner spans its
        // parent.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            int heightPx = this.activity.getResources().getDimensionPixelSize(R.dimen.banner_height);
            int widthPx = this.activity.getResources().getDimensionPixelSize(R.dimen.banner_width);
            return new Size(widthPx, heightPx);
        } else {
            // -1 -> MATCH_PARENT
            int heightPx = this.activity.getResources().getDimensionPixelSize(R.dimen.banner_height);
            return new Size(ViewGroup.LayoutParams.MATCH_PARENT, heightPx);
        }
    }

    public final void attachActivity(final Activity activity) {
        // no change, return
        if (this.activity == activity) {
            return;
        }

        // excluded, return
        for (String prefix : (List<String>) excludedActivities) {
            // Matching uses contains, so an entry excludes every activity class whose name
            // includes it anywhere; in that case the banner stays with the current activity.
            if (activity.getClass().getName().contains(prefix)) {
                return;
            }
        }

        // The reference switches at once, but the view move is queued on the new activity's UI
        // thread and is posted again inside reattachAdView.
        this.activity = activity;
        this.activity.runOnUiThread(this::reattachAdView);
    }

    public final void placeAd(final float x, final float y, final float width, final float height) {
        if (this.activity == null) {
            return;
        }

        this.activity.runOnUiThread(() -> {
            this.showAdView(x, y, width, height);
        });
    }

    /**
     * Parameter order here is width, height, x, y, unlike placeAd's x, y, width, height. It moves
     * and resizes the view without changing its visibility or re-adding it to the hierarchy.
     */
    public final void setAdBounds(final float width, final float height, final float x, final float y) {
        if (this.activity == null) {
            return;
        }

        this.activity.runOnUiThread(() -> {
            if (this.adView == null) {
                return;
            }

            this.adView.setX(x);
            this.adView.setY(y);
            this.adView.getLayoutParams().width = (int) width;
            this.adView.getLayoutParams().height = (int) height;

            // Recording bounds makes a later reattachAdView replay these values instead of the
            // slot layout.
            this.bounds = new RectF(x, y, width, height);
        });
    }

    public final void showAdView(final float x, final float y, final float width, final float height) {
        if (this.adView == null) {
            return;
        }

        // applyLayout runs layoutAd inline here because this runs on the UI thread; that call adds
        // the view if needed and clears bounds, so the explicit position and size below must
        // follow it to take effect.
        this.applyLayout(true, this.position);
        this.adView.setX(x);
        this.adView.setY(y);
        this.adView.getLayoutParams().width = (int) width;
        this.adView.getLayoutParams().height = (int) height;
        this.adView.setVisibility(View.VISIBLE);

        this.visible = true;
        // e.g. placeAd(0, 1800, 1080, 150) stores RectF(0, 1800, 1080, 150), which is later read
        // back as x=0, y=1800, width=1080, height=150.
        this.bounds = new RectF(x, y, width, height);
    }

    public final void removeAdView(final View adView) {
        if (this.activity == null) {
            return;
        }

        this.activity.runOnUiThread(() -> {
            if (adView == null) {
                return;
            }

            // Dropping the listener stops further callbacks from this view to the controller
            // before the view leaves the hierarchy.
            if (adView instanceof MaxAdView) {
                ((MaxAdView) adView).setListener(null);
            }

            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }

            // Only the flags revert to their initial values; this.adView and bounds are not
            // changed here.
            this.visible = this.initiallyVisible;
            this.position = this.initialPosition;
        });
    }

    public final MaxAdView createAdView(final Context context) {
        // Built with the context passed in, which layoutAd supplies as the application context
        // rather than an activity.
        final MaxAdView mAdView = new MaxAdView(this.adUnitId, this.adapter.westworldgetApplovinSdkInstance(), context);

        // Layout size comes from bannerSize; in portrait, the -1 width means MATCH_PARENT.
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(this.bannerSize.getWidth(), this.bannerSize.getHeight());
        // The controller itself receives both the revenue events and the ad events of this view.
        mAdView.setRevenueListener(this);
        mAdView.setListener(this);
        mAdView.setLayoutParams(layoutParams);
        mAdView.setBackgroundColor(this.backgroundColor);

        // Load the ad
        mAdView.loadAd();

        return mAdView;
    }

    /**
     * Takes effect only once the view exists; color is an ARGB int such as one from Color.argb.
     */
    public final void setAdBackgroundColor(final int color) {
        if (this.activity == null) {
            return;
        }

        this.activity.runOnUiThread(() -> {
            if (this.adView == null) {
                return;
            }

            this.adView.setBackgroundColor(color);
        });
    }

    public final void layoutAd(final boolean visible, final int position) {
        // Show or Hide ad
        if (this.adView == null) {
            // Lazy creation means the first layout builds the view and starts its load, so a
            // hidden first layout still loads an ad while the view stays GONE and unattached.
            this.adView = this.createAdView(this.activity.getApplicationContext());
        }

        if (this.adView == null) {
            return;
        }

        if (this.activity == null) {
            return;
        }

        ViewGroup contentGroup = this.activity != null
                ? this.activity.findViewById(android.R.id.content) : null;
        // Returning here happens before any flag changes, so visible, position and bounds keep
        // their old values.
        if (contentGroup == null) {
            return;
        }

        if (visible) {
            // Necessary config
            final Context context = this.activity.getApplicationContext();
            screenSize = getScreenSize(context);
            bannerSize = getBannerSize(context);

            // Calculate position according to orientation and position
            float padX = 0.0f;
            float padY = 0.0f;
            final boolean isLandscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            if (isLandscape) {
                // Centers the fixed-width banner, e.g. (2400 - 728) / 2 = 836 px. The math is
                // integer, so an odd remainder is dropped before the float assignment; in portrait
                // padX stays 0.
                padX = (this.screenSize.getWidth() - this.bannerSize.getWidth()) / 2;
            }
            switch (position) {
                case WestworldConstants.westworldBANNER_BOTTOM:
                    // Position 1 ignores insets, e.g. 2400 - 150 = 2250.
                    padY = this.screenSize.getHeight() - this.bannerSize.getHeight();
                    break;
                case WestworldConstants.westworldBANNER_TOP_SAFE:
                    padY = this.safeInsets.top;
                    break;
                case WestworldConstants.westworldBANNER_BOTTOM_SAFE:
                    // Position 3 lifts the banner above the bottom cutout inset, e.g. 2400 - 150 -
                    // 40 = 2210.
                    padY = this.screenSize.getHeight() - this.bannerSize.getHeight() - this.safeInsets.bottom;
                    break;
                default:
                    break;
            }

            this.adView.setX(padX);
            this.adView.setY(padY);

            // Reapplies bannerSize, which undoes any explicit size set by placeAd or setAdBounds.
            this.adView.getLayoutParams().width = this.bannerSize.getWidth();
            this.adView.getLayoutParams().height = this.bannerSize.getHeight();

            // Add it if needed
            if (this.adView.getParent() == null) {
                // The view is added only when it is detached, so repeated layouts never add it
                // twice; once attached, it stays in the tree even while hidden. removeAdView
                // dropped its listener, which is set again here.
                this.adView.setListener(this);
                contentGroup.addView(this.adView);
            }

            this.adView.setVisibility(View.VISIBLE);
        } else {
            this.adView.setVisibility(View.GONE);
        }

        this.visible = visible;
        this.position = position;
        // Clearing bounds marks the slot layout as current, so reattachAdView calls applyLayout
        // instead of replaying explicit bounds.
        this.bounds = null;
    }

    public final void reattachAdView() {
        final ViewGroup contentGroup = this.activity != null
                ? this.activity.findViewById(android.R.id.content) : null;

        // Posting to the new content view defers the move until that view's queue runs.
        contentGroup.post(() -> {
            if (this.adView == null) {
                return;
            }

            // Detach added adView from view hierarchy
            final ViewGroup parent = (ViewGroup) this.adView.getParent();
            if (parent != null) {
                // A view can have only one parent, and addView throws on a view that already has
                // one, so the view is detached from the previous layout first.
                parent.removeView(this.adView);
            }

            // Add adView to view hierarchy, with the listener that removeAdView may have dropped
            this.adView.setListener(this);
            contentGroup.addView(this.adView);
            if (this.bounds != null) {
                // Arguments map right to width, bottom to height, left to x and top to y, matching
                // how bounds was stored; setAdBounds posts again, and the visibility line keeps
                // the saved shown or hidden state.
                this.setAdBounds(this.bounds.right, this.bounds.bottom, this.bounds.left, this.bounds.top);
                this.adView.setVisibility(this.visible ? View.VISIBLE : View.GONE);
            } else {
                // With no explicit bounds, the slot layout recomputes the position from the saved
                // visible and position values.
                this.applyLayout(this.visible, this.position);
            }

            // The ad is loaded again after every move to a new activity.
            if (this.adView instanceof MaxAdView) {
                this.adView.loadAd();
            }
        });
    }

    public final void applyLayout(final boolean visible, final int position) {
        if (this.activity == null) {
            return;
        }

        this.activity.runOnUiThread(() -> {
            this.layoutAd(visible, position);
        });
    }

    // -> base event
    @Override
    public final void onAdLoaded(final MaxAd maxAd) {
        Log.d("WestworldMax", String.format(WestworldStringsNext.onAdLoaded, adType));
        // Load success is reported to the logging helper before the listener, which may be absent;
        // the listener receives the controller's unit id, not one read from the ad.
        LogEvents.westworldLogAdLoad(adapter.getMediationType(), adType, adUnitId);

        final BraroNorBannerAdListener mCallbackListener = adapter.getBraroNorBannerAdListener();
        if (mCallbackListener != null) {
            final WestworldAdCallbackInfo info = MaxAdCallbackInfoMapper.toCallbackInfo(maxAd);
            mCallbackListener.onAdLoaded(this.adUnitId, info);
        }
    }

    @Override
    public final void onAdLoadFailed(final String adUnitId, final MaxError error) {
        Log.d("WestworldMax", String.format(WestworldStringsNext.onBannerFailed, adType,
                error.getCode(), error.getMessage()));
        // Failures are only logged and reported, with no listener callback, and this.adUnitId is
        // used rather than the adUnitId argument.
        LogEvents.westworldLogAdLoadFail(this.adapter.getMediationType(), adType, this.adUnitId, Integer.toString(error.getCode()), error.getMessage());
    }

    @Override
    public final void onAdDisplayed(final MaxAd maxAd) {
        Log.d("WestworldMax", String.format(WestworldStringsNext.onAdDisplayed, adType));
    }

    @Override
    public final void onAdDisplayFailed(final MaxAd maxAd, final MaxError maxError) {
        Log.d("WestworldMax", String.format(WestworldStringsNext.onAdDisplayFailed, adType));
    }

    @Override
    public final void onAdHidden(final MaxAd maxAd) {
        Log.d("WestworldMax", String.format(WestworldStringsNext.onAdHidden, adType));
    }

    // -> base event (extend)
    @Override
    public final void onAdClicked(final MaxAd maxAd) {
        Log.d("WestworldMax", String.format(WestworldStringsNext.onBannerClicked, adType));

        final BraroNorBannerAdListener mCallbackListener = adapter.getBraroNorBannerAdListener();
        if (mCallbackListener != null) {
            final WestworldAdCallbackInfo info = MaxAdCallbackInfoMapper.toCallbackInfo(maxAd);
            // Clicks are forwarded as onAdClick with the same mapped info that loads use.
            mCallbackListener.onAdClick(this.adUnitId, info);
        }
    }

    @Override
    public final void onAdRevenuePaid(final MaxAd maxAd) {
        Log.i(WestworldStringsNext.westworldMAX_LOG_TAG,
                WestworldStringsNext.max + "[" + adType + "] - " + WestworldStringsNext.onAdRevenuePaid);
        // Revenue goes to the attribution instance when one exists, wrapped as an AdInfoMap built
        // from the ad; it is not sent to the banner listener.
        if (WestworldAndroidSDK.westworldgetAttrInstance() != null) {
            WestworldAndroidSDK.westworldgetAttrInstance().doAdRevenuePaid(new AdInfoMap(maxAd));
        }
    }

    @Override
    public final void onAdExpanded(final MaxAd ad) {
        Log.d("WestworldMax", String.format(WestworldStringsNext.onBannerShow, adType));

        final BraroNorBannerAdListener mCallbackListener = adapter.getBraroNorBannerAdListener();
        if (mCallbackListener != null) {
            final WestworldAdCallbackInfo info = MaxAdCallbackInfoMapper.toCallbackInfo(ad);
            // An expand event is forwarded to the listener as an impression.
            mCallbackListener.onAdImpress(this.adUnitId, info);
        }
    }

    @Override
    public final void onAdCollapsed(final MaxAd maxAd) {
        Log.d("WestworldMax", String.format(WestworldStringsNext.onAdCollapsed, adType));
    }
}
