/*
 * Static helpers that call newer Android platform APIs directly: typed Bundle reads, package info
 * with PackageInfoFlags, accessibility node queries, back-callback registration on a WindowHost's
 * dispatcher, and editor-bounds and line-break settings for input and text layout builders. Each
 * method is a single forwarding call or a short builder chain, and no state is kept between calls.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.RectF;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.StaticLayout;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;

public abstract class AndroidCompat {
   public static PackageInfo getPackageInfoCompat(PackageManager packageManager, Context ctx) throws PackageManager.NameNotFoundException {
      // Flags of 0 ask for no optional PackageInfo fields; a missing package surfaces as
      // NameNotFoundException.
      return packageManager.getPackageInfo(ctx.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
   }

   public static Object getParcelableCompat(String key, Bundle bundle) {
      // The class asked for is always ParcelableValue, whatever is stored under key.
      return bundle.getParcelable(key, ParcelableValue.class);
   }

   public static ArrayList getParcelableArrayListCompat(Bundle bundle, String key, Class contentType) {
      return bundle.getParcelableArrayList(key, contentType);
   }

   public static String getUniqueIdCompat(AccessibilityNodeInfo info) {
      return info.getUniqueId();
   }

   public static boolean isPowerSaveModeEnabled(PowerManager powerManager) {
      // True when either low-power standby is enabled or the device is in light idle mode.
      return powerManager.isLowPowerStandbyEnabled() || powerManager.isDeviceLightIdleMode();
   }

   public static boolean isTextSelectableCompat(AccessibilityNodeInfo info) {
      return info.isTextSelectable();
   }

   public static final void registerBackCallback(WindowHost windowHost, Object callback) {
      // Objects that are not an OnBackInvokedCallback, and hosts without a dispatcher, are ignored
      // silently.
      if (callback instanceof OnBackInvokedCallback) {
         android.window.OnBackInvokedDispatcher dispatcher = windowHost.findOnBackInvokedDispatcher();
         if (dispatcher != null) {
            int priority = 1000000;
            dispatcher.registerOnBackInvokedCallback(priority, (OnBackInvokedCallback) callback);
         }
      }
   }

   public static final void unregisterBackCallback(WindowHost windowHost, BackCallbackHolder callback) {
      // A null callback or a missing dispatcher makes this a no-op.
      if (callback != null) {
         OnBackInvokedDispatcher dispatcher = windowHost.findOnBackInvokedDispatcher();
         if (dispatcher != null) {
            dispatcher.unregisterOnBackInvokedCallback(callback);
         }
      }
   }

   public static final void setEditorBounds2(CursorAnchorInfo.Builder info, Bounds b) {
      RectF rect = WidgetRenderer.toRectF(b);
      android.view.inputmethod.EditorBoundsInfo.Builder ebInfo = new EditorBoundsInfo.Builder();
      ebInfo = ebInfo.setEditorBounds(rect);
      // Editor bounds and handwriting bounds are both taken from the same Bounds b.
      rect = WidgetRenderer.toRectF(b);
      ebInfo = ebInfo.setHandwritingBounds(rect);
      info.setEditorBoundsInfo(ebInfo.build());
   }

   public static final void setLineBreakConfig(StaticLayout.Builder builder, int lineBreakStyle, int lineBreakWordStyle) {
      // Both styles are LineBreakConfig constants, passed through unchecked.
      android.graphics.text.LineBreakConfig.Builder b = new LineBreakConfig.Builder();
      b = b.setLineBreakStyle(lineBreakStyle);
      b = b.setLineBreakWordStyle(lineBreakWordStyle);
      builder.setLineBreakConfig(b.build());
   }

}
