package unnamed;

import com.rallato.tabgreater.widget.WidgetRenderModel;

/**
 * Widget root: a padded box with the body, plus an overlay box when showOverlay is set.
 */
public final class WidgetContentLambda implements BinaryFunction {
    public final WidgetRenderModel model;
    public final WidgetStyle style;
    public final float scale;
    public final WidgetTheme theme;
    public final String caption;
    public final float horizontalPadding;
    public final float verticalPadding;

    public WidgetContentLambda(float horizontalPadding, float verticalPadding, WidgetStyle style, WidgetRenderModel model, float scale, String caption, WidgetTheme theme) {
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.style = style;
        this.model = model;
        this.scale = scale;
        this.caption = caption;
        this.theme = theme;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        by0 composerF = (by0) obj;
        int iFst = (Integer) obj2;
        // The body composes only when O returns true; otherwise R() is called.
        if (composerF.O(iFst & 1, (iFst & 3) != 2)) {
            RootModifier rootModifier = RootModifier.instance;
            // The horizontal padding goes on two opposite sides and the vertical padding on the
            // other two.
            ChartUtils.layoutBox(LayoutModifiers.fillMax(rootModifier).then(new EdgePadding(Dimensions.dp(this.horizontalPadding), Dimensions.dp(this.verticalPadding), Dimensions.dp(this.horizontalPadding), Dimensions.dp(this.verticalPadding))), null, ComposableLambdas.remember(-178059120, new WidgetBodyLambda(this.scale, this.theme, this.style, this.model, this.caption), composerF), composerF, 384, 2);
            // Each branch opens a group with its own key, so adding or removing the overlay keeps
            // the slot layout distinct.
            if (this.style.showOverlay) {
                composerF.Y(-821572885);
                ModifierChain fillModifier = LayoutModifiers.fillMax(rootModifier);
                RememberedLambda overlay = ComposableLambdas.remember(-572213845, new WidgetOverlayLambda(this.horizontalPadding, this.theme), composerF);
                ChartUtils.layoutBox(fillModifier, Alignments.overlayPosition, overlay, composerF, 384, 0);
                composerF.p(false);
            } else {
                composerF.Y(-821414320);
                composerF.p(false);
            }
        } else {
            com.rallato.tabgreater.R();
        }
        return UnitValue.INSTANCE;
    }
}
