/*
 * A model with a single score value that can be passed between Android components as a Parcelable.
 * writeToParcel writes the score, and the Parcel constructor reads it back through CREATOR.
 */
package cn.cyromex.driver.bean;

import android.os.Parcel;
import android.os.Parcelable;

import library.cdpdata.com.cdplibrary.bean.BaseModel;

public class ImageCompareModel extends BaseModel implements Parcelable {
    public double score;

    public ImageCompareModel() {
    }

    /**
     * Writes only the score, so the Parcel constructor must read exactly one double in return.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.score);
    }

    public static final Creator<ImageCompareModel> CREATOR = new Creator<ImageCompareModel>() {
        @Override
        public ImageCompareModel createFromParcel(Parcel source) {
            return new ImageCompareModel(source);
        }

        @Override
        public ImageCompareModel[] newArray(int size) {
            return new ImageCompareModel[size];
        }
    };

    /**
     * Reads fields in the same order writeToParcel wrote them. Adding a field means changing both
     * methods together.
     */
    protected ImageCompareModel(Parcel in) {
        this.score = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
