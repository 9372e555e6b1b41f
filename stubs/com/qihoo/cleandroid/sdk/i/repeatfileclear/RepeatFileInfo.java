// Stand-in for the clean SDK's duplicate-file entry (the SDK is not served).
package com.qihoo.cleandroid.sdk.i.repeatfileclear;

public class RepeatFileInfo {
    /** The folder. */
    public String path;
    public String filename;
    public long size;
    public long modifyTime;
    public boolean isSelected;
}
