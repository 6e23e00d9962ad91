// Stand-in for PhotoView 2.x (com.github.chrisbanes.photoview, not served here): told when a tap
// lands on the view but outside the photo it shows.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {
    void onOutsidePhotoTap(ImageView imageView);
}
