package com.lorvono.pro.easy.app;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.l0_2;

/** Blocks every URL navigation in the web view. */
@l0_2
public final class BlockingWebViewClient extends WebViewClient {

   @Override
   public boolean shouldOverrideUrlLoading(WebView view, String url) {
      return true;
   }
}
