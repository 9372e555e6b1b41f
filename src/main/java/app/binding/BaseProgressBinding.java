/*
 * Holds the views of a progress layout: a FrameLayout container, a ScanStateLayout mask, a
 * ProgressBar, a plain progress View and a TextView for the total. All five are final and assigned
 * once, in the order the constructor receives them.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.easy.app.cusview.ScanStateLayout;

public abstract class BaseProgressBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout progressLayout;

    @NonNull
    public final ScanStateLayout progressMask;

    @NonNull
    public final ProgressBar progressView;

    @NonNull
    public final View totalProgress;

    @NonNull
    public final TextView totalProgressTxt;

    public BaseProgressBinding(Object obj, View view, FrameLayout frameLayout, ScanStateLayout scanStateLayout, ProgressBar progressBar, View progress, TextView textView) {
        // No observable fields are tracked, so this binding never rebinds because of data changes.
        super(obj, view, 0);
        this.progressLayout = frameLayout;
        this.progressMask = scanStateLayout;
        this.progressView = progressBar;
        this.totalProgress = progress;
        this.totalProgressTxt = textView;
    }
}
