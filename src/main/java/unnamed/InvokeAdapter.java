/*
 * Adapts a two-argument callback into one of three toggle-button composable calls, chosen by kind.
 * Kinds 0 and 1 call icon toggle buttons on a ToggleScope receiver, and any other kind calls a
 * labeled toggle button on a ButtonHost receiver. invoke casts its first argument to
 * ComposerHandle, ignores the second, forwards the captured label, icon, enabled and selected
 * values, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class InvokeAdapter implements BiCallback {
    public final int kind;

    public final Object receiver;

    public final String label;

    public final DismissCallback icon;

    public final boolean enabled;

    public final boolean selected;
    public final int changed;
    public final int changed2;

    /**
     * This constructor always sets kind 2, so invoke takes the default branch and casts receiver
     * back to ButtonHost.
     */
    public InvokeAdapter(ButtonHost receiver, String label, boolean enabled, int changed, boolean selected, DismissCallback icon, int changed2) {
        this.kind = 2;
        this.receiver = receiver;
        this.label = label;
        this.enabled = enabled;
        this.changed = changed;
        this.selected = selected;
        this.icon = icon;
        this.changed2 = changed2;
    }

    /**
     * With kind 0 or 1, invoke casts receiver back to ToggleScope and passes changed2 through
     * unchanged.
     */
    public InvokeAdapter(ToggleScope receiver, String label, DismissCallback icon, boolean enabled, boolean selected, int changed, int changed2, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.label = label;
        this.icon = icon;
        this.enabled = enabled;
        this.selected = selected;
        this.changed = changed;
        this.changed2 = changed2;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        int b;
        switch (this.kind) {
            case 0:
                // Bit 0 is set on the stored changed flags before they go through updateFlags; the
                // default branch does this to changed2 instead and passes changed as an ordinary
                // argument.
                b = DownloadSource.updateFlags(this.changed | 1);
                ButtonComposables.iconToggleButton((ToggleScope) this.receiver, this.label, this.icon, this.enabled, this.selected, (ComposerHandle) obj, b, this.changed2);
                return Unit.INSTANCE;
            case 1:
                b = DownloadSource.updateFlags(this.changed | 1);
                ChartComposablesKt.toggleIconButton((ToggleScope) this.receiver, this.label, this.icon, this.enabled, this.selected, (ComposerHandle) obj, b, this.changed2);
                return Unit.INSTANCE;
            default:
                ButtonHost host = (ButtonHost) this.receiver;
                b = DownloadSource.updateFlags(this.changed2 | 1);
                ButtonComposables.labeledToggleButton(host, this.label, this.enabled, this.changed, this.selected, this.icon, (ComposerHandle) obj, b);
                return Unit.INSTANCE;
        }
    }
}
