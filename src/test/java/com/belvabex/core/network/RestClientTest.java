/*
 * Drives RestClient against a local MockWebServer under Robolectric. Each request is built through
 * call(), whose three callbacks write a single outcome string into result[0], and await waits
 * until that slot is filled. Tests check what reached the server with takeRequest, and what came
 * back through the callbacks and the stored token. A test that makes a second request must reset
 * result[0] to null first, or await returns at once.
 */
package com.belvabex.core.network;

import static com.ixvovio.client.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.AsyncTask;

import com.belvabex.core.config.YunTongConfig;
import com.belvabex.core.network.callback.IError;
import com.belvabex.core.network.callback.IFailure;
import com.belvabex.core.network.callback.IRequest;
import com.belvabex.core.network.callback.ISuccess;
import com.belvabex.core.network.download.SaveFileTask;
import com.belvabex.core.util.file.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class RestClientTest {
    private MockWebServer server;
    /**
     * A one-slot array, so the anonymous callbacks can write to it; null means no callback has run
     * yet.
     */
    private final String[] result = new String[1];

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Seeds the stored token with abc, which the first request must send as a Bearer header.
        SharedPreferencesUtils.getInstance(YunTongConfig.getApplication()).saveString("TOKEN_DOCTOR", "abc");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Points the builder at a path on the mock server and maps the three outcomes to distinct
     * strings: the body on success, error and the code on an HTTP error, and failure when no
     * response arrives.
     */
    private RestClient.Builder call(String path) {
        return RestClient.sBuilder().url(server.url(path).toString())
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        result[0] = response;
                    }
                })
                .error(new IError() {
                    @Override
                    public void OnError(int code, String msg) {
                        result[0] = "error " + code;
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        result[0] = "failure";
                    }
                });
    }

    private void await() {
        // Waits through TestSupport.until for any one of the three callbacks.
        until(() -> result[0] != null);
    }

    @Test
    public void getAndPostSendParamsAndTokenAndKeepTheReplyToken() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0}").addHeader("Authorization", "Bearer new"));
        Map<String, Object> params = new HashMap<>();
        params.put("page", 2);
        // A null-valued param must be left out; the expected path below carries only page=2.
        params.put("skip", null);
        call("/api/list").params(params).build().get();
        await();
        RecordedRequest get = server.takeRequest();
        assertEquals("/api/list?page=2", get.getPath());
        assertEquals("Bearer abc", get.getHeader("Authorization"));
        assertEquals("{\"code\":0}", result[0]);
        // The Authorization header of the reply replaces the stored token.
        assertEquals("Bearer new", SharedPreferencesUtils.getInstance(YunTongConfig.getApplication()).getString("TOKEN_DOCTOR"));

        result[0] = null;
        server.enqueue(new MockResponse().setBody("ok"));
        Map<String, String> form = new HashMap<>();
        form.put("mobile", "13800000001");
        call("/api/login").params(form).loader(org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get()).build().post();
        await();
        RecordedRequest post = server.takeRequest();
        assertEquals("POST", post.getMethod());
        // The map becomes a form body, so a single field is sent as mobile=13800000001.
        assertEquals("mobile=13800000001", post.getBody().readUtf8());
        // The second request already carries the token saved from the first reply.
        assertEquals("Bearer new", post.getHeader("Authorization"));
    }

    @Test
    public void upSendsTheFileAndEachParamAsParts() throws Exception {
        server.enqueue(new MockResponse().setBody("up"));
        File file = File.createTempFile("pic", ".jpg");
        Files.write(file.toPath(), "JPEGDATA".getBytes());
        Map<String, String> params = new HashMap<>();
        params.put("type", "image");
        // up() sends a multipart body. The checks only look for each part's header and content
        // inside the raw body, not for their order.
        call("/api/upload").params(params).file(file).build().up();
        await();
        String body = server.takeRequest().getBody().readUtf8();
        assertTrue(body.contains("name=\"type\"") && body.contains("image"));
        // The file part is named file and keeps the temp file's own name.
        assertTrue(body.contains("name=\"file\"; filename=\"" + file.getName() + "\"") && body.contains("JPEGDATA"));
        assertEquals("up", result[0]);
    }

    @Test
    public void anHttpErrorReachesErrorAndNoConnectionReachesFailure() throws Exception {
        // A 500 with an empty body goes to error with its status code, not to failure.
        server.enqueue(new MockResponse().setResponseCode(500));
        call("/api/x").build().post();
        await();
        assertEquals("error 500", result[0]);

        result[0] = null;
        String url = server.url("/api/x").toString();
        // With the server shut down, the connection cannot be made and the failure callback fires.
        // This builder sets no success or error callback.
        server.shutdown();
        RestClient.sBuilder().url(url).failure(new IFailure() {
            @Override
            public void onFailure() {
                result[0] = "failure";
            }
        }).build().get();
        await();
        assertEquals("failure", result[0]);
    }

    /** The service's other call forms build their requests: put and upload without params, maps for put, delete and download. */
    @Test
    public void everyServiceCallFormBuildsItsRequest() {
        // Only builds Retrofit calls and reads their request(). Nothing is sent, so no reply is
        // queued.
        RestService service = RestCreator.getRestService();
        Map<String, String> map = new HashMap<>();
        map.put("a", "1");
        assertEquals("PUT", service.put("x").request().method());
        assertEquals("POST", service.upload("x").request().method());
        assertEquals("PUT", service.put("x", map).request().method());
        // The map arguments become query parameters for delete and download.
        assertEquals("1", service.delete("x", map).request().url().queryParameter("a"));
        assertEquals("1", service.download("x", map).request().url().queryParameter("a"));
    }

    @Test
    public void saveFileTaskWritesTheBodyToDisk() throws Exception {
        final boolean[] ended = new boolean[1];
        SaveFileTask task = new SaveFileTask(new IRequest() {
            @Override
            public void onRequstStart() {
            }

            @Override
            public void onRequstEnd() {
                ended[0] = true;
            }
        }, path -> result[0] = path);
        // The four values are passed as the task's varargs; the checks below show that the last
        // one becomes the file name.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "downloads", "apk",
                ResponseBody.create(MediaType.parse("application/octet-stream"), "APK"), "app.apk");
        // Waits for onRequstEnd before get() reads the task's result.
        until(() -> ended[0]);
        File file = task.get();
        assertNotNull(file);
        assertEquals("app.apk", file.getName());
        // The second callback receives the saved file's path.
        assertEquals(file.getPath(), result[0]);
        // The body bytes are written to the file unchanged.
        assertEquals("APK", new String(Files.readAllBytes(file.toPath())));
    }
}
