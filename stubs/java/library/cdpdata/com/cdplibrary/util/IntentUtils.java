package library.cdpdata.com.cdplibrary.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/**
 * Stand-in for the CDP identity SDK's IntentUtils (not served here): the face photo the liveness
 * page left behind. CDPDataApi.startInteractiveActivity names the file (also passed to the page as
 * the intent extra EXTRA_IMAGE_PATH); getBimmapFromPath decodes it, or gives null when the page
 * wrote none.
 */
public class IntentUtils {
    public static final String EXTRA_IMAGE_PATH = "library.cdpdata.com.cdplibrary.IMAGE_PATH";
    private static File imageFile;

    /** The file the next liveness result is read from (set by CDPDataApi). */
    public static void setImageFile(File file) {
        imageFile = file;
    }

    public static Bitmap getBimmapFromPath() {
        return imageFile != null && imageFile.isFile() ? BitmapFactory.decodeFile(imageFile.getPath()) : null;
    }
}
