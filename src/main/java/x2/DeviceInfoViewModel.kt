/*
 * Answers a Load intent by reading build, CPU, memory, storage and display values into titled rows
 * grouped under section headers. It then emits a Loaded state that pairs a fresh DeviceInfoItem
 * with those rows. read collects the raw values, and section appends one header followed by its
 * rows.
 */
package x2

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import app.model.item.AppListItem
import app.model.item.DeviceInfoItem
import app.model.item.ListItem
import app.model.item.TitledItem
import com.lorvono.pro.easy.lib.mvi.MviViewModel
import com.lorvono.pro.easy.lib.utils.CpuUtils
import com.lorvono.pro.easy.lib.utils.StorageUtils
import format.SizeFormatter
import intents.DeviceInfoIntent
import states.DeviceInfoState

/**
 * Reads the device's values for the device-info screen. Rows are titled with the names the platform gives the
 * values; in each section the first row has count 0, the last 2, the others 1 (they pick the row's background).
 */
class DeviceInfoViewModel : MviViewModel<DeviceInfoIntent, DeviceInfoState>() {

    /**
     * The screen stays in Loading until a Load intent is dispatched.
     */
    override fun initialState(): DeviceInfoState = DeviceInfoState.Loading()

    override suspend fun onDispatchIntent(intent: DeviceInfoIntent) {
        when (intent) {
            is DeviceInfoIntent.Load -> onStateChanged(DeviceInfoState.Loaded(DeviceInfoItem() to read(intent.context)))
        }
    }

    private fun read(context: Context): List<ListItem> {
        // Filled in place by getMemoryInfo on the next line.
        val memory = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memory)
        val metrics = context.resources.displayMetrics
        val maxFreq = CpuUtils.getMaxCpuFreq()
        val rows = ArrayList<ListItem>()
        section(rows, "Build", "BRAND" to Build.BRAND, "MANUFACTURER" to Build.MANUFACTURER,
            "BOARD" to Build.BOARD, "HARDWARE" to Build.HARDWARE, "ID" to Build.ID)
        section(rows, "Build.VERSION", "RELEASE" to Build.VERSION.RELEASE, "SDK_INT" to Build.VERSION.SDK_INT.toString())
        // A maximum frequency of zero or less is shown as an empty value.
        section(rows, "CPU", "SUPPORTED_ABIS" to Build.SUPPORTED_ABIS.joinToString(),
            "cores" to CpuUtils.getCpuCount().toString(), "max kHz" to if (maxFreq > 0) maxFreq.toString() else "")
        section(rows, "ActivityManager.MemoryInfo", "totalMem" to SizeFormatter.format(memory.totalMem),
            "availMem" to SizeFormatter.format(memory.availMem))
        section(rows, "StatFs", "total" to SizeFormatter.format(StorageUtils.getTotalSpace()),
            "available" to SizeFormatter.format(StorageUtils.getAvailableSpace()))
        section(rows, "DisplayMetrics", "pixels" to "${metrics.widthPixels} x ${metrics.heightPixels}",
            "densityDpi" to metrics.densityDpi.toString())
        return rows
    }

    private fun section(rows: MutableList<ListItem>, name: String, vararg values: Pair<String, String>) {
        // The section name becomes a header row placed before its values.
        rows.add(AppListItem(name))
        // The position sets the count. With three rows, indexes 0, 1 and 2 get 0, 1 and 2; with
        // two rows they get 0 and 2; a single row gets 0, because the first-row test is checked
        // first.
        values.forEachIndexed { i, (title, value) ->
            rows.add(TitledItem(title, value, if (i == 0) 0 else if (i == values.size - 1) 2 else 1))
        }
    }
}
