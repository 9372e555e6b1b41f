/*
 * Keeps a foreground service in step with the notification type reported by ForegroundNotifier.
 * updateServiceState stops the service and cancels notification 8001 when the type is zero or
 * less. Otherwise it starts the service as a foreground service with the type as an extra. On API
 * 31 and above, a failed start is caught and replaced by a unique periodic WorkManager job running
 * ReplaceForegroundServiceWorker. The running service redraws its foreground notification on every
 * start command and asks to be restarted sticky.
 */
package com.lorvono.pro.easy.app

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import com.applovin.impl.sdk.y_2
import com.applovin.mediation.adapters.b_2
import com.lorvono.pro.easy.app.task.workers.ReplaceForegroundServiceWorker
import com.lorvono.pro.easy.lib.utils.ContextHolder
import com.lorvono.pro.easy.lib.utils.IdleRunnable
import java.util.concurrent.TimeUnit
import logging.Log2
import app.notification.ForegroundNotifier
import work.WorkRegistry
import work.WorkScheduler

class CleanerService : Service() {

    companion object ServiceController {

        @JvmField
        val helper = this

        /** Called once at app start: brings the persistent notification up when it is on. */
        fun init() = updateServiceState()

        /**
         * Reads the notification type once and uses that value both to choose between stopping and
         * starting and as the extra handed to onStartCommand.
         */
        fun updateServiceState() {
            val refreshEnabled = ForegroundNotifier.getNotificationType()

            // 如果前台通知服务已经被禁用，则取消当前服务
            if (refreshEnabled <= 0) {
                Log2.log(b_2.j("", "", Log2, "", ""))

                // The service is stopped and notification 8001 is also cancelled directly, and the
                // method returns before any start is attempted.
                ContextHolder.getContext().stopService(Intent(ContextHolder.getContext(), CleanerService::class.java))
                val notificationManager = ContextHolder.getContext().getSystemService(NotificationManager::class.java)
                notificationManager.cancel(8001)
                return
            }

            Intent(ContextHolder.getContext(), CleanerService::class.java).apply {
                putExtra(StringDecoder.decode("", ""), refreshEnabled)
            }.let {
                // Below API 31 the start call is made without a catch; from API 31 on, starting a
                // foreground service can throw, for example when the app is in the background, and
                // the catch below handles that.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    // Api 31 以下启动普通前台服务
                    ContextCompat.startForegroundService(ContextHolder.getContext(), it)
                    Log2.log(b_2.j("", "", Log2, "", ""))
                } else {
                    try {
                        ContextCompat.startForegroundService(ContextHolder.getContext(), it)
                        Log2.tag(StringDecoder.decode("", ""))
                        Log2.log(StringDecoder.decode("", ""))
                    } catch (e: Exception) {
                        // 启动失败时，由 WorkManager 拉起服务作为替代
                        Log2.log(b_2.j("", "", Log2, "", ""))
                        val data = Data.Builder()
                            .putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                            .build()
                        // 懒加载单例
                        if (WorkScheduler.instance == null) {
                            // The null check is repeated inside the lock, so threads racing here
                            // create only one WorkScheduler.
                            synchronized(WorkScheduler::class.java) {
                                if (WorkScheduler.instance == null) {
                                    WorkScheduler.instance = WorkScheduler()
                                }
                            }
                        }
                        val startServiceWorker = WorkScheduler.instance!!
                        if (WorkRegistry.instance == null) {
                            synchronized(WorkRegistry::class.java) {
                                if (WorkRegistry.instance == null) {
                                    WorkRegistry.instance = WorkRegistry()
                                }
                            }
                        }
                        WorkRegistry.instance!!
                        // Every constraint is relaxed, so the job may run under any network,
                        // battery, charging, idle or storage state.
                        val constraints = Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                            .setRequiresBatteryNotLow(false)
                            .setRequiresCharging(false)
                            .setRequiresDeviceIdle(false)
                            .setRequiresStorageNotLow(false)
                            .build()
                        // 15 minutes is the shortest repeat interval WorkManager accepts for
                        // periodic work.
                        val requestBuilder = PeriodicWorkRequest.Builder(ReplaceForegroundServiceWorker::class.java, 15, TimeUnit.MINUTES)
                        requestBuilder.setInputData(data)
                        requestBuilder.setConstraints(constraints)
                        requestBuilder.addTag(StringDecoder.decode("", ""))
                        val updateServiceState = requestBuilder.build()
                        // KEEP leaves an already enqueued job with the same unique name in place,
                        // so repeated failed starts do not reset its schedule.
                        startServiceWorker.manager.enqueueUniquePeriodicWork(StringDecoder.decode("", ""), ExistingPeriodicWorkPolicy.KEEP, updateServiceState)
                    }
                }
            }
        }

        /**
         * Registers y_2(2), wrapped in IdleRunnable, as an idle handler on the calling thread's
         * message queue, so the caller must be on a thread that has a Looper.
         */
        fun runOnIdle() {
            val task = y_2(2)
            Looper.myQueue().addIdleHandler(IdleRunnable(task))
        }

        fun updateAd() {
            b_2.u("", "", "", "", 72000)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // updateAd is called from onCreate, onStartCommand and onDestroy alike.
        updateAd()
        // The type comes from the intent extra, defaulting to 1 when the extra is absent. Only a
        // null intent, as on a sticky restart, falls back to the current ForegroundNotifier type.
        ForegroundNotifier.updateForeground(this, intent?.getIntExtra(StringDecoder.decode("", ""), 1) ?: ForegroundNotifier.getNotificationType())
        // START_STICKY asks the system to recreate the service after it is killed, calling
        // onStartCommand again with a null intent.
        return START_STICKY
    }

    /**
     * Returning null means no client can bind; the service is only ever started.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        updateAd()
        super.onCreate()
    }

    override fun onDestroy() {
        updateAd()
        super.onDestroy()
    }

}
