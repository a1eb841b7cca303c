/*
 * Adapts a platform WindowInsetsAnimation to InsetsAnimationBase by forwarding alpha, duration,
 * interpolated fraction, type mask and setFraction to the wrapped animation.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class InsetsAnimationWrapper extends InsetsAnimationBase {
   public final WindowInsetsAnimation animation;

   @Override
   public final float getAlpha() {
      return animation.getAlpha();
   }

   @Override
   public final long getDurationMillis() {
      return animation.getDurationMillis();
   }

   @Override
   public final float getInterpolatedFraction() {
      return animation.getInterpolatedFraction();
   }

   @Override
   public final int getTypeMask() {
      return animation.getTypeMask();
   }

   @Override
   public final void setFraction(float value) {
      animation.setFraction(value);
   }

   public InsetsAnimationWrapper(WindowInsetsAnimation animation) {
      // The base receives zero and null values; the overridden members read from animation
      // instead.
      super(0, null, 0L);
      this.animation = animation;
   }
}
