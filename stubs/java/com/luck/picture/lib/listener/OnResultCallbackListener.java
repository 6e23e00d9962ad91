// Stand-in for PictureSelector 2.5.x (com.luck.picture.lib, not served here): receives what a
// forResult(listener) pick chose, or that it was cancelled.
package com.luck.picture.lib.listener;

import java.util.List;

public interface OnResultCallbackListener<T> {
    void onResult(List<T> result);

    void onCancel();
}
