/*
 * Turns a posted status-bar notification into a parcelable record of package, id, title, text,
 * time and tap intent. The text comes from the content view's actions, read by reflection, with
 * notification extras and ticker text as fallbacks. Entries sort by time in descending order. Two
 * entries are equal when package, tag and id match, so title, text and time play no part in
 * equality or hashing. The parcel constructor and writeToParcel must keep the same field order.
 */
package app.notification

import android.annotation.TargetApi
import android.app.PendingIntent
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.service.notification.StatusBarNotification
import android.text.TextUtils
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.lib.utils.ReflectUtils

class NotificationEntry : Parcelable, Comparable<Any?> {
    @JvmField
    val packageName: String?
    val tag: String?
    val id: Int

    @JvmField
    var title: String? = null

    @JvmField
    var text: String? = null

    @JvmField
    var time: Long = 0

    @JvmField
    var contentIntent: PendingIntent? = null
    /**
     * Set when one particular action type is found; an ignored entry keeps title, text, time and
     * contentIntent at their defaults.
     */
    var ignored: Boolean

    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing one side alone
     * misaligns every later field. The ignored flag is not parcelled and always comes back false.
     */
    constructor(`in`: Parcel) {
        ignored = false
        packageName = `in`.readString()
        tag = `in`.readString()
        id = `in`.readInt()
        title = `in`.readString()
        text = `in`.readString()
        time = `in`.readLong()
        contentIntent = `in`.readParcelable(PendingIntent::class.java.classLoader)
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    constructor(sbn: StatusBarNotification) {
        ignored = false
        packageName = sbn.packageName
        id = sbn.id
        // Tag is always null here, so entries built from notifications are told apart by package
        // and id alone.
        tag = null
        val notification = sbn.notification
        val views = notification.contentView
        val textList = ArrayList<String?>()
        // Collects up to two texts from the content view's actions, read via reflection
        if (views != null) {
            try {
                val actions =
                    ReflectUtils.getFieldValue(views, StringFogDecoder.decodeString("", "")) as List<Any?>
                for (action in actions) {
                    val type = ReflectUtils.getFieldValue(action, StringFogDecoder.decodeString("", ""))
                        ?.toString() ?: ""
                    // Finding this action type discards any texts gathered so far and ends the
                    // scan.
                    if (StringFogDecoder.decodeString("", "") == type) {
                        ignored = true
                        textList.clear()
                        break
                    } else if (StringFogDecoder.decodeString("", "") == type) {
                        val resId: Int?
                        resId = try {
                            ReflectUtils.getFieldValue(
                                action,
                                StringFogDecoder.decodeString("", "")
                            ) as Int
                        } catch (e: ClassCastException) {
                            e.printStackTrace()
                            null
                        }
                        // An action whose field is not an Int is skipped and does not count toward
                        // the two-text limit.
                        if (resId == null) continue
                        // The limit is checked before reading the value, so at most two texts are
                        // kept. Once two exist, the next Int-bearing action ends the loop.
                        if (textList.size >= 2) {
                            break
                        }
                        val value = ReflectUtils.getFieldValue(
                            action,
                            StringFogDecoder.decodeString("", "")
                        )?.toString() ?: ""
                        // Empty values and values matching ignoredPattern are dropped.
                        if (!TextUtils.isEmpty(value) && !value.matches(Regex(ignoredPattern))) {
                            textList.add(value)
                        }
                    }
                }
            } catch (e: ClassCastException) {
                e.printStackTrace()
            } catch (e: NullPointerException) {
                e.printStackTrace()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
        }
        if (!ignored) {
            // The first collected text wins. With none, a value from the notification extras is
            // used, and it stays null if that key is absent.
            text =
                (if (textList.size > 0) textList[0] else notification.extras[StringFogDecoder.decodeString("",
                    "")])?.toString()
            if (textList.size > 1) {
                title = textList[1] as String?
            } else {
                val tickerText = notification.tickerText
                // Only a plain String ticker is taken; a styled CharSequence leaves title null.
                if (tickerText != null && tickerText is String) {
                    title = tickerText
                }
            }
            if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(title)) {
                // The longer string always ends up as title. Example: text "New message received"
                // (20 chars) and title "Hi" (2 chars) swap, so title becomes the long one.
                if (text!!.length > title!!.length) {
                    val shorter = title
                    title = text
                    text = shorter
                }
                // Identical strings collapse to text only.
                if (text == title) {
                    title = null
                }
            }
            time = notification.`when`
            // A zero timestamp falls back to the capture time, so the entry still sorts among
            // recent ones.
            if (time == 0L) {
                time = System.currentTimeMillis()
            }
            contentIntent = notification.contentIntent
        }
    }

    override fun compareTo(o: Any?): Int {
        // Compares the other entry's time to this one's, which gives descending order. Example:
        // this.time 100 and other 200 returns 1, so this entry sorts after. A null argument
        // returns -1, and a non-entry argument throws ClassCastException.
        return if (o != null) (o as NotificationEntry).time.compareTo(time) else -1
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        // Requires the exact same runtime class, not just any NotificationEntry subtype.
        if (obj == null || javaClass != obj.javaClass) {
            return false
        }
        val other = obj as NotificationEntry
        if (id != other.id) {
            return false
        }
        var pkg: String? = other.packageName
        if (packageName != null) {
            if (packageName != pkg) {
                return false
            }
        } else if (pkg != null) {
            return false
        }
        pkg = other.tag
        // Two null tags count as equal; one null and one non-null do not.
        return if (tag != null) tag == pkg else if (pkg != null) false else true
    }

    override fun hashCode(): Int {
        // Uses the same three fields as equals with the usual 31 multiplier, so equal entries
        // always hash alike.
        var result = if (packageName != null) packageName.hashCode() else 0
        result = result * 31 + if (tag != null) tag.hashCode() else 0
        result = result * 31 + id
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(packageName)
        dest.writeString(tag)
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(text)
        dest.writeLong(time)
        dest.writeParcelable(contentIntent, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationEntry> = object : Parcelable.Creator<NotificationEntry> {
            override fun createFromParcel(`in`: Parcel): NotificationEntry {
                return NotificationEntry(`in`)
            }

            override fun newArray(size: Int): Array<NotificationEntry?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Holds the regex source only; the constructor compiles a new Regex for every candidate
         * text.
         */
        @JvmField
        val ignoredPattern: String = StringFogDecoder.decodeString("", "")
    }
}
