package unnamed;

import java.util.ArrayList;

public final class ListStateUpdater implements CoroutineScopeAlias {
    public final int kind;
    public final ArrayList items;
    public final MutableState state;

    public ListStateUpdater(ArrayList arrayList, MutableState mutableState, int kind) {
        this.kind = kind;
        this.items = arrayList;
        this.state = mutableState;
    }

    /**
     * Tracks open begin or enter interactions, and the state is true while any remain. An end or
     * exit removes its own start by equality, so an end without a recorded start leaves the list
     * unchanged.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                UserInteraction interaction = (UserInteraction) obj;
                if (interaction instanceof BeginInteraction) {
                    this.items.add(interaction);
                } else if (interaction instanceof EndInteraction) {
                    this.items.remove(((EndInteraction) interaction).begin);
                }
                // Written after every event, including unrelated kinds.
                this.state.setValue(Boolean.valueOf(!this.items.isEmpty()));
                break;
            default:
                UserInteraction interaction2 = (UserInteraction) obj;
                if (interaction2 instanceof EnterInteraction) {
                    this.items.add(interaction2);
                } else if (interaction2 instanceof ExitInteraction) {
                    this.items.remove(((ExitInteraction) interaction2).enter);
                }
                this.state.setValue(Boolean.valueOf(!this.items.isEmpty()));
                break;
        }
        return Unit.INSTANCE;
    }
}
