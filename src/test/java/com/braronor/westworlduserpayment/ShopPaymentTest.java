/*
 * Robolectric tests of the shop and payment calls of WestworldUnityBridge: the item catalogue and
 * its cache, starting a payment, the handling of bought consumables, one-time items and
 * subscriptions with Google Play billing, the polling of unconsumed orders, and the handlers under
 * them. The SDK is started once, in the first setUp, which also registers a proxy logger recording
 * each analytics call and keeps the device id and the catalogue. Every test then gets a fresh
 * server, is logged out, and has the catalogue and the unconsumed-item list reset. Results are
 * read from UnityPlayer.sent, the server's recorded requests, the billing client's purchases and
 * the local order database.
 */
package com.braronor.westworlduserpayment;

import static com.android.billingclient.api.BillingClient.BillingResponseCode.*;
import static com.android.billingclient.api.BillingClient.ProductType.*;
import static com.braronor.base.util.WestworldStrings.*;
import static com.braronor.base.util.WestworldStringsNext.*;
import static com.braronor.base.userpayment.WestworldERROR_CODE.*;
import static com.braronor.example.UnityHost.onUnityThread;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Message;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.braronor.base.log.ThirdUploadLogger;
import com.braronor.base.log.WestworldThirdUploadLoggerService;
import com.braronor.base.userpayment.*;
import com.braronor.example.UnityHost;
import com.braronor.westworldandroidsdk.StartRulesTest;
import com.braronor.westworldandroidsdk.WestworldAndroidSDK;
import com.braronor.westworldunitybridge.WestworldUnityBridge;
import com.braronor.westworlduserpayment.services.local.GameOrderDatabase;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import standin.GameServer;

/** The shop and payment jobs, called through the bridge as Unity calls them after one SDK start, then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class ShopPaymentTest {
    /**
     * A null device marks the first test of the run; both fields outlive the instance JUnit makes
     * for each test.
     */
    private static String device;
    /**
     * The catalogue as first loaded, put back in setUp after tests that narrow or clear it.
     */
    private static WestworldShopItemResult catalogue;
    /** The third-party analytics calls: method name and arguments. */
    private static final List<String> analytics = new CopyOnWriteArrayList<>();
    private GameServer server;

    @Before
    public void setUp() throws Exception {
        if (device == null) {
            start(false);
            // Every method of the interface is answered by recording its name followed by its
            // argument list in bracketed form, such as a name then [0.99, USD, gems100, ...],
            // which the purchase assertions match.
            WestworldThirdUploadLoggerService.westworldaddThirdUploadLogger((ThirdUploadLogger) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[]{ThirdUploadLogger.class}, (p, m, a) -> {
                        analytics.add(m.getName() + (a == null ? "" : Arrays.asList(a)));
                        return null;
                    }));
            device = PaymentApi.deviceId;
            catalogue = UserPaymentManager.instance.getShopItemResult();
        }
        server = GameServer.start();
        WestworldUnityBridge.logout();
        PaymentApi.deviceId = device;
        // Restores the catalogue the manager held after the first start.
        UserPaymentManager.instance.handleItemResult(catalogue);
        // Resets the unconsumed list to a new one and sets the last hash to its hash, so the first
        // list pushed to Unity must differ from it.
        UnconsumeHandler.lastHash = (UnconsumeHandler.purchaseItems = WestworldPurchaseItems.westworldnewOne()).westworldtoHashValue();
        analytics.clear();
    }

    /** Starts the SDK through the bridge, as the game does at each start. */
    private void start(boolean catalogueFails) throws Exception {
        // The server from this reset serves the start.
        server = StartRulesTest.reset();
        // When catalogueFails, only the catalogue path answers HTTP 500; all other paths are left
        // to the server.
        server.replies = p -> catalogueFails && p.equals(path(shopitems_path)) ? new MockResponse().setResponseCode(500) : null;
        UnityHost.start(StartRulesTest.activity(), server);
    }

    /** Runs the main looper, moving its clock by step, until done (for all steps if null). */
    private static void until(BooleanSupplier done, Duration step, int steps) throws InterruptedException {
        // Each step moves the looper clock by step; with done null all steps run, else it stops
        // once done holds and returns quietly if it never does.
        for (int i = 0; i < steps && (done == null || !done.getAsBoolean()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(step);
            // The real sleep gives background threads time to post back before the next step.
            Thread.sleep(20);
        }
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        // By default, up to 300 steps of 100 ms: half a minute of looper time.
        until(done, Duration.ofMillis(100), 300);
    }

    /** The messages Unity got of this event, in order. */
    private static List<JsonObject> sent(String event) {
        // Matches the event exactly, unlike the stem match of AccountJobsTest.unity, and parses
        // every payload of it in arrival order.
        return UnityPlayer.sent.stream().map(m -> m.split(" ", 3)).filter(w -> w[1].equals(event)).map(w -> JsonParser.parseString(w[2]).getAsJsonObject()).toList();
    }

    private static JsonObject await(String event) throws InterruptedException {
        until(() -> !sent(event).isEmpty());
        // If nothing came within the wait, get(0) throws and the test fails.
        return sent(event).get(0);
    }

    private static JsonElement json(Object o) {
        return new Gson().toJsonTree(o);
    }

    /** What Unity gets for a billing response code. */
    private static JsonElement status(int code) {
        // Unity's payload for a billing code is a state with that code and an empty message.
        return json(new WestworldState(code, ""));
    }

    /** The server's list of unconsumed orders with these ids ("1,2"). */
    private static JsonObject unconsumed(String ids) {
        // Each number is wrapped as an order object: "1,2" gives two entries, gameOrderId 1 and 2,
        // and "" gives an empty array; the parser accepts the unquoted keys.
        return JsonParser.parseString("{unconsumeItems:[" + ids.replaceAll("\\d+", "{gameOrderId:$0}") + "]}").getAsJsonObject();
    }

    private static String first(JsonObject o, String array, String key) {
        return o.getAsJsonArray(array).get(0).getAsJsonObject().get(key).getAsString();
    }

    private static String path(String path) {
        return HttpUrl.get(PaymentApi.baseUrl + path).encodedPath();
    }

    private long requests(String path) {
        return server.paths.stream().filter(path(path)::equals).count();
    }

    private JsonObject body(String path) {
        return JsonParser.parseString(server.bodies.get(path(path))).getAsJsonObject();
    }

    private static void login() throws Exception {
        AccountJobsTest.unity(LOGIN_WITH_TYPE_ASYNC_SUCCESS, () -> WestworldUnityBridge.loginWithTypeAsync(DEVICE));
    }

    /** Logs in and buys the item through a flow that the billing stand-in lets end as bought; returns the game order id. */
    private static long buy(String item) throws Exception {
        login();
        // Only the next billing flow ends bought; without this flag, flows end USER_CANCELED, as
        // the payment tests show.
        BillingClient.buyNextFlow = true;
        long order = AccountJobsTest.unity(START_PAYMENT_SUCCESS, () -> WestworldUnityBridge.startPayment(item, "cp")).get("gameOrderId").getAsLong();
        // The bought flow reports OK to Unity before the purchase is handled further.
        assertEquals(status(OK), await(ON_TRANSACTION_STATUS));
        return order;
    }

    /** The purchases Google Play holds of this type. */
    private static List<Purchase> owned(String type) throws Exception {
        CompletableFuture<List<Purchase>> owned = new CompletableFuture<>();
        // The result arrives through a listener, so the looper is idled until the future
        // completes.
        PaymentManager.INSTANCE.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build(), (r, list) -> owned.complete(list));
        until(owned::isDone);
        return owned.get();
    }

    /** Waits until the game order ids in the local database are these; Room refuses queries on the main thread. */
    private static void stored(Long... ids) throws Exception {
        // Compares the stored ids in database order with the given ids; with none given it waits
        // for an empty database.
        Callable<Boolean> query = () -> Arrays.stream(GameOrderDatabase.getOrders()).map(o -> o.gameOrderId).toList().equals(List.of(ids));
        // A failing query counts as not yet, so the wait goes on.
        until(() -> { try { return onUnityThread(query); } catch (Exception e) { return false; } });
        assertTrue(onUnityThread(query));
    }

    private static SharedPreferences cache() {
        return UserPaymentManager.instance.activity.getSharedPreferences(WestworldUserPaymentSDK.itemCacheFile, Context.MODE_PRIVATE);
    }

    @Test
    public void catalogueIsGivenNarrowedAndFromTheCacheOnTheNextStart() throws Exception {
        // A normal start fetches the catalogue; the synchronous and async getters and the cache
        // all hold the same JSON.
        start(false);
        JsonElement items = JsonParser.parseString(WestworldUnityBridge.getShopItems());
        assertEquals(json(catalogue), items);
        assertEquals(items, AccountJobsTest.unity(GET_SHOP_ITEMS_ASYNC_SUCCESS, WestworldUnityBridge::getShopItemsAsync));
        assertEquals(items, JsonParser.parseString(cache().getString(sp_key_item, null)));

        // Clears the catalogue in memory, so the getter after the failing start can only answer
        // from the cache.
        UserPaymentManager.instance.shopItemResult = null;
        start(true);
        assertEquals(items, JsonParser.parseString(WestworldUnityBridge.getShopItems()));
        long tries = requests(shopitems_path);
        // The failed fetch is tried again later; up to 60 seconds of looper time is allowed for
        // it.
        until(() -> requests(shopitems_path) > tries, Duration.ofSeconds(1), 60);
        assertTrue(requests(shopitems_path) > tries);

        // A cache the module can't read fails the module's start, and the SDK starts without it.
        cache().edit().putString(sp_key_item, "[]").commit();
        // The start still returns, with the payment module's status marked false.
        start(false);
        assertTrue(WestworldAndroidSDK.paymentStatus.startsWith(user_payment_interface_start + false));
        // Removing the bad cache and starting again leaves a working module for later tests.
        cache().edit().remove(sp_key_item).commit();
        start(false);
    }

    @Test
    public void paymentCreatesTheOrderAndLaunchesTheFlowThatEndsUnpaid() throws Exception {
        login();
        // The three-argument form sends its extra JSON, read back below as the k field of
        // extraInfo.
        long order = AccountJobsTest.unity(START_PAYMENT_SUCCESS, () -> WestworldUnityBridge.startPayment("gems100", "cp-1", "{\"k\":\"v\"}")).get("gameOrderId").getAsLong();
        JsonObject body = body(paymentparams_path);
        assertEquals(List.of("gems100", "cp-1", "v"), List.of(body.get("itemId").getAsString(), body.get("cpOrderId").getAsString(), body.get("extraInfo").getAsJsonObject().get("k").getAsString()));
        // Without buyNextFlow the flow ends USER_CANCELED.
        assertEquals(status(USER_CANCELED), await(ON_TRANSACTION_STATUS));
        String started = null;
        // Reads the SDK's log file line by line and keeps the value of the last payment-start
        // record.
        for (String line : Files.readAllLines(WestworldAndroidSDK.currentActivity.getFilesDir().toPath().resolve("log_data.dat"))) {
            JSONObject record = new JSONObject(line);
            started = record.getString(ev).equals(PaymentLogKeys.METHOD_PAYMENT_START_EVENT) ? record.getString(value) : started;
        }
        assertEquals(Long.toString(order), new JSONObject(started).getString(game_order_id));
        // The server numbers orders in turn, so the next order id is one more.
        assertEquals(order + 1, AccountJobsTest.unity(START_PAYMENT_SUCCESS, () -> WestworldUnityBridge.startPayment("noads", "cp-2")).get("gameOrderId").getAsLong());
        assertEquals(json(westworldCLIENT_NOT_FIND_ITEM), AccountJobsTest.unity(START_PAYMENT_FAIL, () -> WestworldUnityBridge.startPayment("nosuch", "cp-3")));
        // The unknown item fails before any order request: only two were made.
        assertEquals(2, requests(paymentparams_path));
        // Nothing was bought, so no purchase was sent for checking.
        assertEquals(0, requests(google_check_path));
    }

    @Test
    public void oneStepPayLogsInFirstWhileStartPaymentNeedsALogin() throws Exception {
        // startPayment needs a login and fails without sending an order request.
        assertEquals(json(westworldCLIENT_HAS_NOT_LOGIN), AccountJobsTest.unity(START_PAYMENT_FAIL, () -> WestworldUnityBridge.startPayment("gems100", "cp-1")));
        assertEquals(0, requests(paymentparams_path));
        // oneStepPay logs in first and then creates the order.
        AccountJobsTest.unity(ONE_STEP_PAY_SUCCESS, () -> WestworldUnityBridge.oneStepPay("vip_month", "cp-2"));
        assertTrue(WestworldUnityBridge.isLogin());
        assertEquals("vip_month", body(paymentparams_path).get("itemId").getAsString());
        assertEquals(status(USER_CANCELED), await(ON_TRANSACTION_STATUS));
    }

    @Test
    public void boughtConsumableIsCheckedConsumedAtGoogleListedAndKeptUntilTheGameConsumesIt() throws Exception {
        long order = buy("gems100");
        // The bought order is pushed to Unity as unconsumed.
        assertEquals("" + order, first(await(GET_PURCHASE_ITEMS), "unconsumeItems", "gameOrderId"));
        // The purchase sent for checking carries the game order id in its original JSON.
        assertTrue(body(google_check_path).get("originalJson").getAsString().contains("\"" + order + "\""));
        // Google Play no longer holds the consumable, so it was consumed there.
        assertTrue(owned(INAPP).stream().noneMatch(p -> p.getProducts().contains("example.gems100")));
        assertTrue(analytics.stream().anyMatch(a -> a.startsWith("westworldpurchase[0.99, USD, gems100, GPA.")));

        // The consume request is answered with code 1, a failure, so the order must stay stored.
        server.replies = p -> p.equals(path(consume_item_path)) ? GameServer.reply(1, "later", null) : null;
        onUnityThread(() -> { WestworldUnityBridge.consumeItem(Long.toString(order)); return null; });
        stored(order);
        // Clearing the pending ids and rerunning the database start shows stored orders are loaded
        // back as pending.
        PendingItemStore.pendingIds.clear();
        new DatabaseInitThread(UserPaymentManager.instance.activity).start();
        until(() -> PendingItemStore.pendingIds.contains(order));
        // Server answers go back to normal; the next login sends the stored consume again.
        server.replies = p -> null;
        WestworldUnityBridge.logout();
        login();
        stored();
        assertFalse(PendingItemStore.pendingIds.contains(order));
        // The consume that emptied the database carried the order id.
        assertTrue(body(consume_item_path).toString().contains("" + order));
    }

    @Test
    public void boughtOneTimeItemIsCheckedAcknowledgedAndQueried() throws Exception {
        buy("noads");
        JsonObject items = await(GET_ONE_TIME_ITEMS);
        assertTrue(items.toString().contains("\"itemId\":\"noads\""));
        List<Purchase> owned = owned(INAPP);
        // The one-time item stays owned at Google Play and is acknowledged.
        assertTrue(owned.stream().anyMatch(p -> p.getProducts().contains("example.noads") && p.isAcknowledged()));
        assertTrue(analytics.stream().anyMatch(a -> a.startsWith("westworldpurchase[2.99, USD, noads, GPA.")));
        // The async query answers with the same list that was pushed.
        assertEquals(items, AccountJobsTest.unity(QUERY_ONE_TIME_ITEM_ASYNC_SUCCESS, WestworldUnityBridge::queryOneTimeItemAsync));
        // As on the next connection to Google Play: acknowledged items are handed on again without a check.
        PaymentManager.INSTANCE.processPurchases(owned);
        // Still one push and one check after the owned purchases are handled again.
        assertEquals(1, sent(GET_ONE_TIME_ITEMS).size());
        assertEquals(1, requests(google_check_path));
    }

    @Test
    public void boughtSubscriptionIsAcknowledgedCheckedAndQueried() throws Exception {
        buy("vip_month");
        JsonObject subscriptions = await(GET_SUBSCRIPTION_ITEMS);
        String id = first(subscriptions, "subscriptionItems", "originalTransactionId");
        assertTrue(owned(SUBS).stream().anyMatch(p -> p.getOrderId().equals(id) && p.isAcknowledged()));
        // Exactly one subscription check was sent.
        assertEquals(1, requests(google_sub_check_path));
        // The subscription analytics call carries the price, currency and order id.
        assertTrue(analytics.contains("westworldsubscription[4.99, USD, " + id + "]"));
        assertEquals(subscriptions, AccountJobsTest.unity(QUERY_SUBSCRIPTION_ASYNC_SUCCESS, WestworldUnityBridge::querySubscriptionAsync));
    }

    @Test
    public void unconsumedOrdersArePolledOnTheScheduleAndPushedOnce() throws Exception {
        // The server always lists order 7 as unconsumed.
        server.replies = p -> p.equals(path(get_unconsume_path)) ? GameServer.reply(0, "", unconsumed("7")) : null;
        login();
        // Waits up to 400 seconds of looper time for the sixth poll.
        until(() -> requests(get_unconsume_path) == 6, Duration.ofSeconds(1), 400);
        until(null, Duration.ofSeconds(1), 100);
        // A further 100 seconds brings no seventh poll: polling stops after six.
        assertEquals(6, requests(get_unconsume_path));
        // The list never changed, so it reached Unity only once.
        assertEquals(1, sent(GET_PURCHASE_ITEMS).size());
    }

    // The rules

    /** A billing result as Google Play hands it over; its stand-in makes them only for the code's own calls. */
    private static BillingResult result(int code) throws Exception {
        // Uses the class's declared (int, String) constructor, made accessible here.
        Constructor<BillingResult> c = BillingResult.class.getDeclaredConstructor(int.class, String.class);
        c.setAccessible(true);
        return c.newInstance(code, "");
    }

    @Test
    public void catalogueIsNarrowedToItsGoogleEntryAndCachedAsTheServerSentIt() throws Exception {
        Map<String, String> methods = new HashMap<>(Map.of(GOOGLE, "g.a", "OTHER", "o.a"));
        // Item a has a Google entry and another; item b has only the other.
        WestworldShopItemResult sent = new WestworldShopItemResult(List.of(new WestworldShopItem("a", CONSUME, "1", "USD", "$1", 1, "1", methods),
                new WestworldShopItem("b", CONSUME, "1", "USD", "$1", 1, "1", Map.of("OTHER", "o.b"))));
        // The handler gets the test's cache preferences so the callback's save goes there.
        ShopItemHandler handler = new ShopItemHandler(Looper.getMainLooper());
        handler.prefs = cache();
        new ShopItemCallback(handler).success(sent);
        List<WestworldShopItem> items = UserPaymentManager.instance.getShopItemResult().westworldgetItems();
        // Narrowing keeps only the Google entry of each item.
        assertEquals(Map.of(GOOGLE, "g.a"), items.get(0).westworldgetMethodItemMap());
        // An item without a Google entry keeps the key with a null value; singletonMap is used
        // because Map.of rejects nulls.
        assertEquals(Collections.singletonMap(GOOGLE, null), items.get(1).westworldgetMethodItemMap());
        // Only items with a Google product id reach the billing item map.
        assertEquals(List.of("g.a"), new ArrayList<>(PaymentManager.INSTANCE.itemMap.keySet()));
        // The cache holds the catalogue as sent, before narrowing.
        assertEquals(json(sent), JsonParser.parseString(cache().getString(sp_key_item, null)));
    }

    @Test
    public void everyPurchaseUpdateCodeReachesUnityAndBillingFailuresFailThePayment() throws Exception {
        UnityPlayer.sent.clear();
        // Code 6 is passed on as it stands, beside the named codes.
        for (int code : new int[]{OK, USER_CANCELED, ITEM_ALREADY_OWNED, 6}) {
            PaymentManager.INSTANCE.onPurchasesUpdated(result(code), null);
        }
        // A null result sends nothing, so four messages are expected.
        PaymentManager.INSTANCE.onPurchasesUpdated(null, null);
        assertEquals(List.of(OK, USER_CANCELED, ITEM_ALREADY_OWNED, 6), sent(ON_TRANSACTION_STATUS).stream().map(s -> s.get("code").getAsInt()).toList());

        List<String> got = new ArrayList<>();
        BraroNorCallback callback = new BraroNorCallback() {
            public void success(Object result) { got.add("success"); }
            public void fail(WestworldState state) { got.add(state.toString()); }
        };
        // A non-OK details response fails the payment with RESPONSE_NOTOK.
        new ProductDetailsHandler(PaymentManager.INSTANCE, "x", 1, callback).onProductDetailsResponse(result(6), List.of());
        // An OK response with no details fails with SKU_NOT_FOUND naming the product.
        new ProductDetailsHandler(PaymentManager.INSTANCE, "x", 1, callback).onProductDetailsResponse(result(OK), List.of());
        assertEquals(List.of(westworldCLIENT_GOOGLE_PAY_RESPONSE_NOTOK.westworldwithMsg(in_api_querySkuDetailsAsync).toString(),
                westworldCLIENT_GOOGLE_PAY_SKU_NOT_FOUND.westworldwithMsg("x").toString()), got);
    }

    @Test
    public void unconsumedOrdersReachUnityWhenTheirIdsChangeLeavingOutThoseBeingConsumed() throws Exception {
        login();
        String[] listed = new String[1];
        server.replies = p -> p.equals(path(get_unconsume_path)) ? GameServer.reply(0, "", unconsumed(listed[0])) : null;
        UnconsumeHandler handler = new UnconsumeHandler(Looper.getMainLooper());
        // Sets the handler's retry count to its maximum before the calls.
        handler.retryCount = handler.maxRetries;
        UnityPlayer.sent.clear();
        // Order 3 is being consumed, so it is left out of what Unity gets.
        PendingItemStore.pendingIds.add(3L);
        // Pushed in turn: "1,2"; nothing for the same list; "1" once 3 is dropped; nothing for the
        // empty list, which still becomes the last one seen; "1" again since it differs from
        // empty.
        for (String ids : List.of("1,2", "1,2", "1,3", "", "1")) {
            listed[0] = ids;
            handler.handleMessage(new Message());
        }
        // Removes the id so the shared pending set carries nothing into later tests.
        PendingItemStore.pendingIds.remove(3L);
        assertEquals(List.of(unconsumed("1,2"), unconsumed("1"), unconsumed("1")), sent(GET_PURCHASE_ITEMS));
    }

    @Test
    public void renewedSubscriptionOrderIdsAreCutAtTheDoubleDot() throws Exception {
        buy("vip_month");
        String id = first(await(GET_SUBSCRIPTION_ITEMS), "subscriptionItems", "originalTransactionId");
        Field orderId = Purchase.class.getDeclaredField("orderId");
        orderId.setAccessible(true);
        for (Purchase renewed : owned(SUBS)) {
            // Appends a renewal suffix after a double dot to each owned subscription's order id.
            orderId.set(renewed, renewed.getOrderId() + "..0");
        }
        JsonObject subscriptions = AccountJobsTest.unity(QUERY_SUBSCRIPTION_ASYNC_SUCCESS, WestworldUnityBridge::querySubscriptionAsync);
        // The query sends the id cut at the double dot.
        assertTrue(body(google_query_sub_path).getAsJsonArray("originalTransactionIds").contains(JsonParser.parseString("\"" + id + "\"")));
        assertEquals(id, first(subscriptions, "subscriptionItems", "originalTransactionId"));
    }
}
