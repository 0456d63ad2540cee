/*
 * Lists the keys whose names index the shared configuration map.
 */
package com.belvabex.core.config;

public enum ConfigTyep {
    API_HOST,
    APPLICATION_CONTEXT,
    CONFIG_READY,
    API_HOST_IMG,//图片请求域名
}
