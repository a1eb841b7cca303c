/*
 * Creates fixed-size items: every create call returns a new SizedItem built from the stored width,
 * height and shape. Two factories are equal when all three values match.
 */
package unnamed;

public final class TileFactory implements ItemFactory {
   public final int width;
   public final int height;
   public final ShapeSpec shape;

   public TileFactory(int width, int height, ShapeSpec shape) {
      this.width = width;
      this.height = height;
      this.shape = shape;
   }

   @Override
   public final Item create(CreationContext context) {
      int height = this.height;
      ShapeSpec shape = this.shape;
      int width = this.width;
      return new SizedItem(width, height, shape);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof TileFactory) {
         TileFactory factory = (TileFactory)other;
         if (factory.width == this.width && factory.height == this.height && ObjectUtils.areEqual(factory.shape, this.shape)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // shape must be non-null here. Example: width 2, height 3 and a shape hash of 5 give (2 * 31
      // + 5) * 31 + 3 = 2080.
      return (this.width * 31 + this.shape.hashCode()) * 31 + this.height;
   }
}
