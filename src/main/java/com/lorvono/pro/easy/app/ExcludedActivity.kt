package com.lorvono.pro.easy.app

/** Marks a screen over which the app never brings up its open ad (see [EnabledCheck]). */
interface ExcludedActivity
