// Stand-in for PictureSelector 2.5.x (com.luck.picture.lib, not served here): the image loader the
// app hands to the selector. The stand-in picks through the system's own picker and camera, which
// draw their own thumbnails, so it asks nothing of the engine.
package com.luck.picture.lib.engine;

public interface ImageEngine {
}
