package com.belvabex.core.network;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface RestService {
    /**
     * 无参数的请求
     * @param url
     * @return
     */
    @GET
    Call<String> get(@Url String url);
    /**
     * 含参数的请求
     * @param url
     * @return
     */
    @GET
    Call<String> get(@Url String url, @QueryMap Map<String, String> params);
    /**
     * 含参数的post请求
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST
    Call<String> post(@Url String url, @FieldMap Map<String, String> params);
    /**
     * 含内容的post请求
     * @param url
     * @param raw
     * @return
     */
    @POST
    Call<String> postRaw(@Url String url, @Body RequestBody raw);
    /**
     * 无参的post请求
     * @param url
     * @return
     */
    @POST
    Call<String> post(@Url String url);
    /**
     * 不含参数的post
     * @param url
     * @return
     */
    @POST
    Call<String> postRaw(@Url String url);
    /**
     * 含参数的put请求
     * @param url
     * @return
     */
    @FormUrlEncoded
    @PUT
    Call<String> put(@Url String url, @FieldMap Map<String, String> fields);
    /**
     * 无参数的put请求
     * @param url
     * @return
     */
    @PUT
    Call<String> put(@Url String url);
    /**
     * put请求 含内容
     * @param url
     * @param raw
     * @return
     */
    @PUT
    Call<String> putRaw(@Url String url, @Body RequestBody raw);
    /**
     * put请求 没有参数
     * @param url
     * @return
     */
    @PUT
    Call<String> putRaw(@Url String url);
    /**
     * delete方法不带参数
     * @param url
     * @return
     */
    @DELETE
    Call<String> delete(@Url String url);
    /**
     * delete方法带参数
     * @param url
     * @return
     */
    @DELETE
    Call<String> delete(@Url String url, @QueryMap Map<String, String> params);
    /**
     * 不带请求头上传
     * @param url
     * @param body
     * @return
     */
    @POST
    Call<String> upload(@Url String url, @Body RequestBody body);
    /**
     * 带请求头上传
     * @param url
     * @return
     */
    @POST
    Call<String> upload(@Url String url);
    /**
     * 文件下载
     * @param url
     * @return
     */
    @Streaming
    @GET
    Call<ResponseBody> download(@Url String url);
    /**
     * 文件下载
     * @param url
     * @return
     */
    @Streaming
    @GET
    Call<ResponseBody> download(@Url String url, @QueryMap Map<String, String> params);
}
