// Stand-in for PictureSelector 2.5.x (com.luck.picture.lib, not served here): one picked picture,
// as local files that exist.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;
    private final String compressPath;

    /** path: the picked picture as a local file; compressPath: its compressed copy (or path). */
    public LocalMedia(String path, String compressPath) {
        this.path = path;
        this.compressPath = compressPath;
    }

    public String getPath() {
        return path;
    }

    public String getRealPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
