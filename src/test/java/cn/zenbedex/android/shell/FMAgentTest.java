package cn.zenbedex.android.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The fingerprint SDK started the way LoginModule starts it: profile upload, then the black box. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FMAgentTest {
    @Test
    public void startUploadsTheDeviceProfileAndGivesABlackBox() throws Exception {
        BlockingQueue<String> uploads = new LinkedBlockingQueue<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/android3_8/profile.json", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = new GZIPInputStream(exchange.getRequestBody())) {
                in.transferTo(body);
            }
            uploads.add(body.toString("UTF-8"));
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("{}".getBytes());
            exchange.close();
        });
        server.start();
        try {
            System.setProperty("jalrevo.fingerprint.host", "http://127.0.0.1:" + server.getAddress().getPort());
            Application app = RuntimeEnvironment.getApplication();
            FMAgent.initWithCallback(app, "https://riskopsfinger.wallet.example/android3_8/profile.json", null);

            String upload = uploads.poll(30, TimeUnit.SECONDS);
            assertNotNull("the collector posts the device profile", upload);
            JSONObject profile = new JSONObject(upload);
            assertEquals(app.getPackageName(), profile.getString("partner"));
            assertTrue(profile.getString("package").startsWith(app.getPackageName()));

            String blackBox = FMAgent.onEvent(app);
            assertTrue(blackBox, blackBox.length() > 40 && !blackBox.startsWith("{"));
        } finally {
            System.clearProperty("jalrevo.fingerprint.host");
            server.stop(0);
        }
    }
}
