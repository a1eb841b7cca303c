/*
 * Maps a number through the owner's range in one of two directions. Kind 0 clamps to [min, max]
 * and then applies forward; any other kind applies inverse and then clamps, so min and max always
 * bound the unconverted side. For example, with min 0 and max 10, kind 0 maps 12 to forward(10).
 */
package unnamed;

public final class RangeMapper extends ArityLambda implements Transformer {
   public final int kind;
   public final RangeOwner owner;

   public RangeMapper(RangeOwner owner, int kind) {
      super(1);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      RangeOwner owner = this.owner;
      switch (kind) {
         case 0: {
            double doubleValue = ((Number)value).doubleValue();
            return owner.forward.convert(RangeUtils.clampDouble(doubleValue, owner.min, owner.max));
         }
         default: {
            double doubleValue = ((Number)value).doubleValue();
            return RangeUtils.clampDouble(owner.inverse.convert(doubleValue), owner.min, owner.max);
         }
      }
   }
}
