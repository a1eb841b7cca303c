/*
 * Sets light appearance for the status bars and navigation bars, and the bar behaviour, through
 * InsetsCompat helpers. Each call goes to the WindowInsetsController held in the inherited
 * insetsController field.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public final class InsetsControllerApi30 extends InsetsControllerImpl {
   @Override
   public final void setLightStatusBars(boolean isLight) {
      // Status bars send 8 and navigation bars send 16 when light; false sends 0 for either.
      int appearance = isLight
         ? 8
         : 0;
      // insetsController is cast on every call, so the base must hold a WindowInsetsController or
      // this throws ClassCastException.
      InsetsCompat.applyStatusBarAppearance((WindowInsetsController) insetsController, appearance);
   }

   @Override
   public final void setNavigationBarsLight(boolean isLight) {
      int appearance = isLight
         ? 16
         : 0;
      InsetsCompat.applyNavigationBarAppearance((WindowInsetsController) insetsController, appearance);
   }

   @Override
   public final void applyBehavior() {
      InsetsCompat.applyBehavior((WindowInsetsController) insetsController);
   }

   public InsetsControllerApi30(Window window, ControllerCallback controllerCallback, int i) {
      // All arguments go unchanged to InsetsControllerImpl.
      super(window, controllerCallback, i);
   }
}
