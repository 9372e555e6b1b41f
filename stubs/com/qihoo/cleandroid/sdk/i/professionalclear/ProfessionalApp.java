// Stand-in for the clean SDK's chat-app entry (the SDK is not served).
package com.qihoo.cleandroid.sdk.i.professionalclear;

public class ProfessionalApp {
    public String packageName;

    public ProfessionalApp(String packageName) {
        this.packageName = packageName;
    }
}
