/*
 * A two-argument render callback that receives a by0 and an Integer of flags. It draws from up to
 * four captured objects and a zoom. The constructor used sets state. State 2 draws a panel through
 * Cancellation.renderPanel. States 1 and 0 draw a titled chart through
 * WidgetRenderer.renderChartWithTitle. The captured fields are typed as Object and cast back in
 * invoke, so each branch depends on its matching constructor having stored those exact types.
 */
package unnamed;

import com.rallato.tabgreater.widget.WidgetRenderModel;

import kotlin.Unit;

public final class WidgetRenderLambda implements BinaryFunction {
    public final float zoom;
    public final int state;
    public final Object subject;
    public final Object layout;
    public final Object content;
    public final Object style;

    /**
     * Sets state 2, which invoke handles in its default branch.
     */
    public WidgetRenderLambda(final PanelModel subject, final ey1 layout, final PanelAction content, final SwitchableHelper style, final float zoom, final int changed) {
        this.state = 2;
        this.subject = subject;
        this.layout = layout;
        this.content = content;
        this.style = style;
        this.zoom = zoom;
    }

    /**
     * Sets state 1. The parameter order differs from the state-0 constructor below, where zoom
     * comes first and the model comes fourth.
     */
    public WidgetRenderLambda(final WidgetRenderModel subject, final TextMetrics layout, final float zoom, final String content, final RenderStyle style, final int changed) {
        this.state = 1;
        this.subject = subject;
        this.layout = layout;
        this.zoom = zoom;
        this.content = content;
        this.style = style;
    }

    public WidgetRenderLambda(final float zoom, final RenderStyle style, final TextMetrics layout, final WidgetRenderModel subject, final String content) {
        this.state = 0;
        this.subject = subject;
        this.layout = layout;
        this.zoom = zoom;
        this.content = content;
        this.style = style;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.state) {
            default: {
                final PanelModel panel = (PanelModel)this.subject;
                final ey1 modifier = (ey1)this.layout;
                final PanelAction action = (PanelAction)this.content;
                final SwitchableHelper switchableHelper = (SwitchableHelper)this.style;
                ((Integer)o2).getClass();
                // The panel branch ignores the flags value after its null check and always passes
                // ChangeFlags.update(441).
                Cancellation.renderPanel(panel, modifier, action, switchableHelper, this.zoom, (by0)o, ChangeFlags.update(441));
                return Unit.INSTANCE;
            }
            case 1: {
                final WidgetRenderModel model = (WidgetRenderModel)this.subject;
                final TextMetrics textMetrics = (TextMetrics)this.layout;
                final String title = (String)this.content;
                final RenderStyle renderStyle = (RenderStyle)this.style;
                ((Integer)o2).getClass();
                // Unlike state 0, this branch always renders and does not test the incoming flags.
                final int changed = ChangeFlags.update(9);
                WidgetRenderer.renderChartWithTitle(model, textMetrics, this.zoom, title, renderStyle, (by0)o, changed);
                return Unit.INSTANCE;
            }
            case 0: {
                final WidgetRenderModel model = (WidgetRenderModel)this.subject;
                final TextMetrics textMetrics = (TextMetrics)this.layout;
                final String str = (String)this.content;
                final RenderStyle renderStyle = (RenderStyle)this.style;
                // Unboxing o2 here throws NullPointerException if it is null.
                final int intValue = (int)o2;
                final by0 composer = (by0)o;
                // The call to O receives the low bit of the flags and whether the low two bits
                // differ from 2. For example, flags 2 gives (0, false) and flags 3 gives (1,
                // true).
                if (composer.O(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final WidgetRenderModel.Companion companion = WidgetRenderModel.Companion;
                    // This passes a fixed 8, whereas state 1 passes ChangeFlags.update(9).
                    WidgetRenderer.renderChartWithTitle(model, textMetrics, this.zoom, str, renderStyle, composer, 8);
                    return Unit.INSTANCE;
                }
                // R is reached only when O returned false, and then the chart is not rendered.
                composer.R();
                return Unit.INSTANCE;
            }
        }
    }
}
