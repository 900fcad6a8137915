// Test of the stub backend alone (plain JUnit, no Android): starts it in-process and walks the app's login flow over HTTP.
package com.brabevo.stubs.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Both tests share one server and one store, because the server is started and reset once for the
 * whole class. State that one test leaves behind, such as a sent security code, is still there
 * when the other test runs.
 */
public class BackendServerLoginFlowTest {
    /**
     * This is the user name the seeded driver is keyed by. The HEAD check below expects 200 for
     * it, while an unknown number gets 404.
     */
    private static final String PAT = "1.4025550142";
    private static String api;

    @BeforeClass
    public static void startBackend() {
        // Port 0 lets the server pick any free port. The returned URL is the server root plus
        // "/api/", and every request below is built by appending to it. If the server is already
        // running in this JVM, start returns that server's URL, which is why reset is called next
        // to restore the seed state.
        api = BackendServer.start(0);
        BackendServer.reset();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /** status and body (error body for non-2xx) of one call. */
    private static final class Answer {
        final int status;
        final String body;

        Answer(int status, String body) {
            this.status = status;
            this.body = body;
        }

        JsonElement json() {
            return JsonParser.parseString(body);
        }
    }

    /**
     * Sends exactly one request. A non-null token is sent as a Bearer Authorization header. A JSON
     * body is written only when json is non-null, and then the Content-Type is set to JSON as
     * well.
     */
    private static Answer call(String method, String url, String token, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = c.getResponseCode();
        // For a status of 400 or more, the body can only be read from the error stream, because
        // getInputStream throws in that case. When neither stream has a body, the result is an
        // empty string.
        InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
        String body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        c.disconnect();
        return new Answer(status, body);
    }

    @Test
    public void configPointsEveryServiceAtTheBackendAndRefusesUnknownVersions() throws IOException {
        Answer config = call("GET", api + "config?versionName=2.1.0", null, null);
        assertEquals(200, config.status);
        JsonArray services = config.json().getAsJsonObject().getAsJsonArray("services");
        // The expected 11 is the number of entries in BackendServer.SERVICES, so adding or
        // removing a key there changes this count.
        assertEquals(11, services.size());
        for (JsonElement service : services) {
            assertTrue(service.getAsJsonObject().get("url").getAsString().startsWith(api));
        }

        Answer old = call("GET", api + "config?versionName=1.0.0", null, null);
        // An unsupported version is the one error answered with type 2; all other errors carry
        // type 1.
        assertEquals(426, old.status);
        assertEquals(2, old.json().getAsJsonObject().get("type").getAsInt());
    }

    @Test
    public void existingDriverSignsInWithTheCodeAndSeesOnlyTheirLoads() throws IOException {
        String user = api + "user/users/";
        assertEquals(404, call("HEAD", user + "1.4025550199", null, null).status);
        assertEquals(200, call("HEAD", user + PAT, null, null).status);

        // The reset request must carry a non-blank hCaptchaResponse, or the server answers 400 and
        // sends no code.
        assertEquals(204, call("POST", user + PAT + "/reset", null, "{\"hCaptchaResponse\":\"captcha\"}").status);
        String code = BackendServer.lastCode("+1 402 555 0142");
        assertNotNull(code);
        assertEquals(code, BackendServer.lastCode(PAT));

        // The wrong code is chosen so that it can never equal the real code.
        String wrong = code.equals("0000") ? "1111" : "0000";
        // Of the two fields, the server compares only resetCode with the stored code.
        assertEquals(401, call("POST", user + PAT + "/token", null,
                "{\"passwordText\":\"" + wrong + "\",\"resetCode\":\"" + wrong + "\"}").status);
        assertEquals(204, call("POST", user + PAT + "/token", null,
                "{\"passwordText\":\"" + code + "\",\"resetCode\":\"" + code + "\"}").status);

        // Login checks its password against the same stored code, which is still valid after the
        // token step.
        Answer login = call("POST", user + PAT + "/login", null, "{\"username\":\"" + PAT + "\",\"password\":\"" + code + "\"}");
        assertEquals(200, login.status);
        JsonObject driver = login.json().getAsJsonObject();
        assertEquals(42, driver.get("userId").getAsInt());
        String token = driver.get("authToken").getAsString();
        assertTrue(token.length() >= 10);

        Answer loads = call("GET", api + "myloads?isTrackable=true", token, null);
        assertEquals(200, loads.status);
        // This count comes from the seed data: with isTrackable=true, only the driver's loads that
        // have a tracking are returned.
        assertEquals(2, loads.json().getAsJsonArray().size());

        assertEquals(200, call("GET", api + "myloads/123456", token, null).status);
        // The token is checked before the load is looked up, so a request without a token gets 401
        // even for a load the driver owns.
        assertEquals(401, call("GET", api + "myloads/123456", null, null).status);
        assertEquals(403, call("GET", api + "myloads/223344", token, null).status);
        // The server checks whether the load exists before checking which driver it belongs to, so
        // a load that doesn't exist gives 404 rather than 403.
        assertEquals(404, call("GET", api + "myloads/999999", token, null).status);
    }
}
