/*
 * On class load, sets DEFAULT_INDEX to 0 and builds a PresetHolder for Preset.DEFAULT without
 * keeping it.
 */
package unnamed;

public abstract class DefaultValues {
   public static final int DEFAULT_INDEX;

   static {
      DEFAULT_INDEX = 0;
      Preset preset = Preset.DEFAULT;
      new PresetHolder(preset);
   }
}
