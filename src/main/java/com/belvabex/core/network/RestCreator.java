/*
 * Lazily builds one shared Retrofit stack through nested holder classes. The JVM initializes each
 * holder on first use, so the OkHttp client, the Retrofit instance and the RestService are each
 * created once, on the first getRestService call. The base URL is read from the global
 * configuration at that moment, so YunTongConfig must already hold API_HOST by then. Replies are
 * converted to plain strings and delivered on the main thread.
 */
package com.belvabex.core.network;

import com.belvabex.core.config.ConfigTyep;
import com.belvabex.core.config.YunTongConfig;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

//Retrofit 的创建
public class RestCreator {

    public static final class RetrofitHolder {
        /**
         * Read only once; later changes to the configuration never reach the Retrofit instance.
         */
        public static final String BASE_URL = (String) YunTongConfig.getConfigurations().get(ConfigTyep.API_HOST.name());
        private static final Retrofit RETROFIT = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(OkHttpHolder.OK_HTTP_CLIENT)
                .addConverterFactory(ScalarsConverterFactory.create())
                .callbackExecutor(new Executor() {
                    // Replies reach the callbacks on the main thread, where they may touch views.
                    private final Handler handler = new Handler(Looper.getMainLooper());

                    @Override
                    public void execute(Runnable command) {
                        handler.post(command);
                    }
                })
                .build();
    }

    private static final class OkHttpHolder {
        /**
         * Sixty-second connect and read limits; every request passes through DoctorInterceptor.
         */
        private static final OkHttpClient OK_HTTP_CLIENT = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new DoctorInterceptor())
                .build();
    }

    private static final class RestServiceHolder {
        private static final RestService REST_SERVICE = RetrofitHolder.RETROFIT.create(RestService.class);
    }

    public static RestService getRestService() {
        return RestServiceHolder.REST_SERVICE;
    }
}
