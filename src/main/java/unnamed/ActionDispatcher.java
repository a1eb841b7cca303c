/*
 * Implements fx0 as one function object whose m behaviour is chosen by the integer kind given at
 * construction, acting on the stored target and the call's argument. Each branch casts target and
 * argument to the types that kind expects, so a kind and target must be paired correctly by
 * whoever builds the instance. The branches cover drag-scroll consumption for grid and list scroll
 * states, turning Gate currency pairs into a Market and optional alias, drawing a shape border
 * (with a cached offscreen bitmap for arbitrary paths), building DisposeCallback objects, and
 * string rendering of collection and map entries. Branches done only for their side effect return
 * Unit.INSTANCE.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.rallato.tabgreater.core.exchange.gate.CurrencyPairDto;
import com.rallato.tabgreater.core.model.Market;
import com.rallato.tabgreater.core.model.MarketKey$Companion;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class ActionDispatcher implements fx0 {
    /**
     * Selects the branch in m; kinds 0 to 28 each have their own case, and any other value,
     * negative or above 28, falls to the default branch.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; its runtime type must match what that kind casts it to,
     * otherwise m throws ClassCastException.
     */
    public final Object target;

    public ActionDispatcher(final int n, final Object target) {
        this.kind = n;
        this.target = target;
    }

    /**
     * Fixes kind 20 and keeps only the alias map; the client argument is not stored, and a null
     * map is allowed because branch 20 checks for it.
     */
    public ActionDispatcher(final GateExchangeClient gateExchangeClient, final Map target) {
        this.kind = 20;
        this.target = target;
    }

    @Override
    public final Object m(final Object o) {
        switch (this.kind) {
            default: {
                // Reached for every kind without its own case; o must be an Integer, so the
                // factory receives the unboxed index.
                return ((IndexedFactory)this.target).create((Integer)o);
            }
            case 28: {
                final ItemFilter filter = (ItemFilter)this.target;
                // A missing filter accepts every item.
                if (filter != null) {
                    return filter.accepts(o);
                }
                return true;
            }
            case 27: {
                final GridScrollState state = (GridScrollState)this.target;
                // The incoming amount is negated into scroll direction and the result is negated
                // back on return, so the caller sees consumption in its own sign convention.
                float delta = -(float)o;
                float consumed = 0.0f;
                // Scrolls only when there is room in the requested direction: a negative delta
                // needs forward room, a positive one backward room; otherwise nothing is consumed
                // and zero is returned.
                if ((!(delta < 0.0f) || state.canScrollForward()) && (!(delta > 0.0f) || state.canScrollBackward())) {
                    // Pending scroll is expected to be under half a pixel when a new drag step
                    // starts; a larger leftover is only reported and processing continues.
                    if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                        ErrorReporter.report("entered drag with non-zero pending scroll");
                    }
                    state.scrollStarted = true;
                    state.pendingScroll += delta;
                    // Layout is touched only once at least half a pixel is pending, so 0.3 just
                    // accumulates while 2.7 rounds to a 3 pixel shift.
                    if (Math.abs(state.pendingScroll) > 0.5f) {
                        final float pending = state.pendingScroll;
                        final int round = Math.round(pending);
                        // Tries to shift the current layout by the rounded pixels without a new
                        // measure pass; a null result means the shift cannot be applied in place.
                        GridLayoutInfo layout = ((GridLayoutInfo)state.layoutInfoState.getValue()).withScrollDelta(round, !state.lookaheadDone);
                        if (layout != null) {
                            // When an approach layout exists it must shift by the same amount; if
                            // it cannot, the main layout is dropped too, so both stay in step and
                            // the remeasure path below runs instead.
                            final GridLayoutInfo approach = state.approachLayout;
                            if (approach != null) {
                                final GridLayoutInfo approachScrolled = approach.withScrollDelta(round, true);
                                if (approachScrolled != null) {
                                    state.approachLayout = approachScrolled;
                                }
                                else {
                                    layout = null;
                                }
                            }
                        }
                        if (layout != null) {
                            // The amount reported as scrolled is the pending value before the
                            // apply minus whatever is still pending after it.
                            state.applyLayout(layout, state.lookaheadDone, true);
                            state.remeasureTrigger.setValue(Unit.INSTANCE);
                            state.notifyScrolled(pending - state.pendingScroll, layout);
                        }
                        else {
                            // Without a shiftable layout, a remeasure is forced if a handle exists
                            // and listeners are told with the current layout info.
                            final RemeasureHandle remeasurement = state.remeasurement;
                            if (remeasurement != null) {
                                remeasurement.forceRemeasure();
                            }
                            state.notifyScrolled(pending - state.pendingScroll, state.layoutInfo());
                        }
                    }
                    // whatever could not be applied as whole pixels is handed back
                    if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                        // Example: a delta of 10 leaving 0.8 pending makes consumed 9.2 and
                        // returns -9.2; a leftover of 0.5 or less stays pending for the next call
                        // and the full delta counts as consumed.
                        delta -= state.pendingScroll;
                        state.pendingScroll = 0.0f;
                    }
                    consumed = delta;
                }
                return -consumed;
            }
            case 26: {
                final LookupTable lookupTable = (LookupTable)this.target;
                // Looks up the integer key, using the table's own fallback as the default value.
                return lookupTable.lookup((Integer)o, lookupTable.fallback);
            }
            // Returns the stored target for any integer; a null argument throws
            // NullPointerException from the getClass check.
            case 25: {
                ((Integer)o).getClass();
                return this.target;
            }
            case 24: {
                // Kinds 24, 23, 11, 7 and 6 each wrap their target in a new DisposeCallback, told
                // apart by the integer passed first.
                return new DisposeCallback(11, (CallbackHandle)this.target);
            }
            case 23: {
                return new DisposeCallback(9, (ListenerHandle)this.target);
            }
            case 22: {
                // Same consumption algorithm as kind 27 applied to a list state, except that
                // scrollStarted is not set and rounding goes through ChartUtils.roundToInt.
                final ListScrollState state = (ListScrollState)this.target;
                float delta = -(float)o;
                float consumed = 0.0f;
                if ((!(delta < 0.0f) || state.canScrollForward()) && (!(delta > 0.0f) || state.canScrollBackward())) {
                    if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                        ErrorReporter.report("entered drag with non-zero pending scroll");
                    }
                    state.pendingScroll += delta;
                    if (Math.abs(state.pendingScroll) > 0.5f) {
                        final float pending = state.pendingScroll;
                        final int scrollDelta = ChartUtils.roundToInt(pending);
                        ListLayoutInfo layout = ((ListLayoutInfo)state.layoutInfoState.getValue()).withScrollDelta(scrollDelta, !state.lookaheadDone);
                        if (layout != null) {
                            final ListLayoutInfo approach = state.approachLayout;
                            if (approach != null) {
                                final ListLayoutInfo approachScrolled = approach.withScrollDelta(scrollDelta, true);
                                if (approachScrolled != null) {
                                    state.approachLayout = approachScrolled;
                                }
                                else {
                                    layout = null;
                                }
                            }
                        }
                        if (layout != null) {
                            state.applyLayout(layout, state.lookaheadDone, true);
                            state.remeasureTrigger.setValue(Unit.INSTANCE);
                            state.notifyScrolled(pending - state.pendingScroll, layout);
                        }
                        else {
                            final RemeasureHandle remeasurement = state.remeasurement;
                            if (remeasurement != null) {
                                remeasurement.forceRemeasure();
                            }
                            state.notifyScrolled(pending - state.pendingScroll, state.layoutInfo());
                        }
                    }
                    // whatever could not be applied as whole pixels is handed back
                    if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                        delta -= state.pendingScroll;
                        state.pendingScroll = 0.0f;
                    }
                    consumed = delta;
                }
                return -consumed;
            }
            case 21: {
                return ((ItemLookup)this.target).itemAt((Integer)o);
            }
            case 20: {
                // Turns one Gate currency pair into a pair of Market and alias, where the alias
                // may be null.
                final Map<String, List<String>> map = (Map<String, List<String>>)this.target;
                final CurrencyPairDto currencyPairDto = (CurrencyPairDto)o;
                final Object marketCompanion = Market.Companion;
                final MarketKey$Companion companion = MarketId.KeyCompanion;
                final Exchange exchange = Exchange.GATE;
                final String base = currencyPairDto.base;
                final String quote = currencyPairDto.quote;
                companion.getClass();
                // The market key combines the GATE exchange with the pair's base and quote
                // symbols.
                final String b = MarketKey$Companion.create(exchange, base, quote);
                final String id = currencyPairDto.id;
                final int decimals = currencyPairDto.precision;
                int precision;
                // A negative precision is clamped to zero for the market's precision.
                if ((precision = decimals) < 0) {
                    precision = 0;
                }
                final Object clientCompanion = GateExchangeClient.Companion;
                // Tick size is ten to the power of minus the clamped precision: precision 4 gives
                // 0.0001, and a negative precision gives 1.0.
                final Double tickSize = BigDecimal.ONE.movePointLeft(decimals >= 0 ? decimals : 0).doubleValue();
                final Market market = new Market(b, id, precision, tickSize);
                List<String> aliases;
                String alias;
                // An alias list for the base symbol in the map takes priority; only without a map
                // or a matching entry is the alias inferred from the base name.
                if (map != null && (aliases = map.get(base)) != null) {
                    alias = TickerAliases.resolve(base, aliases);
                }
                else {
                    final Object rules = TickerAliases.RULES;
                    String baseName = currencyPairDto.baseName;
                    if (baseName == null) {
                        baseName = "";
                    }
                    // A base name ending in " xStock" appends X, one ending in " Ondo Tokenized"
                    // appends ON, anything else gives a null alias; a null name is treated as
                    // empty and so matches neither.
                    alias = baseName.endsWith(" xStock") ? TickerAliases.withSuffix(base, "X")
                            : baseName.endsWith(" Ondo Tokenized") ? TickerAliases.withSuffix(base, "ON") : null;
                }
                return Pairs.of(market, alias);
            }
            case 19: {
                // Obtains the session from the client's provider on every call rather than caching
                // it.
                return (ExchangeSession)((GateExchangeClient)this.target).sessionProvider.get();
            }
            case 18: {
                // Adds every string of the target list to the builder passed as o.
                for (final String s : (List<String>)this.target) {
                    Delays.add((ArrayBuilder)o, s);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                final FontRequest request = (FontRequest)o;
                // Resolves a copy of the request whose first field is null while weight, style,
                // synthesis and cache key are kept, and returns the resolved value.
                return ((FontCache)this.target).resolve(new FontRequest(null, request.weight, request.style, request.synthesis, request.cacheKey)).getValue();
            }
            case 16: {
                final ItemVector vector = (ItemVector)this.target;
                final Object[] content = vector.content;
                // Only the first count slots of content hold items; any slots beyond count are not
                // visited.
                final int count = vector.count;
                for (int i = 0; i < count; ++i) {
                    ((Trackable)content[i]).refresh();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                // True when o begins with the exchange code followed by a colon, so a code GATE
                // matches GATE:BTC_USDT.
                return Texts.startsWith((String)o, ((Exchange)this.target).code.concat(":"), false);
            }
            case 14: {
                final Unit unit = Unit.INSTANCE;
                final DragHandler handler = (DragHandler)this.target;
                final PointerChange change = (PointerChange)o;
                // Movement of this pointer change since its previous position, packed into a long.
                final long delta = PointerChanges.delta(change, false);
                final DragTracker tracker = (DragTracker)handler.tracker;
                // Offset accumulates only while the tracker has a current drag; passedSlop flips
                // to true once the accumulated distance reaches the slop and is never cleared
                // here.
                if (tracker.current() != null) {
                    tracker.offsetState.setValue(new PointerOffset(PointerOffset.plus(tracker.offset(), delta)));
                    if (!tracker.passedSlop && PointerOffset.distance(tracker.offset()) >= tracker.slop) {
                        tracker.passedSlop = true;
                    }
                    tracker.update();
                }
                // The change is consumed whether or not a drag is in progress.
                change.consume();
                return unit;
            }
            case 13: {
                final ChannelSession session = (ChannelSession)this.target;
                final Throwable t = (Throwable)o;
                // A null throwable sends no ErrorEvent; the connection is still closed if one was
                // opened.
                if (t != null) {
                    session.sink.send(new ErrorEvent(t));
                }
                // only close a connection that was actually opened
                if (session.connection.value != Markers.UNSET) {
                    ((StreamConnection)session.connection.getValue()).close();
                }
                return Unit.INSTANCE;
            }
            // Returns the stored target for any context; a null context throws
            // NullPointerException.
            case 12: {
                ((Context)o).getClass();
                return this.target;
            }
            case 11: {
                ((EffectScope)o).getClass();
                return new DisposeCallback(7, (Activity)this.target);
            }
            // Writes the bounds into slot 0 of the one-element target array so the caller can read
            // them after the call.
            case 10: {
                ((LayoutCoords)o).getClass();
                ((BoundsRect[])this.target)[0] = Coordinates.boundsOf((LayoutCoords)o, true);
                return Unit.INSTANCE;
            }
            case 9: {
                final FileChartViewModelHolder fileChartViewModelHolder = (FileChartViewModelHolder)this.target;
                ((String)o).getClass();
                // Forwards the text to the view model as a TextEvent; null text throws before
                // dispatch.
                fileChartViewModelHolder.dispatch(new TextEvent((String)o));
                return Unit.INSTANCE;
            }
            case 8: {
                // Builds the drawing for a bordered shape, choosing among an empty draw, a filled
                // shape and a stroked border.
                final BorderNode node = (BorderNode)this.target;
                final DrawCacheScope scope = (DrawCacheScope)o;
                final float width = node.width;
                DrawTransformer result;
                // Draws nothing unless the scaled width is non-negative and the area's smaller
                // side is positive.
                if (scope.density() * width >= 0.0f && SizeMath.minDimension(scope.params.size()) > 0.0f) {
                    float strokeWidth;
                    // A zero width still draws a one pixel hairline; otherwise width is scaled and
                    // rounded up, so 1.5 at density 2 becomes 3 pixels.
                    if (DpMath.same(node.width, 0.0f)) {
                        strokeWidth = 1.0f;
                    }
                    else {
                        strokeWidth = (float)Math.ceil(scope.density() * node.width);
                    }
                    // Stroke is capped at half the smaller side rounded up: a 100 by 5 area caps
                    // it at 3.
                    final float min = Math.min(strokeWidth, (float)Math.ceil(SizeMath.minDimension(scope.params.size()) / 2.0f));
                    // Offsetting by half the stroke keeps a centred stroke entirely inside the
                    // bounds.
                    final float half = min / 2.0f;
                    // sizes and offsets are two floats packed into one long: x in the high bits, y in the low bits
                    final long topLeft = (long)Float.floatToRawIntBits(half) << 32 | Float.floatToRawIntBits(half) & 0xFFFFFFFFL;
                    // Inset size is the full size minus one stroke width; 100 by 40 with stroke 3
                    // gives 97 by 37 at offset 1.5, 1.5.
                    final float insetWidth = Float.intBitsToFloat((int)(scope.params.size() >> 32)) - min;
                    final float insetHeight = Float.intBitsToFloat((int)(scope.params.size() & 0xFFFFFFFFL)) - min;
                    final long widthBits = Float.floatToRawIntBits(insetWidth);
                    final long insetSize = Float.floatToRawIntBits(insetHeight) & 0xFFFFFFFFL | widthBits << 32;
                    final float doubleWidth = min * 2.0f;
                    final boolean fillsArea;
                    // When two strokes exceed the smaller side they would overlap in the middle,
                    // so the whole shape is filled instead; smaller side 5 with stroke 3 gives 6
                    // greater than 5.
                    if (doubleWidth > SizeMath.minDimension(scope.params.size())) {
                        fillsArea = true;
                    }
                    else {
                        fillsArea = false;
                    }
                    // The outline type picks one of three drawing routes; an outline of any other
                    // type calls noBranchMatched.
                    final ShapeOutline outline = node.shape.createOutline(scope.params.size(), scope.params.getLayoutDirection(), scope);
                    if (outline instanceof GenericOutline) {
                        final SolidBrush brush = node.brush;
                        final GenericOutline generic = (GenericOutline)outline;
                        final GraphicsPath outlinePath = generic.path;
                        if (fillsArea) {
                            // A filled arbitrary outline is drawn directly from its path with no
                            // cached bitmap.
                            result = scope.drawWith(new DrawLambda(6, generic, brush));
                        }
                        else {
                            int config;
                            TintFilter tint;
                            // A brush produces a tint filter from its colour at full alpha and
                            // requests config 1; without a brush config 0 is requested and no tint
                            // applied.
                            if (brush != null) {
                                final long tintColor = Colors.withAlpha(brush.color, 1.0f);
                                tint = new TintFilter(5, tintColor);
                                config = 1;
                            }
                            else {
                                config = 0;
                                tint = null;
                            }
                            final BoundsRect bounds = outlinePath.bounds();
                            final float top = bounds.top;
                            final float left = bounds.left;
                            BorderDrawCache cache = node.cache;
                            if (cache == null) {
                                cache = new BorderDrawCache();
                                node.cache = cache;
                            }
                            // The border path lives in the node's cache, created on first use and
                            // reset on each draw so earlier geometry is discarded.
                            GraphicsPath borderPath = cache.borderPath;
                            if (borderPath == null) {
                                borderPath = Paths.create();
                                cache.borderPath = borderPath;
                            }
                            borderPath.reset();
                            final float rectLeft = bounds.left;
                            final float rectBottom = bounds.bottom;
                            final float rectRight = bounds.right;
                            final float rectTop = bounds.top;
                            // NaN bounds are reported through Paths.fail before the rectangle is
                            // built.
                            if (Float.isNaN(rectLeft) || Float.isNaN(rectTop) || Float.isNaN(rectRight) || Float.isNaN(rectBottom)) {
                                Paths.fail("Invalid rectangle, make sure no value is NaN");
                            }
                            RectF rect = borderPath.rect;
                            if (rect == null) {
                                rect = new RectF();
                                borderPath.rect = rect;
                            }
                            rect.set(rectLeft, rectTop, rectRight, rectBottom);
                            final Path platformPath = borderPath.path;
                            final RectF addedRect = borderPath.rect;
                            addedRect.getClass();
                            // A rectangle covering the outline's bounds is added and then combined
                            // with the outline path by op, leaving the result in borderPath.
                            platformPath.addRect(addedRect, Path.Direction.CCW);
                            borderPath.op(borderPath, outlinePath, 0);
                            final ValueHolder cachedImage = new ValueHolder();
                            // Image size is the outline's bounds rounded up in each direction,
                            // packed with width in the high bits and height in the low bits.
                            final int imageWidth = (int)(float)Math.ceil(bounds.right - left);
                            final long imageSize = (int)(float)Math.ceil(bounds.bottom - top) & 0xFFFFFFFFL | (long)imageWidth << 32;
                            final BorderDrawCache borderCache = node.cache;
                            borderCache.getClass();
                            BitmapImage image = borderCache.image;
                            BitmapCanvas canvas = borderCache.canvas;
                            ConfigValue currentConfig;
                            if (image != null) {
                                final int imageConfig = image.config();
                                currentConfig = new ConfigValue(imageConfig);
                            }
                            else {
                                currentConfig = null;
                            }
                            int compatible;
                            // A cached image of config 0 is compatible with any request; otherwise
                            // it must match the requested config, and no image counts as
                            // incompatible.
                            if (currentConfig == null || currentConfig.value != 0) {
                                ConfigValue otherConfig;
                                if (image != null) {
                                    final int imageConfig = image.config();
                                    otherConfig = new ConfigValue(imageConfig);
                                }
                                else {
                                    otherConfig = null;
                                }
                                if (otherConfig == null || config != otherConfig.value) {
                                    compatible = 0;
                                }
                                else {
                                    compatible = 1;
                                }
                            }
                            else {
                                compatible = 1;
                            }
                            // reuse the cached bitmap unless it is missing, too small or of another config
                            reuse: {
                                if (image != null && canvas != null) {
                                    final float sizeWidth = Float.intBitsToFloat((int)(scope.params.size() >> 32));
                                    final Bitmap cachedBitmap = image.bitmap;
                                    // The cached bitmap is reused when it is at least as large as
                                    // the drawing area in both directions and compatible.
                                    if (!(sizeWidth > cachedBitmap.getWidth()) && !(Float.intBitsToFloat((int)(scope.params.size()
                                            & 0xFFFFFFFFL)) > cachedBitmap.getHeight()) && compatible != 0) {
                                        break reuse;
                                    }
                                }
                                // Otherwise a new image of the rounded bounds size and a canvas
                                // wrapping its bitmap are made and stored in the cache for the
                                // next draw.
                                image = ImageFactory.create((int)(imageSize >> 32), (int)(imageSize & 0xFFFFFFFFL), config);
                                borderCache.image = image;
                                final Canvas sharedCanvas = CanvasHolder.SHARED;
                                canvas = new BitmapCanvas();
                                final Bitmap bitmap = Images.toBitmap(image);
                                canvas.canvas = new Canvas(bitmap);
                                borderCache.canvas = canvas;
                            }
                            CanvasDrawer drawer = borderCache.drawer;
                            if (drawer == null) {
                                drawer = new CanvasDrawer();
                                borderCache.drawer = drawer;
                            }
                            final DrawContextImpl context = drawer.context;
                            final DrawParams params = drawer.params;
                            final long drawSize = SizeConversions.toSize(imageSize);
                            final DrawScopeApi drawScope = drawer;
                            final LayoutDir layoutDirection = scope.params.getLayoutDirection();
                            // The drawer's density, direction, canvas and size are saved and
                            // redirected to the offscreen canvas; they are restored after drawing
                            // so the drawer returns to its previous state.
                            final DensityInfo previousDensity = params.density;
                            final LayoutDir previousDirection = params.layoutDirection;
                            final CanvasApi previousCanvas = params.canvas;
                            final long previousSize = params.size;
                            params.density = scope;
                            params.layoutDirection = layoutDirection;
                            params.canvas = canvas;
                            params.size = drawSize;
                            canvas.save();
                            // Fills the image area with black before the border is drawn.
                            DrawScopeApi.drawRectDefault(drawScope, Colors.BLACK, 0L, drawSize, 0.0f, 58);
                            // Translating by minus the bounds' top-left maps the path onto the
                            // bitmap origin; the finally block undoes it even if drawing throws.
                            final float translateX = -left;
                            final float translateY = -top;
                            ((DrawTransformer)context.transform).translate(translateX, translateY);
                            try {
                                // A stroke is centred on the path, so twice the border width
                                // leaves exactly one border width inside the outline.
                                DrawScopeApi.drawPathDefault(drawScope, generic.path, brush, 0.0f, new StrokeStyle(doubleWidth, 0.0f, 0, 0, 30), 52);
                                // The scale grows the size by one pixel in each direction, for
                                // example width 100 gives 1.01, applied about the centre; canvas
                                // state and size are restored in the finally block.
                                final float scaleX = (Float.intBitsToFloat((int)(drawScope.size() >> 32)) + 1.0f)
                                        / Float.intBitsToFloat((int)(drawScope.size() >> 32));
                                final float scaleY = (Float.intBitsToFloat((int)(drawScope.size() & 0xFFFFFFFFL)) + 1.0f)
                                        / Float.intBitsToFloat((int)(drawScope.size() & 0xFFFFFFFFL));
                                final long center = drawScope.center();
                                final long savedSize = context.getSize();
                                context.canvas().save();
                                try {
                                    ((DrawTransformer)context.transform).scale(scaleX, scaleY, center);
                                    DrawScopeApi.drawPathDefault(drawScope, borderPath, brush, 0.0f, null, 28);
                                }
                                finally {
                                    context.canvas().restore();
                                    context.setSize(savedSize);
                                }
                            }
                            finally {
                                ((DrawTransformer)context.transform).translate(-translateX, -translateY);
                            }
                            canvas.restore();
                            params.density = previousDensity;
                            params.layoutDirection = previousDirection;
                            params.canvas = previousCanvas;
                            params.size = previousSize;
                            // The bitmap is prepared for drawing before being handed to the cached
                            // draw along with its bounds, size and tint.
                            image.bitmap.prepareToDraw();
                            cachedImage.value = image;
                            result = scope.drawWith(new CachedBorderDraw(bounds, cachedImage, imageSize, tint, 0));
                        }
                    }
                    else if (outline instanceof RoundedOutline) {
                        final SolidBrush brush = node.brush;
                        final RoundBox box = ((RoundedOutline)outline).roundBox;
                        // Uniform corners are drawn directly as a stroked rounded rectangle using
                        // the top-left radius, without building a path.
                        if (RoundBoxes.isUniform(box)) {
                            final long cornerRadius = box.topLeftRadius;
                            final StrokeStyle stroke = new StrokeStyle(min, 0.0f, 0, 0, 30);
                            result = scope.drawWith(new UniformBorderDraw(fillsArea, brush, cornerRadius, half, min, topLeft, insetSize, stroke));
                        }
                        else {
                            BorderDrawCache cache = node.cache;
                            if (cache == null) {
                                cache = new BorderDrawCache();
                                node.cache = cache;
                            }
                            GraphicsPath borderPath = cache.borderPath;
                            if (borderPath == null) {
                                borderPath = Paths.create();
                                cache.borderPath = borderPath;
                            }
                            borderPath.reset();
                            GraphicsPath.addRoundBox(borderPath, box);
                            // When not filled, an inner rounded box is inset by the stroke on
                            // every side with corners shrunk by it; a box 100 wide with stroke 3
                            // gives an inner box from 3 to 97, combined with the outer path by op.
                            if (!fillsArea) {
                                final GraphicsPath innerPath = Paths.create();
                                final float innerRight = box.right - box.left - min;
                                final float innerBottom = box.bottom - box.top - min;
                                final long topLeftRadius = Objects2.shrinkCorner(box.topLeftRadius, min);
                                final long topRightRadius = Objects2.shrinkCorner(box.topRightRadius, min);
                                final long bottomLeftRadius = Objects2.shrinkCorner(box.bottomLeftRadius, min);
                                final long bottomRightRadius = Objects2.shrinkCorner(box.bottomRightRadius, min);
                                GraphicsPath.addRoundBox(innerPath, new RoundBox(min, min, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                borderPath.op(borderPath, innerPath, 0);
                            }
                            result = scope.drawWith(new DrawLambda(5, borderPath, brush));
                        }
                    }
                    else if (outline instanceof RectOutline) {
                        final SolidBrush brush = node.brush;
                        // A filled rectangle covers the whole area from the origin with the
                        // default fill; otherwise it is stroked at the inset offset with the inset
                        // size.
                        final long offset = fillsArea ? 0L : topLeft;
                        final long size = fillsArea ? scope.params.size() : insetSize;
                        final DrawStyleBase style = fillsArea ? Fills.DEFAULT : new StrokeStyle(min, 0.0f, 0, 0, 30);
                        result = scope.drawWith(new RectBorderDraw(brush, offset, size, style));
                    }
                    else {
                        Failures.noBranchMatched();
                        result = null;
                    }
                }
                else {
                    result = scope.drawWith(new SimpleLambda(18));
                }
                return result;
            }
            case 7: {
                return new DisposeCallback(6, (ObserverHandle)this.target);
            }
            case 6: {
                return new DisposeCallback(4, (AttachHandle)this.target);
            }
            case 5: {
                final id2 placementScope = (id2)o;
                final ArrayList list = (ArrayList)this.target;
                // Places every measured item at offset 0, 0.
                for (int size = list.size(), index = 0; index < size; ++index) {
                    id2.placeAt(placementScope, (jd2)list.get(index), 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final PropertyReceiver receiver = (PropertyReceiver)o;
                // Publishes cursor handle info with the current cursor position and a middle
                // anchor.
                receiver.set(HandleKeys.INFO, new HandleInfo(HandleKind.Cursor, ((CursorHandleState)this.target).position(), HandleAnchor.Middle, true));
                return Unit.INSTANCE;
            }
            case 3: {
                final EventBusHolder eventBusHolder = (EventBusHolder)this.target;
                // Posts the frame on the bus using a scope built from the holder and the default
                // context.
                eventBusHolder.bus.post((DataFrame)o, Delays.scopeFor(eventBusHolder, Contexts.DEFAULT));
                return Unit.INSTANCE;
            }
            case 2: {
                final Map.Entry entry = (Map.Entry)o;
                final MapHolder mapHolder = (MapHolder)this.target;
                entry.getClass();
                String s = "(this Map)";
                String s2;
                // Key and value are compared by identity with the holder, so a self reference
                // prints as (this Map) instead of recursing: key k with the holder as value gives
                // k=(this Map).
                if (entry.getKey() == mapHolder) {
                    s2 = s;
                }
                else {
                    s2 = String.valueOf(entry.getKey());
                }
                final StringBuilder append = new StringBuilder(s2).append('=');
                if (entry.getValue() != mapHolder) {
                    s = String.valueOf(entry.getValue());
                }
                return append.append(s).toString();
            }
            case 1: {
                final Object element = o;
                final JsonWriter jsonWriter = (JsonWriter)this.target;
                ((kotlinx.serialization.json.b)element).getClass();
                // Writes the element under the first string taken from the writer's descriptor.
                jsonWriter.writeElement((String)CollectionsKt2.firstString(jsonWriter.descriptor), (kotlinx.serialization.json.b)element);
                return Unit.INSTANCE;
            }
            case 0: {
                // Identity with the holder prints (this Collection) so a collection containing
                // itself does not recurse.
                if (o == (CollectionHolder)this.target) {
                    return "(this Collection)";
                }
                return String.valueOf(o);
            }
        }
    }
}
