/*
 * Collector for interaction flows that keeps a list of active interactions and publishes whether
 * any remain. Kind 0 tracks focus: it adds on Focus and removes the matching Focus on Unfocus. Any
 * other kind tracks hover in the same way, with Enter and Exit. The caller supplies both the list
 * and the state, and they are mutated on each emission.
 */
package unnamed;

import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ListStateUpdater implements CoroutineScopeAlias {
    public final int kind;
    public final ArrayList items;
    public final MutableState state;

    public ListStateUpdater(ArrayList arrayList, MutableState mutableState, int kind) {
        this.kind = kind;
        this.items = arrayList;
        this.state = mutableState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Interaction interaction = (Interaction) obj;
                if (interaction instanceof FocusInteraction.Focus) {
                    this.items.add(interaction);
                } else if (interaction instanceof FocusInteraction.Unfocus) {
                    // Unfocus removes the exact Focus it refers to, so each pair cancels out. An
                    // Unfocus whose Focus was never added removes nothing.
                    this.items.remove(((FocusInteraction.Unfocus) interaction).getFocus());
                }
                // The state is refreshed after every emission, including interactions of other
                // types. For example, Focus A, then Focus B, then Unfocus of A leaves the list
                // holding B, and the state stays true.
                this.state.setValue(Boolean.valueOf(!this.items.isEmpty()));
                break;
            default:
                Interaction interaction2 = (Interaction) obj;
                if (interaction2 instanceof HoverInteraction.Enter) {
                    this.items.add(interaction2);
                } else if (interaction2 instanceof HoverInteraction.Exit) {
                    this.items.remove(((HoverInteraction.Exit) interaction2).getEnter());
                }
                this.state.setValue(Boolean.valueOf(!this.items.isEmpty()));
                break;
        }
        return Unit.INSTANCE;
    }
}
