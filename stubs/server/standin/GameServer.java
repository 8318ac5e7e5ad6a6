/*
 * Stand-in for the game server (not rebuilt): an HTTPS MockWebServer on 127.0.0.1 that the SDK's
 * own OkHttp clients trust. It answers the requests the SDK sends, routing on the paths the SDK
 * itself names (WestworldStrings), and keeps what it is told during a run.
 */
package standin;

import com.braronor.base.util.WestworldStrings;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public class GameServer extends Dispatcher {
    private static GameServer running;

    /** Whether the init reply places the caller in the EEA. */
    public volatile boolean european = false;
    /** How many init requests fail with HTTP 500 before one is answered. */
    public volatile int failInits = 0;
    public final List<String> paths = new CopyOnWriteArrayList<>();
    private final MockWebServer server = new MockWebServer();

    /**
     * Starts the one server of this JVM, trusting its certificate first, which must happen before
     * any SDK class builds its OkHttp client. Returns it with its settings reset.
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
        running.european = false;
        running.failInits = 0;
        running.paths.clear();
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

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        paths.add(path);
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
        return new MockResponse().setResponseCode(404);
    }

    static MockResponse json(JsonObject body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString());
    }
}
