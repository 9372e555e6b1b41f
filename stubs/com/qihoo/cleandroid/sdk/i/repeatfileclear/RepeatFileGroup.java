// Stand-in for the clean SDK's group of files with the same content (the SDK is not served).
package com.qihoo.cleandroid.sdk.i.repeatfileclear;

import java.util.ArrayList;
import java.util.List;

public class RepeatFileGroup {
    public long totalSize;
    public int totalCount;
    public List<RepeatFileInfo> repeatFileList = new ArrayList<>();
}
