/*
 * Placement callback that positions one measured item inside its host. It reads the host's current
 * alignment, packs the item's size into one long and places the item at the aligned offset within
 * maxWidth, always using left-to-right direction.
 */
package unnamed;

import kotlin.Unit;

public final class TextLayoutDrawer extends BaseLambda implements SingleArgFunction {

    public final BoxHost host;
    public final MeasuredItem layout;
    public final long maxWidth;

    public TextLayoutDrawer(BoxHost host, MeasuredItem layout, long maxWidth) {
        // The argument 1 matches the single parameter that invoke accepts.
        super(1);
        this.host = host;
        this.layout = layout;
        this.maxWidth = maxWidth;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementContext scope = (PlacementContext) obj;
        // The alignment is read on every call, so a change to the host state affects the next
        // placement.
        ContentAlignment alignment = this.host.state.alignment;
        MeasuredItem layout = this.layout;
        int width = layout.width;
        // item size packed as width in the high 32 bits, height in the low 32 bits
        PlacementContext.place(scope, layout, alignment.align(layout.height & 0xffffffffL | (long) width << 32, this.maxWidth, Direction.Ltr));
        return Unit.INSTANCE;
    }
}
