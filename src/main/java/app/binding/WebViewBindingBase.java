/*
 * Holds the WebView and a footer view as final fields that a subclass supplies once. It passes 0,
 * so ViewDataBinding tracks no observable fields.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBindingBase extends ViewDataBinding {

    @NonNull
    public final WebView webView;
    @NonNull
    public final View footerView;

    public WebViewBindingBase(Object obj, View view, WebView webView, View footerView) {
        super(obj, view, 0);
        this.webView = webView;
        this.footerView = footerView;
    }
}
