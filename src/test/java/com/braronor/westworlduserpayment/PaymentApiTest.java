/*
 * Robolectric tests of PaymentApi's request handling against a GameServer: how a reply's code,
 * message and data become a callback result, how HTTP errors, unreadable bodies and dropped
 * connections become states, how many times a request is sent with retries, and that calls needing
 * a session token are refused before any request when none is held. Each test points the static
 * base URL at a fresh server and clears the manager's token before and after. send() scripts the
 * server's answers per request and turns the callback into a future.
 */
package com.braronor.westworlduserpayment;

import static com.braronor.base.userpayment.WestworldERROR_CODE.*;
import static com.braronor.base.util.WestworldStrings.*;
import static org.junit.Assert.*;

import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldState;
import com.braronor.base.util.WestworldStringsNext;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;
import standin.GameServer;

/** PaymentApi's rules that every account request rests on: the reply envelope, retries and the session token. */
@RunWith(RobolectricTestRunner.class)
public class PaymentApiTest {
    /**
     * Only this path gets scripted answers from send().
     */
    private static final String PATH = "/envelope";
    private GameServer server;

    @Before
    public void setUp() throws Exception {
        server = GameServer.start();
        // Every request built by PaymentApi goes to this test's server.
        PaymentApi.baseUrl = String.format(WestworldStringsNext.https_format_1, server.host());
        // No token, so session-token calls start out refused.
        UserPaymentManager.instance.token = null;
    }

    @After
    public void tearDown() {
        UserPaymentManager.instance.token = null;
    }

    /** Sends a request with this many retries, the server giving these answers in turn (then the last again); returns the data or the state's text. */
    private Object send(boolean isDefault, int retry, MockResponse... answers) throws Exception {
        AtomicInteger count = new AtomicInteger();
        // Answers go by request count on PATH: with answers A, B and C, requests one to three get
        // A, B and C and any fourth gets C again; other paths get null and are left to the server.
        server.replies = path -> path.equals(PATH) ? answers[Math.min(count.getAndIncrement(), answers.length - 1)] : null;
        CompletableFuture<Object> result = new CompletableFuture<>();
        new PaymentApi().sendRequestWithRetry(isDefault, PATH, () -> "{}", new BraroNorCallback<Object>() {
            public void success(Object data) { result.complete(data); }
            public void fail(WestworldState state) { result.complete(state.toString()); }
        }, element -> element, null, retry);
        // Waits at most 30 seconds; if no callback comes, get throws and the test fails.
        return result.get(30, TimeUnit.SECONDS);
    }

    private long requests() {
        return server.paths.stream().filter(PATH::equals).count();
    }

    @Test
    public void successGivesTheDataOrElseTheState() throws Exception {
        JsonObject data = JsonParser.parseString("{\"a\":1}").getAsJsonObject();
        // Code 0 with data hands the data itself to success.
        assertEquals(data, send(false, 0, GameServer.reply(0, "", data)));
        // Code 0 without data hands success the code and message as an object.
        assertEquals(JsonParser.parseString("{\"" + code_key + "\":0,\"" + msg_key + "\":\"fine\"}"), send(false, 0, GameServer.reply(0, "fine", null)));
    }

    @Test
    public void otherCodesHttpErrorsAndUnparsableBodiesFail() throws Exception {
        // Any other code fails with the reply's own code and message, whose text is "7 nope".
        assertEquals("7 nope", send(false, 0, GameServer.reply(7, "nope", new JsonObject())));
        assertEquals(westworldCLIENT_CODE_NOT_SUCCESS.westworldwithMsg(http_code_log + 500 + space + "down").toString(),
                send(false, 0, new MockResponse().setResponseCode(500).setBody("down")));
        String parseError = westworldCLIENT_UNKNOW_EXCEPTION.westworldwithMsg(parse_json_error).toString();
        assertEquals(parseError, send(false, 0, new MockResponse().setBody("not json")));
        // A body that parses but lacks the expected envelope fields fails with the same parse
        // error as one that isn't JSON.
        assertEquals(parseError, send(false, 0, new MockResponse().setBody("{\"" + state_key + "\":{\"" + code_key + "\":0}}")));
        // Four requests for four calls: with a retry count of 0 nothing is sent twice.
        assertEquals(4, requests());
    }

    @Test
    public void asyncCallsAreRetriedUpToTheirCount() throws Exception {
        JsonObject data = new JsonObject();
        // A count of 2 allows three sends: the HTTP 500 and the code 3 are both retried, and the
        // third answer succeeds.
        assertEquals(data, send(false, 2, new MockResponse().setResponseCode(500), GameServer.reply(3, "busy", null), GameServer.reply(0, "", data)));
        assertEquals(3, requests());
        assertEquals("3 busy", send(false, 1, GameServer.reply(3, "busy", null)));
        // A count of 1 sends twice, two more than before, and then fails with the last answer.
        assertEquals(5, requests());
        Object lost = send(false, 0, new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST));
        // A dropped connection fails with CONNECTION_ERROR, its message following the state's
        // text.
        assertTrue(lost.toString().startsWith(westworldCLIENT_CONNECTION_ERROR.toString()));
    }

    @Test
    public void sessionTokenCallsAreRefusedLocallyWithoutOne() throws Exception {
        // A session-token request (isDefault true) without a token fails locally with
        // HAS_NOT_LOGIN.
        assertEquals(westworldCLIENT_HAS_NOT_LOGIN.toString(), send(true, 0, GameServer.reply(0, "", null)));
        assertEquals(westworldCLIENT_HAS_NOT_LOGIN, PaymentApi.sendRequestSync(PATH, () -> "{}", element -> element).state);
        // Neither refusal reached the server.
        assertEquals(0, requests());
        UserPaymentManager.instance.token = "token";
        // With a token held, the synchronous call is sent and code 0 comes back.
        assertEquals(0, PaymentApi.sendRequestSync(PATH, () -> "{}", element -> element).state.westworldgetCode());
        assertEquals(1, requests());
    }
}
