package cn.zenbedex.android.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.jalrevo.backend.BackendServer;
import com.jalrevo.business.Backend;
import com.jalrevo.lib.base.http.ApiProvider;
import com.jalrevo.lib.cache.sp.SerializeKt;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The device fingerprint from the app's start: LoginModule starts FMAgent, the collector posts the
 * device profile to the fingerprint stand-in, and each signed request carries the black box.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.jalrevo.business.XAppHost.class)
public class FMAgentTest {
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void profileIsUploadedAndSignedRequestsCarryTheBlackBox() throws Exception {
        BackendServer backend = Backend.start();
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        List<String[]> uploads = backend.standInCalls("/fingerprint/");
        for (int i = 0; i < 300 && (uploads.isEmpty() || ApiProvider.Holder.instance.getOkHttpClient() == null); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            uploads = backend.standInCalls("/fingerprint/");
        }
        assertTrue("the collector posts the device profile", !uploads.isEmpty());
        assertTrue(uploads.get(0)[1], uploads.get(0)[1].endsWith("android3_8/profile.json"));
        assertEquals(packageName, new JSONObject(uploads.get(0)[2]).getString("partner"));

        // a request to the API host (any port) through the app's client is signed
        BlockingQueue<String> blackBoxes = new LinkedBlockingQueue<>();
        HttpServer api = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        api.createContext("/", exchange -> {
            blackBoxes.add(String.valueOf(exchange.getRequestHeaders().getFirst("black-box")));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        api.start();
        try {
            OkHttpClient client = ApiProvider.Holder.instance.getOkHttpClient();
            client.newCall(new Request.Builder().url("http://127.0.0.1:" + api.getAddress().getPort() + "/ping").build())
                    .execute().close();
            String blackBox = blackBoxes.poll(10, TimeUnit.SECONDS);
            assertNotNull(blackBox);
            assertTrue(blackBox, blackBox.length() > 40 && !blackBox.startsWith("{"));
            assertEquals(blackBox, SerializeKt.deserialize("sp_black_box", String.class, ""));
        } finally {
            api.stop(0);
        }
    }
}
