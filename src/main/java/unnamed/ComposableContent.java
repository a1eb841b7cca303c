/*
 * Composable content in two variants, chosen by kind. Kind 0 provides four locals (the context,
 * the host's owner, its saved Bundle and its state value) and renders kind 1 inside them. Kind 1
 * remembers a packed size state and produces a flag from a background task. Once the flag is true,
 * it collects a content lambda from a flow and renders it for that size; otherwise it emits empty
 * content. Both variants skip their whole group when the composer reports that nothing changed.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class ComposableContent implements Function2 {
    public final int kind;
    public final Context context;
    public final WidgetHost host;

    /**
     * The order of the constructor arguments selects the variant: (context, host) gives kind 0,
     * the provider, and (host, context) gives kind 1, the inner content.
     */
    public ComposableContent(Context context, WidgetHost host) {
        this.kind = 0;
        this.context = context;
        this.host = host;
    }

    public ComposableContent(WidgetHost host, Context context) {
        this.kind = 1;
        this.host = host;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        WidgetHost host = this.host;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        switch (this.kind) {
            case 0:
                // When the low two bits of changed equal 2 and the composer allows skipping, the
                // group is skipped and its previous output is kept.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ProvidedEntry contextEntry = AndroidLocals.localContext.provides(context);
                    ProvidedEntry ownerEntry = AndroidLocals.localOwner.provides(host.owner);
                    LocalKey bundleKey = SavedStateLocals.localBundle;
                    // A null saved state falls back to Bundle.EMPTY, so the provided Bundle is
                    // never null.
                    Bundle savedState = (Bundle) host.savedState.getValue();
                    // The inner content is the kind 1 variant, remembered under a fixed key, so it
                    // composes inside all four provided locals.
                    LocalProviders.provide(
                            new ProvidedEntry[]{contextEntry, ownerEntry, bundleKey.provides(savedState == null ? Bundle.EMPTY : savedState), AndroidLocals.localValue.provides(host.state.getValue())},
                            ComposableLambdas.rememberLambda(-1811403166, new ComposableContent(host, context), composer),
                            composer,
                            56);
                }
                return unit;
            default:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The size state is created once per slot, starting from packed value 0, and
                    // is reused on later recompositions. The same instance is handed to the
                    // background task.
                    Object objL = composer.rememberedValue();
                    EmptyMarker empty = ComposerDefaults.EMPTY;
                    if (objL == empty) {
                        objL = RuntimeHelpers.mutableStateOf(new PackedSize(0L));
                        composer.updateRememberedValue(objL);
                    }
                    MutableState mutableState = (MutableState) objL;
                    Boolean initialValue = Boolean.FALSE;
                    // The bitwise | evaluates both changed calls on every pass, so the composer
                    // reads the same slots each time. The producer is rebuilt when either host or
                    // context changes.
                    boolean inputsChanged = composer.changed(host) | composer.changed(context);
                    Object objL2 = composer.rememberedValue();
                    Unit rendered = null;
                    if (inputsChanged || objL2 == empty) {
                        objL2 = new BackgroundTask(host, context, mutableState, null);
                        composer.updateRememberedValue(objL2);
                    }
                    // produceState starts at false, so empty content is shown until the producer
                    // sets the flag to true.
                    if ((Boolean) StateEffects.produceState((Function2) objL2, composer, initialValue).getValue()) {
                        // Each startReplaceGroup is closed by one end(false) in the same branch.
                        // The distinct keys keep the branches apart in the slot table.
                        composer.startReplaceGroup(-1541018146);
                        Object objL3 = composer.rememberedValue();
                        // The content flow is built only once per slot; later changes to host do
                        // not rebuild it.
                        if (objL3 == empty) {
                            WidgetSession session = host.session;
                            HostOwner owner = host.owner;
                            objL3 = EmptySerializers.buildFlow(new BackgroundTask(session, context, owner, null));
                            composer.updateRememberedValue(objL3);
                        }
                        // The collected value is null until the flow emits a content lambda.
                        Function2 content = (Function2) FlowBuilder.collectAsState((DataFlow) objL3, null, composer, 48, 2).getValue();
                        if (content == null) {
                            composer.startReplaceGroup(-1540889931);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1540889930);
                            WidgetRenderer.renderForSizes(((PackedSize) mutableState.getValue()).packed, content, composer, 0);
                            composer.end(false);
                            rendered = unit;
                        }
                        // rendered stays null when no content was available, and in that case
                        // empty content is emitted instead.
                        if (rendered == null) {
                            composer.startReplaceGroup(-1296630672);
                            CoroutineUtils.emptyContent(0, composer);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1296636252);
                            composer.end(false);
                        }
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1540810446);
                        CoroutineUtils.emptyContent(0, composer);
                        composer.end(false);
                    }
                    // The trace callback is recreated only when host changes.
                    boolean hostChanged = composer.changed(host);
                    Object objL4 = composer.rememberedValue();
                    if (hostChanged || objL4 == empty) {
                        objL4 = new LicenseTextLoaderHolder(5, host);
                        composer.updateRememberedValue(objL4);
                    }
                    ChartUtils.setupTrace((Function0) objL4, composer);
                }
                return unit;
        }
    }
}
