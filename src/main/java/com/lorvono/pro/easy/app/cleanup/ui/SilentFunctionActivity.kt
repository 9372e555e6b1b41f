package com.lorvono.pro.easy.app.cleanup.ui

/** Marks a feature screen that loads no ads (see BaseFunctionActivity.isAdSkipped). */
interface SilentFunctionActivity
