/*
 * Builds one HTTP request and sends it asynchronously through the shared RestService. Callers
 * chain Builder setters, call build, then call one of get, post or up. All fields are copied once
 * and never change, so the same RestClient can be sent again with identical settings. request
 * picks the service call by method, shows a loading dialog first when asked to, and hands the
 * reply to RequestCallBack together with the three callbacks and the loader style.
 */
package com.belvabex.core.network;

import android.content.Context;

import com.belvabex.core.network.callback.IError;
import com.belvabex.core.network.callback.IFailure;
import com.belvabex.core.network.callback.ISuccess;
import com.belvabex.core.network.callback.RequestCallBack;
import com.belvabex.core.ui.LoaderStyle;
import com.belvabex.core.ui.YunTongLoader;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

//网络请求的客户端
public class RestClient {
    private final String URL;
    private final Map<String, String> PARAMS;
    private final ISuccess SUCCESS;
    private final IError ERROR;
    private final IFailure FAILURE;
    private final File FILE;
    private final Context CONTEXT;
    private final LoaderStyle LOADER_STYLE;

    private RestClient(Builder builder) {
        this.URL = builder.url;
        this.PARAMS = builder.params;
        this.SUCCESS = builder.success;
        this.ERROR = builder.error;
        this.FAILURE = builder.failure;
        this.FILE = builder.file;
        this.CONTEXT = builder.context;
        this.LOADER_STYLE = builder.loaderStyle;
    }

    public static Builder sBuilder() {
        return new Builder();
    }

    private void request(HttpMethod method) {
        final RestService service = RestCreator.getRestService();
        // A style is set only by loader(Context), which also sets the context, so the dialog
        // appears only for builders that called it; with a null context YunTongLoader shows
        // nothing.
        if (LOADER_STYLE != null) {
            YunTongLoader.showLoading(CONTEXT);
        }
        Call<String> call = null;
        switch (method) {
            case GET:
                call = service.get(URL, PARAMS);
                break;
            case POST:
                call = service.post(URL, PARAMS);
                break;
            case UPLOAD:
                // An upload is a multipart form: each param becomes a text part, and the file, if
                // one was given, is added last as a part named "file" with a generic binary type
                // and the file's own name.
                MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (Map.Entry<String, String> entry : PARAMS.entrySet()) {
                    body.addFormDataPart(entry.getKey(), entry.getValue());
                }
                if (FILE != null) {
                    body.addFormDataPart("file", FILE.getName(),
                            RequestBody.create(MediaType.parse("application/octet-stream"), FILE));
                }
                call = service.upload(URL, body.build());
                break;
            default:
                break;
        }
        // call stays null only for a method with no case above; then nothing is sent and no
        // callback ever fires.
        if (call != null) {
            // RequestCallBack receives the success, error and failure callbacks and the loader
            // style; the fourth argument is always null here.
            call.enqueue(new RequestCallBack(SUCCESS, ERROR, FAILURE, null, LOADER_STYLE));
        }
    }

    public final void get() {
        request(HttpMethod.GET);
    }

    public final void post() {
        request(HttpMethod.POST);
    }

    public final void up() {
        request(HttpMethod.UPLOAD);
    }

    public static final class Builder {
        private String url;
        /**
         * Starts empty and is never null, so the upload loop can iterate it even when params was
         * never called. Repeated params calls merge, and a later value replaces an earlier one
         * under the same key.
         */
        private final Map<String, String> params = new HashMap<>();
        private ISuccess success;
        private IError error;
        private IFailure failure;
        private File file;
        private Context context;
        private LoaderStyle loaderStyle;

        public final Builder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * Takes any map form; values go out as strings and null values are left out.
         */
        public final Builder params(Map<String, ?> params) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    // Example: {"page": 2, "q": null} becomes {"page": "2"}, and q is not sent at
                    // all.
                    this.params.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            return this;
        }

        public final Builder file(File file) {
            this.file = file;
            return this;
        }

        public final Builder success(ISuccess success) {
            this.success = success;
            return this;
        }

        public final Builder error(IError error) {
            this.error = error;
            return this;
        }

        public final Builder failure(IFailure failure) {
            this.failure = failure;
            return this;
        }

        /**
         * Turns on the loading dialog: the context is where the dialog is shown, and the style is
         * fixed to the only LoaderStyle value.
         */
        public final Builder loader(Context context) {
            this.context = context;
            this.loaderStyle = LoaderStyle.BallSpinFadeLoaderIndicator;
            return this;
        }

        public final RestClient build() {
            return new RestClient(this);
        }
    }
}
