package com.lorvono.pro.easy.app

/** The splash screen's entry in the app's event center; no event is sent to it. */
class SplashListener
