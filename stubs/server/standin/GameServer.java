/*
 * Stand-in for the game server (not rebuilt): an HTTPS MockWebServer on 127.0.0.1 that the SDK's
 * own OkHttp clients trust. It answers the requests the SDK sends, routing on the paths the SDK
 * itself names (WestworldStrings), and keeps what it is told during a run: accounts and the login
 * types bound to them, session tokens, transfer codes, orders and subscriptions. Its shop
 * catalogue is its own small fixed data.
 */
package standin;

import com.braronor.base.util.WestworldStrings;
import com.braronor.base.util.WestworldStringsNext;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * dispatch handles one request at a time: it asks replies first, answers init without reading a
 * body, then reads the JSON body and finds the caller by the session token at the end of the
 * request target. Login, shop items, Google purchase checks and subscription queries need no
 * token; every later route answers code 1 when the token is unknown, and an unmatched path with a
 * known token gets 404. Orders move from created by paymentparams, to paid by a purchase check
 * naming their id, to consumed. start reuses one server per JVM but clears its run state, keeping
 * the catalogue.
 */
public class GameServer extends Dispatcher {
    private static GameServer running;

    /** Whether the init reply places the caller in the EEA; at each start, -Deuropean=true or not. */
    public volatile boolean european = false;
    /** How many init requests fail with HTTP 500 before one is answered. */
    public volatile int failInits = 0;
    public final List<String> paths = new CopyOnWriteArrayList<>();
    /** The last request body received on each path. */
    public final Map<String, String> bodies = new ConcurrentHashMap<>();
    /** A test's own answer for a path, given before any other when it is not null. */
    public volatile Function<String, MockResponse> replies = path -> null;
    private final MockWebServer server = new MockWebServer();
    /** Accounts by binding: login type, '|', then the device id (DEVICE) or the login info. */
    private final Map<String, Account> bindings = new HashMap<>();
    private final Map<String, Account> tokens = new HashMap<>();
    private final Map<String, Account> codes = new HashMap<>();
    private final Map<Long, Order> orders = new LinkedHashMap<>();
    private final Map<String, JsonObject> subscriptions = new HashMap<>();
    private final Map<String, JsonObject> items = new LinkedHashMap<>();
    private long lastId = 1000;

    static class Account {
        long id;
        String game, loginType, code;
    }

    static class Order {
        Account owner;
        JsonObject item = new JsonObject();
        boolean paid, consumed;
    }

    GameServer() {
        item("gems100", WestworldStrings.CONSUME, 0.99);
        item("noads", WestworldStrings.UNCONSUME, 2.99);
        item("vip_month", WestworldStrings.SUBSCRIPTION, 4.99);
    }

    private void item(String id, String type, double price) {
        JsonObject item = new JsonObject(), methods = new JsonObject();
        methods.addProperty(WestworldStrings.GOOGLE, "example." + id);
        item.addProperty("itemId", id);
        item.addProperty("itemType", type);
        item.addProperty("price", Double.toString(price));
        item.addProperty("currency", "USD");
        item.addProperty("formattedPrice", "$" + price);
        item.addProperty("doublePrice", price);
        item.addProperty("usdPrice", Double.toString(price));
        item.add("methodItemMap", methods);
        items.put(id, item);
    }

    /**
     * Starts the one server of this JVM, trusting its certificate first, which must happen before
     * any SDK class builds its OkHttp client. Returns it with its settings and
     * accounts, orders and subscriptions reset.
     */
    public static synchronized GameServer start() throws IOException, GeneralSecurityException {
        if (running == null) {
            HeldCertificate cert = new HeldCertificate.Builder()
                    .addSubjectAlternativeName("127.0.0.1").addSubjectAlternativeName("localhost").build();
            KeyStore trust = KeyStore.getInstance("PKCS12");
            trust.load(null, null);
            trust.setCertificateEntry("stand-in", cert.certificate());
            File file = File.createTempFile("trust", ".p12");
            file.deleteOnExit();
            try (FileOutputStream out = new FileOutputStream(file)) {
                trust.store(out, "changeit".toCharArray());
            }
            System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            GameServer gameServer = new GameServer();
            gameServer.server.useHttps(new HandshakeCertificates.Builder().heldCertificate(cert).build().sslSocketFactory(), false);
            gameServer.server.setDispatcher(gameServer);
            gameServer.server.start(InetAddress.getByName("127.0.0.1"), 0);
            running = gameServer;
        }
        running.european = Boolean.getBoolean("european");
        running.failInits = 0;
        running.paths.clear();
        running.replies = path -> null;
        for (Map<?, ?> map : List.of(running.bodies, running.bindings, running.tokens, running.codes, running.orders, running.subscriptions)) {
            map.clear();
        }
        running.lastId = 1000;
        return running;
    }

    /** The host and port that a config's gameUrl names. */
    public String host() {
        return server.getHostName() + ":" + server.getPort();
    }

    /** The path the SDK requests for an API name, built the way the SDK builds its URLs. */
    static String path(String api) {
        return HttpUrl.get(String.format(WestworldStrings.https_format, "127.0.0.1", api)).encodedPath();
    }

    /** The path of an account or payment request, built the way that module builds its URLs. */
    static String userPaymentPath(String path) {
        return HttpUrl.get(String.format(WestworldStringsNext.https_format_1, "127.0.0.1") + path).encodedPath();
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        paths.add(path);
        MockResponse own = replies.apply(path);
        if (own != null) return own;
        if (path.equals(path(WestworldStrings.api_init))) {
            if (failInits > 0) {
                failInits--;
                return new MockResponse().setResponseCode(500);
            }
            JsonObject data = new JsonObject();
            data.addProperty(WestworldStrings.is_european, european);
            data.addProperty(WestworldStrings.ip, "127.0.0.1");
            JsonObject reply = new JsonObject();
            reply.add(WestworldStrings.data, data);
            return json(reply);
        }
        bodies.put(path, request.getBody().readUtf8());
        JsonObject body = JsonParser.parseString(bodies.get(path)).getAsJsonObject();
        String device = request.getHeader(WestworldStrings.device_id_key), type = str(body, "loginType");
        String target = request.getPath(), query = WestworldStrings.session_token_query;
        Account caller = target.contains(query) ? tokens.get(target.substring(target.indexOf(query) + query.length())) : null;
        String key = type + "|" + (WestworldStrings.DEVICE.equals(type) ? device : body.get("loginInfo"));
        boolean known = Arrays.asList(WestworldStrings.DEVICE, WestworldStrings.FACEBOOK, WestworldStrings.GOOGLE_PLAY).contains(type);
        if (path.equals(userPaymentPath(WestworldStrings.login_path))) {
            if (!known) return reply(1, "unknown login type", null);
            boolean isNew = !bindings.containsKey(key);
            if (isNew) {
                Account created = new Account();
                created.id = ++lastId;
                created.game = str(body, "gameId");
                bindings.put(key, created);
            }
            caller = bindings.get(key);
            caller.loginType = type;
            String token = UUID.randomUUID().toString();
            tokens.put(token, caller);
            JsonObject data = info(caller);
            data.addProperty("sessionToken", token);
            data.addProperty("isNew", isNew);
            return reply(0, "", data);
        }
        if (path.equals(userPaymentPath(WestworldStrings.shopitems_path))) {
            JsonObject data = new JsonObject();
            data.add("items", new JsonArray());
            items.values().forEach(data.getAsJsonArray("items")::add);
            return reply(0, "", data);
        }
        if (path.equals(userPaymentPath(WestworldStrings.google_check_path)) || path.equals(userPaymentPath(WestworldStrings.google_sub_check_path))) {
            JsonObject purchase = JsonParser.parseString(str(body, "originalJson")).getAsJsonObject();
            Order order = orders.get(Long.parseLong(str(purchase, "obfuscatedProfileId")));
            if (order == null) return reply(1, "unknown order", null);
            order.paid = true;
            JsonObject data = new JsonObject();
            data.addProperty("transactionId", str(purchase, "orderId"));
            if (path.equals(userPaymentPath(WestworldStrings.google_sub_check_path))) {
                order.consumed = true;
                JsonObject sub = new JsonObject();
                sub.addProperty("originalTransactionId", str(purchase, "orderId"));
                sub.addProperty("productId", str(purchase, "productId"));
                sub.addProperty("expiresTime", purchase.get("purchaseTime").getAsLong() + 30L * 24 * 3600 * 1000);
                subscriptions.put(str(purchase, "orderId"), sub);
            }
            return reply(0, "", data);
        }
        if (path.equals(userPaymentPath(WestworldStrings.google_query_sub_path))) {
            JsonArray list = new JsonArray();
            body.getAsJsonArray("originalTransactionIds").forEach(id -> {
                if (subscriptions.containsKey(id.getAsString())) list.add(subscriptions.get(id.getAsString()));
            });
            JsonObject data = new JsonObject();
            data.add("westworldSubscriptionItems", list);
            return reply(0, "", data);
        }
        if (caller == null) return reply(1, "unknown session token", null);
        if (path.equals(userPaymentPath(WestworldStrings.auth_path)) || path.equals(userPaymentPath(WestworldStrings.info_path))) {
            return reply(0, "", info(caller));
        }
        if (path.equals(userPaymentPath(WestworldStrings.bind_path))) {
            if (!known) return reply(1, "unknown login type", null);
            if (bindings.getOrDefault(key, caller) != caller) return reply(2, "bound to another account", null);
            bindings.put(key, caller);
            return reply(0, "", info(caller));
        }
        if (path.equals(userPaymentPath(WestworldStrings.unbind_path))) {
            Account account = caller;
            if (!bindings.entrySet().removeIf(e -> e.getValue() == account && e.getKey().startsWith(type + "|"))) {
                return reply(1, "login type not bound", null);
            }
            return reply(0, "", info(caller));
        }
        if (path.equals(userPaymentPath(WestworldStrings.delete_path))) {
            Account account = caller;
            bindings.values().removeIf(v -> v == account);
            tokens.values().removeIf(v -> v == account);
            codes.values().removeIf(v -> v == account);
            return reply(0, "", new JsonObject());
        }
        if (path.equals(userPaymentPath(WestworldStrings.generate_transfer_code_path))) {
            caller.code = "TC" + caller.id;
            codes.put(caller.code, caller);
            return reply(0, "", new JsonPrimitive(caller.code));
        }
        if (path.equals(userPaymentPath(WestworldStrings.get_bind_transfer_code_path))) {
            JsonObject data = new JsonObject();
            data.addProperty("transferCode", caller.code);
            return reply(0, "", data);
        }
        if (path.equals(userPaymentPath(WestworldStrings.bind_transfer_code_path))) {
            Account to = codes.remove(str(body, "transferCode"));
            if (to == null) return reply(1, "unknown transfer code", null);
            to.code = null;
            bindings.put(WestworldStrings.DEVICE + "|" + device, to);
            JsonObject data = new JsonObject();
            data.addProperty("gameAccountId", to.id);
            return reply(0, "", data);
        }
        if (path.equals(userPaymentPath(WestworldStrings.roleLogin_path))) {
            return reply(0, "", new JsonObject());
        }
        if (path.equals(userPaymentPath(WestworldStrings.paymentparams_path))) {
            if (!items.containsKey(str(body, "itemId"))) return reply(1, "unknown item", null);
            Order order = new Order();
            order.owner = caller;
            order.item.addProperty("gameOrderId", ++lastId);
            order.item.addProperty("itemId", str(body, "itemId"));
            order.item.addProperty("cpOrderId", str(body, "cpOrderId"));
            orders.put(lastId, order);
            JsonObject data = order.item.deepCopy();
            data.addProperty("paymentMethod", str(body, "paymentMethod"));
            data.add("actionInfo", new JsonObject());
            return reply(0, "", data);
        }
        if (path.equals(userPaymentPath(WestworldStrings.get_unconsume_path))) {
            JsonArray list = new JsonArray();
            for (Order order : orders.values()) {
                if (order.owner == caller && order.paid && !order.consumed) list.add(order.item);
            }
            JsonObject data = new JsonObject();
            data.add("unconsumeItems", list);
            return reply(0, "", data);
        }
        if (path.equals(userPaymentPath(WestworldStrings.consume_item_path))) {
            Order order = orders.get(body.get("gameOrderId").getAsLong());
            if (order == null || order.owner != caller || !order.paid) return reply(1, "no paid order of this account", null);
            JsonObject data = new JsonObject();
            data.addProperty("hasAlreadyConsume", order.consumed);
            order.consumed = true;
            return reply(0, "", data);
        }
        return new MockResponse().setResponseCode(404);
    }

    private JsonObject info(Account a) {
        JsonObject info = new JsonObject();
        JsonArray types = new JsonArray();
        bindings.forEach((k, v) -> {
            JsonPrimitive t = new JsonPrimitive(k.substring(0, k.indexOf('|')));
            if (v == a && !types.contains(t)) types.add(t);
        });
        info.addProperty("gameId", a.game);
        info.addProperty("gameAccountId", a.id);
        info.addProperty("saveGameId", a.game);
        info.addProperty("saveId", a.id);
        info.addProperty("loginType", a.loginType);
        info.add("bindLoginTypes", types);
        return info;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    public static MockResponse reply(int code, String msg, JsonElement data) {
        JsonObject state = new JsonObject(), body = new JsonObject();
        state.addProperty(WestworldStrings.code_key, code);
        state.addProperty(WestworldStrings.msg_key, msg);
        body.add(WestworldStrings.state_key, state);
        if (data != null) body.add(WestworldStrings.data_key, data);
        return json(body);
    }

    static MockResponse json(JsonObject body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString());
    }
}
