/*
 * Holds the result activity together with a decoded title and subtitle and the option strings from
 * an array resource.
 */
package app.launcher;

import android.app.Activity;

import com.lorvono.pro.easy.app.fc.ui.result.ResultActivity;
import com.lorvono.pro.easy.app.StringFogDecoder;
import com.lorvono.pro.easy.lib.utils.ContextHolder;
import com.lorvono.pro.got.seven.R;

public class ResultHolder {
    public final Activity activity;

    public final String title = StringFogDecoder.decrypt("", "");
    public final String subtitle = StringFogDecoder.decrypt("", "");
    /**
     * Read from the global ContextHolder.context while the object is built, so that context must
     * be set first.
     */
    public final String[] options = ContextHolder.context.getResources().getStringArray(R.array.j);

    public ResultHolder(ResultActivity activity) {
        this.activity = activity;
    }
}
