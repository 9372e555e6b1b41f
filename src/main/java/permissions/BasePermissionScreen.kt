/*
 * Abstract AdSession subclass that adds nothing; it forwards the Activity to AdSession.
 */
package permissions

import android.app.Activity

abstract class BasePermissionScreen(activity: Activity):AdSession(activity)
