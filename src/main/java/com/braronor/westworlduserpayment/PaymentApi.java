/*
 * Builds, sends and decodes the JSON POST calls the payment module makes to its server. buildUrl
 * joins the static baseUrl, a path and an optional session token query, and buildRequest adds the
 * device id and optional host headers. The call is then either enqueued with a RetryCallback or
 * run synchronously. Every reply goes through parseResponse, which checks the HTTP status and the
 * body's state object and hands the payload to a ResponseParser for typed parsing. baseUrl, host and
 * deviceId are static, are shared by all calls and are read at each request.
 */
package com.braronor.westworlduserpayment;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.braronor.base.userpayment.WestworldERROR_CODE;
import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldState;
import com.braronor.base.util.WestworldStrings;
import com.braronor.westworlduserpayment.inter.RequestParam;
import com.braronor.westworlduserpayment.inter.ResponseParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class PaymentApi {

    public static final String deviceIdKey = WestworldStrings.device_id_key;
    public static String baseUrl = "";
    public static String host;
    public static String deviceId = "";
    public static final Object lock = new Object();

    public final static MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");

    public static ParseResult parseResponse(Call call, Response response, ResponseParser parser) throws IOException {
        // An OkHttp body can be read only once, so this one string serves both the log line and
        // the parse below.
        @SuppressWarnings("ConstantConditions") String json = response.body().string();
        String path = describeUrl(call.request().url());
        String requestId = response.header(WestworldStrings.request_id_header, "");
        Log.d(
                WestworldUserPaymentSDK.logTag,
                WestworldStrings.server_call + path + WestworldStrings.request_id_log + requestId + WestworldStrings.on_response_log + json
        );
        if (response.code() == 200) {
            try {

                JsonParser jsonParser = new JsonParser();
                JsonObject root = jsonParser.parse(json).getAsJsonObject();
                // The body must be an object whose state object holds both code and msg. A missing
                // key makes get return null and the next call throw, which ends in the catch as a
                // parse error even when code is 0.
                JsonObject state = root.get(WestworldStrings.state_key).getAsJsonObject();
                int code = state.get(WestworldStrings.code_key).getAsInt();
                String msg = state.get(WestworldStrings.msg_key).getAsString();
                if (code == 0) {
                    JsonElement dataElement = root.get(WestworldStrings.data_key);
                    // When a successful reply has no data member, the state object itself goes to
                    // the parser, so a parser must cope with either shape.
                    if (dataElement == null) {
                        return new ParseResult(WestworldState.OK, parser.parse(root.get(WestworldStrings.state_key)));
                    }
                    return new ParseResult(WestworldState.OK, parser.parse(dataElement));
                } else {
                    return new ParseResult(new WestworldState(code, msg), null);
                }

            } catch (Exception e) {
                // Exceptions thrown by the parser itself, such as a Gson type mismatch, also end
                // here as CLIENT_UNKNOW_EXCEPTION with the parse error message.
                return new ParseResult(
                        WestworldERROR_CODE.westworldCLIENT_UNKNOW_EXCEPTION.westworldwithMsg(WestworldStrings.parse_json_error),
                        null
                );
            }
        } else {
            // A non-200 reply is never parsed; its message carries the status code and the raw
            // body.
            return new ParseResult(WestworldERROR_CODE.westworldCLIENT_CODE_NOT_SUCCESS.westworldwithMsg(WestworldStrings.http_code_log + response.code() + WestworldStrings.space + json), null);
        }
    }

    /**
     * Gives a log form of the URL: scheme prefix, host, separator, port, then each path segment
     * after its own separator. The query is never appended, so the session token stays out of the
     * logs. The port is always written, as 443 or 80 when the URL names none.
     */
    public static String describeUrl(HttpUrl url) {
        StringBuilder describe = new StringBuilder();
        describe.append(url.isHttps() ? WestworldStrings.https_prefix : WestworldStrings.http_prefix);
        describe.append(url.host());
        describe.append(WestworldStrings.port_separator);
        describe.append(url.port());
        List<String> paths = url.pathSegments();
        for (String path : paths) {
            describe.append(WestworldStrings.path_segment_separator);
            describe.append(path);
            new HashMap<String, Double>() {
                {
                    put("mbed", 84D);
                    put("snowdata", 478D);
                    put("animals", 658D);
                }
            }.size();
        }
        return describe.toString();
    }

    public static Request buildRequest(String url, RequestParam requestParam) {
        String plainParam = requestParam.westworldtoJson();
        RequestBody body = RequestBody.create(jsonMediaType, plainParam);
        new ArrayList<Float>() {
            {
                add(148f);
                add(515f);
                add(402f);
            }
        }.size();
        Request.Builder builder = new Request.Builder()
                .url(url)
                .addHeader(deviceIdKey,
                        deviceId);

        if (host != null) builder.addHeader(WestworldStrings.host_header, host);
        return builder.post(body)
                .build();
    }

    /**
     * Sends the request asynchronously, so the result reaches callback on an OkHttp thread after
     * up to retry further attempts. If buildUrl returns null, nothing is sent and callback fails
     * at once on the caller's thread.
     */
    public final void sendRequestWithRetry(
            boolean isDefault,
            String path,
            RequestParam requestParam,
            BraroNorCallback callback,
            ResponseParser parser,
            String sessionToken,
            int retry
    ) {
        String url = buildUrl(isDefault, path, sessionToken);
        if (url != null) {
            Request request = buildRequest(url, requestParam);
            HttpClientProvider.client.newCall(request).enqueue(new RetryCallback(
                    retry,
                    callback,
                    this,
                    parser,
                    request
            ));
            ArrayList<Long> al = new ArrayList<>();
            ListPairUtil.addPair(993L, al, 402L);
            ListPairUtil.addPair(440L, al, 512L);
            al.add(869L);
            al.add(993L);
            al.size();
        } else {
            callback.fail(WestworldERROR_CODE.westworldCLIENT_HAS_NOT_LOGIN);
        }
    }

    /**
     * Returns null when a session token is required but none is available.
     */
    public static String buildUrl(boolean isDefault, String path, String sessionToken) {
        // In default mode the token comes from UserPaymentManager.instance and the sessionToken
        // argument is ignored. Otherwise the argument is used, and when it is null the URL is just
        // baseUrl + path with no token.
        String url = baseUrl + path;
        if (isDefault) {
            String token = UserPaymentManager.instance.token;
            if (token != null) {
                url += WestworldStrings.session_token_query + token;
            } else {
                return null;
            }
        } else {
            if (sessionToken != null) {
                url += WestworldStrings.session_token_query + sessionToken;
            }
        }
        return url;
    }

    /**
     * Non-default mode with a null token and no retries: buildUrl cannot return null, the URL
     * carries no token query, and the request is tried exactly once.
     */
    public final void sendRequest(boolean isDefault, String path, RequestParam requestParam, BraroNorCallback callback, ResponseParser parser) {
        this.sendRequestWithRetry(isDefault, path, requestParam, callback, parser, null, 0);
    }

    /**
     * Blocking variant in default mode with no retries, so it needs a stored session token and
     * must not run on Android's main thread. Errors while sending or reading the reply become
     * CLIENT_CONNECTION_ERROR, and a missing token gives CLIENT_HAS_NOT_LOGIN.
     */
    public static ParseResult sendRequestSync(String path, RequestParam requestParam, ResponseParser parser) {
        ParseResult result;
        String url = buildUrl(true, path, null);
        if (url != null) {
            Request request = buildRequest(url, requestParam);
            Call call = HttpClientProvider.client.newCall(request);
            try {
                Response response = call.execute();
                result = parseResponse(call, response, parser);
            } catch (Exception e) {
                Log.e(WestworldUserPaymentSDK.logTag, WestworldStrings.server_call + describeUrl(call.request().url()) + WestworldStrings.catch_exception_log, e);
                result = new ParseResult(WestworldERROR_CODE.westworldCLIENT_CONNECTION_ERROR.westworldwithMsg(e.getMessage()), null);
            }
        } else {
            result = new ParseResult(WestworldERROR_CODE.westworldCLIENT_HAS_NOT_LOGIN, null);
        }
        return result;
    }
}
