/*
 * Packs four composable bodies into one two-argument function, and kind chooses which of them
 * draws content for the int key.
 */
package unnamed;

import kotlin.Unit;

/** Composable lambdas taking an int key, dispatched on {@code kind}. */
public final class RenderLambda implements TwoArgFunction {

	/**
	 * This form always takes the branch that draws text.
	 */
	public RenderLambda(int key) {
		this.kind = 2;
		this.key = key;
	}

	/**
	 * The middle argument is ignored.
	 */
	public RenderLambda(int key, int unused, int kind) {
		this.kind = kind;
		this.key = key;
	}

	public final int kind;

	public final int key;

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		int kind = this.kind;
		int key = this.key;
		switch (kind) {
			case 0: {
				UiComposer composer = (UiComposer) composerArg;
				// Kinds 0 and 1 and the default ignore changedArg and pass fixed changed flags
				// built from 1.
				LabelContent.draw(key, ComposeFlags.updateChangedFlags(1), composer);
				return Unit.INSTANCE;
			}
			case 1: {
				UiComposer composer = (UiComposer) composerArg;
				MessageContent.draw(key, ComposeFlags.updateChangedFlags(1), composer);
				return Unit.INSTANCE;
			}
			case 2: {
				UiComposer composer = (UiComposer) composerArg;
				int changed = (Integer) changedArg;
				// Draws only when the composer allows it; otherwise it skips to the end of the
				// group.
				if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
					// The text is the string resource named by key.
					TextComposables.text(ResourceStrings.stringResource(key, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, TextDefaults.style, composer, 0, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			default: {
				UiComposer composer = (UiComposer) composerArg;
				HintContent.draw(key, ComposeFlags.updateChangedFlags(1), composer);
				return Unit.INSTANCE;
			}
		}
	}

}
