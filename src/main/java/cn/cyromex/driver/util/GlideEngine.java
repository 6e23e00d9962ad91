package cn.cyromex.driver.util;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * The image loader handed to the picture selector (Glide draws its thumbnails). One instance
 * serves every picker.
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }
}
