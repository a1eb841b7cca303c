/*
 * Bundles many unrelated one-argument functions into one Function1 class, with the tag fixed at
 * construction choosing the branch invoke runs. Several branches rebuild text objects from lists
 * of saved entries: annotated string ranges, paragraph and span styles and their parts, most
 * entries decoded through a saver from lu2 or sp2. Others wrap an Integer in a small value type,
 * convert between a packed long and a two-float vector, look up a kotlinx serializer for a KClass,
 * set semantics flags, read work spec ids over SQLite, or feed fixed coordinates into an mb2 path.
 * Any Throwable from a branch is rethrown unchanged.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.UrlAnnotation;
import androidx.compose.ui.text.VerbatimTtsAnnotation;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.text.style.TextMotion;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;

public final class DispatchFunction implements Function1
{
    /**
     * Selects the branch of invoke: 0 to 28 have their own cases, and any other value, 29
     * included, takes the default path branch.
     */
    public final int TAG;

    public DispatchFunction(int tag)
    {
        this.TAG = tag;
    }

    @Override // unnamed.fx0
    public final Object invoke(Object obj)
    {
        // Every Throwable is caught only to pass it through rethrow, so checked exceptions leave
        // invoke unwrapped even though Function1 declares none.
        try
        {
            Unit unit = Unit.INSTANCE;
            // Used by the annotation branch, where it stays null until a sub-case assigns it.
            Object result = null;

            switch(this.TAG)
            {
                // Cases 0, 2, 8, 9 and 11 each wrap a non-null Integer in a different single-int
                // type: tn1, sn1, lm0, pn1 and vi3. pn1 is also the type case 5 reads its line
                // break as, and vi3 the type case 10 reads.
                case 0:
                {
                    // getClass here and in later branches acts as a bare null check: a null
                    // argument throws NullPointerException before any cast.
                    obj.getClass();
                    int value = (Integer)(obj);
                    return new tn1(value);
                }

                case 1:
                {
                    obj.getClass();
                    // Expects a five-entry list: [0] a qf type, [1] the saved payload, [2] start,
                    // [3] end, [4] the range tag, all but the payload non-null. For example, a qf
                    // of ordinal 1 with a saved span, 3, 8 and "x" yields a Range holding the
                    // restored SpanStyle from 3 to 8 tagged "x".
                    List list = (List)(obj);
                    qf annotationType = (qf)(list.get(0));
                    annotationType.getClass();
                    Number start = (Integer)(list.get(2));
                    start.getClass();
                    int startIndex = start.intValue();
                    Number end = (Integer)(list.get(3));
                    end.getClass();
                    int endIndex = end.intValue();
                    String annotationTag = (String)(list.get(4));
                    annotationTag.getClass();

                    // The ordinal picks both saver and restored type: 0 ParagraphStyle from lu2.g,
                    // 1 SpanStyle from lu2.h, 2 VerbatimTtsAnnotation from lu2.c, 3 UrlAnnotation
                    // from lu2.d, 4 LinkAnnotation.Url from lu2.e, 5 LinkAnnotation.Clickable from
                    // lu2.f, and 6 a raw String wrapped in p93.
                    switch(annotationType.ordinal())
                    {
                        case 0:
                        {
                            Object item = list.get(1);
                            i72 saver = lu2.g;
                            // A payload that is null or equals Boolean.FALSE leaves result null
                            // and the getClass below throws, so ranges of ordinals 0 to 5 need a
                            // restorable payload.
                            if(!pa1.h(item, Boolean.FALSE) && item != null)
                                result = (ParagraphStyle)(((Function1)(saver.h)).invoke(item));
                            result.getClass();
                            result = new AnnotatedString.Range(result, startIndex, endIndex, annotationTag);
                            break;
                        }

                        case 1:
                        {
                            Object item = list.get(1);
                            i72 saver = lu2.h;
                            if(!pa1.h(item, Boolean.FALSE) && item != null)
                                result = (SpanStyle)(((Function1)(saver.h)).invoke(item));
                            result.getClass();
                            result = new AnnotatedString.Range(result, startIndex, endIndex, annotationTag);
                            break;
                        }

                        case 2:
                        {
                            Object item = list.get(1);
                            i72 saver = lu2.c;
                            if(!pa1.h(item, Boolean.FALSE) && item != null)
                                result = (VerbatimTtsAnnotation)(((Function1)(saver.h)).invoke(item));
                            result.getClass();
                            result = new AnnotatedString.Range(result, startIndex, endIndex, annotationTag);
                            break;
                        }

                        case 3:
                        {
                            Object item = list.get(1);
                            i72 saver = lu2.d;
                            if(!pa1.h(item, Boolean.FALSE) && item != null)
                                result = (UrlAnnotation)(((Function1)(saver.h)).invoke(item));
                            result.getClass();
                            result = new AnnotatedString.Range(result, startIndex, endIndex, annotationTag);
                            break;
                        }

                        case 4:
                        {
                            Object item = list.get(1);
                            i72 saver = lu2.e;
                            if(!pa1.h(item, Boolean.FALSE) && item != null)
                                result = (LinkAnnotation.Url)(((Function1)(saver.h)).invoke(item));
                            result.getClass();
                            result = new AnnotatedString.Range(result, startIndex, endIndex, annotationTag);
                            break;
                        }

                        case 5:
                        {
                            Object item = list.get(1);
                            i72 saver = lu2.f;
                            if(!pa1.h(item, Boolean.FALSE) && item != null)
                                result = (LinkAnnotation.Clickable)(((Function1)(saver.h)).invoke(item));
                            result.getClass();
                            result = new AnnotatedString.Range(result, startIndex, endIndex, annotationTag);
                            break;
                        }

                        case 6:
                        {
                            Object item = list.get(1);
                            String text = item != null ? (String)(item) : null;
                            // A null string throws here, so an ordinal 6 range is never built
                            // without text.
                            text.getClass();
                            p93 stringAnnotation = new p93(text);
                            result = new AnnotatedString.Range(stringAnnotation, startIndex, endIndex, annotationTag);
                            break;
                        }

                        default:
                            // Ordinals past 6 call c.o() and leave result null, which is returned
                            // if that call comes back.
                            c.o();
                            break;
                    }

                    return result;
                }

                case 2:
                {
                    obj.getClass();
                    int value = (Integer)(obj);
                    return new sn1(value);
                }

                case 3:
                {
                    String text = obj != null ? (String)(obj) : null;
                    // requireNonNull makes a null argument throw NullPointerException instead of
                    // building an annotation; case 4 does the same for UrlAnnotation.
                    return new VerbatimTtsAnnotation(Objects.requireNonNull(text));
                }

                case 4:
                {
                    String text = obj != null ? (String)(obj) : null;
                    return new UrlAnnotation(Objects.requireNonNull(text));
                }

                case 5:
                {
                    obj.getClass();
                    // Reads a paragraph-style list by position: 0 alignment, 1 direction, 2 line
                    // height, 3 indent, 4 platform style, 5 line height style, 6 line break, 7
                    // hyphens, 8 motion.
                    List list = (List)(obj);
                    Object alignItem = list.get(0);
                    ku2 alignSaver = lu2.q;
                    Boolean absent = Boolean.FALSE;
                    pa1.h(alignItem, absent);
                    // Alignment, direction, line height, line break and hyphens are required: a
                    // null entry leaves the local null and its getClass throws
                    // NullPointerException before anything is restored.
                    ue3 align = alignItem != null ? (ue3)(alignSaver.g.invoke(alignItem)) : null;
                    align.getClass();
                    int alignValue = align.a;

                    Object directionItem = list.get(1);
                    ku2 directionSaver = lu2.r;
                    pa1.h(directionItem, absent);
                    xf3 direction = directionItem != null ? (xf3)(directionSaver.g.invoke(directionItem)) : null;
                    direction.getClass();
                    int directionValue = direction.a;

                    Object lineHeightItem = list.get(2);
                    nj3[] unitTypes = mj3.b;
                    ku2 unitSaver = lu2.v;
                    pa1.h(lineHeightItem, absent);
                    mj3 lineHeight = lineHeightItem != null ? (mj3)(unitSaver.g.invoke(lineHeightItem)) : null;
                    lineHeight.getClass();
                    long lineHeightValue = lineHeight.a;

                    Object indentItem = list.get(3);
                    TextIndent defaultIndent = TextIndent.Companion.getNone();
                    i72 indentSaver = lu2.l;
                    // Indent, platform style and line height style are optional: a null or
                    // Boolean.FALSE entry gives null without an error.
                    TextIndent indent = pa1.h(indentItem, absent) || indentItem == null ? null : (TextIndent)(((Function1)(indentSaver.h)).invoke(indentItem));

                    Object platformItem = list.get(4);
                    i72 platformSaver = sp2.r;
                    PlatformParagraphStyle platformStyle = pa1.h(platformItem, absent) || platformItem == null ? null : (PlatformParagraphStyle)(((Function1)(platformSaver.h)).invoke(platformItem));

                    Object lineHeightStyleItem = list.get(5);
                    LineHeightStyle defaultLineHeightStyle = LineHeightStyle.Companion.getDefault();
                    i72 lineHeightStyleSaver = lu2.A;
                    LineHeightStyle lineHeightStyle = pa1.h(lineHeightStyleItem, absent) || lineHeightStyleItem == null ? null : (LineHeightStyle)(((Function1)(lineHeightStyleSaver.h)).invoke(lineHeightStyleItem));

                    Object lineBreakItem = list.get(6);
                    i72 lineBreakSaver = sp2.t;
                    pn1 lineBreak;
                    // Line break is decoded like the optional entries but then checked with
                    // getClass, so Boolean.FALSE here throws as well as null.
                    if(pa1.h(lineBreakItem, absent) || lineBreakItem == null)
                        lineBreak = null;
                    else
                        lineBreak = (pn1)(((Function1)(lineBreakSaver.h)).invoke(lineBreakItem));
                    lineBreak.getClass();
                    int lineBreakValue = lineBreak.a;

                    Object hyphensItem = list.get(7);
                    ku2 hyphensSaver = lu2.s;
                    pa1.h(hyphensItem, absent);
                    v41 hyphens = hyphensItem != null ? (v41)(hyphensSaver.g.invoke(hyphensItem)) : null;
                    hyphens.getClass();
                    int hyphensValue = hyphens.a;

                    Object motionItem = list.get(8);
                    i72 motionSaver = sp2.u;
                    TextMotion motion = null;
                    // Motion is optional in the same way as indent.
                    if(!pa1.h(motionItem, absent) && motionItem != null)
                        motion = (TextMotion)(((Function1)(motionSaver.h)).invoke(motionItem));

                    // The result is what lu2.g, the saver case 1 uses for ParagraphStyle, restores
                    // from the whole list; the reads above fail first when a required entry is
                    // missing.
                    return lu2.g.restore(obj);
                }

                case 6:
                {
                    obj.getClass();
                    // Reads a span-style list by position: 0 color, 1 font size, 2 weight, 3
                    // style, 4 synthesis, 6 font features, 7 letter spacing, 8 baseline shift, 9
                    // geometric transform, 10 locales, 11 background, 12 decoration, 13 shadow.
                    List list = (List)(obj);
                    Object colorItem = list.get(0);
                    int unspecifiedMarker = n10.h;
                    Boolean absent = Boolean.FALSE;
                    pa1.h(colorItem, absent);
                    n10 color;
                    // Color has three outcomes: null leaves it null and the getClass below throws,
                    // Boolean.FALSE gives an n10 built from n10.g, and an Integer goes through
                    // o44.b; background at index 11 follows the same rule.
                    if(colorItem != null)
                    {
                        if(colorItem.equals(absent))
                            color = new n10(n10.g);
                        else
                            color = new n10(o44.b((Integer)(colorItem)));
                    }
                    else
                        color = null;
                    color.getClass();
                    long colorValue = color.a;

                    Object fontSizeItem = list.get(1);
                    nj3[] unitTypes = mj3.b;
                    // One restorer from lu2.v serves both font size and letter spacing, and both
                    // are required, so a null at index 1 or 7 throws.
                    Function1 unitRestorer = lu2.v.g;
                    pa1.h(fontSizeItem, absent);
                    mj3 fontSize = fontSizeItem != null ? (mj3)(unitRestorer.invoke(fontSizeItem)) : null;
                    fontSize.getClass();
                    long fontSizeValue = fontSize.a;

                    Object weightItem = list.get(2);
                    FontWeight defaultWeight = FontWeight.Companion.getNormal();
                    i72 weightSaver = lu2.m;
                    // Weight, style, synthesis, baseline shift, transform, locales, decoration and
                    // shadow are optional and become null when their entry is null or
                    // Boolean.FALSE.
                    FontWeight fontWeight = pa1.h(weightItem, absent) || weightItem == null ? null : (FontWeight)(((Function1)(weightSaver.h)).invoke(weightItem));

                    Object styleItem = list.get(3);
                    i72 styleSaver = lu2.t;
                    FontStyle fontStyle = pa1.h(styleItem, absent) || styleItem == null ? null : (FontStyle)(((Function1)(styleSaver.h)).invoke(styleItem));

                    Object synthesisItem = list.get(4);
                    i72 synthesisSaver = lu2.u;
                    FontSynthesis fontSynthesis = pa1.h(synthesisItem, absent) || synthesisItem == null ? null : (FontSynthesis)(((Function1)(synthesisSaver.h)).invoke(synthesisItem));

                    Object featuresItem = list.get(6);
                    // Font features is cast to String with no saver, so a null entry stays null
                    // without an error.
                    String fontFeatures = featuresItem != null ? (String)(featuresItem) : null;

                    Object spacingItem = list.get(7);
                    pa1.h(spacingItem, absent);
                    mj3 letterSpacing = spacingItem != null ? (mj3)(unitRestorer.invoke(spacingItem)) : null;
                    letterSpacing.getClass();
                    long letterSpacingValue = letterSpacing.a;

                    Object shiftItem = list.get(8);
                    i72 shiftSaver = lu2.n;
                    BaselineShift baselineShift = pa1.h(shiftItem, absent) || shiftItem == null ? null : (BaselineShift)(((Function1)(shiftSaver.h)).invoke(shiftItem));

                    Object transformItem = list.get(9);
                    i72 transformSaver = lu2.k;
                    TextGeometricTransform transform = pa1.h(transformItem, absent) || transformItem == null ? null : (TextGeometricTransform)(((Function1)(transformSaver.h)).invoke(transformItem));

                    Object localeItem = list.get(10);
                    LocaleList defaultLocales = LocaleList.Companion.getEmpty();
                    i72 localeSaver = lu2.y;
                    LocaleList locales = pa1.h(localeItem, absent) || localeItem == null ? null : (LocaleList)(((Function1)(localeSaver.h)).invoke(localeItem));

                    Object backgroundItem = list.get(11);
                    pa1.h(backgroundItem, absent);
                    n10 background;
                    if(backgroundItem != null)
                    {
                        if(backgroundItem.equals(absent))
                            background = new n10(n10.g);
                        else
                            background = new n10(o44.b((Integer)(backgroundItem)));
                    }
                    else
                        background = null;
                    background.getClass();
                    long backgroundValue = background.a;

                    Object decorationItem = list.get(12);
                    i72 decorationSaver = lu2.j;
                    TextDecoration decoration = pa1.h(decorationItem, absent) || decorationItem == null ? null : (TextDecoration)(((Function1)(decorationSaver.h)).invoke(decorationItem));

                    Object shadowItem = list.get(13);
                    Shadow defaultShadow = Shadow.Companion.getNone();
                    i72 shadowSaver = lu2.o;
                    Shadow shadow = null;
                    if(!pa1.h(shadowItem, absent) && shadowItem != null)
                        shadow = (Shadow)(((Function1)(shadowSaver.h)).invoke(shadowItem));

                    // The result is what lu2.h, the saver case 1 uses for SpanStyle, restores from
                    // the whole list.
                    return lu2.h.restore(obj);
                }

                case 7:
                {
                    obj.getClass();
                    // Expects [0] a non-null Boolean and [1] an entry that sp2.s decodes to lm0; a
                    // null or Boolean.FALSE at index 1 throws, and the result comes from sp2.r,
                    // the saver case 5 uses for its platform style.
                    List list = (List)(obj);
                    Boolean flag = (Boolean)(list.get(0));
                    flag.getClass();
                    boolean flagValue = flag;
                    Object matchItem = list.get(1);
                    i72 matchSaver = sp2.s;
                    lm0 match = null;
                    if(!pa1.h(matchItem, Boolean.FALSE) && matchItem != null)
                        match = (lm0)(((Function1)(matchSaver.h)).invoke(matchItem));
                    match.getClass();
                    int matchValue = match.a;
                    return sp2.r.restore(obj);
                }

                case 8:
                {
                    obj.getClass();
                    int value = (Integer)(obj);
                    return new lm0(value);
                }

                case 9:
                {
                    obj.getClass();
                    int value = (Integer)(obj);
                    return new pn1(value);
                }

                case 10:
                {
                    obj.getClass();
                    // Mirrors case 7 with the order swapped: [0] an entry that sp2.v decodes to
                    // vi3 and [1] a Boolean, both required; the result comes from sp2.u, the saver
                    // case 5 uses for motion.
                    List list = (List)(obj);
                    Object linearityItem = list.get(0);
                    i72 linearitySaver = sp2.v;
                    vi3 linearity;
                    if(pa1.h(linearityItem, Boolean.FALSE) || linearityItem == null)
                        linearity = null;
                    else
                        linearity = (vi3)(((Function1)(linearitySaver.h)).invoke(linearityItem));
                    linearity.getClass();
                    int linearityValue = linearity.a;
                    Object flagItem = list.get(1);
                    Boolean flag = flagItem != null ? (Boolean)(flagItem) : null;
                    flag.getClass();
                    boolean flagValue = flag;
                    return sp2.u.restore(obj);
                }

                case 11:
                {
                    obj.getClass();
                    int value = (Integer)(obj);
                    return new vi3(value);
                }

                case 12:
                {
                    // There is no getClass here, but unboxing a null Integer also throws
                    // NullPointerException.
                    int value = (Integer)(obj);
                    return new ScrollState(value);
                }

                case 13:
                {
                    df2 state = (df2)(obj);
                    // True for null and for any state whose a is not 2; false only when a is 2.
                    return !(state != null && state.a == 2);
                }

                case 14:
                {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)(obj);
                    SemanticsPropertiesKt.selectableGroup(receiver);
                    return unit;
                }

                case 15:
                {
                    m62 offset = (m62)(obj);
                    // The long holds x in its high 32 bits and y in its low 32 bits, as raw float
                    // bits.
                    long packed = offset.a;
                    AnimationVector2D restored;
                    // both halves NaN marks an unspecified value
                    if((0x7fffffff7fffffffL & packed) != 9205357640488583168L)
                    {
                        // The mask clears each half's sign bit before comparing, so sign does not
                        // affect the check, and a match returns ay2.a instead of a new vector. For
                        // example, x = 1.0 and y = 2.0 pack as 0x3F80000040000000, which restores
                        // to AnimationVector2D(1.0, 2.0).
                        float x = Float.intBitsToFloat((int)(packed >> 32));
                        // offset.a is the same value as packed, so this reads the low half of the
                        // same long.
                        float y = Float.intBitsToFloat((int)(offset.a & 0xffffffffL));
                        restored = new AnimationVector2D(x, y);
                    }
                    else
                        restored = ay2.a;
                    return restored;
                }

                case 16:
                {
                    AnimationVector2D point = (AnimationVector2D)(obj);
                    float x = point.getV1();
                    float y = point.getV2();
                    // The low half is masked to 32 bits because a negative y would otherwise
                    // sign-extend over x: y = -1.0 has bits 0xBF800000, which widened to long
                    // without the mask sets all 32 high bits. This is the inverse of case 15.
                    long packed = (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                    return new m62(packed);
                }

                case 17:
                    // True only for a null argument.
                    return obj == null;

                case 18:
                {
                    KClass type = (KClass)(obj);
                    type.getClass();
                    // A serializer is looked up through dl1.E; when none is found, a
                    // PolymorphicSerializer is made only if cu3.w accepts the class, and otherwise
                    // null is returned.
                    KSerializer serializer = dl1.E(type);
                    if(serializer == null)
                    {
                        if(!cu3.w(type))
                            return null;
                        serializer = new PolymorphicSerializer(type);
                    }
                    return serializer;
                }

                case 19:
                {
                    KClass type = (KClass)(obj);
                    type.getClass();
                    KSerializer serializer = dl1.E(type);
                    if(serializer == null)
                    {
                        if(cu3.w(type))
                            serializer = new PolymorphicSerializer(type);
                        else
                            serializer = null;
                    }
                    // Same lookup as case 18, but a found serializer is passed through wq3.D
                    // before returning, and null stays null.
                    return serializer != null ? wq3.D(serializer) : null;
                }

                case 20:
                {
                    Object value = obj;
                    // Cases 20, 21 and 23 ignore their argument and return Unit.
                    return unit;
                }

                case 21:
                {
                    Object value = obj;
                    return unit;
                }

                case 22:
                {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)(obj);
                    // Marks the receiver as a traversal group, where case 14 marks it as a
                    // selectable group; both return Unit.
                    SemanticsPropertiesKt.setTraversalGroup(receiver, true);
                    return unit;
                }

                case 23:
                {
                    Object value = obj;
                    return unit;
                }

                case 24:
                {
                    ((Resources)(obj)).getClass();
                    // A null Resources throws; any other returns TRUE.
                    return Boolean.TRUE;
                }

                case 25:
                {
                    SQLiteConnection connection = (SQLiteConnection)(obj);
                    connection.getClass();
                    // Collects column 0 of every row as text, one entry per distinct work_spec_id;
                    // an empty table gives an empty list.
                    SQLiteStatement statement = connection.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                    ArrayList list;
                    try
                    {
                        list = new ArrayList<>();
                        while(statement.step())
                            list.add(statement.getText(0));
                    }
                    finally
                    {
                        // Closing in finally releases the statement even when step or getText
                        // throws, before the exception reaches the catch in invoke.
                        statement.close();
                    }
                    return list;
                }

                case 26:
                {
                    mb2 path = (mb2)(obj);
                    path.getClass();
                    // Cases 26 to 28 and the default call only h, f and a on mb2, with fixed
                    // coordinates that all lie between 3 and 21 on both axes; this one makes one
                    // h, two f and a final a.
                    path.h(12.0F, 7.0F);
                    path.f(19.0F, 17.0F);
                    path.f(5.0F, 17.0F);
                    path.a();
                    return unit;
                }

                case 27:
                {
                    mb2 path = (mb2)(obj);
                    path.getClass();
                    // Three separate h and f pairs with no a call, at heights 6.5, 12 and 17.5,
                    // all starting at x = 3.5 and ending at 20.5, 15.5 and 10.5.
                    path.h(3.5F, 6.5F);
                    path.f(20.5F, 6.5F);
                    path.h(3.5F, 12.0F);
                    path.f(15.5F, 12.0F);
                    path.h(3.5F, 17.5F);
                    path.f(10.5F, 17.5F);
                    return unit;
                }

                case 28:
                {
                    mb2 path = (mb2)(obj);
                    path.getClass();
                    // Two runs each begun with h: the first has four points and ends with a, the
                    // second has five points and no a.
                    path.h(9.0F, 7.0F);
                    path.f(19.0F, 7.0F);
                    path.f(19.0F, 21.0F);
                    path.f(9.0F, 21.0F);
                    path.a();
                    path.h(6.0F, 16.0F);
                    path.f(4.0F, 16.0F);
                    path.f(4.0F, 3.0F);
                    path.f(15.0F, 3.0F);
                    path.f(15.0F, 5.0F);
                    return unit;
                }

                default:
                {
                    mb2 path = (mb2)(obj);
                    path.getClass();
                    // Reached for tag 29 and any value not listed above, so an unexpected tag runs
                    // this path instead of failing.
                    path.h(4.0F, 20.0F);
                    path.f(5.0F, 15.5F);
                    path.f(15.5F, 5.0F);
                    path.f(19.0F, 8.5F);
                    path.f(8.5F, 19.0F);
                    path.a();
                    path.h(13.0F, 7.5F);
                    path.f(16.5F, 11.0F);
                    return unit;
                }
            }
        }
        catch(Throwable thrown)
        {
            // rethrow never returns normally, so this throw only ends the catch block and is never
            // reached.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to the type parameter is unchecked and erased at run time, so the original
        // Throwable object is thrown as it is.
        throw (T)(thrown);
    }
}
