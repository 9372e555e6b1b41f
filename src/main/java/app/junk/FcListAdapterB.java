package app.junk;

import com.lorvono.pro.easy.app.cleanup.ui.BaseFunctionActivity;

import kotlin.l0_2;

@l0_2
public final class FcListAdapterB extends BasePresenter<BaseFunctionActivity<?, ?>> {
   protected FcListAdapterB() {
      super(null);
   }
}
