/*
 * Global configuration entry point: every value lives in the map held by the Configrator
 * singleton, keyed by ConfigTyep names. init stores the application context first and then returns
 * that same Configrator for further setup, such as the API host.
 */
package com.belvabex.core.config;

import android.content.Context;

import java.util.HashMap;

//全局配置的入口
public class YunTongConfig {

    /**
     * Keeps the application context, so callers that hold any context get the long-lived one.
     */
    public static Configrator init(Context context) {
        getConfigurations().put(ConfigTyep.APPLICATION_CONTEXT.name(), context.getApplicationContext());
        return Configrator.getInstince();
    }

    public static HashMap<String, Object> getConfigurations() {
        return Configrator.getInstince().getConfigs();
    }

    public static Context getApplication() {
        return (Context) getConfigurations().get(ConfigTyep.APPLICATION_CONTEXT.name());
    }
}
