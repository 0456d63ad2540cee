/*
 * Holds application-wide settings in one static map keyed by ConfigTyep names, reached through a
 * lazily created singleton. Setters store host strings and return the same instance for chaining,
 * and configure marks the map ready.
 */
package com.belvabex.core.config;

import java.util.HashMap;

public class Configrator {
    private static final HashMap<String,Object> CONFIGS=new HashMap<>();

    private   Configrator(){
        // CONFIG_READY starts false and stays so until configure is called; this runs once, when
        // Holder is first loaded.
        CONFIGS.put(ConfigTyep.CONFIG_READY.name(),false);
    }


    private static class Holder{

        /**
         * Created on the first getInstince call, because the holder class is loaded lazily.
         */
        private static final Configrator INSTANCE=new Configrator();
    }


    public static Configrator getInstince(){
        return Holder.INSTANCE;
    }
    final HashMap<String,Object> getConfigs(){
        return CONFIGS;
    }

    /**
     * 完成一个配置的方法
     */
    public final void configure(){
        CONFIGS.put(ConfigTyep.CONFIG_READY.name(),true);
    }

    /**
     * 做一个HOST设置的方法
     * @param host
     */
    public final Configrator withApiHost(String host){
        CONFIGS.put(ConfigTyep.API_HOST.name(),host);
        return Configrator.this;
    }

    public final Configrator withApiHostiMG(String host){
        CONFIGS.put(ConfigTyep.API_HOST_IMG.name(),host);
        return Configrator.this;
    }

}
