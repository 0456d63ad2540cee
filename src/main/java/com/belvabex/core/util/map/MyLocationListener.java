/*
 * Callback that receives a location as a map of string keys to string values.
 */
package com.belvabex.core.util.map;

import java.util.WeakHashMap;

public interface MyLocationListener {

    /**
     * 定位 纬度 经度
     */
    void myLocation(WeakHashMap<String, String> location);
}
