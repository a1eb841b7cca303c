/*
 * Suspend lambda that edits preferences. invoke creates a copy bound to the given
 * MutablePreferences and runs its body. The body writes the id list as a JSON string, and the time
 * as a Long, under two ShareDelayHelper keys.
 */
package unnamed;

import java.util.List;

public final class SaveListAction extends ContinuationBase implements Function2 {
    public Object L$0;
    public final List $ids;
    public final long $when;

    public SaveListAction(List list, long j, Continuation continuation) {
        super(2, continuation);
        this.$ids = list;
        this.$when = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        // create returns a new instance carrying the same ids and time, with the preferences
        // stored in L$0, so each edit has its own state.
        SaveListAction saveListAction = (SaveListAction) create((Continuation) obj2, mutablePreferences);
        Unit unit = Unit.INSTANCE;
        // The body contains no suspension point, so this call runs it to the end and invoke
        // returns Unit.
        saveListAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        SaveListAction saveListAction = new SaveListAction(this.$ids, this.$when, continuation);
        saveListAction.L$0 = obj;
        return saveListAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        // A failed resumption result is rethrown before anything is written.
        ResultUtils.throwOnFailure(obj);
        PreferenceKey preferenceKey = ShareDelayHelper.IDS_KEY;
        PreferenceKey idsKey = ShareDelayHelper.IDS_KEY;
        JsonSerializer jsonSerializer = JsonSerializer.DEFAULT;
        SerialModule module = jsonSerializer.module;
        // The ids are encoded with the default JsonSerializer as a JSON list whose elements use
        // TextSerializer.
        mutablePreferences.set(idsKey, jsonSerializer.encode(new ArrayListSerializer(TextSerializer.INSTANCE), this.$ids));
        mutablePreferences.set(ShareDelayHelper.TIME_KEY, new Long(this.$when));
        return Unit.INSTANCE;
    }
}
