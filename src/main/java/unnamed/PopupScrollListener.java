/*
 * Watches the popup list's scroll state and runs the host's queued task at once when a touch
 * scroll begins.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class PopupScrollListener implements AbsListView.OnScrollListener {
   public final ListPopup host;

   public PopupScrollListener(ListPopup host) {
      this.host = host;
   }

   @Override
   public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
   }

   @Override
   public final void onScrollStateChanged(AbsListView view, int scrollState) {
      ListPopup host = this.host;
      PopupTask task = host.resizeTask;
      PopupWindow window = host.popupWindow;
      // A scroll state of 1 is SCROLL_STATE_TOUCH_SCROLL. Nothing runs when the popup's input
      // method mode is 2 (INPUT_METHOD_NOT_NEEDED) or it has no content view.
      if (scrollState == 1) {
         if (window.getInputMethodMode() == 2) {
            return;
         }

         if (window.getContentView() != null) {
            // Removing the queued copy first keeps the task from running twice.
            host.handler.removeCallbacks(task);
            task.run();
         }
      }
   }
}
