// Stand-in for PictureSelector 2.5.x (com.luck.picture.lib, not served here): what kind of media
// openGallery / openCamera pick.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    /** Pictures. */
    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
