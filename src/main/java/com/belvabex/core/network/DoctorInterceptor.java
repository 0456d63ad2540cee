/*
 * Adds the stored doctor token as an Authorization header to each outgoing OkHttp request, adding
 * a Bearer prefix when needed, then logs the URL and request before passing it on.
 */
package com.belvabex.core.network;

import com.belvabex.core.config.YunTongConfig;
import com.belvabex.core.util.file.SharedPreferencesUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DoctorInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        String token =  SharedPreferencesUtils.getInstance(YunTongConfig.getApplication()).getString("TOKEN_DOCTOR");
        if (null==token){
            token="";
        }
        // A token with no space, such as "abc", becomes "Bearer abc"; "Bearer abc" splits into two
        // parts and is sent unchanged; an empty token becomes "Bearer ".
        String[] split = token.split(" ");
        if (split.length<=1){
            token="Bearer "+token;
        }
        Request request = chain.request().newBuilder().addHeader("Authorization",token).build();
        LogUtils.i(String.valueOf(request.url()));
        try {
            LogUtils.i(request.toString());
        }catch (Exception e){
            LogUtils.i(e.toString());
        }

        return chain.proceed(request);
    }
}
