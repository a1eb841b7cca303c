/*
 * Packs three unrelated behaviors into one Function1 and reuses its four fields differently per
 * variant. In the flags-2 variant, repeated calls share one IntRef and one FloatRef. Each call
 * appends its character boxes at the IntRef's position and then advances that position and the
 * FloatRef's vertical offset. As a result, boxes from later calls follow earlier ones in the array
 * and lie below them.
 */
package unnamed;

import android.text.Layout;
import android.webkit.WebView;
import com.rallato.tabgreater.feature.chart.ChartRequestHandler;

import kotlin.Unit;

/**
 * Lambdas sharing one class, chosen by {@link #flags}.
 *
 * <ul>
 *   <li>flags 0: draws an item translated to the given position.</li>
 *   <li>flags 1: attaches a WebView bridge for a {@link ChartRequestHandler} to a lifecycle and
 *       returns an {@link ObserverRemoval} for it.</li>
 *   <li>flags 2: writes the bounding boxes of the characters of a text range into a flat float
 *       array, four values per character, shifted down by a running vertical offset.</li>
 * </ul>
 */
public final class TextRangeRenderer implements Function1 {

    // flags 0: target = position, canvas = holder of the item to draw, paint = draw params.
    // flags 1: target = lifecycle owner, canvas = ChartRequestHandler, paint = WebView.
    // flags 2: target = output float[], canvas = running output index,
    //          paint = running vertical offset.
    public final int flags;
    public final Object target;
    public final Object canvas;
    public final Object paint;
    // flags 0 and 1: value passed on to the draw call or bridge; flags 2: packed text range.
    public final long color;

    /**
     * Constructor for the flags-2 variant. color carries the packed text range, rects receives the
     * boxes, outputIndex is the next write position, and totalWidth holds the vertical offset
     * added to every box.
     */
    public TextRangeRenderer(long color, float[] rects, IntRef outputIndex, FloatRef totalWidth) {
        this.flags = 2;
        this.color = color;
        this.target = rects;
        this.canvas = outputIndex;
        this.paint = totalWidth;
    }

    public TextRangeRenderer(Object target, Object canvas, long color, Object paint, int flags) {
        this.flags = flags;
        this.target = target;
        this.canvas = canvas;
        this.color = color;
        this.paint = paint;
    }

    @Override
    public final Object invoke(Object p) {
        switch (flags) {
            case 0:
                Bounds bounds = (Bounds) target;
                StateHolder holder = (StateHolder) canvas;
                DrawParams drawParams = (DrawParams) paint;
                DrawScope drawScope = (DrawScope) p;
                // The translation to the item's top-left corner is undone in finally, so an
                // exception from drawText does not leave the matrix shifted.
                drawScope.save();
                float left = bounds.left;
                float top = bounds.top;
                CanvasState canvasState = drawScope.canvasState;
                ((DrawTransform) canvasState.layer.matrix).translate(left, top);
                try {
                    DrawUtils.drawText(drawScope, (Drawable) holder.value, color, 0L, 0.0f, drawParams, 0, 890);
                } finally {
                    ((DrawTransform) canvasState.layer.matrix).translate(-left, -top);
                }
                return Unit.INSTANCE;
            case 1:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) target;
                ChartBridge chartBridge = new ChartBridge((ChartRequestHandler) canvas, color, (WebView) paint);
                lifecycleOwner.getLifecycle().addObserver(chartBridge);
                // The bridge is added as an observer first; the returned ObserverRemoval holds
                // both the owner and the bridge.
                return new ObserverRemoval(2, lifecycleOwner, chartBridge);
            default:
                LineRange lineRange = (LineRange) p;
                SymbolLabel paragraph = lineRange.layout;
                // Clamps the line range to the packed range by taking the larger start and the
                // smaller end, then maps each through offsetAt. For example, line range 10..30 and
                // packed range 15..40 give 15..30.
                long pack = MissingFieldHelper.pack(lineRange.offsetAt(lineRange.start > RangeUtils.start(color) ? lineRange.start : RangeUtils.start(color)), lineRange.offsetAt(lineRange.end >= RangeUtils.end(color) ? RangeUtils.end(color) : lineRange.end));
                float[] fArr = (float[]) target;
                IntRef intRef = (IntRef) canvas;
                FloatRef floatRef = (FloatRef) paint;
                TextLayoutMetrics textLayout = paragraph.metrics;
                int start = RangeUtils.start(pack);
                int end = RangeUtils.end(pack);
                Layout layout = textLayout.layout;
                int length = layout.getText().length();
                // These checks require 0 <= start < length, start < end <= length, and room for
                // four floats per character from intRef.value. For example, three characters
                // written from index 8 need an array of at least 20.
                if (start < 0) {
                    Preconditions.fail("startOffset must be > 0");
                }
                if (start >= length) {
                    Preconditions.fail("startOffset must be less than text length");
                }
                if (end <= start) {
                    Preconditions.fail("endOffset must be greater than startOffset");
                }
                if (end > length) {
                    Preconditions.fail("endOffset must be smaller or equal to text length");
                }
                if (fArr.length - intRef.value < (end - start) * 4) {
                    Preconditions.fail("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4");
                }
                // end is exclusive, so the last line is the one that holds end - 1.
                int lineForOffset = textLayout.getLineForOffset(start);
                int lineForOffset2 = textLayout.getLineForOffset(end - 1);
                LineOffsetTracker lineOffsetTracker = new LineOffsetTracker(textLayout);
                int i = lineForOffset;
                if (lineForOffset <= lineForOffset2) {
                    int i2 = intRef.value;
                    while (true) {
                        int lineStart = layout.getLineStart(i);
                        int lineEnd = textLayout.getLineEnd(i);
                        // Each line writes only its own part of the range, clamped to that line's
                        // start and end.
                        int i3 = start < lineStart ? lineStart : start;
                        int i4 = end > lineEnd ? lineEnd : end;
                        float lineTop = textLayout.getLineTop(i);
                        float lineBottom = textLayout.getLineBottom(i);
                        // Layout.DIR_LEFT_TO_RIGHT is 1, so z is true for a left-to-right
                        // paragraph.
                        boolean z = layout.getParagraphDirection(i) == 1;
                        int i5 = i3;
                        while (i5 < i4) {
                            boolean isRtlCharAt = layout.isRtlCharAt(i5);
                            float offset;
                            float offset2;
                            // The four branches choose which character edge becomes the box's left
                            // (offset) and which its right (offset2), based on the paragraph and
                            // character directions. In a left-to-right paragraph, a right-to-left
                            // character takes its left from position i5 + 1.
                            if (z && !isRtlCharAt) {
                                offset = lineOffsetTracker.getOffset(i5, false, false, true);
                                offset2 = lineOffsetTracker.getOffset(i5 + 1, true, true, true);
                            } else if (z && isRtlCharAt) {
                                offset2 = lineOffsetTracker.getOffset(i5, false, false, false);
                                offset = lineOffsetTracker.getOffset(i5 + 1, true, true, false);
                            } else if (!z && isRtlCharAt) {
                                offset2 = lineOffsetTracker.getOffset(i5, false, false, true);
                                offset = lineOffsetTracker.getOffset(i5 + 1, true, true, true);
                            } else {
                                offset = lineOffsetTracker.getOffset(i5, false, false, false);
                                offset2 = lineOffsetTracker.getOffset(i5 + 1, true, true, false);
                            }
                            // Each character takes four slots, in the order left, top, right,
                            // bottom.
                            fArr[i2] = offset;
                            fArr[i2 + 1] = lineTop;
                            fArr[i2 + 2] = offset2;
                            fArr[i2 + 3] = lineBottom;
                            i2 += 4;
                            i5++;
                        }
                        // The loop ends after the last line; the lineForOffset <= lineForOffset2
                        // check guards the first pass.
                        if (i == lineForOffset2) {
                            break;
                        }
                        i++;
                    }
                }
                // A second pass shifts the top and bottom of every box written by this call by the
                // running offset. For example, an offset of 40 moves a line spanning 0 to 20 to 40
                // to 60.
                int i6 = intRef.value;
                int end2 = i6 + ((RangeUtils.end(pack) - RangeUtils.start(pack)) * 4);
                int i7 = intRef.value;
                while (i7 < end2) {
                    int i8 = i7 + 1;
                    fArr[i8] = fArr[i8] + floatRef.value;
                    fArr[i7 + 3] = fArr[i7 + 3] + floatRef.value;
                    i7 += 4;
                }
                // Advancing the write index, and the offset by the paragraph height, makes the
                // next call's boxes follow in the array and sit below this paragraph.
                intRef.value = end2;
                floatRef.value += paragraph.height();
                return Unit.INSTANCE;
        }
    }
}
