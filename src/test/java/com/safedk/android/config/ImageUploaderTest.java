package com.safedk.android.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.safedk.android.analytics.brandsafety.UploadConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ImageUploaderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer server;
    private final List<String> bodies = new ArrayList<>();
    private int status = 204;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", exchange -> {
            bodies.add(exchange.getRequestMethod() + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] answer = (status == 500 ? "busy" : "").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private File image() throws IOException {
        File file = folder.newFile("shot.png");
        Files.write(file.toPath(), "PNGDATA".getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void uploadWithTheHiddenRequestMethodEndsInItsErrorPathBeforeAnyRequest() throws Exception {
        Map<String, String> values = new HashMap<>();
        values.put("uploadUrl", url());
        values.put("pathPrefix", "creatives");
        ImageUploader uploader = new ImageUploader(image().getPath(), "shot", 5000, new UploadConfig.Parameters(values));

        assertNull(uploader.upload());
        assertTrue(bodies.isEmpty());
    }

    @Test
    public void multipartPostCarriesFieldsThenFileAndReturnsTheStatus() throws Exception {
        MultipartUtility multipart = new MultipartUtility("POST", url() + "/up", "UTF-8", 5000, new HashMap<>());
        multipart.addFormField("key", "creatives/shot.png");
        multipart.addFilePart("file", image());
        multipart.finish();

        assertEquals(204, multipart.getStatusCode());
        String body = bodies.get(0);
        assertTrue(body, body.startsWith("POST "));
        assertTrue(body, body.indexOf("creatives/shot.png") < body.indexOf("shot.png" + MultipartUtility.filePartFileNameSuffix()));
        assertTrue(body, body.indexOf("shot.png" + MultipartUtility.filePartFileNameSuffix()) < body.indexOf("PNGDATA"));
    }

    @Test
    public void serverErrorThrowsButKeepsTheStatus() throws Exception {
        status = 500;
        MultipartUtility multipart = new MultipartUtility("POST", url() + "/up", "UTF-8", 5000, new HashMap<>());
        multipart.addFormField("key", "value");
        try {
            multipart.finish();
            fail("a 500 answer must throw");
        } catch (IOException expected) {
            assertEquals(500, multipart.getStatusCode());
        }
    }

    @Test
    public void serverErrorWithNoBodyThrowsTheStatusError() throws Exception {
        status = 404;
        MultipartUtility multipart = new MultipartUtility("POST", url() + "/up", "UTF-8", 5000, new HashMap<>());
        multipart.addFormField("key", "value");
        try {
            multipart.finish();
            fail("a 404 answer must throw");
        } catch (IOException expected) {
            assertEquals(MultipartUtility.errorStatusMessagePrefix() + 404, expected.getMessage());
        }
    }
}
