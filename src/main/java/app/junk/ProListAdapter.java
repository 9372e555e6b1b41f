package app.junk;

import com.lorvono.pro.easy.app.cleanup.ui.ProActivity;


public final class ProListAdapter extends BasePresenter<ProActivity> {

   public ProListAdapter(@annotations.Nullable2 ProActivity activity) {
      super(activity);
   }

   @Override
   public final void release() {
      super.release();
   }
}
