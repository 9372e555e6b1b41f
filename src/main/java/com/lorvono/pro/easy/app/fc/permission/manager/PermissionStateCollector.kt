package com.lorvono.pro.easy.app.fc.permission.manager

import adapter.PermissionListAdapter
import androidx.media3.common.util.g_2
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.ActionClickListener
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.got.seven.R
import kotlinx.coroutines.flow.FlowCollector
import state.PermissionDetailState
import app.stats.Analytics2

internal class PermissionStateCollector(private val activity: PermissionDetailActivity) : FlowCollector<PermissionDetailState> {

    override suspend fun emit(value: PermissionDetailState) {
        when (value) {
            is PermissionDetailState.Idle -> {}

            is PermissionDetailState.Loaded -> {

                val app = value.data.first

                activity.binding?.run {

                    icon.setImageDrawable(app.icon)
                    title.text = app.rawPath

                    val sensitivePermission = app.groups[1]

                    val sensitivePermissionSize = sensitivePermission?.items?.size ?: 0

                    val format = activity.getString(
                        if (sensitivePermissionSize == 0 || sensitivePermissionSize == 1) {
                            R.string.it
                        } else {
                            R.string.`is`
                        }
                    )
                    summary.text = String.format(format, sensitivePermissionSize)

                    action.setOnClickListener(ActionClickListener(activity, app))

                    val permissions = value.data.second

                    list.run {
                        layoutManager = LinearLayoutManager(activity)

                        if (adapter == null) {
                            adapter = PermissionListAdapter()
                        }

                        (adapter as PermissionListAdapter).setData(permissions)
                    }
                }

                g_2.A("", "", Analytics2.getInstance(), StringFogDecoder.decode("", ""))

            }

            is PermissionDetailState.Error -> {}
        }
    }
}
