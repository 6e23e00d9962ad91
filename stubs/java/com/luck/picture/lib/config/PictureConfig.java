// Stand-in for PictureSelector 2.5.x (com.luck.picture.lib, not served here): the request code
// the app picks with and the single-choice selection mode.
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** The request code the app passes to forResult and checks in onActivityResult. */
    public static final int CHOOSE_REQUEST = 188;
    /** selectionMode: one picture. */
    public static final int SINGLE = 1;

    private PictureConfig() {
    }
}
