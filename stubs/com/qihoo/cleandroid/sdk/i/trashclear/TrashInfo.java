// Stand-in for the clean SDK's junk item (the SDK is not served). A group item (large files) keeps its files as an
// ArrayList<TrashInfo> in bundle, the empty-folder item (type 365) keeps the folder paths as an ArrayList<String>,
// both under the key "" (the key the app reads).
package com.qihoo.cleandroid.sdk.i.trashclear;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class TrashInfo implements Parcelable {
    public int type;
    public String desc = "";
    public String path = "";
    public long size;
    public boolean isSelected;
    public String packageName = "";
    public Bundle bundle = new Bundle();

    public TrashInfo(int type, String path, long size) {
        this.type = type;
        this.path = path;
        this.size = size;
    }

    protected TrashInfo(Parcel in) {
        type = in.readInt();
        desc = in.readString();
        path = in.readString();
        size = in.readLong();
        isSelected = in.readInt() != 0;
        packageName = in.readString();
        bundle = in.readBundle(TrashInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(desc);
        dest.writeString(path);
        dest.writeLong(size);
        dest.writeInt(isSelected ? 1 : 0);
        dest.writeString(packageName);
        dest.writeBundle(bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TrashInfo> CREATOR = new Creator<TrashInfo>() {
        @Override
        public TrashInfo createFromParcel(Parcel in) {
            return new TrashInfo(in);
        }

        @Override
        public TrashInfo[] newArray(int size) {
            return new TrashInfo[size];
        }
    };
}
