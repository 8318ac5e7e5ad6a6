/*
 * Contract of the account and payment module, loaded by class name by the core and called by the
 * Unity bridge: init, login and binding, transfer codes, shop catalogue, payments and consumption.
 */
package com.braronor.base.userpayment;

import android.app.Activity;
import android.content.Context;

import com.braronor.base.VOUserState;
import com.braronor.base.WestworldCallback;
import com.braronor.base.WestworldStaticInfo;

import java.util.Map;

public interface WestworldUserPaymentInterface {
    void init(Activity activity, WestworldStaticInfo staticInfo, VOUserState userState, WestworldCallback callback);

    /**
     * Receives the bare Google Play status codes; the listener below gets the item lists the
     * module pushes on its own.
     */
    void setGoogleListenerCallback(WestworldGoogleListenerCallback listener);

    void setIPurchaseItemsListener(WestworldIPurchaseItemsListener listener);

    void onResume(Context c);

    void onPause(Context c);

    void toggleActivity(Activity activity);

    String getSessionToken();

    boolean isLogin();

    long getGameAccountId();

    String getLoginType();

    /**
     * Login and re-login report a WestworldLoginResult, while bind, unbind and user info all share
     * WestworldUserInfoResult.
     */
    void loginWithTypeAsync(String loginType, BraroNorCallback<WestworldLoginResult> callback);

    void bindWithTypeAsync(String loginType, BraroNorCallback<WestworldUserInfoResult> callback);

    void signOut(BraroNorCallback<WestworldSignOutResult> callback);

    void getUserInfoAsync(BraroNorCallback<WestworldUserInfoResult> callback);

    void unbindWithTypeAsync(String loginType, BraroNorCallback<WestworldUserInfoResult> callback);

    void getBindTransferCode(BraroNorCallback<WestworldGetBindTransferCodeResult> cb);

    void bindTransferCode(String transferCode, BraroNorCallback<WestworldBindTransferCodeResult> cb);

    /**
     * Unlike bindTransferCode, this variant reports a login result, since it ends by logging in
     * again with the bound account.
     */
    void bindTransferCodeAndReLogin(String transferCode, BraroNorCallback<WestworldLoginResult> cb);

    void generateTransferCode(BraroNorCallback<WestworldGenerateTransferCodeResult> cb);

    long getSaveId();

    String getSaveGameId();

    void autoLoginAsync(boolean silent, BraroNorCallback<WestworldAutoLoginResult> callback);

    void checkLoginAsync(BraroNorCallback<WestworldCheckLoginResult> cb);

    void logout();

    /**
     * Each payment entry point reports a WestworldStartPaymentResult carrying the game order id.
     * The WithEnvId forms add gameLanguage, and the overloads taking a map add paramsFromClient.
     */
    void oneStepPay(String itemId, String cpOrderId, BraroNorCallback<WestworldStartPaymentResult> callback);

    void oneStepPayWithEnvId(String itemId, String cpOrderId, String gameLanguage, BraroNorCallback<WestworldStartPaymentResult> callback);

    /**
     * The only account call here without a callback, so its outcome is not reported back to the
     * caller.
     */
    void roleLoginAsync(String serverId, String serverName, String roleId, String roleName, Map<String, String> map);

    void startPayment(String itemId, String cpOrderId, BraroNorCallback<WestworldStartPaymentResult> callback);

    void startPaymentWithEnvId(String itemId, String cpOrderId, String gameLanguage, BraroNorCallback<WestworldStartPaymentResult> callback);

    void startPayment(String itemId, String cpOrderId, Map<String, String> paramsFromClient, BraroNorCallback<WestworldStartPaymentResult> callback);

    void startPaymentWithEnvId(String itemId, String cpOrderId, String gameLanguage, Map<String, String> paramsFromClient, BraroNorCallback<WestworldStartPaymentResult> callback);

    /**
     * Returns the catalogue directly, while the Async form below delivers it through the callback.
     */
    WestworldShopItemResult getShopItems();

    void getShopItemsAsync(BraroNorCallback<WestworldShopItemResult> callback);

    void printDatabase();

    /**
     * Takes the same game order id as WestworldUnconsumeItem and WestworldStartPaymentResult
     * carry, so an order listed as unconsumed can be consumed by that id.
     */
    void consumeItem(long gameOrderId);

    void queryOneTimeItemAsync(BraroNorCallback<WestworldOneTimeItemList> cb);

    void querySubscriptionAsync(BraroNorCallback<WestworldSubscriptionData> cb);
}
