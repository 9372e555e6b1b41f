// Stand-in for the clean SDK's junk category (the SDK is not served); ids are listed in BaseClearHelper.
package com.qihoo.cleandroid.sdk.i.trashclear;

import java.util.ArrayList;

public class TrashCategory {
    /** Type of the TrashInfo that holds the empty folders (kept in category 36). */
    public static final int TYPE_FOLDER = 365;

    public int type;
    public int count;
    public long size;
    public String desc = "";
    public boolean isSelectedAll;
    public ArrayList<TrashInfo> trashInfoList = new ArrayList<>();

    public TrashCategory(int type) {
        this.type = type;
    }
}
