/*
 * Popup list contract: show, dismiss, a visibility check and access to its ListView.
 */
package unnamed;

import android.widget.ListView;

public interface ListPopup {
   public void dismiss();

   public ListView getListView();

   public void show();

   public boolean isShowing();
}
