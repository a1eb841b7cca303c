/*
 * Packs many unrelated one-argument callbacks into one class: the kind value fixed in the
 * constructor picks a branch of the switch in invoke. Branches register singleton definitions into
 * a container, format map entries as text, test single characters, check currency pair fields,
 * pass a value to each listener in a shared list under a lock, and turn a File into its canonical
 * absolute path. Several branches only cast their argument and return Unit. Any throwable from a
 * branch leaves invoke unchanged through rethrow, including the checked IOException that
 * getCanonicalFile can raise.
 */
package unnamed;

import android.webkit.WebView;

import com.rallato.tabgreater.core.data.db.TabGreaterDatabase;
import com.rallato.tabgreater.core.exchange.gate.CurrencyPairDto;
import com.rallato.tabgreater.core.exchange.kucoin.SymbolDto;
import com.rallato.tabgreater.core.model.Market;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class ModuleLambda implements Function1 {
    public final int kind;

    public ModuleLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String message;
            // The kind values 0 to 28 each pick a case; any other value, negative ones included,
            // lands on default.
            switch (kind) {
                // getClass here, as in other branches, acts only as a null check: it throws
                // NullPointerException on null and has no other effect.
                case 0:
                    ((WebView) obj).getClass();
                    return Unit.INSTANCE;
                // Cases 1, 7, 10, 11 and 16 only cast, so their one possible failure is a
                // ClassCastException for the wrong argument type.
                case 1:
                    uy2 target = (uy2) obj;
                    return Unit.INSTANCE;
                case 2:
                    yp3 info = (yp3) obj;
                    info.getClass();
                    // The second cast needs the yp3 argument to really be an ab2; u is cleared
                    // before WidgetRenderer.A sees the object, and the branch returns false.
                    ab2 increasing = (ab2) info;
                    increasing.u = false;
                    WidgetRenderer.A(increasing);
                    return false;
                case 3:
                    a90 priority = (a90) obj;
                    // Narrows a90 to e90 when possible; anything else, including null, gives null.
                    return priority instanceof e90 ? (e90) priority : null;
                case 4: {
                    Map.Entry entry = (Map.Entry) obj;
                    entry.getClass();
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    StringBuilder line = new StringBuilder().append(key).append(" : ");
                    // Only reference arrays are expanded: key "ids" with String[] {"a", "b"} gives
                    // "ids : [a, b]", while an int[] is no Object[] and prints through its default
                    // toString, and a null value prints "null".
                    if (value instanceof Object[]) {
                        value = Arrays.toString((Object[]) value);
                        value.getClass();
                    }
                    return line.append(value).toString();
                }
                case 5:
                    jy1 container = (jy1) obj;
                    container.getClass();
                    // Every registration uses this same qualifier and the ee1.Singleton kind,
                    // differing only in the class key and the definition object; only the
                    // CoroutineScope entry passes ta0.a in the third slot, the others pass null.
                    r93 qualifier = zu2.e;
                    ee1 factory = ee1.Singleton;
                    AppDefinitions definition = new AppDefinitions(7, (byte) 0);
                    container.a(new j33(new tm(qualifier, xl2.a(TabGreaterDatabase.class), null, definition, factory)));
                    dh definition2 = new dh(29);
                    container.a(new j33(new tm(qualifier, xl2.a(SyncCoordinator.class), null, definition2, factory)));
                    AppDefinitions definition3 = new AppDefinitions(0, (byte) 0);
                    container.a(new j33(new tm(qualifier, xl2.a(WatchlistItemDao.class), null, definition3, factory)));
                    AppDefinitions definition4 = new AppDefinitions(1, (byte) 0);
                    container.a(new j33(new tm(qualifier, xl2.a(lu1.class), null, definition4, factory)));
                    AppDefinitions definition5 = new AppDefinitions(2, (byte) 0);
                    container.a(new j33(new tm(qualifier, xl2.a(et.class), null, definition5, factory)));
                    AppDefinitions definition6 = new AppDefinitions(3, (byte) 0);
                    container.a(new j33(new tm(qualifier, xl2.a(rl3.class), null, definition6, factory)));
                    AppDefinitions definition7 = new AppDefinitions(4, (byte) 0);
                    container.a(new j33(new tm(qualifier, xl2.a(cv.class), null, definition7, factory)));
                    AppDefinitions definition8 = new AppDefinitions(5, (byte) 0);
                    container.a(new j33(new tm(qualifier, xl2.a(Resumer.class), null, definition8, factory)));
                    AppDefinitions definition9 = new AppDefinitions(6, (byte) 0);
                    container.a(new j33(new tm(qualifier, xl2.a(TransactionRunner.class), null, definition9, factory)));
                    container.a(new j33(new tm(qualifier, xl2.a(CoroutineScope.class), ta0.a, new AppDefinitions(8, (byte) 0), factory)));
                    container.a(new j33(new tm(qualifier, xl2.a(HttpClient.class), null, new AppDefinitions(9, (byte) 0), factory)));
                    container.a(new j33(new tm(qualifier, xl2.a(ro0.class), null, new AppDefinitions(10, (byte) 0), factory)));
                    container.a(new j33(new tm(qualifier, xl2.a(ig2.class), null, new AppDefinitions(11, (byte) 0), factory)));
                    AppDefinitions definition10 = new AppDefinitions(12, (byte) 0);
                    container.a(new j33(new tm(qualifier, xl2.a(CoinMarketsClient.class), null, definition10, factory)));
                    container.a(new j33(new tm(qualifier, xl2.a(ag2.class), null, new AppDefinitions(13, (byte) 0), factory)));
                    container.a(new j33(new tm(qualifier, xl2.a(WatchlistRepository.class), null, new AppDefinitions(14, (byte) 0), factory)));
                    container.a(new j33(new tm(qualifier, xl2.a(ru1.class), null, new AppDefinitions(15, (byte) 0), factory)));
                    container.a(new j33(new tm(qualifier, xl2.a(w73.class), null, new AppDefinitions(16, (byte) 0), factory)));
                    dh definition11 = new dh(27);
                    container.a(new j33(new tm(qualifier, xl2.a(kp2.class), null, definition11, factory)));
                    dh definition12 = new dh(28);
                    container.a(new j33(new tm(qualifier, xl2.a(CacheMaintenance.class), null, definition12, factory)));
                    return Unit.INSTANCE;
                case 6:
                    df2 finder = (df2) obj;
                    return true;
                case 7:
                    id2 value = (id2) obj;
                    return Unit.INSTANCE;
                case 8:
                    File file = (File) obj;
                    file.getClass();
                    // getCanonicalFile resolves "." and ".." segments and symbolic links, so
                    // "/a/./b/../c" becomes "/a/c" when no links are involved; its IOException
                    // passes out through rethrow.
                    String path = file.getCanonicalFile().getAbsolutePath();
                    path.getClass();
                    return new m33(path);
                case 9:
                    // Returns the fixed Long 30000 whatever the argument.
                    return 30000L;
                case 10:
                    id2 tag = (id2) obj;
                    return Unit.INSTANCE;
                case 11:
                    id2 value2 = (id2) obj;
                    return Unit.INSTANCE;
                case 12:
                    // Cases 12, 27 and 28 are identical: each sets c to true on the dc1 argument.
                    dc1 ref = (dc1) obj;
                    ref.getClass();
                    ref.c = true;
                    return Unit.INSTANCE;
                case 13:
                    message = ((CurrencyPairDto) obj).e;
                    // True only when pa1.h accepts field e together with "tradable".
                    boolean allowed = pa1.h(message, "tradable");
                    return allowed;
                case 14:
                    CurrencyPairDto proto = (CurrencyPairDto) obj;
                    dm2 pattern = my0.n;
                    // Both field b and field c_2 must pass pattern.c; a single failure rejects the
                    // pair.
                    return (pattern.c(proto.b) && pattern.c(proto.c_2)) ? true : false;
                case 15:
                    // Listeners run in list order while the lock on i63.c is held, with the size
                    // read once before the loop; a listener that throws stops the ones after it.
                    synchronized (i63.c) {
                        List listeners = i63.i;
                        int size = listeners.size();
                        for (int position = 0; position < size; position++) {
                            ((Function1) listeners.get(position)).invoke(obj);
                        }
                    }
                    return Unit.INSTANCE;
                case 16:
                    id2 tag2 = (id2) obj;
                    return Unit.INSTANCE;
                // Calls e with null on the zf3 argument and returns Unit.
                case 17:
                    ((zf3) obj).e(null);
                    return Unit.INSTANCE;
                // Cases 18 and 19 share one test, as do 21 and 22; each character test returns a
                // boxed Boolean.
                case 18:
                case 19:
                    return Boolean.valueOf(((Character) obj).charValue() == '-');
                case 20:
                    char letter = (Character) obj;
                    // Accepts T in either case and nothing else.
                    return Boolean.valueOf(letter == 'T' || letter == 't');
                case 21:
                case 22:
                    return Boolean.valueOf(((Character) obj).charValue() == ':');
                case 23:
                    char digit = (Character) obj;
                    // ':' is the character right after '9', so this range accepts exactly '0'
                    // through '9'.
                    return Boolean.valueOf('0' <= digit && digit < ':');
                case 24:
                    wz builder = (wz) obj;
                    builder.getClass();
                    // Adds five named entries to the builder, each an mc1 wrapping a jj0 numbered
                    // 20 to 24 in the same order as the names.
                    wz.a(builder, "JsonPrimitive", new mc1(new jj0(20)));
                    wz.a(builder, "JsonNull", new mc1(new jj0(21)));
                    wz.a(builder, "JsonLiteral", new mc1(new jj0(22)));
                    wz.a(builder, "JsonObject", new mc1(new jj0(23)));
                    wz.a(builder, "JsonArray", new mc1(new jj0(24)));
                    return Unit.INSTANCE;
                case 25:
                    Map.Entry entry = (Map.Entry) obj;
                    entry.getClass();
                    String str = (String) entry.getKey();
                    kotlinx.serialization.json.b value3 = (kotlinx.serialization.json.b) entry.getValue();
                    StringBuilder builder2 = new StringBuilder();
                    // Unlike case 4, q93.a writes the key instead of a plain append, and the
                    // separator is a bare colon with no spaces.
                    q93.a(builder2, str);
                    builder2.append(':');
                    builder2.append(value3);
                    return builder2.toString();
                case 26:
                    Market market = (Market) obj;
                    market.getClass();
                    String str2 = market.b;
                    return str2;
                case 27:
                    dc1 ref2 = (dc1) obj;
                    ref2.getClass();
                    ref2.c = true;
                    return Unit.INSTANCE;
                case 28:
                    dc1 ref3 = (dc1) obj;
                    ref3.getClass();
                    ref3.c = true;
                    return Unit.INSTANCE;
                default:
                    // Any kind outside 0 to 28 returns field e of the SymbolDto argument.
                    message = ((SymbolDto) obj).e;
                    return message;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from getCanonicalFile) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
