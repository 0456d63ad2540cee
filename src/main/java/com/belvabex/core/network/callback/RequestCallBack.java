/*
 * Routes a Retrofit string call's outcome to optional listeners. Successful responses go to the
 * success listener, HTTP error statuses go to the error listener, and transport failures go to the
 * failure listener followed by the request-end listener. Any Authorization header returned with a
 * successful response is saved as the doctor token, which DoctorInterceptor reads for later
 * requests. A non-null loader style makes every outcome stop the shared loader.
 */
package com.belvabex.core.network.callback;

import android.util.Log;

import com.belvabex.core.config.YunTongConfig;
import com.belvabex.core.network.LogUtils;
import com.belvabex.core.ui.LoaderStyle;
import com.belvabex.core.ui.YunTongLoader;
import com.belvabex.core.util.file.SharedPreferencesUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//网络的总回调

public class RequestCallBack implements Callback<String> {

    //请求事件
    private final ISuccess   SUCCESS;
    private final IError     ERROR;
    private final IFailure   FAILURE;
    private final IRequest   REQUST;
    private final LoaderStyle LOADER_STYPE;

    /**
     * Every listener and the loader style may be null; null ones are skipped.
     */
    public RequestCallBack(ISuccess SUCCESS, IError ERROR, IFailure FAILURE, IRequest REQUST, LoaderStyle loaderStyle) {
        this.SUCCESS = SUCCESS;
        this.ERROR = ERROR;
        this.FAILURE = FAILURE;
        this.REQUST = REQUST;
        this.LOADER_STYPE=loaderStyle;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {

            // Stopping here, before either branch, closes the loader on error statuses too.
            stopLoading();
            if (response.isSuccessful()){
                // The body is delivered only when the call reports itself executed and a success
                // listener exists; the token is also saved only in that case.
                if (call.isExecuted()){
                    if (SUCCESS!=null){
                        LogUtils.i(response.body());
                        stopLoading();
                        String token = response.headers().get("Authorization");
                        // A missing or empty header leaves the previously stored token in place.
                        if (token!=null&&!token.equals("")){
                            SharedPreferencesUtils.getInstance(YunTongConfig.getApplication()).saveString("TOKEN_DOCTOR",token);
                        }

                         SUCCESS.onSuccess(response.body());


                    }
                }
            }else{
                if (ERROR!=null){
                    LogUtils.i("code"+response.code()+"massage"+response.message());
                    ERROR.OnError(response.code(), response.message());
                }
            }


    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // The throwable is logged only when a failure listener is set.
        if ( FAILURE!=null){
            FAILURE.onFailure();
            Log.i("APP", "onFailure: " +t.toString());
        }
        if (REQUST!=null){
            REQUST.onRequstEnd();
        }
        stopLoading();
    }


    /**
     * The style's value is never read; only whether it is null decides.
     */
    private void stopLoading(){
        if (LOADER_STYPE!=null){
            YunTongLoader.stopLoading();
        }
    }
}
