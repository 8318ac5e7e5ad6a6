/*
 * Entry point for the user account and payment SDK, and every other call depends on init running
 * first. init records the activity, user state and callback, builds the shared base URL from the
 * game host, sets static fields on PaymentApi and then starts the background services. Those
 * services load the shop item catalogue and set sdkReady. Almost every public method checks
 * sdkReady first: if it is false the method fails with CLIENT_SDK_NOT_INIT or returns null or -1.
 * Otherwise it either reads login state from the UserPaymentManager singleton or sends a
 * PaymentApi request built from a request bean, a callback and a result parser. Payments look up
 * the item in the manager's item map, allow at most one payment method, and pass through
 * clickPayment, which adds stored server and role values before sending the CLICK_PAYMENT request.
 */
package com.braronor.westworlduserpayment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.gson.Gson;
import com.braronor.base.WestworldUtils;
import com.braronor.base.VOUserState;
import com.braronor.base.WestworldCallback;
import com.braronor.base.WestworldStaticInfo;
import com.braronor.base.log.EventLogManager;
import com.braronor.base.log.WestworldThirdUploadLoggerService;
import com.braronor.base.userpayment.WestworldAutoLoginResult;
import com.braronor.base.userpayment.WestworldBindTransferCodeResult;
import com.braronor.base.userpayment.WestworldCheckLoginResult;
import com.braronor.base.userpayment.WestworldERROR_CODE;
import com.braronor.base.userpayment.WestworldGenerateTransferCodeResult;
import com.braronor.base.userpayment.WestworldGetBindTransferCodeResult;
import com.braronor.base.userpayment.WestworldGoogleListenerCallback;
import com.braronor.base.userpayment.WestworldILogin;
import com.braronor.base.userpayment.WestworldIPurchaseItemsListener;
import com.braronor.base.userpayment.WestworldLoginResult;
import com.braronor.base.userpayment.WestworldOneTimeItemList;
import com.braronor.base.userpayment.WestworldPurchaseItems;
import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldShopItem;
import com.braronor.base.userpayment.WestworldShopItemResult;
import com.braronor.base.userpayment.WestworldSignOutResult;
import com.braronor.base.userpayment.WestworldStartPaymentResult;
import com.braronor.base.userpayment.WestworldState;
import com.braronor.base.userpayment.WestworldSubscriptionData;
import com.braronor.base.userpayment.WestworldUserInfoResult;
import com.braronor.base.userpayment.WestworldUserPaymentInterface;
import com.braronor.base.util.WestworldStrings;
import com.braronor.base.util.WestworldStringsNext;
import com.braronor.westworlduserpayment.bean.BindTransferCodeRequest;
import com.braronor.westworlduserpayment.bean.CheckLoginRequest;
import com.braronor.westworlduserpayment.bean.UnbindRequest;
import com.braronor.westworlduserpayment.bean.UserInfoRequest;
import com.braronor.westworlduserpayment.bean.GenerateTransferCodeRequest;
import com.braronor.westworlduserpayment.bean.RoleLoginRequest;
import com.braronor.westworlduserpayment.bean.GetBindTransferCodeRequest;
import com.braronor.westworlduserpayment.bean.SignOutRequest;
import com.braronor.westworlduserpayment.bean.PaymentRequest;
import com.braronor.westworlduserpayment.inter.LoginFactory;
import com.braronor.westworlduserpayment.services.local.GameOrderDatabase;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

public class WestworldUserPaymentSDK implements WestworldUserPaymentInterface {
    public static final String logTag = WestworldStringsNext.LOG_TAG;
    /**
     * Static and shared by every instance; it stays empty until init builds it from the game host,
     * and init copies it into PaymentApi.baseUrl.
     */
    public static String baseUrl = "";
    public static final Gson gson = new Gson();
    public static final String itemCacheFile = WestworldStringsNext.filename_item;
    public static final String itemCacheKey = WestworldStringsNext.sp_key_item;
    public Activity activity;
    public VOUserState userState;
    public WestworldCallback callback;
    public WestworldStaticInfo staticInfo;
    /**
     * Set to true only at the end of startSdkServices, after every step has returned without
     * throwing. If any step throws, it stays false and every gated method keeps failing or
     * returning its not-ready value.
     */
    public boolean sdkReady = false;
    /**
     * Opened in init from itemCacheFile. initShopItems reads the cached shop item JSON from it
     * under itemCacheKey and also hands it to ShopItemHandler.
     */
    public SharedPreferences preferences = null;
    /**
     * Filled only from the preference cache in initShopItems and may stay null; getShopItems reads
     * from UserPaymentManager, not from this field.
     */
    public WestworldShopItemResult shopItems = null;

    @Override
    public void init(Activity activity, WestworldStaticInfo staticInfo, VOUserState userState, WestworldCallback callback) {
        Log.i(logTag, WestworldStringsNext.ready_to_init_user_payment_sdk);
        this.activity = activity;
        this.userState = userState;
        this.staticInfo = staticInfo;
        this.callback = callback;

        // Must be opened before startSdkServices runs, because initShopItems reads this field and
        // does nothing with the cache when it is null.
        preferences = activity.getSharedPreferences(WestworldUserPaymentSDK.itemCacheFile, Context.MODE_PRIVATE);

        // A null or empty gameUrl throws before any service starts or PaymentApi is configured, so
        // sdkReady stays false and the init callback is never called.
        if (userState.gameUrl != null && userState.gameUrl.length() > 0) {
            baseUrl = String.format(WestworldStringsNext.https_format_1, userState.gameUrl);
        } else {
            throw new IllegalArgumentException(WestworldStringsNext.init_user_payment_fail_missing_host);
        }

        if (userState.debug)
            Log.i(logTag, String.format(WestworldStringsNext.user_payment_debug, userState.gameUrl));
        // PaymentApi keeps its connection settings in static fields. Resetting host to null
        // here means a second init drops any host PaymentApi held from an earlier session. The
        // device id comes from the static info.
        PaymentApi.baseUrl = baseUrl;
        PaymentApi.host = null;
        PaymentApi.deviceId = this.staticInfo.deviceid;

        // Exceptions inside startSdkServices are caught there and not rethrown, so init returns
        // normally even when startup fails; the callback then gets false.
        startSdkServices();
    }

    private void startSdkServices() {
        // Order matters: the manager is initialised first, then the worker threads start, then the
        // shop items load, and sdkReady is set last. Nothing from a failed step is rolled back.
        try {
            UserPaymentManager.instance.init(activity, staticInfo);

            //Start Unconsume Item handler

            UnconsumeHandler unconsumeHandler = UnconsumeHandler.handler;
            LooperThread looperThread = new LooperThread();
            // The looper thread and the database thread run alongside the rest of this method,
            // which never waits for them. sdkReady can therefore become true before either thread
            // has finished its work.
            looperThread.start();
            //Start Consume Item handler
            String consumeHandlerTag = ConsumeItemHandler.TAG;
            DatabaseInitThread databaseThread = new DatabaseInitThread(activity);
            databaseThread.start();
            initShopItems();
            // Set before the callback fires, so code inside the callback can already call the
            // gated methods.
            sdkReady = true;
            callback.callback(true, String.format(WestworldStringsNext.health_is, Boolean.FALSE));

            WestworldThirdUploadLoggerService.westworldgameStart();
        } catch (Exception e) {
            Log.d(logTag, WestworldStringsNext.init_catch_unknown_exception, e);

            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            String stack = sw.toString();

            HashMap<String, String> commonParams = new HashMap<>();
            commonParams.put(WestworldStrings.msg, e.getMessage());
            commonParams.put(WestworldStrings.stack, stack);

            EventLogManager.westworldlog(PaymentLogKeys.UNKNOWN_EXCEPTION_EVENT, commonParams);
            callback.callback(false, e.getMessage());
        }
    }

    /**
     * Loads items from the preference cache when it holds them, and otherwise asks ShopItemHandler
     * to load them. In both cases it schedules the handler's periodic work.
     */
    private void initShopItems() {

        SharedPreferences prefs = preferences;
        // With null preferences both cache branches are skipped, but the handler is still
        // scheduled below with null preferences.
        if (prefs != null) {
            if (prefs.contains(itemCacheKey)) {
                // The "{}" default only applies if the key disappears between the contains check
                // and this read.
                String json = preferences.getString(itemCacheKey, "{}");

                Log.i(logTag, String.format(WestworldStringsNext.init_item_result_json, json));

                // Gson returns null for a JSON null document, so shopItems can end up null. The
                // null check keeps handleItemResult from receiving it.
                WestworldShopItemResult result = new Gson().fromJson(json, WestworldShopItemResult.class);
                shopItems = result;
                if (result != null) {
                    UserPaymentManager.instance.handleItemResult(result);
                }
            } else {
                // With no cached items, the handler gets an SdkHolder that wraps this instance,
                // then loads items using the same preferences.
                ShopItemHandler h = ShopItemHandler.instance;
                h.sdkHolder = new SdkHolder(this);
                h.loadShopItems(preferences);
            }
        }

        // Runs whether or not the cache hit. The handler receives the preferences and is sent
        // message 21 after a 10 millisecond delay.
        ShopItemHandler handler = ShopItemHandler.instance;
        handler.prefs = preferences;
        handler.sendEmptyMessageDelayed(21, 10L);
        Log.d(logTag, WestworldStrings.shop_item_handler_on_start);
    }

    @Override
    public void setGoogleListenerCallback(WestworldGoogleListenerCallback listener) {
        // Stored on the PaymentManager singleton and replaces any earlier listener. Passing null
        // clears it.
        PaymentManager.INSTANCE.googleCallback = listener;
    }

    @Override
    public void setIPurchaseItemsListener(WestworldIPurchaseItemsListener listener) {
        // The listener is static, so it is shared across instances. Passing null clears it and
        // skips the replay below.
        UnconsumeHandler.listener = listener;
        if (listener != null) {
            WestworldPurchaseItems items = UnconsumeHandler.purchaseItems;
            // Hand over items that are still waiting to be consumed
            if (items != null && items.westworldgetUnconsumeItems().size() > 0) {
                // Delivery happens synchronously on the caller's thread during registration, so
                // items collected before a listener existed are not missed.
                UnconsumeHandler.listener.getPurchaseItems(UnconsumeHandler.purchaseItems);
            }
        }
    }

    @Override
    public void onResume(Context c) {
    }

    @Override
    public void onPause(Context c) {
    }

    @Override
    public void toggleActivity(Activity activity) {
        // Only the activity reference changes. Later login provider lookups and clickPayment's
        // preference reads use it, but the preferences field opened in init is not reopened.
        this.activity = activity;
    }

    @Override
    public String getSessionToken() {
        if (sdkReady)
            return UserPaymentManager.instance.token;
        else
            return null;
    }

    @Override
    public boolean isLogin() {
        // Login is inferred only from the account id. Before init it is -1 and after logout it is
        // -1, so both give false, and an id of 0 also counts as not logged in.
        return getGameAccountId() > 0;
    }

    @Override
    public long getGameAccountId() {
        if (sdkReady)
            return UserPaymentManager.instance.gameAccountId;
        else
            return -1;
    }

    @Override
    public String getLoginType() {
        if (sdkReady)
            return UserPaymentManager.instance.loginType;
        else
            return null;
    }

    @Override
    public void loginWithTypeAsync(String loginType,
            BraroNorCallback<WestworldLoginResult> loginCall) {
        // The not-ready check comes first so that isLogin, which itself depends on sdkReady, is
        // not relied on here.
        if (!sdkReady) {
            loginCall.fail(WestworldERROR_CODE.westworldCLIENT_SDK_NOT_INIT);
            return;
        }
        if (isLogin()) {
            loginCall.fail(WestworldERROR_CODE.westworldCLIENT_HAS_LOGIN);
        } else {
            // LoginFactory picks the login implementation for the type, and null means the type
            // is unsupported. The login parameters arrive later at LoginParamsCallback, which
            // carries the type and the caller's callback to finish the login.
            WestworldILogin login = LoginFactory.westworldgetLogin(activity, userState, loginType);
            if (login != null) {
                login.westworldgetLoginParams(new LoginParamsCallback(loginType, loginCall));
            } else {
                loginCall.fail(WestworldERROR_CODE.westworldCLIENT_NOT_SUPPORT_THIS_LOGINTYPE);
            }
        }
    }

    @Override
    public void bindWithTypeAsync(String loginType, BraroNorCallback<WestworldUserInfoResult> callback) {
        // Unlike login, binding does not check isLogin. The parameters from the provider go to
        // ClientLoginParamsCallback instead.
        if (sdkReady) {
            WestworldILogin login = LoginFactory
                    .westworldgetLogin(activity, userState, loginType);
            if (login != null) {
                login.westworldgetLoginParams(new ClientLoginParamsCallback(callback));
            } else {
                callback.fail(WestworldERROR_CODE.westworldCLIENT_NOT_SUPPORT_THIS_LOGINTYPE);
            }
        } else {
            callback.fail(WestworldERROR_CODE.westworldCLIENT_SDK_NOT_INIT);
        }
    }

    @Override
    public void signOut(BraroNorCallback<WestworldSignOutResult> callback) {
        if (sdkReady) {
            if (isLogin()) {
                // SignOutCallback receives this instance as well as the caller's callback, so it
                // can act on the SDK when the server answers.
                new PaymentApi()
                        .sendRequest(true, WestworldStrings.delete_path, new SignOutRequest(), new SignOutCallback(this, callback), new SignOutResultParser());
            } else {
                callback.fail(WestworldERROR_CODE.westworldCLIENT_HAS_NOT_LOGIN);
            }
        } else {
            callback.fail(WestworldERROR_CODE.westworldCLIENT_SDK_NOT_INIT);
        }
    }

    @Override
    public void getUserInfoAsync(BraroNorCallback<WestworldUserInfoResult> callback) {
        if (sdkReady) {
            // Same pattern as the other server calls: a request bean names what is sent, the
            // parser turns the response into the result type, and the caller's callback receives
            // it directly.
            new PaymentApi().sendRequest(true, WestworldStrings.info_path, new UserInfoRequest(), callback, new GetUserInfoParser());
        } else {
            callback.fail(WestworldERROR_CODE.westworldCLIENT_SDK_NOT_INIT);
        }
    }

    @Override
    public void unbindWithTypeAsync(String loginType, BraroNorCallback<WestworldUserInfoResult> callback) {
        if (sdkReady) {
            new PaymentApi()
                    .sendRequest(true, WestworldStrings.unbind_path, new UnbindRequest(loginType), callback, new UnbindResultParser());
        } else {
            callback.fail(WestworldERROR_CODE.westworldCLIENT_SDK_NOT_INIT);
        }
    }

    @Override
    public void getBindTransferCode(BraroNorCallback<WestworldGetBindTransferCodeResult> cb) {
        if (sdkReady) {
            new PaymentApi()
                    .sendRequest(true, WestworldStrings.get_bind_transfer_code_path, new GetBindTransferCodeRequest(), cb, new GetBindTransferCodeParser());
        } else {
            cb.fail(WestworldERROR_CODE.westworldCLIENT_SDK_NOT_INIT);
        }
    }

    @Override
    public void bindTransferCode(String transferCode,
            BraroNorCallback<WestworldBindTransferCodeResult> cb) {
        if (sdkReady) {
            new PaymentApi()
                    .sendRequest(true, WestworldStrings.bind_transfer_code_path, new BindTransferCodeRequest(transferCode), cb, new BindTransferCodeParser());
        } else {
            cb.fail(WestworldERROR_CODE.westworldCLIENT_SDK_NOT_INIT);
        }
    }

    @Override
    public void bindTransferCodeAndReLogin(String transferCode, BraroNorCallback<WestworldLoginResult> cb) {
        if (sdkReady) {
            // Chained call: BindTransferCallback receives the result of the bind and is handed this
            // instance plus the caller's login callback, so the login result goes to cb.
            bindTransferCode(transferCode, new BindTransferCallback(this, cb));
        } else {
            cb.fail(WestworldERROR_CODE.westworldCLIENT_SDK_NOT_INIT);
        }
    }

    @Override
    public void generateTransferCode(BraroNorCallback<WestworldGenerateTransferCodeResult> cb) {
        if (sdkReady) {
            new PaymentApi()
                    .sendRequest(true, WestworldStrings.generate_transfer_code_path, new GenerateTransferCodeRequest(), cb, new GenerateTransferCodeParser());
        } else {
            cb.fail(WestworldERROR_CODE.westworldCLIENT_SDK_NOT_INIT);
        }
    }

    @Override
    public long getSaveId() {
        if (sdkReady)
            return UserPaymentManager.instance.saveId;
        else
            return -1;
    }

    @Override
    public String getSaveGameId() {
        if (sdkReady)
            return UserPaymentManager.instance.saveGameId;
        else
            return null;
    }

    @Override
    public void autoLoginAsync(boolean silent,
            BraroNorCallback<WestworldAutoLoginResult> callback) {

        if (sdkReady) {
            if (isLogin()) {
                // When already logged in, success is reported at once from the values held in
                // memory and no request is sent. The final argument is false on this path.
                callback.success(new WestworldAutoLoginResult((userState.gameName),
                        getGameAccountId(), getSaveGameId(), getSaveId(), getLoginType(), false));
            } else {
                // Otherwise the stored token is checked first. AutoLoginCheckCallback receives the
                // silent flag and the original callback to carry on from the check result.
                AutoLoginCheckCallback checkLoginCallback = new AutoLoginCheckCallback(this, callback, silent);

                checkLoginAsync(checkLoginCallback);
            }
        } else {
            callback.fail(WestworldERROR_CODE.westworldCLIENT_SDK_NOT_INIT);
        }
    }

    @Override
    public void checkLoginAsync(
            BraroNorCallback<WestworldCheckLoginResult> cb) {
        if (!sdkReady) {
            cb.fail(WestworldERROR_CODE.westworldCLIENT_SDK_NOT_INIT);
            return;
        }

        WestworldState error = null;
        // The token is read from disk under the manager's save file and key, not from memory, so
        // it survives restarts until logout clears it.
        String token = WestworldUtils.westworldreadDiskData(activity, UserPaymentManager.saveFileName, UserPaymentManager.saveKey);
        if (token != null) {
            // The token itself is never written to the log; a fixed mask is printed in its place.
            Log.i(logTag, String.format(WestworldStringsNext.find_token_in_cache, "***"));
        } else {
            Log.i(logTag, WestworldStringsNext.no_cache_find);
            error = WestworldERROR_CODE.westworldCLIENT_HAS_NOT_LOGIN;
        }

        if (token != null) {
            PaymentApi api = new PaymentApi();

            // Unlike the other requests, the cached token is passed explicitly and the call goes
            // through sendRequestWithRetry. LoginCheckCallback also keeps the token to use with
            // the result.
            api.sendRequestWithRetry(false, WestworldStrings.auth_path, new CheckLoginRequest(),
                    new LoginCheckCallback(token, cb), new CheckLoginResultParser(), token, 0);
        } else {
            // error is non-null here because the only way to reach this branch is a missing token,
            // which set it above.
            cb.fail(error);
        }
    }

    @Override
    public void logout() {
        if (sdkReady) {
            // Logout is local only and sends no server request. The in-memory token and account id
            // are cleared, so isLogin turns false. The disk token is deleted, so a later
            // checkLoginAsync fails with HAS_NOT_LOGIN. Pending message 20 is removed from
            // UnconsumeHandler.
            UserPaymentManager manager = UserPaymentManager.instance;
            manager.token = null;
            manager.gameAccountId = -1L;
            WestworldUtils.westworldclearDiskData(manager.activity, UserPaymentManager.saveFileName, UserPaymentManager.saveKey);
            UnconsumeHandler.handler.removeMessages(20);
            Log.d(logTag, WestworldStrings.query_item_handler_on_stop);
        }
    }

    @Override
    public void oneStepPay(String itemId, String cpOrderId, BraroNorCallback<WestworldStartPaymentResult> callback) {
        // There is no sdkReady check here: the event is always logged, and the readiness check
        // happens inside autoLoginAsync.
        HashMap<String, String> map = new HashMap<>();
        map.put(WestworldStrings.item_id, itemId);
        map.put(WestworldStrings.cp_order_id, cpOrderId);

        EventLogManager.westworldlog(PaymentLogKeys.ONESTEP_PAYMENT_EVENT, map);

        // PaymentCallback reports with the one-step success and fail events. PurchaseCallback runs
        // after the auto-login and receives the item and order ids so it can carry on to payment.
        PaymentCallback cb = new PaymentCallback(itemId, cpOrderId, callback, PaymentLogKeys.ONESTEP_PAYMENT_SUCCESS_EVENT, PaymentLogKeys.ONESTEP_PAYMENT_FAIL_EVENT);
        autoLoginAsync(false, new PurchaseCallback(this, itemId, cpOrderId, cb));
    }

    @Override
    public void oneStepPayWithEnvId(String itemId, String cpOrderId, String gameLanguage, BraroNorCallback<WestworldStartPaymentResult> callback) {
        // The language is prefixed to the order id with the separator between them. For example,
        // language "en" and order "A1" give "en", the separator and "A1", while a null or empty
        // language leaves just "A1".
        String ext = null;
        if (gameLanguage != null && gameLanguage.length() > 0) {
            ext = gameLanguage + WestworldStringsNext.env_cporder_separator + cpOrderId;
        } else {
            ext = cpOrderId;
        }
        this.oneStepPay(itemId, ext, callback);
    }

    @Override
    public void roleLoginAsync(String serverId, String serverName, String roleId, String roleName, Map<String, String> map) {
        if (sdkReady) {
            if (isLogin()) {
                // The response is discarded through NoOpCallback. When the SDK is not ready or the
                // user is not logged in, the request is skipped and only an error is logged.
                new PaymentApi().sendRequest(true, WestworldStrings.roleLogin_path, new RoleLoginRequest(serverId, serverName, roleId,
                        roleName, map), new NoOpCallback(), new RoleLoginResultParser());
            } else {
                Log.e(logTag, WestworldStrings.client_has_not_login);
            }
        } else {
            Log.e(logTag, WestworldStrings.client_sdk_not_init);
        }

    }

    @Override
    public void startPayment(String itemId, String cpOrderId, BraroNorCallback<WestworldStartPaymentResult> callback) {
        // Delegates with no extra client parameters, so clickPayment creates an empty map.
        startPayment(itemId, cpOrderId, null, callback);
    }

    @Override
    public void startPaymentWithEnvId(String itemId, String cpOrderId, String gameLanguage, BraroNorCallback<WestworldStartPaymentResult> callback) {

        String ext = null;
        if (gameLanguage != null && gameLanguage.length() > 0) {
            ext = gameLanguage + WestworldStringsNext.env_cporder_separator + cpOrderId;
        } else {
            ext = cpOrderId;
        }
        this.startPayment(itemId, ext, null, callback);
    }

    @Override
    public void startPayment(final String itemId, final String cpOrderId,
            Map<String, String> paramsFromClient, BraroNorCallback<WestworldStartPaymentResult> callback) {

        // Each failure branch sets error and falls through to the single fail call at the end. Only
        // the success branch returns early.
        WestworldState error = null;
        // Built before any check, so every outcome, including SDK-not-init, is reported through
        // PaymentCallback with the start-payment events.
        PaymentCallback cb = new PaymentCallback(itemId, cpOrderId, callback, PaymentLogKeys.START_PAYMENT_SUCCESS_EVENT, PaymentLogKeys.START_PAYMENT_FAIL_EVENT);

        if (sdkReady) {
            Log.i(logTag, String.format(WestworldStringsNext.start_payment, itemId, cpOrderId));

            HashMap<String, String> map = new HashMap<>();
            map.put(WestworldStrings.item_id, itemId);
            map.put(WestworldStrings.cp_order_id, cpOrderId);
            EventLogManager.westworldlog(PaymentLogKeys.START_PAYMENT_EVENT, map);

            UserPaymentManager manager = UserPaymentManager.instance;
            // Items can be looked up only after a shop item result has been loaded into the
            // manager.
            if (manager.getShopItemResult() != null) {
                WestworldShopItem item = (WestworldShopItem) manager.itemMap.get(itemId);
                if (item != null) {
                    // The add-to-cart event is logged as soon as the item is found, even if the
                    // payment method check below then fails.
                    WestworldThirdUploadLoggerService.westworldaddToCart(item.westworldgetDoublePrice(), item.westworldgetCurrency(), item.westworldgetItemId());
                    Map<String, String> methodItemMap = item.westworldgetMethodItemMap();
                    // With exactly one entry, the loop copies its key and value; for example,
                    // {"m1": "p1"} gives method "m1" and params "p1". With no entries both stay ""
                    // and the payment still goes ahead.
                    if (methodItemMap.size() > 1) {
                        error = WestworldERROR_CODE.westworldCLIENT_UNKNOW_EXCEPTION.westworldwithMsg(WestworldStringsNext.more_than_one_methods);
                    } else {
                        String paymentMethod = "";
                        String methodParams = "";
                        for (Map.Entry<String, String> entry : methodItemMap.entrySet()) {
                            paymentMethod = entry.getKey();
                            methodParams = entry.getValue();
                        }

                        clickPayment(item, cpOrderId, paymentMethod, methodParams, paramsFromClient, cb);
                        // The return keeps the shared fail call below from also running after a
                        // payment has been started.
                        return;
                    }
                } else {
                    error = WestworldERROR_CODE.westworldCLIENT_NOT_FIND_ITEM;
                }
            } else {
                error = WestworldERROR_CODE.westworldCLIENT_ITEMS_IS_NULL;
            }
        } else {
            error = WestworldERROR_CODE.westworldCLIENT_SDK_NOT_INIT;
        }

        cb.fail(error);
    }

    @Override
    public void startPaymentWithEnvId(String itemId, String cpOrderId, String gameLanguage, Map<String, String> paramsFromClient, BraroNorCallback<WestworldStartPaymentResult> callback) {
        String ext = null;
        if (gameLanguage != null && gameLanguage.length() > 0) {
            ext = gameLanguage + WestworldStringsNext.env_cporder_separator + cpOrderId;
        } else {
            ext = cpOrderId;
        }
        this.startPayment(itemId, ext, paramsFromClient, callback);
    }

    @Override
    public WestworldShopItemResult getShopItems() {
        if (sdkReady) {
            // The result comes from the manager, not from the shopItems field.
            return UserPaymentManager.instance.getShopItemResult();
        }
        return null;
    }

    @Override
    public void getShopItemsAsync(BraroNorCallback<WestworldShopItemResult> callback) {
        // No sdkReady check. The callback is stored on the manager, replacing any earlier one, and
        // is called at once only if a result is already there.
        UserPaymentManager manager = UserPaymentManager.instance;
        manager.callback = callback;
        WestworldShopItemResult result = manager.shopItemResult;
        if (result != null) {
            callback.success(result);
        }
    }

    @Override
    public void printDatabase() {
    }

    @Override
    public void consumeItem(final long gameOrderId) {
        if (sdkReady) {
            Log.i(logTag, String.format(WestworldStringsNext.consume_item, gameOrderId));
            HashMap<String, String> map = new HashMap<>();
            map.put(WestworldStrings.game_order_id, Long.toString(gameOrderId));
            EventLogManager.westworldlog(PaymentLogKeys.CONSUME_ITEM_EVENT, map);

            Handler consumeItemHandler = ConsumeItemHandler.instance;
            // The id is added to the pending store and the order is marked as consuming in the
            // database under one lock on PendingItemStore.class. Other code locking the same class
            // sees both changes or neither. Duplicate ids are not filtered here.
            synchronized (PendingItemStore.class) {
                PendingItemStore.pendingIds.add(gameOrderId);
                GameOrderDatabase.markOrderConsuming(gameOrderId);
            }
            // The empty message only wakes the consume handler, which takes ids from the pending
            // store. The message is sent outside the lock.
            consumeItemHandler.sendMessage(new Message());
            Log.d(ConsumeItemHandler.TAG, WestworldStrings.start_to_consume_item);
        } else {
            Log.e(logTag, WestworldStringsNext.sdk_not_init);
        }
    }

    final void deviceLoginAsync(String label, BraroNorCallback<WestworldAutoLoginResult> callback) {

        // Device login goes through the normal typed login. DeviceLoginCallback keeps the label
        // and turns the login result into an auto-login result for the caller.
        loginWithTypeAsync(WestworldStrings.DEVICE, new DeviceLoginCallback(this, label, callback));
    }

    final void googlePlayLoginAsync(String label, BraroNorCallback<WestworldAutoLoginResult> callback) {
        Log.i(logTag, WestworldStringsNext.auto_login_try_googleplay);

        // Same path as device login, but with the Google Play type and GoogleLoginCallback.
        loginWithTypeAsync(WestworldStrings.GOOGLE_PLAY, new GoogleLoginCallback(this, label, callback));
    }

    @Override
    public void queryOneTimeItemAsync(BraroNorCallback<WestworldOneTimeItemList> cb) {
        if (sdkReady) {
            // The list is UnconsumeHandler's static copy and is returned as it is. It is only
            // offered once PaymentManager reports that it is initialised.
            if (PaymentManager.INSTANCE.ready) {
                cb.success(UnconsumeHandler.oneTimeItemList);
            } else {
                cb.fail(WestworldERROR_CODE.westworldCLIENT_GOOGLE_NOT_INIT);
            }
        } else {
            cb.fail(WestworldERROR_CODE.westworldCLIENT_SDK_NOT_INIT);
        }
    }

    @Override
    public void querySubscriptionAsync(BraroNorCallback<WestworldSubscriptionData> cb) {
        if (sdkReady) {
            PaymentManager manager = PaymentManager.INSTANCE;
            if (manager.ready) {
                // The query runs inside PaymentManager, which reports to cb itself.
                manager.querySubscriptions(cb);
            } else {
                cb.fail(WestworldERROR_CODE.westworldCLIENT_GOOGLE_NOT_INIT);
            }
        } else {
            cb.fail(WestworldERROR_CODE.westworldCLIENT_SDK_NOT_INIT);
        }
    }

    final void clickPayment(WestworldShopItem item, String cpOrderId, String paymentMethod, String methodParams,
            Map<String, String> paramsFromClient, BraroNorCallback<WestworldStartPaymentResult> callback) {

        // A caller-supplied map is changed in place by the puts below, so the server and role keys
        // appear in the caller's map after this call.
        if (paramsFromClient == null) {
            paramsFromClient = new HashMap<>();
        }

        PaymentApi paymentApi = new PaymentApi();


        // Each server and role value is read from the default shared preferences under a key built
        // by formatting the log tag with the field name. A value that was never stored becomes
        // "00". These puts overwrite any same-named keys the client supplied.
        String serverId = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).getString(String.format(WestworldStringsNext.log_Double_s, WestworldStrings.log_tag, WestworldStringsNext.log_serverId), "00");
        paramsFromClient.put("serverId", serverId);

        String serverName = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).getString(String.format(WestworldStringsNext.log_Double_s, WestworldStrings.log_tag, WestworldStringsNext.log_serverName), "00");
        paramsFromClient.put("serverName", serverName);

        String roleId = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).getString(String.format(WestworldStringsNext.log_Double_s, WestworldStrings.log_tag, WestworldStringsNext.log_roleId), "00");
        paramsFromClient.put("roleId", roleId);

        String roleName = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).getString(String.format(WestworldStringsNext.log_Double_s, WestworldStrings.log_tag, WestworldStringsNext.log_roleName), "00");
        paramsFromClient.put("roleName", roleName);

        WestworldThirdUploadLoggerService.westworldinitCheckout(item.westworldgetDoublePrice(), item.westworldgetCurrency(), item.westworldgetItemId());

        HashMap<String, String> map = new HashMap<>();
        map.put(WestworldStrings.item_id, item.westworldgetItemId());
        map.put(WestworldStrings.cp_order_id, cpOrderId);
        // The method parameters are logged under the product id key.
        map.put(WestworldStrings.payment_method, paymentMethod);
        map.put(WestworldStrings.product_id, methodParams);
        EventLogManager.westworldlog(PaymentLogKeys.CLICK_PAYMENT_EVENT, map);

        // ClickPaymentCallback receives the item, order id, method and parameters along with the
        // caller's callback, which here is the PaymentCallback built in startPayment.
        paymentApi.sendRequest(true, WestworldStrings.paymentparams_path,
                new PaymentRequest(item.westworldgetItemId(), paymentMethod, cpOrderId,
                        paramsFromClient), new ClickPaymentCallback(item, cpOrderId, paymentMethod, methodParams, callback),
                new OrderResultParser());
    }

}
