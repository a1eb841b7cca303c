package unnamed;

import com.rallato.tabgreater.widget.ConfigureWidgetRoute;
import com.rallato.tabgreater.widget.WidgetRenderModel;

public final class WidgetRenderAction implements TwoArgFunction {

	/**
	 * kind 0 renders the background settings. The last argument is ignored.
	 */
	public WidgetRenderAction(long packedValue, SingleArgFunction onSelect, float borderWidth, SingleArgFunction onChange, boolean showEquity, SingleArgFunction onToggle, int unused) {
		this.kind = 0;
		this.packedValue = packedValue;
		this.first = onSelect;
		this.borderWidth = borderWidth;
		this.second = onChange;
		this.showEquity = showEquity;
		this.third = onToggle;
	}

	/**
	 * kind 1 renders the widget preview. The last argument is ignored.
	 */
	public WidgetRenderAction(String id, WidgetRenderModel model, long packedValue, float borderWidth, boolean showEquity, UiModifier modifier, int unused) {
		this.kind = 1;
		this.first = id;
		this.second = model;
		this.packedValue = packedValue;
		this.borderWidth = borderWidth;
		this.showEquity = showEquity;
		this.third = modifier;
	}

	public final int kind;

	public final long packedValue;

	/**
	 * first, second and third hold different types per kind. The casts in invoke rely on kind
	 * matching the constructor used.
	 */
	public final Object first;

	public final float borderWidth;

	public final Object second;

	public final boolean showEquity;

	public final Object third;

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		switch (kind) {
			case 0: {
				SingleArgFunction onSelect = (SingleArgFunction) first;
				SingleArgFunction onChange = (SingleArgFunction) second;
				SingleArgFunction onToggle = (SingleArgFunction) third;
				UiComposer composer = (UiComposer) composerArg;
				int changed = ComposeFlags.updateChangedFlags(1);
				ConfigureWidgetRoute.renderBackgroundSettings(packedValue, onSelect, borderWidth, onChange, showEquity, onToggle, composer, changed);
				return UnitValue.INSTANCE;
			}
			default: {
				String id = (String) first;
				WidgetRenderModel model = (WidgetRenderModel) second;
				UiModifier modifier = (UiModifier) third;
				UiComposer composer = (UiComposer) composerArg;
				int changed = ComposeFlags.updateChangedFlags(196673);
				ConfigureWidgetRoute.showWidgetPreview(id, model, packedValue, borderWidth, showEquity, modifier, composer, changed);
				return UnitValue.INSTANCE;
			}
		}
	}

}
