/*
 * Holds one of four deferred bodies, chosen by kind and run with a single argument. Each body
 * reads the three stored objects and the flag as different types. The bodies draw a badge after
 * the content, build a dismiss handler, fill a lazy list with an optional caption header and one
 * row per step, or record a failure's status code and end an async trace section. Because first,
 * second and third are untyped, they must hold the types their kind casts them to, or run throws
 * ClassCastException. Every branch except the dismiss-handler one returns Unit.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;

import java.lang.reflect.Method;
import java.util.List;

import kotlin.Unit;

public final class DeferredAction implements fx0 {
    @Override
    public final Object run(Object p0) {
        switch (kind) {
            case 0: {
                DismissCallback shouldAnimate = (DismissCallback) first;
                RenderState state = (RenderState) this.second;
                RenderStyle scope = (RenderStyle) this.third;
                DrawingScope badgeAnimation = (DrawingScope) p0;
                // The content is always drawn first, so the badge lands on top of it; the badge is
                // drawn only while the shouldAnimate callback returns true.
                badgeAnimation.drawContent();
                CanvasScope animatable = badgeAnimation.canvasScope;
                if ((Boolean) shouldAnimate.invoke()) {
                    if (flag) {
                        // Despite their names, elapsedMillis holds the canvas center and
                        // savedStartMillis the drawing size, which is saved so it can be put back.
                        long elapsedMillis = animatable.getCenter();
                        DrawingContext state2 = animatable.drawContext;

                        long savedStartMillis = state2.getSize();
                        state2.getCanvas().save();
                        try {
                            // Mirror the drawing horizontally around the center.
                            ((TransformScope) state2.transform).scale(-1.0f, 1.0f, elapsedMillis);
                            RenderHelpers.render(badgeAnimation, state, scope);
                        } finally {
                            // Restoring in finally undoes the mirror transform and the size even
                            // if rendering throws, so later drawing on the same canvas is not
                            // flipped.
                            state2.getCanvas().restore();
                            state2.setSize(savedStartMillis);
                        }
                    } else {
                        RenderHelpers.render(badgeAnimation, state, scope);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                DismissCallback first = (DismissCallback) this.first;
                DismissCallback second = (DismissCallback) this.second;
                fx0 third = (fx0) this.third;
                DismissState it = (DismissState) p0;
                return new DismissHandler(flag, first, second, it, third);
            }
            case 2: {
                List steps = (List) first;
                fx0 builder = (fx0) this.second;
                String key = (String) this.third;
                ListScope scope = (ListScope) p0;
                scope.getClass();
                StateFlowCollector items = scope.items;
                // With flag set, a single sticky caption item keyed "stock-caption" comes before
                // the rows; for three steps that makes four items, otherwise three.
                if (flag) {
                    KeyLambda header = new KeyLambda(25, "stock-caption");
                    DispatchingFunction sticky = new DispatchingFunction(7);
                    CaptionContent itemContent = new CaptionContent(0);
                    ContentLambda content = new ContentLambda(-857469575, itemContent, true);

                    items.addItems(1, new ListInterval(header, sticky, content));
                }
                KeyFunction key2 = new KeyFunction(8);
                int size = steps.size();
                IndexedKeys span = new IndexedKeys(8,
                        key2,
                        steps);
                ContentTypes contentType = new ContentTypes(3, steps);
                RowContent itemContent2 = new RowContent(steps, builder, key, 0);
                ContentLambda content2 = new ContentLambda(802480018, itemContent2, true);
                // One interval covers all steps, with keys and content types derived from the
                // steps list and each row built by RowContent from the builder and key.
                items.addItems(size, new ListInterval(span, contentType, content2));
                return Unit.INSTANCE;
            }
            default: {
                RequestTracker this$0 = (RequestTracker) this.first;
                String str = (String) this.second;
                TraceSpan span2 = (TraceSpan) this.third;
                Throwable throwable = (Throwable) p0;
                if (throwable instanceof StatusException) {
                    int code = ((StatusException) throwable).code;
                    // compareAndSet only replaces -256, so once a status code has been stored,
                    // later failures leave it unchanged.
                    this$0.statusCode.compareAndSet(-256, code);
                }
                if (flag) {
                    if (str != null) {
                        // The hash code of the span's id serves as the async-section cookie passed
                        // to the end call.
                        int spanId = span2.id.hashCode();
                        if (Build.VERSION.SDK_INT >= 29) {
                            TraceApi29.endAsyncSection(spanId, TraceHelper.truncateName(str));
                        } else {
                            String sectionName = TraceHelper.truncateName(str);
                            // Trace.asyncTraceEnd is not public before API 29, so it is looked up reflectively.
                            try {
                                Method method = TraceHelper.asyncTraceEndMethod;
                                // The looked-up Method is cached in a static field, so reflection
                                // runs once; any failure goes to handleReflectionFailure instead
                                // of propagating out of run.
                                if (method == null) {
                                    Class[] parameterTypes = {long.class, String.class, int.class};
                                    method = Trace.class.getMethod("asyncTraceEnd", parameterTypes);
                                    TraceHelper.asyncTraceEndMethod = method;
                                }
                                method.invoke(null, TraceHelper.traceTag, sectionName, spanId);
                            } catch (Exception e) {
                                TraceHelper.handleReflectionFailure("asyncTraceEnd", e);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    public final int kind;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredAction(Object first, boolean flag, Object second, Object third, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Same fields as the other constructor with a different parameter order; here second must be a
     * LambdaBase.
     */
    public DeferredAction(int kind, LambdaBase second, Object first, Object third, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }
}
