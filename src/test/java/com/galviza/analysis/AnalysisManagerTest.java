package com.galviza.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.google.gson.Gson;
import com.galviza.analysis.data.bean.req.AnalysisReq;
import com.galviza.analysis.data.bean.resp.AnalysisCommonResult;
import com.galviza.analysis.data.network.AnalysisBaseObserver;
import com.galviza.analysis.data.network.SignatureUtils;
import com.galviza.analysis.utils.ConvertUtils;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The analysis SDK started as the ad SDK starts it: install report and page views reach its server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalysisManagerTest {
    @Test
    public void installAndPageViewsAreUploadedSigned() throws Exception {
        Map<String, String> bodies = new ConcurrentHashMap<>();
        Map<String, String> headers = new ConcurrentHashMap<>();
        CountDownLatch both = new CountDownLatch(2);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            exchange.getRequestBody().transferTo(body);
            String path = exchange.getRequestURI().getPath();
            bodies.put(path, body.toString("UTF-8"));
            headers.put(path, exchange.getRequestHeaders().getFirst("Authorization") + " "
                    + exchange.getRequestHeaders().getFirst("signature"));
            byte[] answer = "{\"respCode\":\"00000000\",\"respMsg\":\"ok\"}".getBytes();
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
            both.countDown();
        });
        server.start();
        try {
            System.setProperty("jalrevo.analysis.host", "http://127.0.0.1:" + server.getAddress().getPort() + "/analysis");
            Application app = RuntimeEnvironment.getApplication();
            AnalysisManager.init(app, "app-1", "user-1", "agent-1", "secret-1", "NG", "https://analysis.adhost.example");
            Robolectric.buildActivity(Activity.class).setup();

            assertTrue("install and page view uploads", both.await(30, TimeUnit.SECONDS));
            assertTrue(bodies.get("/analysis/v1/install").contains("systemModel"));
            String events = bodies.get("/analysis/v2/events");
            assertNotNull(events);
            AnalysisReq req = new Gson().fromJson(events, AnalysisReq.class);
            assertTrue(req.bizInfo, req.bizInfo.contains("\"screenName\":\"Activity\"") && req.bizInfo.contains("user-1"));
            assertEquals("Bearer agent-1 " + SignatureUtils.getSignatureHeader(ConvertUtils.json2QueryString(req), "secret-1"),
                    headers.get("/analysis/v2/events"));

            // An event of the app reported as the ad SDK reports it (its event id first): the head names the app
            AnalysisManager.uploadAppData("evt-1", "agent-1", "secret-1", new AnalysisBaseObserver<AnalysisCommonResult>() {
                @Override
                public void onSuccess(AnalysisCommonResult result) {
                }

                @Override
                public void onFailed(String errorCode, String message) {
                }
            });
            for (int i = 0; i < 300 && !bodies.containsKey("/analysis/v1/app-events"); i++) {
                Thread.sleep(100);
            }
            String appEvent = new Gson().fromJson(bodies.get("/analysis/v1/app-events"), AnalysisReq.class).bizInfo;
            assertTrue(appEvent, appEvent.contains("\"appId\":\"app-1\"") && appEvent.contains("\"eventType\":\"evt-1\""));
        } finally {
            System.clearProperty("jalrevo.analysis.host");
            server.stop(0);
        }
    }
}
