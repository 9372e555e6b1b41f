/*
 * Builds one report row from a type key and a byte count, and moves that row across processes as a
 * Parcelable. The create factory turns the pair into a title resource and a message, reading
 * strings through the shared ContextHolder context, so that context must be set before it is
 * called. writeToParcel and ParcelCreator must keep the same field order: type, titleRes, message,
 * detail, size.
 */
package app.report

import android.os.Parcel
import android.os.Parcelable
import annotations.ParcelModel
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.feature.FuncConfigProvider
import com.lorvono.pro.easy.app.fc.flavor.VirusConfirm
import com.lorvono.pro.easy.lib.utils.ContextHolder
import com.lorvono.pro.got.seven.R
import format.formatSize
import settings.Settings

/**
 * message is the only mutable field, so a caller can replace the text after creation; detail stays
 * empty unless the factory branch that sets it runs.
 */
@ParcelModel
class ReportItem(
    @JvmField val titleRes: Int,
    @JvmField val size: Long,
    @JvmField val type: String,
    @JvmField var message: String,
    @JvmField val detail: String
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match createFromParcel exactly; swapping one write without the read shifts
     * every later field, so the Int title would be read as part of a string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.type)
        parcel.writeInt(this.titleRes)
        parcel.writeString(this.message)
        parcel.writeString(this.detail)
        parcel.writeLong(this.size)
    }

    class ParcelCreator : Parcelable.Creator<ReportItem> {
        override fun createFromParcel(parcel: Parcel): ReportItem {
            val type = parcel.readString()
            val titleRes = parcel.readInt()
            val message = parcel.readString()
            val detail = parcel.readString()
            val size = parcel.readLong()
            // The non-null assertions throw if a string comes back null; writeToParcel writes only
            // non-null Kotlin strings, so a Parcel it produced passes them.
            return ReportItem(titleRes, size, type!!, message!!, detail!!)
        }

        /**
         * Used by the framework when unparceling arrays; every slot starts null until filled.
         */
        override fun newArray(size: Int): Array<ReportItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object Factory {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportItem> = ParcelCreator()

        /**
         * Returns null for a type that no branch matches; otherwise the row keeps size and type as
         * given. The when tests branches from top to bottom and takes the first match, so a key
         * equal to an earlier branch's key never reaches a later one.
         */
        fun create(size: Long, type: String): ReportItem? {
            var string: String?
            var titleRes: Int
            // Formatted once up front, even for branches that call formatSize again or ignore the
            // size.
            val sizeStr = size.formatSize()
            val context = ContextHolder.context
            // Defaults to empty; only one branch sets it, and only when size is zero or negative.
            var detail = ""
            when (type) {
                StringFogDecoder.decodeString("", "") -> {
                    // Here the message comes from the config's formatter applied to the raw size,
                    // and the title comes from the config, rather than from fixed resources.
                    val config = FuncConfigProvider.getConfig(StringFogDecoder.decodeString("", ""))
                    val callInvoke = config.formatter
                    string = callInvoke.invoke(size)
                    titleRes = config.titleRes
                }

                StringFogDecoder.decodeString("", "") -> {
                    // toInt keeps only the low 32 bits, so a size of 2147483648 becomes
                    // -2147483648 and selects a5 as if nothing were found.
                    val intSize = size.toInt()
                    // the flavor configs are created but not used
                    Settings
                    VirusConfirm
                    VirusConfirm
                    val value =
                        if (intSize <= 0) R.string.a5 else R.string.a3
                    val text = ContextHolder.getContext().getString(value)
                    string =
                        text
                    titleRes = R.string.a7
                }

                StringFogDecoder.decodeString("", "") -> {
                    // Zero or a negative size picks the empty-state text, which takes no argument;
                    // any positive size is formatted and passed as the placeholder argument.
                    if (size <= 0) {
                        val text = context.getString(R.string.nd)
                        titleRes = R.string.pi
                        string = text
                    } else {
                        string = context.getString(R.string.nk, sizeStr)
                        titleRes = R.string.pi
                    }
                }

                StringFogDecoder.decodeString("", "") -> {
                    if (size <= 0) {
                        val text = context.getString(R.string.n9)
                        titleRes = R.string.pc
                        string = text
                    } else {
                        string = context.getString(R.string.nf, sizeStr)
                        titleRes = R.string.pc
                    }
                }

                StringFogDecoder.decodeString("", "") -> {
                    if (size <= 0) {
                        val text = context.getString(R.string.no)
                        titleRes = R.string.pb
                        string = text
                    } else {
                        string = context.getString(R.string.or, size.formatSize())
                        titleRes = R.string.pb
                    }
                }

                StringFogDecoder.decodeString("", "") -> {
                    // When size is positive, ng takes no size argument, so the byte count does not
                    // appear in this message.
                    if (size <= 0) {
                        detail = context.getString(R.string.i_)
                        val text = context.getString(R.string.n_)
                        titleRes = R.string.pd
                        string = text
                    } else {
                        string = context.getString(R.string.ng)
                        titleRes = R.string.pd
                    }
                }

                StringFogDecoder.decodeString("", "") -> {
                    // The size is ignored here: both this branch and the next give the same fixed
                    // message and title for any count.
                    string = context.getString(R.string.iy)
                    titleRes = R.string.p_
                }

                StringFogDecoder.decodeString("", "") -> {
                    string = context.getString(R.string.iy)
                    titleRes = R.string.p_
                }

                StringFogDecoder.decodeString("", "") -> {
                    // This branch and the three after it share the n5/n4 message pair and differ
                    // only in the title resource.
                    string =
                        if (size <= 0) context.getString(R.string.n5) else context.getString(
                            R.string.n4,
                            size.formatSize()
                        )
                    titleRes = R.string.iv
                }

                StringFogDecoder.decodeString("", "") -> {
                    string =
                        if (size <= 0) context.getString(R.string.n5) else context.getString(
                            R.string.n4,
                            size.formatSize()
                        )
                    titleRes = R.string.iw
                }

                StringFogDecoder.decodeString("", "") -> {
                    string =
                        if (size <= 0) context.getString(R.string.n5) else context.getString(
                            R.string.n4,
                            size.formatSize()
                        )
                    titleRes = R.string.iu
                }

                StringFogDecoder.decodeString("", "") -> {
                    string =
                        if (size <= 0) context.getString(R.string.n5) else context.getString(
                            R.string.n4,
                            size.formatSize()
                        )
                    titleRes = R.string.pa
                }

                StringFogDecoder.decodeString("", "") -> {
                    string = if (size <= 0) context.getString(R.string.nc) else context.getString(
                        R.string.nj,
                        sizeStr
                    )
                    titleRes = R.string.ph
                }

                StringFogDecoder.decodeString("", "") -> {
                    string = if (size <= 0) context.getString(R.string.nb) else context.getString(
                        R.string.ni,
                        sizeStr
                    )
                    titleRes = R.string.pg
                }

                StringFogDecoder.decodeString("", "") -> {
                    string = if (size <= 0) context.getString(R.string.n7) else context.getString(
                        R.string.ne,
                        sizeStr
                    )
                    titleRes = R.string.p8
                }

                else -> return null
            }
            // string!! can fail only if the config formatter returned null, because getString
            // never returns null.
            return ReportItem(titleRes, size, type, string!!, detail)
        }
    }
}
