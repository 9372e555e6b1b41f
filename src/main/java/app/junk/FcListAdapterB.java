/*
 * Presenter over BaseFunctionActivity whose only constructor works within this package and always
 * passes null.
 */
package app.junk;

import com.lorvono.pro.easy.app.cleanup.ui.BaseFunctionActivity;


public final class FcListAdapterB extends BasePresenter<BaseFunctionActivity<?, ?>> {
   protected FcListAdapterB() {
      super(null);
   }
}
