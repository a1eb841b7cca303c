/*
 * Provides static helpers for layout, collections, coroutines, Compose, accessibility,
 * serialization, the database and saved state. Layout offsets are packed as two 32-bit halves and
 * converted between float and int forms. Collections are copied to arrays in a way that tolerates
 * a collection changing size. Compose effect and node helpers write into the composer's remembered
 * slot or change list, and accessibility text is derived from semantics properties. The
 * saved-state methods depend on each other: enableSavedStateHandles registers the provider that
 * createSavedStateHandle later requires, and both keep handles in the model that savedHandlesModel
 * fetches.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextPaint;

import com.rallato.tabgreater.R;
import com.rallato.tabgreater.core.model.Candle;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The library bodies (Compose, lifecycle, coroutines, serialization, Room) that were merged into
 * {@link ChartUtils}; the chart's candle arithmetic stays there.
 */
public abstract class RuntimeInternals {
    public static CachedValue primaryCache;
    public static boolean methodFetched;
    public static Method cachedMethod;
    /**
     * Shared zero-length result that toArray returns for an empty collection, so that case
     * allocates nothing and every empty result is this same instance.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static CachedValue secondaryCache;
    public static final DefaultHolder DEFAULTS = new DefaultHolder();
    public static final ComposableBlock CONTENT_BLOCK = new ComposableBlock(-805061151, new ContentLambda(20), false);
    public static final SharedConfig SHARED_CONFIG = new SharedConfig();
    public static final IndexedFlag FLAG_FIVE = new IndexedFlag(5, true);
    public static final IndexedFlag FLAG_ONE = new IndexedFlag(1, true);
    public static final IndexedFlag FLAG_THREE = new IndexedFlag(3, false);
    public static final IndexedFlag FLAG_TWO = new IndexedFlag(2, true);
    public static final IndexedFlag FLAG_FOUR = new IndexedFlag(4, true);
    public static final IndexedFlag FLAG_SIX = new IndexedFlag(6, true);
    public static final IndexedFlag FLAG_SEVEN = new IndexedFlag(7, false);
    public static final IndexedOption OPTION_TWO = new IndexedOption(2, true);
    public static final IndexedOption OPTION_THREE = new IndexedOption(3, true);
    public static final IndexedOption OPTION_ZERO = new IndexedOption(0, true);
    public static final IndexedOption OPTION_ONE = new IndexedOption(1, true);
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
    /**
     * These three keys, together with the view-model key, are read from the creation extras by
     * createSavedStateHandle; each one that comes back null ends in an illegal-argument report
     * that names the key.
     */
    public static final ExtrasKey SAVED_STATE_REGISTRY_OWNER_KEY = new ExtrasKey(11);
    public static final ExtrasKey VIEW_MODEL_STORE_OWNER_KEY = new ExtrasKey(12);
    public static final ExtrasKey DEFAULT_ARGS_KEY = new ExtrasKey(13);
    public static final float DEFAULT_SIZE = 24;

    public static final Object FIRST_SENTINEL = new Object();

    public static final Object SECOND_SENTINEL = new Object();

    public static final Object THIRD_SENTINEL = new Object();

    public static final Object FOURTH_SENTINEL = new Object();

    public static final Object FIFTH_SENTINEL = new Object();
    public static final ModeHolder DEFAULT_MODE = new ModeHolder(0);

    /**
     * Moves the view to its node's inner coordinator origin in root coordinates and keeps the
     * measured size; passing 0L asks for the point whose x and y float bits are both zero, that is
     * (0, 0).
     */
    public static final void layoutAtRootPosition(HostView view, LayoutNodeRef node) {
        // Packed offset: x in the high 32 bits, y in the low 32 bits.
        long position = ((NodeCoordinator) node.nodeChain.innerCoordinator).localToRoot(0L);
        // Each half holds the raw bits of a float, so it is unpacked with intBitsToFloat before
        // rounding; a high half holding 10.6f gives x = 11.
        int x = Math.round(Float.intBitsToFloat((int) (position >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) (position & 4294967295L)));
        // Right and bottom edges are the rounded origin plus the measured size, so a 100 by 40
        // view at (11, 3) spans 11..111 and 3..43.
        view.layout(x, y, view.getMeasuredWidth() + x, view.getMeasuredHeight() + y);
    }

    /**
     * Returns the length left after removing padding. When flag bit 8 is set, one is taken off the
     * length first, so length 10, flags 8 and padding 4 give 9 - 4 = 5. Padding larger than what
     * remains goes to throwIoException with both numbers in the message, and the 0 after it is
     * reached only if that call returns.
     */
    public static int lengthWithoutPadding(int length, int flags, int padding) {
        if ((flags & 8) != 0) {
            length--;
        }
        if (padding <= length) {
            return length - padding;
        }
        ErrorReporter.throwIoException(StringConcat.twoInts(padding, length, "PROTOCOL_ERROR padding ", " > remaining length "));
        return 0;
    }

    /**
     * Turns a stored completion state into a resume value: a FailedCompletion becomes a failure
     * wrapping its cause, and any other state passes through unchanged as the success value.
     */
    public static final Object unwrapState(Object state) {
        return state instanceof FailedCompletion ? ResultUtils.createFailure(((FailedCompletion) state).cause) : state;
    }

    /**
     * The provider's factory wraps both the given factory and the initializer. The model is then
     * requested under the fixed prefix plus the class's qualified name, for example a.b.Foo gives
     * the key ending in DefaultKey:a.b.Foo. A class with no qualified name, local or anonymous, is
     * rejected.
     */
    public static final ViewModelBase createViewModel(ClassReference modelClass, ModelStore store, ExtrasBundle extras, ModelFactory factory, DismissCallback initializer) {
        ModelProviderImpl provider = new ModelProviderImpl(store, new InitializerFactory(modelClass, factory, initializer), extras);
        modelClass.qualifiedName();
        String qualifiedName = modelClass.qualifiedName();
        if (qualifiedName != null) {
            return provider.getModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        }
        ErrorReporter.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
        return null;
    }

    /**
     * Resumes delegate with the task's outcome. The state is taken once, then an exceptional state
     * becomes a ResultFailure and any other state becomes the task's success value.
     */
    public static final void resumeTask(DispatchedTaskBase task, Resumable delegate, boolean undispatched) {
        Object state = task.takeState();
        Throwable exception = task.exceptionalResult(state);
        Object result;
        if (exception != null) {
            result = new ResultFailure(exception);
        } else {
            result = task.successfulResult(state);
        }
        // In undispatched mode the continuation is resumed on the current thread, so its
        // thread-context elements are installed before resuming and restored afterwards on both
        // the normal and the throwing path.
        if (undispatched) {
            DispatchedResumable dispatched = (DispatchedResumable) delegate;
            ResumableTask continuation = dispatched.continuation;
            Object countOrElement = dispatched.countOrElement;
            ExecutionContext context = continuation.getContext();
            // update returns the previous value. When it is NO_THREAD_ELEMENTS, no undispatched
            // completion is looked up, and the restore below always runs.
            Object oldValue = ThreadContextSupport.update(context, countOrElement);
            UndispatchedCompletion completion = oldValue != ThreadContextSupport.NO_THREAD_ELEMENTS ? ShareDelayHelper.updateUndispatchedCompletion(continuation, context, oldValue) : null;
            try {
                continuation.resumeWith(result);
            } catch (Throwable e) {
                // The restore is skipped only when a completion exists and its clearThreadContext
                // returns false.
                if (completion == null || completion.clearThreadContext()) {
                    ThreadContextSupport.restore(context, oldValue);
                }
                // The exception is rethrown after the restore, so the caller still sees the
                // original failure.
                throw e;
            }
            if (completion == null || completion.clearThreadContext()) {
                ThreadContextSupport.restore(context, oldValue);
            }
        } else {
            delegate.resumeWith(result);
        }
    }

    /**
     * Converts a packed float offset to a packed int offset by rounding each half, so (2.4f,
     * -1.6f) becomes (2, -2). The y half is masked to 32 bits so that a negative y does not fill
     * the x half with sign bits.
     */
    public static final long roundOffset(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        return Math.round(Float.intBitsToFloat((int) (offset & 4294967295L))) & 4294967295L | (long) x << 32;
    }

    /**
     * Adds a packed int offset to a packed float offset and returns packed floats. The int casts
     * sign-extend each half, so (1.5f, 2.0f) plus (3, -1) gives (4.5f, 1.0f).
     */
    public static final long plusIntOffset(long offset, long intOffset) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) + (int) (intOffset >> 32);
        float y = Float.intBitsToFloat((int) (offset & 4294967295L)) + (int) (intOffset & 4294967295L);
        // The raw bits of y are masked for the same reason as in roundOffset, since a negative
        // float has its sign bit set.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
    }

    /**
     * Math.round would map NaN to 0, so NaN is reported here as an illegal argument instead; the 0
     * after the report is reached only if the reporter returns.
     */
    public static int roundToInt(float value) {
        if (!Float.isNaN(value)) {
            return Math.round(value);
        }
        ErrorReporter.throwIllegalArgument("Cannot round NaN value.");
        return 0;
    }

    /**
     * Same check for doubles. Math.round rounds half up, so 2.5 gives 3 and -2.5 gives -2.
     */
    public static long roundToLong(double value) {
        if (!Double.isNaN(value)) {
            return Math.round(value);
        }
        ErrorReporter.throwIllegalArgument("Cannot round NaN value.");
        return 0L;
    }

    /**
     * Maps a 0..1 fraction to the paint's 0..255 alpha and clamps values outside that range, while
     * NaN leaves the current alpha untouched. For example 0.5 gives round(127.5) = 128, and 1.7
     * clamps to 255.
     */
    public static final void setAlphaFraction(TextPaint textPaint, float alpha) {
        if (Float.isNaN(alpha)) {
            return;
        }
        if (alpha < 0.0f) {
            alpha = 0.0f;
        }
        textPaint.setAlpha(Math.round((alpha > 1.0f ? 1.0f : alpha) * 255.0f));
    }

    /**
     * Copies into a new Object array sized from size(), but the iterator decides the final length:
     * extra elements grow the array and fewer elements trim it. An empty collection, whether by
     * size() or by its iterator, yields the shared EMPTY_ARRAY.
     */
    public static final Object[] toArray(Collection collection) {
        int size = collection.size();
        Object[] empty = RuntimeInternals.EMPTY_ARRAY;
        if (size == 0) {
            return empty;
        }
        Iterator iterator = collection.iterator();
        if (!iterator.hasNext()) {
            return empty;
        }
        Object[] result = new Object[size];
        int index = 0;
        while (true) {
            int next = index + 1;
            result[index] = iterator.next();
            // The array is full, so the method either finishes, when the iterator is done, or
            // grows the array.
            if (next >= result.length) {
                if (!iterator.hasNext()) {
                    return result;
                }
                // The collection grew while iterating: enlarge by about half.
                int newSize = next * 3 + 1 >>> 1;
                // Growth is about half the current size, so next = 4 gives (4 * 3 + 1) >>> 1 = 6.
                // If that overflows or fails to grow, the size jumps to the cap of 2147483645, and
                // at the cap there is no room left.
                if (newSize <= next) {
                    newSize = 2147483645;
                    if (next >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                result = Arrays.copyOf(result, newSize);
            } else if (!iterator.hasNext()) {
                // The iterator ran out before size() said it would, so the array is trimmed to the
                // count actually read; size() of 5 with only 3 elements returned gives a length-3
                // array.
                return Arrays.copyOf(result, next);
            }
            index = next;
        }
    }

    /**
     * Fills the given array when it is large enough and returns it, and otherwise builds a new
     * array of the same component type, with the same growth and trimming rules as toArray.
     */
    public static final Object[] toArrayInto(Collection collection, Object[] array) {
        int size = collection.size();
        int index = 0;
        if (size == 0) {
            // For an empty collection, slot 0 of a non-empty given array is set to null as an end
            // marker; a zero-length array is returned untouched.
            if (array.length > 0) {
                array[0] = null;
                return array;
            }
        } else {
            Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                Object[] result;
                if (size <= array.length) {
                    result = array;
                } else {
                    // Array.newInstance keeps the runtime component type, so a String[] argument
                    // yields a String[] result.
                    result = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
                }
                while (true) {
                    int next = index + 1;
                    result[index] = iterator.next();
                    if (next >= result.length) {
                        if (!iterator.hasNext()) {
                            return result;
                        }
                        int newSize = next * 3 + 1 >>> 1;
                        if (newSize <= next) {
                            newSize = 2147483645;
                            if (next >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        result = Arrays.copyOf(result, newSize);
                    } else if (!iterator.hasNext()) {
                        // Marks the end inside the caller's array: storing 2 elements into a
                        // length-5 array leaves index 2 null. A newly made array is trimmed
                        // instead.
                        if (result == array) {
                            array[next] = null;
                            return array;
                        }
                        return Arrays.copyOf(result, next);
                    }
                    index = next;
                }
            }
            // size() was non-zero but the iterator had nothing, so this is handled like the empty
            // case.
            if (array.length > 0) {
                array[0] = null;
            }
        }
        return array;
    }

    public static final TaskDispatcher asDispatcher(Executor executor) {
        return new ExecutorTaskDispatcher(executor);
    }

    public static final Modifier withLayerShape(Modifier modifier, ShapeSpec shape) {
        return MarketKeyParser.applyLayer(modifier, 0.0f, shape, 518143);
    }

    public static final Modifier withLayer(Modifier modifier) {
        return MarketKeyParser.applyLayer(modifier, 0.0f, null, 520191);
    }

    /**
     * The scope's context is the composer's effect context, the same context the launched-effect
     * holders capture.
     */
    public static final CoroutineScopeHandle coroutineScopeOf(ComposeHost composer) {
        return new ContextScope(composer.effectContext);
    }

    /**
     * Stores a new effect holder in the current remembered slot when the key changed or the slot
     * is still empty; otherwise the earlier holder stays, so the effect is replaced only when the
     * key changes.
     */
    public static final void disposableEffectOneKey(Object key, EffectFunction effect, ComposeHost composer) {
        boolean changed = composer.changed(key);
        boolean update = false;
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerEmpty.EMPTY) {
            update = true;
        }
        if (update) {
            composer.updateRememberedValue(new DisposableEffectHolder(effect));
        }
    }

    /**
     * The non-short-circuit | calls composer.changed for both keys even after key1 is found
     * changed.
     */
    public static final void disposableEffectTwoKeys(Object key1, Object key2, EffectFunction effect, ComposeHost composer) {
        boolean isEmpty = true;
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object remembered = composer.rememberedValue();
        if (remembered != ComposerEmpty.EMPTY) {
            isEmpty = false;
        }
        if (isEmpty || changed) {
            composer.updateRememberedValue(new DisposableEffectHolder(effect));
        }
    }

    public static final void disposableEffectThreeKeys(Object key1, Object key2, Object key3, EffectFunction effect, ComposeHost composer) {
        boolean isEmpty = true;
        boolean changed = composer.changed(key1) | composer.changed(key2) | composer.changed(key3);
        Object remembered = composer.rememberedValue();
        if (remembered != ComposerEmpty.EMPTY) {
            isEmpty = false;
        }
        if (isEmpty || changed) {
            composer.updateRememberedValue(new DisposableEffectHolder(effect));
        }
    }

    /**
     * Every key is checked, not just the first changed one. With an empty key array nothing counts
     * as changed, so a holder is stored only while the slot is still empty.
     */
    public static final void disposableEffectKeys(Object[] keys, EffectFunction effect, ComposeHost composer) {
        Object[] copyOf = Arrays.copyOf(keys, keys.length);
        boolean changed = false;
        for (Object key : copyOf) {
            changed |= composer.changed(key);
        }
        Object remembered = composer.rememberedValue();
        if (!changed && remembered != ComposerEmpty.EMPTY) {
            return;
        }
        composer.updateRememberedValue(new DisposableEffectHolder(effect));
    }

    /**
     * Same rule as the disposable variants, but the holder also captures the composer's effect
     * context. Unlike the other overloads, the key comes last here.
     */
    public static final void launchedEffectOneKey(SuspendBlock block, ComposeHost composer, Object key) {
        ExecutionContext context = composer.effectContext;
        boolean changed = composer.changed(key);
        boolean update = false;
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerEmpty.EMPTY) {
            update = true;
        }
        if (update) {
            composer.updateRememberedValue(new LaunchedEffectHolder(context, block));
        }
    }

    public static final void launchedEffectTwoKeys(Object key1, Object key2, SuspendBlock block, ComposeHost composer) {
        ExecutionContext context = composer.effectContext;
        boolean isEmpty = true;
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object remembered = composer.rememberedValue();
        if (remembered != ComposerEmpty.EMPTY) {
            isEmpty = false;
        }
        if (isEmpty || changed) {
            composer.updateRememberedValue(new LaunchedEffectHolder(context, block));
        }
    }

    /**
     * The keys are copied before being checked; as with disposableEffectKeys, an empty array
     * stores a holder only into an empty slot.
     */
    public static final void launchedEffectKeys(Object[] keys, SuspendBlock block, ComposeHost composer) {
        ExecutionContext context = composer.effectContext;
        Object[] copyOf = Arrays.copyOf(keys, keys.length);
        boolean changed = false;
        for (Object key : copyOf) {
            changed |= composer.changed(key);
        }
        Object remembered = composer.rememberedValue();
        if (!changed && remembered != ComposerEmpty.EMPTY) {
            return;
        }
        composer.updateRememberedValue(new LaunchedEffectHolder(context, block));
    }

    /**
     * Does not run the effect now: it queues a side-effect operation on the composer's pending
     * changes. The effect goes into argument slot 0 of the operation just pushed, so the push must
     * come first.
     */
    public static final void runSideEffect(DismissCallback effect, ComposeHost composer) {
        OperationList operations = composer.changeWriter.changes.operations;
        operations.push(Operations.SIDE_EFFECT);
        OperationArgs.setObject(operations, 0, effect);
    }

    /**
     * Only the presence of the HIDDEN property is tested, not its value.
     */
    public static final boolean isVisible(SemanticsNodeRef node) {
        return !node.getConfig().props.contains(SemanticsKeys.HIDDEN);
    }

    /**
     * Unwraps nullable descriptors until one bound to a class is found, so a nullable wrapper
     * yields its inner descriptor's class; any other descriptor gives null.
     */
    public static final ClassReference capturedClass(SerialDescriptor descriptor) {
        if (descriptor instanceof ClassBoundDescriptor) {
            return ((ClassBoundDescriptor) descriptor).boundClass;
        }
        if (descriptor instanceof NullableDescriptor) {
            return capturedClass(((NullableDescriptor) descriptor).original);
        }
        return null;
    }

    /**
     * Reads every trigger name into a list and closes the query before any trigger is dropped.
     * Only names that begin with room_fts_content_sync_ are dropped, and IF EXISTS keeps a trigger
     * that is already gone from failing the statement.
     */
    public static final void dropFtsSyncTriggers(SqlConnection connection) {
        ListBuilder triggerNames = EmptySerializers.newListBuilder();
        SqlStatement statement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (statement.step()) {
                triggerNames.add(statement.getText(0));
            }
        } catch (Throwable e) {
            NumberParser.closeFinally(statement, e);
            throw e;
        }
        NumberParser.closeFinally(statement, null);
        ListIterator iterator = EmptySerializers.build(triggerNames).listIterator(0);
        while (iterator.hasNext()) {
            String triggerName = (String) iterator.next();
            if (StringChecks.startsWith(triggerName, "room_fts_content_sync_", false)) {
                SqlExec.execute(connection, "DROP TRIGGER IF EXISTS ".concat(triggerName));
            }
        }
    }

    /**
     * Returns the handle stored for the extras' view-model key and creates it on the first
     * request. The owner, store-owner and key extras are checked in that order, then an existing
     * handle in the handles map is returned as it is. A new handle is seeded from restored state
     * for that key when present, otherwise from the default args, otherwise empty, and is put in
     * the map under the key.
     */
    public static final SavedHandle createSavedStateHandle(ExtrasBundle extras) {
        SavedStateOwner owner = (SavedStateOwner) extras.get(RuntimeInternals.SAVED_STATE_REGISTRY_OWNER_KEY);
        Bundle restored = null;
        if (owner != null) {
            ModelStoreOwner storeOwner = (ModelStoreOwner) extras.get(VIEW_MODEL_STORE_OWNER_KEY);
            if (storeOwner != null) {
                Bundle defaultArgs = (Bundle) extras.get(DEFAULT_ARGS_KEY);
                String key = (String) extras.get(ViewModelProviderWrapper.VIEW_MODEL_KEY);
                if (key != null) {
                    SavedStateProvider provider = owner.getSavedStateRegistry().getProvider("androidx.lifecycle.internal.SavedStateHandlesProvider");
                    SavedHandlesProvider handlesProvider;
                    if (provider instanceof SavedHandlesProvider) {
                        handlesProvider = (SavedHandlesProvider) provider;
                    } else {
                        handlesProvider = null;
                    }
                    if (handlesProvider != null) {
                        LinkedHashMap handles = savedHandlesModel(storeOwner).handles;
                        SavedHandle handle = (SavedHandle) handles.get(key);
                        if (handle == null) {
                            // Restored state is consumed key by key: the entry is removed once
                            // read, and the whole bundle is dropped when it becomes empty, so each
                            // key is restored at most once.
                            handlesProvider.performRestore();
                            Bundle restoredState = handlesProvider.restoredState;
                            if (restoredState != null && restoredState.containsKey(key)) {
                                restored = restoredState.getBundle(key);
                                // A key that is present but holds a null bundle still counts as
                                // restored, as an empty bundle.
                                if (restored == null) {
                                    restored = BundleBuilder.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
                                }
                                restoredState.remove(key);
                                if (restoredState.isEmpty()) {
                                    handlesProvider.restoredState = null;
                                }
                            }
                            if (restored != null) {
                                // Restored values replace the default args entirely rather than
                                // being merged with them.
                                defaultArgs = restored;
                            }
                            SavedHandle created;
                            if (defaultArgs == null) {
                                created = new SavedHandle();
                            } else {
                                // The Bundle's class loader is set before its values are read, so
                                // that parcelable values can be unmarshalled.
                                ClassLoader classLoader = SavedHandle.class.getClassLoader();
                                Objects.requireNonNull(classLoader);
                                defaultArgs.setClassLoader(classLoader);
                                int size = defaultArgs.size();
                                MapBuilder values = new MapBuilder(size);
                                for (String name : defaultArgs.keySet()) {
                                    values.put(name, defaultArgs.get(name));
                                }
                                MapBuilder built = values.build();
                                created = new SavedHandle(built);
                            }
                            handles.put(key, created);
                            return created;
                        }
                        return handle;
                    }
                    // Reached when no provider is registered under the key or it is of another
                    // type, which happens when enableSavedStateHandles was not called first.
                    ErrorReporter.throwIllegalState("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call");
                    return null;
                }
                ErrorReporter.throwIllegalArgument("CreationExtras must have a value by `VIEW_MODEL_KEY`");
                return null;
            }
            ErrorReporter.throwIllegalArgument("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
            return null;
        }
        ErrorReporter.throwIllegalArgument("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
        return null;
    }

    /**
     * Must run while the owner is INITIALIZED or CREATED. It registers the provider under the
     * fixed key once and attaches a lifecycle observer to it; a later call finds the key taken and
     * does nothing. The owner is also cast to ModelStoreOwner, so it must be one.
     */
    public static final void enableSavedStateHandles(SavedStateOwner owner) {
        LifecycleState state = owner.getLifecycle().currentState;
        if (state != LifecycleState.INITIALIZED && state != LifecycleState.CREATED) {
            ErrorReporter.throwIllegalArgument("Failed requirement.");
            return;
        }
        if (owner.getSavedStateRegistry().getProvider("androidx.lifecycle.internal.SavedStateHandlesProvider") == null) {
            SavedHandlesProvider provider = new SavedHandlesProvider(owner.getSavedStateRegistry(), (ModelStoreOwner) owner);
            owner.getSavedStateRegistry().registerProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", provider);
            owner.getLifecycle().addObserver(new CallbackObserver(3, provider));
        }
    }

    /**
     * Fetches the SavedHandlesModel from the owner's store under a fixed key; this model's handles
     * map is where createSavedStateHandle looks up and stores handles.
     */
    public static final SavedHandlesModel savedHandlesModel(ModelStoreOwner owner) {
        ViewModelProviderWrapper wrapper = ProviderFactory.create(owner, new DefaultFactory(1), 4);
        ClassReference modelClass = ClassRefs.of(SavedHandlesModel.class);
        return (SavedHandlesModel) ((ModelProviderImpl) wrapper.impl).getModel(modelClass, "androidx.lifecycle.internal.SavedStateHandlesVM");
    }

    /**
     * A node is focusable only when it is not hidden and either it merges its descendants or it is
     * an unmerged leaf with something to announce: a first content description, text, a state
     * description, or a toggle or selection.
     */
    public static final boolean isScreenReaderFocusable(SemanticsNodeRef node, Resources resources) {
        boolean hasContent;
        List list = (List) node.unmergedConfig.props.get(SemanticsKeys.CONTENT_DESCRIPTION);
        if ((list == null ? null : (String) CollectionsKt2.firstOrNull(list)) == null && textOf(node) == null && stateDescription(node, resources) == null && !hasToggleOrSelection(node)) {
            hasContent = false;
        } else {
            hasContent = true;
        }
        return !ShareDelayHelper.isHidden(node) && (node.unmergedConfig.isMergingDescendants || (node.isUnmergedLeaf() && hasContent));
    }

    /**
     * A toggle state is enough on its own. The selected property also counts whether it is true or
     * false, because only its presence is tested.
     */
    public static final boolean hasToggleOrSelection(SemanticsNodeRef node) {
        ToggleState toggleState = (ToggleState) node.unmergedConfig.props.get(SemanticsKeys.TOGGLE_STATE);
        PropertyMap props = node.unmergedConfig.props;
        RoleValue role = (RoleValue) props.get(SemanticsKeys.ROLE);
        boolean hasToggle = toggleState != null;
        // Selection counts unless the role is a tab (4).
        if ((Boolean) props.get(SemanticsKeys.SELECTED) != null && (role == null || role.value != 4)) {
            return true;
        }
        return hasToggle;
    }

    /**
     * An explicit state description wins; otherwise text is built from toggle state, then
     * selection, then progress, each filling it only while it is still null. An editable-text node
     * overrides all of that: its result is the empty-state string when the node has no content
     * description, no text and empty editable text, and null otherwise.
     */
    public static final String stateDescription(SemanticsNodeRef node, Resources resources) {
        String emptyDescription = null;
        Object description = node.unmergedConfig.props.get(SemanticsKeys.STATE_DESCRIPTION);
        PropertyMap props = node.unmergedConfig.props;
        ToggleState toggleState = (ToggleState) props.get(SemanticsKeys.TOGGLE_STATE);
        RoleValue role = (RoleValue) props.get(SemanticsKeys.ROLE);
        if (toggleState != null) {
            // Ordinals 0 and 1 give on and off only for role value 2, while ordinal 2 gives
            // indeterminate for any role; any other ordinal is reported as an unmatched branch.
            int ordinal = toggleState.ordinal();
            if (ordinal == 0) {
                if (role != null && role.value == 2 && description == null) {
                    description = resources.getString(R.string.state_on);
                }
            } else if (ordinal != 1) {
                if (ordinal != 2) {
                    ErrorReporter.throwNoWhenBranchMatched();
                    return null;
                } else if (description == null) {
                    description = resources.getString(R.string.indeterminate);
                }
            } else if (role != null && role.value == 2 && description == null) {
                description = resources.getString(R.string.state_off);
            }
        }
        Boolean selected = (Boolean) props.get(SemanticsKeys.SELECTED);
        if (selected != null) {
            boolean booleanValue = selected.booleanValue();
            if ((role == null || role.value != 4) && description == null) {
                if (booleanValue) {
                    description = resources.getString(R.string.selected);
                } else {
                    description = resources.getString(R.string.not_selected);
                }
            }
        }
        ProgressRange progress = (ProgressRange) props.get(SemanticsKeys.PROGRESS_RANGE);
        if (progress != null) {
            if (progress != ProgressRange.INDETERMINATE) {
                if (description == null) {
                    FloatRange bounds = progress.bounds;
                    float end = bounds.end;
                    float start = bounds.start;
                    float fraction;
                    // A zero-width range gives a fraction of 0 instead of dividing by zero.
                    if (end - start == 0.0f) {
                        fraction = 0.0f;
                    } else {
                        fraction = (progress.current - start) / (end - start);
                    }
                    if (fraction < 0.0f) {
                        fraction = 0.0f;
                    }
                    if (fraction > 1.0f) {
                        fraction = 1.0f;
                    }
                    // Only an exact 0 or 1 shows 0% or 100%; everything else is held within 1..99.
                    // For a range of 0..200, a current value of 1 gives 0.005, which rounds to 1%,
                    // and 199.5 gives 0.9975, which rounds to 100 and is held at 99%.
                    description = resources.getString(R.string.template_percent,
                            Integer.valueOf(fraction == 0.0f ? 0 : fraction == 1.0f ? 100 : Ranges.coerceIn(Math.round(fraction * 100.0f), 1, 99)));
                }
            } else if (description == null) {
                description = resources.getString(R.string.in_progress);
            }
        }
        SemanticsKey editableText = SemanticsKeys.EDITABLE_TEXT;
        if (props.contains(editableText)) {
            // Reads the config of a node reference built from the same parts with true as its
            // second argument, rather than the unmerged config used above.
            PropertyMap mergedProps = new SemanticsNodeRef(node.outerNode, true, node.layoutNode, node.unmergedConfig).getConfig().props;
            Collection descriptions = (Collection) mergedProps.get(SemanticsKeys.CONTENT_DESCRIPTION);
            if (descriptions == null || descriptions.isEmpty()) {
                Collection texts = (Collection) mergedProps.get(SemanticsKeys.TEXT);
                if (texts == null || texts.isEmpty()) {
                    CharSequence charSequence = (CharSequence) mergedProps.get(editableText);
                    if (charSequence == null || charSequence.length() == 0) {
                        emptyDescription = resources.getString(R.string.state_empty);
                    }
                }
            }
            description = emptyDescription;
        }
        return (String) description;
    }

    /**
     * Editable text wins over the first entry of the text list; when both are absent the result is
     * null.
     */
    public static final AnnotatedText textOf(SemanticsNodeRef node) {
        AnnotatedText firstText = null;
        AnnotatedText editable = (AnnotatedText) node.unmergedConfig.props.get(SemanticsKeys.EDITABLE_TEXT);
        List list = (List) node.unmergedConfig.props.get(SemanticsKeys.TEXT);
        if (list != null) {
            firstText = (AnnotatedText) CollectionsKt2.firstOrNull(list);
        }
        return editable == null ? firstText : editable;
    }

    /**
     * Emits one UI node with the given modifier and placement and with content as its children.
     * The whole group is skipped when the composer allows skipping and neither input changed, and
     * bit 2 of defaults makes placement fall back to its default.
     */
    public static final void hostedContent(ContentModifier modifier, Placement placement, ComposableBlock content, ComposeHost composer, int changed, int defaults) {
        composer.startRestartGroup(227045628);
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if (composer.changed(placement)) {
            dirty |= 32;
        } else {
            dirty |= 16;
        }
        // Mask 147 covers bits 1, 2, 16 and 128. Equality with 146 needs bit 1 clear, bit 2 set
        // (modifier unchanged), bit 16 set (placement unchanged or defaulted) and bit 128 set in
        // the caller's flags. Flags of 128 with both inputs unchanged give 128 | 2 | 16 = 146.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The default placement is filled in only on the path that emits, because the skip
            // path never reads placement.
            if ((defaults & 2) != 0) {
                placement = Placement.DEFAULT;
            }
            composer.startReplaceGroup(1849434622);
            Object factory = composer.rememberedValue();
            // The node factory is stored in its slot on the first pass and reused afterwards.
            if (factory == ComposerEmpty.EMPTY) {
                factory = Factories.NODE_FACTORY;
                composer.updateRememberedValue(factory);
            }
            composer.endGroup(false);
            DismissCallback nodeFactory = (DismissCallback) factory;
            composer.startReplaceGroup(-683746039);
            composer.startReplaceGroup(-548224868);
            // The node can be emitted only into a UiApplier; any other applier goes to
            // invalidApplier.
            if (composer.applier instanceof UiApplier) {
                composer.startNode();
                // When inserting, a new node is made with the remembered factory; otherwise the
                // node already at this position is reused and only its properties are updated.
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(new PropertySetter(8), composer, modifier);
                NodeUpdater.set(new PropertySetter(9), composer, placement);
                content.invoke(composer, 6);
                // Closes the node group, then the two replace groups opened above, innermost
                // first.
                composer.endGroup(true);
                composer.endGroup(false);
                composer.endGroup(false);
            } else {
                NumberParser.invalidApplier();
                throw null;
            }
        }
        // When a restart scope exists, its block re-calls this method with the same modifier,
        // content and flags and with the placement as resolved here.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(modifier, placement, content, changed, defaults, 3);
        }
    }
}
