/*
 * Names the request kinds, including raw-body and upload variants.
 */
package com.belvabex.core.network;

//请求类型
public enum HttpMethod {
    GET,
    POST,
    POST_RAW,
    PUT,
    PUT_RAW,
    DELETE,
    UPLOAD
}
