package com.quanemex.mazona_sc.scale.utils.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonParser;
import com.quanemex.mazona_sc.scale.model.http.BaseResponse;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/**
 * UtilsNet's requests go through OkGo to a local server that the JVM proxy setting points at; the
 * reply reaches the app's callback on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilsNetTest {
    private HttpServer server;
    private final AtomicReference<String> requestLine = new AtomicReference<>();
    private final AtomicReference<String> requestBody = new AtomicReference<>();
    private int status = 200;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requestLine.set(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            requestBody.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] reply = "{\"resultCode\":103,\"resultMessage\":\"taken\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void stopServer() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }

    /** Runs the main looper until the callback has answered. */
    private static void awaitMain(Result result) throws InterruptedException {
        for (int i = 0; i < 1000 && result.message == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no callback", result.message);
    }

    private static class Result {
        volatile String message;
        boolean ok;
        BaseResponse body;
        boolean onMainThread;
    }

    private Result verifyNickName() throws InterruptedException {
        Result result = new Result();
        new UtilsNet().getVerifyNickNameRequest(this, false, "anna", (httpOk, json, responseBody) -> {
            result.ok = httpOk;
            result.body = responseBody;
            result.onMainThread = Looper.myLooper() == Looper.getMainLooper();
            result.message = json;
        });
        awaitMain(result);
        return result;
    }

    @Test
    public void replyReachesCallbackOnMainThread() throws Exception {
        Result result = verifyNickName();

        assertEquals("POST http://api.scale.example/user/validate", requestLine.get());
        assertEquals("anna", JsonParser.parseString(requestBody.get())
                .getAsJsonObject().get("nickName").getAsString());
        assertTrue(result.ok);
        assertTrue(result.onMainThread);
        assertEquals(103, result.body.resultCode);
    }

    @Test
    public void notFoundIsAnError() throws Exception {
        status = 404;
        Result result = verifyNickName();

        assertFalse(result.ok);
        assertNull(result.body);
    }
}
