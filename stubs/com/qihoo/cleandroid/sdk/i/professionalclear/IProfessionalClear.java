// Stand-in for the clean SDK's chat-app (WhatsApp) cleaner (the SDK is not served); made by
// ClearSDKUtils.getProfessionalClearImpl. Deleting is done by the app on the files it is handed.
package com.qihoo.cleandroid.sdk.i.professionalclear;

import java.util.List;

public interface IProfessionalClear {
    /** The apps this cleaner knows. */
    List<ProfessionalApp> getAppList();

    /** Reads the app's media and cache folders (runs on the caller's thread). */
    List<ProfessionalCategory> scanApp(ProfessionalApp app);

    void destroy();
}
