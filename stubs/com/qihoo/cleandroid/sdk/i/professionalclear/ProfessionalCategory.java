// Stand-in for the clean SDK's chat-app folder (the SDK is not served): one media folder (clearType 1, the user picks
// files) or the app's cache (clearType 2, cleaned as a whole).
package com.qihoo.cleandroid.sdk.i.professionalclear;

import java.util.ArrayList;
import java.util.List;

public class ProfessionalCategory {
    public int clearType;
    public boolean isSelected;
    public long size;
    public String desc;
    public List<ProfessionalInfo> professionalInfoList = new ArrayList<>();
}
