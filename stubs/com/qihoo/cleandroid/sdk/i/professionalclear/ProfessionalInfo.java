// Stand-in for the clean SDK's chat-app file entry (the SDK is not served).
package com.qihoo.cleandroid.sdk.i.professionalclear;

public class ProfessionalInfo {
    public String path;
    public long size;
    public boolean isSelected;
}
