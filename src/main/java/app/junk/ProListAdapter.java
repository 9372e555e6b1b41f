package app.junk;

import com.lorvono.pro.easy.app.fc.ui.NotificationGuideActivity;


public final class ProListAdapter extends BasePresenter<NotificationGuideActivity> {

   public ProListAdapter(@androidx.annotation.Nullable NotificationGuideActivity activity) {
      super(activity);
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
   }
}
