// Stand-in for PictureSelector 2.5.x (com.luck.picture.lib, not served here): the image cache the
// app hands to the selector. The stand-in picks through the system's own picker and camera, which
// keep no image cache of the selector's, so it asks nothing of the engine.
package com.luck.picture.lib.engine;

public interface CacheResourcesEngine {
}
