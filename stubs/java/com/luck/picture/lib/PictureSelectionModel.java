// Stand-in for PictureSelector 2.5.x (com.luck.picture.lib, not served here): the options of one
// pick and its start. forResult(requestCode) starts the system picker (or camera) for the
// Activity's own onActivityResult, where PictureSelector.obtainMultipleResult reads the result;
// forResult(listener) starts it from a small headless fragment that hands the result to the
// listener instead.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CacheResourcesEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

public final class PictureSelectionModel {

    private final Activity activity;
    private final int chooseMode;
    private final boolean camera;
    private boolean compress;
    private int selectionMode = PictureConfig.SINGLE;

    PictureSelectionModel(Activity activity, int chooseMode, boolean camera) {
        this.activity = activity;
        this.chooseMode = chooseMode;
        this.camera = camera;
    }

    /** Also hand back a compressed JPEG copy (LocalMedia.getCompressPath). */
    public PictureSelectionModel isCompress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        return isCompress(compress);
    }

    /** The system picker offers its own camera entry, or none; nothing to set. */
    public PictureSelectionModel isCamera(boolean showCamera) {
        return this;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel loadImageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel loadCacheResourcesCallback(CacheResourcesEngine engine) {
        return this;
    }

    /** PictureConfig.SINGLE picks one picture; any other mode lets the picker return several. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    private Intent intent() {
        if (camera) {
            return new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(chooseMode == PictureMimeType.ofImage() ? "image/*" : "*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (selectionMode != PictureConfig.SINGLE) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return intent;
    }

    /** The result comes to the Activity's onActivityResult with this request code. */
    public void forResult(int requestCode) {
        PictureSelector.compress = compress;
        try {
            activity.startActivityForResult(intent(), requestCode);
        } catch (ActivityNotFoundException e) {
            Log.w("PictureSelector", "no app to pick with", e);
        }
    }

    /** The result goes to the listener (onCancel if nothing was picked). */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        if (!(activity instanceof FragmentActivity)) {
            throw new IllegalStateException("forResult(listener) needs a FragmentActivity");
        }
        ResultFragment fragment = new ResultFragment();
        fragment.listener = listener;
        fragment.compress = compress;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, ResultFragment.TAG).commitNow();
        try {
            fragment.startActivityForResult(intent(), PictureConfig.CHOOSE_REQUEST);
        } catch (ActivityNotFoundException e) {
            Log.w("PictureSelector", "no app to pick with", e);
            fragment.finish();
            listener.onCancel();
        }
    }

    /** Receives the picker's result for forResult(listener), then removes itself. */
    public static final class ResultFragment extends Fragment {
        static final String TAG = "PictureSelectorResult";
        OnResultCallbackListener<LocalMedia> listener;
        boolean compress;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            OnResultCallbackListener<LocalMedia> target = listener;
            finish();
            if (target == null) {
                return;
            }
            PictureSelector.compress = compress;
            java.util.List<LocalMedia> result = resultCode == Activity.RESULT_OK
                    ? PictureSelector.obtainMultipleResult(data) : null;
            if (result == null || result.isEmpty()) {
                target.onCancel();
            } else {
                target.onResult(result);
            }
        }

        void finish() {
            listener = null;
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
