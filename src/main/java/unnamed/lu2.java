/*
 * Static Saver objects that let Compose store and restore the pieces of annotated text, each an
 * i72 pair of save and restore functions, built in declaration order when the class loads. Link
 * annotations are stored as a two-entry list: the url or tag, then the saved link styles, or FALSE
 * when there are none. The ku2 fields carry only a restore step, which turns a saved Integer or
 * list back into its box.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.UrlAnnotation;
import androidx.compose.ui.text.VerbatimTtsAnnotation;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The text savers under their R8 field names. Those with a library getter hand on to it; the rest
 * restore with the merged restore lambdas (DispatchFunction) or from the raw saved value, and the
 * value classes restore to the boxes the R8 build uses (ue3, xf3, mj3, v41).
 */
public final class lu2 {
    /**
     * Paragraph and span styles keep the library's own save and restore steps, wrapped so that
     * they are called through i72.
     */
    public static final i72 g = i72.of(SaversKt.getParagraphStyleSaver());
    public static final i72 h = i72.of(SaversKt.getSpanStyleSaver());
    /**
     * Only the verbatim or url string is stored; restoring it is left to DispatchFunction kinds 3
     * and 4.
     */
    public static final i72 c = new i72(0, (s, v) -> ((VerbatimTtsAnnotation) v).getVerbatim(), new DispatchFunction(3));
    public static final i72 d = new i72(0, (s, v) -> ((UrlAnnotation) v).getUrl(), new DispatchFunction(4));
    /**
     * The restored Url reads index 0 as the url and index 1 through styles; the null third
     * argument gives it no link listener.
     */
    public static final i72 e = new i72(0,
            (s, v) -> linkItem((SaverScope) s, ((LinkAnnotation.Url) v).getUrl(), ((LinkAnnotation.Url) v).getStyles()),
            v -> new LinkAnnotation.Url((String) ((List) v).get(0), styles(((List) v).get(1)), null));
    /**
     * Same layout as the Url saver, with the tag at index 0 in place of the url.
     */
    public static final i72 f = new i72(0,
            (s, v) -> linkItem((SaverScope) s, ((LinkAnnotation.Clickable) v).getTag(), ((LinkAnnotation.Clickable) v).getStyles()),
            v -> new LinkAnnotation.Clickable((String) ((List) v).get(0), styles(((List) v).get(1)), null));
    /**
     * Restore casts the saved value to Integer before wrapping it, so a saved value of any other
     * type throws ClassCastException.
     */
    public static final ku2 q = new ku2(v -> new ue3((Integer) v));
    public static final ku2 r = new ku2(v -> new xf3((Integer) v));
    /**
     * Needs more than a cast: textUnit handles both the Unspecified marker and the two-entry list.
     */
    public static final ku2 v = new ku2(lu2::textUnit);
    public static final ku2 s = new ku2(v -> new v41((Integer) v));
    public static final i72 l = i72.of(SaversKt.getSaver(TextIndent.Companion));
    public static final i72 A = i72.of(SaversKt.getSaver(LineHeightStyle.Companion));
    public static final i72 m = i72.of(SaversKt.getSaver(FontWeight.Companion));
    /** FontStyle and FontSynthesis are saved as they are. */
    public static final i72 t = new i72(0, (s, v) -> v, v -> v);
    public static final i72 u = new i72(0, (s, v) -> v, v -> v);
    public static final i72 n = i72.of(SaversKt.getSaver(BaselineShift.Companion));
    public static final i72 k = i72.of(SaversKt.getSaver(TextGeometricTransform.Companion));
    public static final i72 y = i72.of(SaversKt.getSaver(LocaleList.Companion));
    public static final i72 j = i72.of(SaversKt.getSaver(TextDecoration.Companion));
    public static final i72 o = i72.of(SaversKt.getSaver(Shadow.Companion));

    private lu2() {}

    /**
     * A missing style set is stored as FALSE rather than null, so the list always has two entries,
     * and index 1 can be read on restore.
     */
    private static Object linkItem(SaverScope scope, String value, TextLinkStyles styles) {
        Object saved = styles == null ? Boolean.FALSE : SaversKt.getTextLinkStylesSaver().save(scope, styles);
        return new ArrayList<>(Arrays.asList(value, saved));
    }

    private static TextLinkStyles styles(Object saved) {
        // Treats null and FALSE alike as no styles; any other value goes to the library's
        // TextLinkStyles saver.
        return saved == null || Boolean.FALSE.equals(saved) ? null : SaversKt.getTextLinkStylesSaver().restore(saved);
    }

    /** false is TextUnit.Unspecified; otherwise [value, unit type]. */
    private static Object textUnit(Object saved) {
        // A FALSE marker stands for Unspecified and has no list to read.
        if (Boolean.FALSE.equals(saved)) {
            return new mj3(mj3.UNSPECIFIED);
        }
        List list = (List) saved;
        // ORs nj3.a with the float's raw bits. The 0xFFFFFFFFL mask keeps the float in the low 32
        // bits, so a negative value cannot sign-extend into the upper 32 bits, and only nj3.a sets
        // those. For example, 16f has raw bits 0x41800000, which stay in the low word.
        return new mj3(((nj3) list.get(1)).a | (Float.floatToRawIntBits((Float) list.get(0)) & 0xFFFFFFFFL));
    }
}
