package com.lorvono.pro.easy.app;

import android.webkit.WebView;
import android.webkit.WebViewClient;


/** Blocks every URL navigation in the web view. */
public final class BlockingWebViewClient extends WebViewClient {

   @Override
   public boolean shouldOverrideUrlLoading(WebView view, String url) {
      return true;
   }
}
