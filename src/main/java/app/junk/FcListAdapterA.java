package app.junk;

import com.lorvono.pro.easy.app.cleanup.ui.BaseFunctionActivity;

import kotlin.l0_2;

@l0_2
public final class FcListAdapterA extends BasePresenter<BaseFunctionActivity<?, ?>> {
   protected FcListAdapterA() {
      super(null);
   }
}
