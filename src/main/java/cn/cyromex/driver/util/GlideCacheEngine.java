package cn.cyromex.driver.util;

import com.luck.picture.lib.engine.CacheResourcesEngine;

/**
 * The image cache handed to the picture selector (Glide's cache). One instance serves every
 * picker.
 */
public class GlideCacheEngine implements CacheResourcesEngine {

    private static GlideCacheEngine instance;

    private GlideCacheEngine() {
    }

    public static GlideCacheEngine createCacheEngine() {
        if (instance == null) {
            synchronized (GlideCacheEngine.class) {
                if (instance == null) {
                    instance = new GlideCacheEngine();
                }
            }
        }
        return instance;
    }
}
