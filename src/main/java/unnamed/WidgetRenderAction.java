/*
 * Wraps one of two widget configuration composables as a two-argument function, with kind choosing
 * the background settings panel or the widget preview. The constructors store their arguments in
 * shared untyped slots, and invoke casts them back before the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.rallato.tabgreater.widget.WidgetConfigScreens;
import com.rallato.tabgreater.widget.WidgetRenderModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WidgetRenderAction implements Function2 {

	/**
	 * Sets kind 0. The three callbacks go into first, second and third in that order, and the last
	 * argument is ignored.
	 */
	public WidgetRenderAction(long packedValue, Function1 onSelect, float borderWidth, Function1 onChange, boolean showEquity, Function1 onToggle, int unused) {
		this.kind = 0;
		this.packedValue = packedValue;
		this.first = onSelect;
		this.borderWidth = borderWidth;
		this.second = onChange;
		this.showEquity = showEquity;
		this.third = onToggle;
	}

	/**
	 * Sets kind 1. first holds the id, second the model and third the modifier, and the last
	 * argument is ignored.
	 */
	public WidgetRenderAction(String id, WidgetRenderModel model, long packedValue, float borderWidth, boolean showEquity, Modifier modifier, int unused) {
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

	public final Object first;

	public final float borderWidth;

	public final Object second;

	public final boolean showEquity;

	public final Object third;

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		// Any kind other than 0 takes the preview branch; neither branch reads changedArg.
		switch (kind) {
			case 0: {
				Function1 onSelect = (Function1) first;
				Function1 onChange = (Function1) second;
				Function1 onToggle = (Function1) third;
				Composer composer = (Composer) composerArg;
				int changed = ComposeFlags.updateChangedFlags(1);
				WidgetConfigScreens.renderBackgroundSettings(packedValue, onSelect, borderWidth, onChange, showEquity, onToggle, composer, changed);
				return Unit.INSTANCE;
			}
			default: {
				String id = (String) first;
				WidgetRenderModel model = (WidgetRenderModel) second;
				Modifier modifier = (Modifier) third;
				Composer composer = (Composer) composerArg;
				int changed = ComposeFlags.updateChangedFlags(196673);
				WidgetConfigScreens.showWidgetPreview(id, model, packedValue, borderWidth, showEquity, modifier, composer, changed);
				return Unit.INSTANCE;
			}
		}
	}

}
