/*
 * A Parcelable model carrying one result string. The nested Result annotation lists three string
 * codes that this string compares against. The annotation is kept in source only, so it has no
 * effect at runtime. writeToParcel and the Parcel constructor move the single string across in
 * matching order.
 */
package cn.cyromex.driver.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RealNameAuthModel implements Parcelable {
    /**
     * Source retention means the annotation and its constants are visible only while compiling.
     * Nothing checks the value of result at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Result {
        String SAME = "1";
        String DIFFERENT = "2";
        String ERROR = "3";
    }

    public String result;

    public RealNameAuthModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.result);
    }

    /**
     * Reads back the single string. Parcel string methods carry null, so a null result round-trips
     * as null.
     */
    protected RealNameAuthModel(Parcel in) {
        this.result = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RealNameAuthModel> CREATOR = new Creator<RealNameAuthModel>() {
        @Override
        public RealNameAuthModel createFromParcel(Parcel source) {
            return new RealNameAuthModel(source);
        }

        @Override
        public RealNameAuthModel[] newArray(int size) {
            return new RealNameAuthModel[size];
        }
    };
}
