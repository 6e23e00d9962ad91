package cn.cyromex.basic.tool;

import android.hardware.Camera;

import java.util.List;

public class CameraHelper {
    /**
     * Returns a video size that is also listed in previewSizes, or null when none of them is. The
     * ratio is only checked in the first pass.
     */
    public static Camera.Size getOptimalVideoSize(List<Camera.Size> supportedVideoSizes,
                                                  List<Camera.Size> previewSizes, int w, int h) {
        // Allowed difference between the aspect ratios of a size and the target.
        final double ASPECT_TOLERANCE = 0.1;
        // Always landscape, at least 1: a 720x1280 view gives 1280/720 ≈ 1.78, to compare with
        // camera sizes given as width/height.
        double targetRatio = (double) w / h;
        if (h > w) {
            targetRatio = (double) h / w;
        }

        // Supported video sizes list might be null, it means that we are allowed to use the preview
        // sizes
        List<Camera.Size> videoSizes;
        // When there is no separate video list, the preview sizes are matched against themselves,
        // so the contains check always passes.
        if (supportedVideoSizes != null) {
            videoSizes = supportedVideoSizes;
        } else {
            videoSizes = previewSizes;
        }
        Camera.Size optimalSize = null;

        // Start with max value and refine as we iterate over available video sizes. This is the
        // minimum difference between view and camera height.
        double minDiff = Double.MAX_VALUE;

        // Target view height
        int targetHeight = h;

        // Try to find a video size that matches aspect ratio and the target view size.
        // Iterate over all available sizes and pick the one whose height is closest to the target
        // height while keeping the aspect ratio and also being a preview size.
        for (Camera.Size size : videoSizes) {
            double ratio = (double) size.width / size.height;
            if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE) {
                continue;
            }
            // The strict comparison keeps the first of equally close sizes.
            if (Math.abs(size.height - targetHeight) < minDiff && previewSizes.contains(size)) {
                optimalSize = size;
                minDiff = Math.abs(size.height - targetHeight);
            }
        }

        // Cannot find video size that matches the aspect ratio and the target view size.
        // Pick the size that is closest in height to the smaller view dimension.
        if (optimalSize == null) {
            minDiff = Double.MAX_VALUE;
            // In portrait the smaller dimension is w, so a 720x1280 view aims for height 720.
            if (h > w) {
                targetHeight = w;
            }
            for (Camera.Size size : videoSizes) {
                double height = Math.abs(size.height - targetHeight);
                if (height < minDiff && previewSizes.contains(size)) {
                    optimalSize = size;
                    minDiff = height;
                }
            }
        }
        // Still null if no video size is in previewSizes.
        return optimalSize;
    }
}
