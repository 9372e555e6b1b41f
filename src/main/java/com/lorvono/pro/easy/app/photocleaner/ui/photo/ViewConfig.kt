package com.lorvono.pro.easy.app.photocleaner.ui.photo

// The selection a single-type photo scan screen shows.
class ViewConfig(val selectedCount: Int, val allSelected: Boolean, val skipRefresh: Boolean)
