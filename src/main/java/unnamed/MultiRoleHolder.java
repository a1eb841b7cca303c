/*
 * Packs many small, unrelated helpers into one class: kind picks the role, and primary and
 * secondary hold that role's two pieces of state, whose types each method assumes by casting.
 * Constructors fix kind and fill the slots; most methods serve a single role, so calling one on a
 * holder of another role typically fails with ClassCastException. Roles include serializer caches
 * keyed by class and by type arguments, a database driver wrapper that opens connections under a
 * file lock, an insert-or-update helper, a change list for text edits, emoji span building, an
 * HTTP callback that resumes a continuation, and a block counter.
 */
package unnamed;

import android.content.ComponentName;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import kotlinx.serialization.KSerializer;

import kotlin.Unit;

// Shared holder whose behaviour and the meaning of its two slots depend on kind.
public class MultiRoleHolder implements DragReceiver, DatabaseDriver, SpanCallback, CallCallback, ParsedInstant, EntryPolicy {
   /**
    * Set once per instance; getSerializer, getParametrizedSerializer and toString switch on it, so
    * it must match how the slots were filled.
    */
   public final int kind;

   public Object primary;

   public Object secondary;

   public MultiRoleHolder(int kind) {
      this.kind = kind;
      int index = 0;
      switch (kind) {
      case 14:
         this.primary = new IntCell(0);
         this.secondary = new IntCell(0);
         return;
      // Kind 15 pairs an item list with a parallel weight array; the five NaN slots are spare
      // capacity that addWeightedItem fills.
      case 15:
         {
            this.primary = new ArrayList();
            float[] weights = new float[5];
            for (; index < 5; index++) {
               weights[index] = Float.NaN;
            }
            this.secondary = weights;
            return;
         }
      // Kind 27 starts with no job in primary and a float animation state at 0 with both times at
      // Long.MIN_VALUE; onDelta and resetAnimation replace that state later.
      case 27:
         {
            ValueConverter converter = Converters.FLOAT;
            Float zero = 0.0F;
            this.secondary = new AnimationState(converter, zero, (AnimationVector) ((Function1) converter.toVector).invoke(zero), Long.MIN_VALUE, Long.MIN_VALUE, false);
            return;
         }
      case 29:
         this.primary = new ValueBuffer();
         this.secondary = new ValueBuffer();
         return;
      default:
         return;
      }
   }

   /**
    * Kind 8 block counter: primary counts successful tryBlock calls not yet matched by unblock,
    * and the flag in secondary makes tryBlock refuse once set.
    */
   public MultiRoleHolder(BlockToken token) {
      this.kind = 8;
      this.primary = new AtomicInteger(0);
      this.secondary = new AtomicBoolean(false);
   }

   /**
    * Kind 13: secondary collects the parts that resultText joins.
    */
   public MultiRoleHolder(ResultSource source) {
      this.kind = 13;
      this.primary = source;
      this.secondary = new ArrayList();
   }

   /**
    * Kind 20 file lock: primary is the lock file path, the given path with .lck appended;
    * secondary stays null until lockFile opens a channel.
    */
   public MultiRoleHolder(String path) {
      this.kind = 20;
      this.primary = path.concat(".lck");
   }

   public MultiRoleHolder(View view) {
      this.kind = 9;
      this.primary = view;
   }

   /**
    * Kind 2 driver wrapper used by openDatabase: primary is the driver that really opens
    * connections, secondary the helper tracking configuration; a null driver throws
    * NullPointerException here.
    */
   public MultiRoleHolder(DatabaseOpenHelper helper, DatabaseDriver driver) {
      this.kind = 2;
      driver.getClass();
      this.secondary = helper;
      this.primary = driver;
   }

   /**
    * Kind 11 caches in a ConcurrentHashMap and every other kind in a ClassValueCache; this must
    * pair with getParametrizedSerializer, whose branch for kind 7 reads a ClassValueCache and
    * whose other branch reads a ConcurrentHashMap.
    */
   public MultiRoleHolder(int kind, BinaryFunction compute) {
      this.kind = kind;
      switch (kind) {
      case 11:
         this.primary = compute;
         this.secondary = new ConcurrentHashMap();
         return;
      default:
         this.primary = compute;
         this.secondary = new ClassValueCache();
         return;
      }
   }

   /**
    * Kind 10 caches in a ConcurrentHashMap and every other kind in a ClassValueCache, pairing with
    * getSerializer, whose branch for kind 6 reads a ClassValueCache and whose other branch a
    * ConcurrentHashMap.
    */
   public MultiRoleHolder(Function1 compute, int kind) {
      this.kind = kind;
      switch (kind) {
      case 10:
         this.primary = compute;
         this.secondary = new ConcurrentHashMap();
         return;
      default:
         this.primary = compute;
         this.secondary = new ClassValueCache();
         return;
      }
   }

   /**
    * Kind 0 drag receiver: secondary is the mutator that drag runs under, and primary is a
    * ScopeAdapter built around the same mutator.
    */
   public MultiRoleHolder(InputMutator mutator) {
      this.kind = 0;
      this.secondary = mutator;
      this.primary = new ScopeAdapter(0, mutator);
   }

   /**
    * Kind 23: secondary is a mutable holder seeded with value, read back by currentValue.
    */
   public MultiRoleHolder(StateOwner owner, StateValue value) {
      this.kind = 23;
      this.primary = owner;
      this.secondary = StateFactory.mutableOf(value);
   }

   /**
    * Kind 26: secondary is the count table that pruneEntries clears and refills on each call.
    */
   public MultiRoleHolder(KeyMapper mapper) {
      this.kind = 26;
      this.primary = mapper;
      ObjectIntMap empty = EmptyMaps.EMPTY;
      this.secondary = new ObjectIntMap();
   }

   /**
    * Kind 16 attaches a text watcher to the editor and installs the shared editable factory on it.
    */
   public MultiRoleHolder(EmojiEditor editor) {
      this.kind = 16;
      this.primary = editor;
      EmojiTextWatcher watcher = new EmojiTextWatcher(editor);
      this.secondary = watcher;
      editor.addTextChangedListener(watcher);
      // Double-checked creation under LOCK builds the factory once even when editors are created
      // on several threads; the inner check covers a thread that lost the race.
      if (EmojiEditableFactory.instance == null) {
         Object lock = EmojiEditableFactory.LOCK;
         synchronized (lock) {
            if (EmojiEditableFactory.instance == null) {
               EmojiEditableFactory factory = new EmojiEditableFactory();
               try {
                  // Passing false loads the class without running its static initializer.
                  EmojiEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                        EmojiEditableFactory.class.getClassLoader());
               } catch (Throwable e) {
                  // the watcher class is optional; without it the factory still works
               }
               EmojiEditableFactory.instance = factory;
            }
         }
      }
      editor.setEditableFactory(EmojiEditableFactory.instance);
   }

   public MultiRoleHolder(ComponentName name, ComponentName first, ComponentName second, ComponentName other) {
      this.kind = 21;
      this.primary = first;
      this.secondary = second;
   }

   /**
    * Slots are filled as given; nothing checks them, so the caller must pass objects of the types
    * the chosen role's methods cast to.
    */
   public MultiRoleHolder(int kind, Object primary, Object secondary) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
   }

   /**
    * Kind 5 change list: toString and clearChanges use the vector in primary, addChange appends to
    * the one in secondary. Copying duplicates each Change of source.primary, so later edits to the
    * copied objects leave the source untouched; secondary starts empty.
    */
   public MultiRoleHolder(MultiRoleHolder source) {
      this.kind = 5;
      int index = 0;
      this.primary = new ObjectVector(0, new Change[16]);
      this.secondary = new ObjectVector(0, new Change[16]);
      if (source != null) {
         ObjectVector changes = (ObjectVector) source.primary;
         if (changes != null) {
            Object[] content = changes.content;
            int size = changes.size;
            for (; index < size; index++) {
               Change change = (Change) content[index];
               ((ObjectVector) this.primary).add(new Change(change.start, change.end, change.originalStart, change.originalEnd));
            }
         }
      }
   }

   // Lets unique-constraint violations through so the caller can fall back to an update.
   public static void rethrowUnlessConstraint(SQLException e) {
      String message = e.getMessage();
      // A message-less error cannot be classified, so it always propagates.
      if (message == null) {
         throw e;
      }
      // Only "unique" is matched ignoring case; the two numeric codes are matched as plain
      // substrings of the message.
      if (!StringSearch.contains(message, "unique", true) && !StringSearch.contains(message, "2067", false) && !StringSearch.contains(message, "1555", false)) {
         throw e;
      }
   }

   /**
    * offset is the shift left by the last recorded change (its end minus originalEnd), so a new
    * change's original coordinates are the current ones minus that shift. With a null change,
    * offset 3, start 10, end 12 and length 5 give start 10, end 17, originalStart 7, originalEnd
    * 9.
    */
   public void addChange(Change change, int start, int end, int length) {
      ObjectVector changes = (ObjectVector) this.secondary;
      int size = changes.size;
      int offset;
      if (size == 0) {
         offset = 0;
      } else {
         if (size == 0) {
            Errors.fail("MutableVector is empty.");
            return;
         }
         size--;
         Change last = (Change) changes.content[size];
         offset = last.end - last.originalEnd;
      }
      if (change == null) {
         int originalStart = start - offset;
         change = new Change(start, end + length, originalStart, end - start + originalStart);
      } else {
         // Widening to the left sets originalStart to start itself, without subtracting any
         // offset.
         if (change.start > start) {
            change.start = start;
            change.originalStart = start;
         }
         int previousEnd = change.end;
         // Widening to the right keeps the change's own shift, e.g. end 20 and originalEnd 18 with
         // a new end 25 give originalEnd 23; otherwise the old end is kept, and in both cases
         // length is then added to end.
         if (end > previousEnd) {
            int shift = previousEnd - change.originalEnd;
            change.end = end;
            change.originalEnd = end - shift;
         } else {
            end = previousEnd;
         }
         change.end = end + length;
      }
      changes.add(change);
   }

   /**
    * Keeps the weight array at least as long as the item list: when it runs out it grows to size
    * plus 2, e.g. a sixth item on the initial five slots gives length 8. Slots added by copyOf
    * hold 0, the initial spare ones NaN.
    */
   public void addWeightedItem(Object item, float weight) {
      ArrayList items = (ArrayList) this.primary;
      items.add(item);
      if (((float[]) this.secondary).length < items.size()) {
         this.secondary = Arrays.copyOf((float[]) this.secondary, items.size() + 2);
      }
      ((float[]) this.secondary)[items.size() - 1] = weight;
   }

   /**
    * Caches one serializer per Java class of type, computed on first use by the function in
    * primary; type arguments play no part in the key. Kind 6 keeps each entry behind a soft
    * reference in a per-class slot, so it can be dropped under memory pressure and recomputed;
    * other kinds keep entries strongly in a ConcurrentHashMap.
    */
   public KSerializer getSerializer(TypeRef type) {
      switch (this.kind) {
      case 6:
         {
            ClassValue cache = (ClassValueCache) this.secondary;
            Class javaClass = type.javaClass;
            javaClass.getClass();
            Object value = cache.get(javaClass);
            // A missing slot throws NullPointerException here rather than computing anything.
            value.getClass();
            SoftSlot slot = (SoftSlot) value;
            Object entry = slot.reference.get();
            if (entry == null) {
               // Re-reading under the slot's lock lets one caller compute the entry while
               // concurrent callers wait and then reuse it.
               synchronized (slot) {
                  entry = slot.reference.get();
                  if (entry == null) {
                     entry = new SerializerEntry((KSerializer) ((Function1) this.primary).invoke(type));
                     slot.reference = new SoftReference<>(entry);
                  }
               }
            }
            return ((SerializerEntry) entry).serializer;
         }
      default:
         {
            ConcurrentHashMap cache = (ConcurrentHashMap) this.secondary;
            Class javaClass = type.javaClass;
            javaClass.getClass();
            Object entry = cache.get(javaClass);
            // Two threads may both compute here; putIfAbsent keeps the first stored entry, and the
            // later thread returns that one and drops its own.
            if (entry == null) {
               entry = new SerializerEntry((KSerializer) ((Function1) this.primary).invoke(type));
               Object existing = cache.putIfAbsent(javaClass, entry);
               if (existing != null) {
                  entry = existing;
               }
            }
            return ((SerializerEntry) entry).serializer;
         }
      }
   }

   /**
    * Two-level cache: per class a ParamEntry, and inside it a map from the list of argument keys
    * to an Outcome. The Outcome holds either the serializer or a ResultFailure, so a computation
    * that threw is cached and the same failure value is returned on later calls instead of
    * recomputing. Kind 7 reaches the ParamEntry through a soft reference, other kinds through a
    * ConcurrentHashMap.
    */
   public Object getParametrizedSerializer(TypeRef type, ArrayList arguments) {
      int kind = this.kind;
      int index = 0;
      switch (kind) {
      case 7:
         {
            ClassValue cache = (ClassValueCache) this.secondary;
            Class javaClass = type.javaClass;
            javaClass.getClass();
            Object value = cache.get(javaClass);
            value.getClass();
            SoftSlot slot = (SoftSlot) value;
            Object entry = slot.reference.get();
            if (entry == null) {
               synchronized (slot) {
                  entry = slot.reference.get();
                  if (entry == null) {
                     entry = new ParamEntry();
                     slot.reference = new SoftReference<>(entry);
                  }
               }
            }
            ParamEntry paramEntry = (ParamEntry) entry;
            // The map key is a fresh list of new TypeKey objects built from each argument, so
            // lookups depend on TypeKey's equality, not on the identity of the caller's list.
            ArrayList keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arguments, 10));
            int size = arguments.size();
            while (index < size) {
               Object argument = arguments.get(index);
               index++;
               TypeKey key = (TypeKey) argument;
               keys.add(new TypeKey(key));
            }
            ConcurrentHashMap byArguments = paramEntry.byArguments;
            Object result = byArguments.get(keys);
            if (result == null) {
               Object computed;
               try {
                  // The compute function receives the caller's original arguments, not the rebuilt
                  // keys.
                  computed = (KSerializer) ((BinaryFunction) this.primary).invoke(type, arguments);
               } catch (Throwable e) {
                  // Any Throwable, errors included, is captured and cached as a failure.
                  computed = new ResultFailure(e);
               }
               Outcome outcome = new Outcome(computed);
               // If another thread stored an outcome first, that outcome is returned and this one
               // is discarded.
               result = byArguments.putIfAbsent(keys, outcome);
               if (result == null) {
                  result = outcome;
               }
            }
            return ((Outcome) result).value;
         }
      default:
         {
            ConcurrentHashMap cache = (ConcurrentHashMap) this.secondary;
            Class javaClass = type.javaClass;
            javaClass.getClass();
            Object entry = cache.get(javaClass);
            if (entry == null) {
               entry = new ParamEntry();
               Object existing = cache.putIfAbsent(javaClass, entry);
               if (existing != null) {
                  entry = existing;
               }
            }
            ParamEntry paramEntry = (ParamEntry) entry;
            ArrayList keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arguments, 10));
            int size = arguments.size();
            while (index < size) {
               Object argument = arguments.get(index);
               index++;
               TypeKey key = (TypeKey) argument;
               keys.add(new TypeKey(key));
            }
            ConcurrentHashMap byArguments = paramEntry.byArguments;
            Object result = byArguments.get(keys);
            if (result == null) {
               Object computed;
               try {
                  computed = (KSerializer) ((BinaryFunction) this.primary).invoke(type, arguments);
               } catch (Throwable e) {
                  computed = new ResultFailure(e);
               }
               Outcome outcome = new Outcome(computed);
               result = byArguments.putIfAbsent(keys, outcome);
               if (result == null) {
                  result = outcome;
               }
            }
            return ((Outcome) result).value;
         }
      }
   }

   /**
    * Always throws: the message is primary, then the input from secondary in quotes, passed
    * through Objects2.truncate with limit 64.
    */
   @Override
   public InstantValue toInstant() {
      throw new DateTimeParseException(new StringBuilder((String) this.primary).append(" when parsing an Instant from \"")
            .append(Objects2.truncate(64, (String) this.secondary)).append('"').toString());
   }

   /**
    * Runs a UserInputBlock for this input under the mutator in secondary with Mutex.UserInput; a
    * suspended mutation passes COROUTINE_SUSPENDED up so the caller suspends too, otherwise Unit
    * marks completion.
    */
   @Override
   public Object drag(DragInput input, Continuation continuation) {
      InputMutator mutator = (InputMutator) this.secondary;
      UserInputBlock block = new UserInputBlock(this, input, null);
      Object result = mutator.mutate(Mutex.UserInput, block, continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   /**
    * Converts the response with the converter in secondary and resumes the continuation in primary
    * with the result, or with a ResultFailure when conversion fails; each resume happens only
    * while the continuation's state is ActiveState.
    */
   @Override
   public void onResponse(Call call, Response response) {
      ContinuationHolder continuation = (ContinuationHolder) this.primary;
      try {
         ResponseConverter converter = (ResponseConverter) this.secondary;
         ConvertedResult result;
         try {
            result = (ConvertedResult) converter.convert(response, response.body.bodyMedia());
         } catch (Throwable e) {
            // closes the response, keeping the original failure
            CoroutineUtils.closeFinally(response, e);
            // The response is closed first, so the body is released before the error reaches the
            // outer handler.
            throw e;
         }
         // On success the response is closed before the continuation resumes.
         response.close();
         if (continuation.getState() instanceof ActiveState) {
            continuation.resume(result);
         }
      } catch (Exception e) {
         // Only Exception is caught here; any other Throwable from the converter propagates to the
         // caller after the response has been closed.
         if (continuation.getState() instanceof ActiveState) {
            continuation.resume(new ResultFailure(e));
         }
      }
   }

   /**
    * Network failure path: resumes the same continuation with the IOException wrapped in a
    * ResultFailure, again only while it is active.
    */
   @Override
   public void failWithException(Call call, IOException e) {
      ContinuationHolder continuation = (ContinuationHolder) this.primary;
      if (continuation.getState() instanceof ActiveState) {
         continuation.resume(new ResultFailure(e));
      }
   }

   /**
    * Returns the span builder, which stays null until handleEmoji adds a first span.
    */
   @Override
   public Object getResult() {
      return (SpanBuilder) this.primary;
   }

   /**
    * Always returns true, whether or not a span was added.
    */
   @Override
   public boolean handleEmoji(CharSequence text, int start, int end, EmojiMetadata metadata) {
      // With the flag bit of value 4 set, the emoji gets no span.
      if ((metadata.flags & 4) > 0) {
         return true;
      }
      if ((SpanBuilder) this.primary == null) {
         // The builder is created on the first emoji, reusing the text when it is already
         // Spannable and copying it into a SpannableString otherwise.
         this.primary = new SpanBuilder(text instanceof Spannable ? (Spannable) text : new SpannableString(text));
      }
      ((SpanFactory) this.secondary).getClass();
      EmojiSpan span = new EmojiSpan(metadata);
      ((SpanBuilder) this.primary).setSpan(span, start, end, 33);
      return true;
   }

   @Override
   public boolean isOpen() {
      return ((DatabaseDriver) this.primary).isOpen();
   }

   /**
    * Two elements count as equivalent when the mapper in primary gives equal keys for both.
    */
   @Override
   public boolean areEquivalent(Object first, Object second) {
      KeyMapper mapper = (KeyMapper) this.primary;
      return Objects2.areEqual(mapper.map(first), mapper.map(second));
   }

   /**
    * Each successful tryBlock must be matched by one unblock; both synchronize on this holder.
    */
   public void unblock() {
      synchronized (this) {
         ((AtomicInteger) this.primary).decrementAndGet();
         // The decrement happens before the check, so an extra call leaves the counter at -1 when
         // it throws.
         if (((AtomicInteger) this.primary).get() < 0) {
            throw new IllegalStateException("Unbalanced call to unblock() detected.");
         }
      }
   }

   // Counts each mapped key and drops elements once their key has been seen seven times.
   @Override
   public void pruneEntries(TrackedSet set) {
      // Counts are per call, so the table in secondary is cleared first.
      ObjectIntMap counts = (ObjectIntMap) this.secondary;
      counts.clear();
      ScatterSet backing = (ScatterSet) set.backing;
      Object[] elements = backing.elements;
      long[] links = backing.links;
      int next;
      // Walks the set in linked order from head, with Integer.MAX_VALUE ending the walk; the next
      // index sits in bits 31 to 61 of each link word and is read before any removal, so removing
      // the current element does not break the walk.
      for (int index = backing.head; index != Integer.MAX_VALUE; index = next) {
         next = (int) (links[index] >> 31 & 0x7fffffffL);
         Object element = elements[index];
         Object key = ((KeyMapper) this.primary).map(element);
         int slot = counts.findIndex(key);
         int count;
         if (slot >= 0) {
            count = counts.values[slot];
         } else {
            count = 0;
         }
         // The first seven elements per key are kept as the count goes from 1 to 7, and every
         // later one with that key is removed, e.g. nine elements with one key keep the first
         // seven.
         if (count == 7) {
            set.remove(element);
         } else {
            count++;
            counts.put(count, key);
         }
      }
   }

   /**
    * An empty list, or parts that join to empty text, yield the fixed placeholder instead.
    */
   public String resultText() {
      String text = JoinUtils.joinToString((List) this.secondary, null, null, null, null, 63);
      return text.length() == 0 ? "response without a result" : text;
   }

   public StateValue currentValue() {
      return (StateValue) ((MutableHolder) this.secondary).getValue();
   }

   @Override
   public DatabaseConnection openDatabase(String fileName) {
      try {
         fileName.getClass();
         DatabaseOpenHelper helper = (DatabaseOpenHelper) this.secondary;
         // ":memory:" is passed through unchanged; any other name is resolved to an absolute path
         // in the context's database directory.
         if (!fileName.equals(":memory:")) {
            fileName = ((DatabaseConfig) helper.config).context.getDatabasePath(fileName).getAbsolutePath();
            fileName.getClass();
         }
         // The second argument is true only while the helper is neither configured nor configuring
         // and the database is on disk; fileLock is checked for null below.
         ProcessLock processLock = new ProcessLock(fileName, !helper.configured && !helper.configuring && !fileName.equals(":memory:"));
         ReentrantLock lock = processLock.lock;
         // The in-memory lock is taken before the file lock and released in the outer finally,
         // after the file channel has been closed.
         lock.lock();
         MultiRoleHolder fileLock = processLock.fileLock;
         try {
            if (fileLock != null) {
               try {
                  fileLock.lockFile();
               } catch (Throwable e) {
                  throw new IllegalStateException("Unable to open database '" + fileName
                        + "'. Was a proper path / name used in Room's database builder?", e);
               }
            }
            DatabaseConnection connection;
            try {
               // A call that arrives while configure is still running is refused instead of
               // re-entering configuration.
               if (helper.configuring) {
                  throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
               }
               connection = ((DatabaseDriver) this.primary).openDatabase(fileName);
               if (!helper.configured) {
                  try {
                     // The flag is reset in finally, so a failed configure does not leave later
                     // opens refused as recursive.
                     helper.configuring = true;
                     helper.configure(connection);
                  } finally {
                     helper.configuring = false;
                  }
               } else {
                  DatabaseOpenHelper.prepareConnection(connection);
                  if (((DatabaseConfig) helper.config).journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
                     SqlUtils.execute(connection, "PRAGMA synchronous = NORMAL");
                  } else {
                     SqlUtils.execute(connection, "PRAGMA synchronous = FULL");
                  }
                  ((OpenCallback) helper.callback).onOpen(connection);
               }
            } catch (Throwable e) {
               // On any failure the channel is closed, which releases the file lock, and the slot
               // is cleared so a later lockFile can lock again; then the error is rethrown.
               if (fileLock != null) {
                  AbstractInterruptibleChannel channel = (FileChannel) fileLock.secondary;
                  if (channel != null) {
                     try {
                        channel.close();
                     } finally {
                        fileLock.secondary = null;
                     }
                  }
               }
               throw e;
            }
            // On success the file lock is released right away; it guards only the open and
            // configure steps.
            if (fileLock != null) {
               AbstractInterruptibleChannel channel = (FileChannel) fileLock.secondary;
               if (channel != null) {
                  try {
                     channel.close();
                  } finally {
                     fileLock.secondary = null;
                  }
               }
            }
            return connection;
         } finally {
            lock.unlock();
         }
      } catch (Throwable e) {
         // Checked exceptions, such as an IOException from closing the channel, are rethrown
         // unchanged through sneakyThrow without being declared.
         throw sneakyThrow(e);
      }
   }

   /**
    * Kind 5 prints the changes in primary as (originalStart,originalEnd)->(start,end) separated by
    * commas, e.g. ChangeList(changes=[(7,9)->(10,17)]).
    */
   @Override
   public String toString() {
      switch (this.kind) {
      case 5:
         {
            StringBuilder builder = new StringBuilder("ChangeList(changes=[");
            ObjectVector changes = (ObjectVector) this.primary;
            Object[] content = changes.content;
            int size = changes.size;
            for (int index = 0; index < size; index++) {
               Change change = (Change) content[index];
               builder.append("(" + change.originalStart + "," + change.originalEnd + ")->(" + change.start + "," + change.end + ")");
               if (index < ((ObjectVector) this.primary).size - 1) {
                  builder.append(", ");
               }
            }
            return builder.append("])").toString();
         }
      default:
         return super.toString();
      }
   }

   /**
    * Refuses once the flag in secondary is set; otherwise counts one more block. Synchronizing on
    * the holder makes the check and the increment a single step against unblock.
    */
   public boolean tryBlock() {
      synchronized (this) {
         if (!((AtomicBoolean) this.secondary).get()) {
            ((AtomicInteger) this.primary).incrementAndGet();
            return true;
         }
      }
      return false;
   }

   /**
    * True only when the pattern list in secondary is non-empty and every pattern matches at least
    * one candidate; an empty pattern list gives false, and so does an empty candidate list when
    * patterns exist. A null candidate list throws NullPointerException.
    */
   public boolean matchesAll(List candidates) {
      candidates.getClass();
      List patterns = (List) this.secondary;
      if (!patterns.isEmpty()) {
         if (!patterns.isEmpty()) {
            outer:
            for (String pattern : (List<String>) patterns) {
               if (candidates.isEmpty()) {
                  return false;
               }
               Iterator iterator = candidates.iterator();
               while (iterator.hasNext()) {
                  if (StringMatch.matches(pattern, (String) iterator.next(), false)) {
                     continue outer;
                  }
               }
               return false;
            }
         }
         return true;
      }
      return false;
   }

   /**
    * Deltas up to density.toPx(1) are ignored.
    */
   public void onDelta(float delta, Density density, LaunchScope scope) {
      if (delta <= density.toPx(1.0F)) {
         return;
      }
      // The state read below runs between makeCurrent and restore, and restore runs in finally
      // even if launching the job throws.
      Snapshot snapshot = Snapshots.current();
      Function1 observer;
      if (snapshot != null) {
         observer = snapshot.getReadObserver();
      } else {
         observer = null;
      }
      Snapshot previous = Snapshots.makeCurrent(snapshot);
      try {
         // The current animated value is read before the old job is cancelled and the state
         // replaced.
         float current = ((Number) ((AnimationState) this.secondary).valueState.getValue()).floatValue();
         JobHandle job = (JobHolder) this.primary;
         if (job != null) {
            job.cancel(null);
         }
         AnimationState state = (AnimationState) this.secondary;
         // A running animation is copied with current minus delta, e.g. 30 for a value of 40 and a
         // delta of 10; otherwise a fresh state starts at minus delta. The new job is then stored
         // in primary so the next call can cancel it.
         if (state.running) {
            this.secondary = AnimationStates.copy(state, current - delta, 0.0F, 30);
         } else {
            this.secondary = new AnimationState(Converters.FLOAT, Float.valueOf(-delta), null, 60);
         }
         this.primary = CoroutineUtils.launch(scope, null, null, new SuspendBlock(13, null, this), 3);
      } finally {
         Snapshots.restore(snapshot, previous, observer);
      }
   }

   // Inserts each entity, updating it instead when the insert hits a unique constraint.
   public void upsertAll(DatabaseConnection connection, ArrayList entities) {
      // Entities are handled one at a time in list order.
      int size = entities.size();
      int index = 0;
      while (index < size) {
         Object entity = entities.get(index);
         index++;
         try {
            ((EntityInserter) this.primary).insert(connection, entity);
         } catch (SQLException e) {
            // A non-constraint error propagates and ends the loop, leaving the entities before it
            // already written.
            rethrowUnlessConstraint(e);
            ((EntityUpdater) this.secondary).update(connection, entity);
         }
      }
   }

   /**
    * Only the primary list is emptied; changes appended by addChange to secondary stay.
    */
   public void clearChanges() {
      ((ObjectVector) this.primary).clear();
   }

   /**
    * Does nothing while a channel is already held, so repeated calls do not lock twice.
    */
   public void lockFile() throws IOException {
      String path = (String) this.primary;
      if ((FileChannel) this.secondary == null) {
         try {
            File file = new File(path);
            File parentFile = file.getParentFile();
            if (parentFile != null) {
               parentFile.mkdirs();
            }
            // FileOutputStream creates or truncates the lock file, with its parent directories
            // made first.
            FileChannel channel = new FileOutputStream(file).getChannel();
            this.secondary = channel;
            if (channel != null) {
               // lock() blocks until this process holds an exclusive lock on the whole file.
               channel.lock();
            }
         } catch (Throwable e) {
            // Any failure closes the half-opened channel and clears the slot before wrapping the
            // error.
            AbstractInterruptibleChannel channel = (FileChannel) this.secondary;
            if (channel != null) {
               channel.close();
            }
            this.secondary = null;
            throw new IllegalStateException(Strings.concat("Unable to lock file: '", path, "'."), e);
         }
      }
   }

   /**
    * Needs API 29 for content capture; below that it returns null, so callers must handle null.
    * primary is the session, secondary the parent view.
    */
   public AutofillId newAutofillId(long virtualId) {
      if (Build.VERSION.SDK_INT >= 29) {
         return ContentCaptureCompat.newAutofillId((ContentCaptureSession) this.primary, ((View) this.secondary).getAutofillId(), virtualId);
      }
      return null;
   }

   /**
    * The callback is never called directly; both outcomes are posted through the handler in
    * secondary.
    */
   public void deliverResult(TypefaceResult result) {
      CallbackHandler handler = (CallbackHandler) this.secondary;
      FontCallback callback = (FontCallback) this.primary;
      int status = result.status;
      // Status 0 posts the typeface; any other status posts a failure task carrying that status.
      if (status == 0) {
         Typeface typeface = result.typeface;
         handler.execute(new TypefaceTask(1, callback, typeface, false));
         return;
      }
      handler.execute(new FailureTask(callback, status));
   }

   /**
    * Looks up the input method service from the view's context once and caches it in secondary; a
    * missing service throws NullPointerException.
    */
   public InputMethodManager getInputMethodManager() {
      InputMethodManager manager = (InputMethodManager) this.secondary;
      if (manager == null) {
         Object systemService = ((View) this.primary).getContext().getSystemService("input_method");
         systemService.getClass();
         manager = (InputMethodManager) systemService;
         this.secondary = manager;
      }
      return manager;
   }

   public void ignore() {}

   /**
    * Cancels any running job and starts a fresh state at 0, so the next onDelta starts from minus
    * delta instead of copying a running animation.
    */
   public void resetAnimation() {
      JobHandle job = (JobHolder) this.primary;
      if (job != null) {
         job.cancel(null);
      }
      this.secondary = new AnimationState(Converters.FLOAT, Float.valueOf(0.0F), null, 60);
   }

   // Rethrows checked exceptions from lockFile without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site, so no throws clause is needed, while
      // the erased cast throws the original throwable unchanged; the return type only lets callers
      // write throw.
      throw (T) thrown;
   }
}
