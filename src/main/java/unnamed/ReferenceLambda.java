/*
 * Dispatches one two-argument call on caseIndex and casts the receiver held by FunctionRef to the
 * type that case needs. Cases 13 and 14 hand a block and a continuation to ScopeRunner.run with
 * the receiver as RunScope. Case 6 stores on an AbsentElementMarker a flag computed from one
 * element of a serial descriptor. Cases 1 and 2 react to a focus change on an attached node by
 * acquiring or releasing a pin handle, and case 2 also calls the focus callback, invalidates and
 * emits focus interactions. Any other index moves one watchlist id and publishes the new order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.Unit;

/**
 * The function-reference bodies that were merged with {@link ExchangeErrorLambda} and are not
 * exchange code: focus-node callbacks (1, 2), the absent-element marker (6), the scope runner (13,
 * 14) and the watchlist reorder (any other index). caseIndex picks the behaviour, and receiver must
 * be the type that case casts to.
 */
public final class ReferenceLambda extends FunctionRef implements BinaryFunction {
    /**
     * Fixed at construction; a receiver of another type than the chosen case casts to fails with
     * ClassCastException.
     */
    public final int caseIndex;

    /**
     * The FunctionRef fields are passed on in that constructor's own order, with flags before
     * clazz.
     */
    public ReferenceLambda(final int arity, final Object receiver, final Class clazz, final String name, final String signature, final int flags, final int caseIndex) {
        super(arity, flags, clazz, receiver, name, signature);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int caseIndex = this.caseIndex;
        // Only case 6 uses this, as its result in 0 or 1 form.
        int n2 = 0;
        switch (caseIndex) {
            // Cases 14 and 13 run identical code.
            case 14: {
                final UnaryFunction block = (UnaryFunction)o;
                final t80 continuation = (t80)o2;
                return ScopeRunner.run(continuation, block, (RunScope)this.receiver);
            }
            case 13: {
                final UnaryFunction block = (UnaryFunction)o;
                final t80 continuation = (t80)o2;
                return ScopeRunner.run(continuation, block, (RunScope)this.receiver);
            }
            case 6: {
                final SerialDescriptor serialDescriptor = (SerialDescriptor)o;
                final int intValue = ((Number)o2).intValue();
                serialDescriptor.getClass();
                final AbsentElementMarker marker = (AbsentElementMarker)this.receiver;
                marker.getClass();
                // The flag is set only when the element is not optional and h() on its descriptor
                // is true, so an optional element always yields false.
                if (!serialDescriptor.isElementOptional(intValue) && serialDescriptor.getElementDescriptor(intValue).h()) {
                    n2 = 1;
                }
                // The assignment's value is also the return value, so the caller gets exactly what
                // was stored.
                return marker.unmarkedNull = (n2 != 0);
            }
            case 2: {
                final PoolEntry poolEntry = AbstractPool.pool;
                final FocusStatus previous = (FocusStatus)o;
                final FocusStatus current = (FocusStatus)o2;
                final InteractiveNode node = (InteractiveNode)this.receiver;
                // A detached node ignores focus events, so nothing below runs for it.
                if (!node.isAttached) {
                    return Unit.INSTANCE;
                }
                final boolean focused = current.isFocused();
                // When both states agree, as on a repeated focus, no callback, pin change or
                // interaction happens.
                if (focused != previous.isFocused()) {
                    final UnaryFunction onFocusChange = node.onFocusChange;
                    if (onFocusChange != null) {
                        onFocusChange.invoke(focused);
                    }
                    if (focused) {
                        Coroutines.launch(node.coroutineScope(), null, null, new NodeTask(6, null, node), 3);
                        final ObjectHolder holder = new ObjectHolder();
                        NodeVisitor.visit(node, new NodeCallback(23, holder, node));
                        // The visitor callback fills the holder; if it leaves it empty, no handle
                        // is pinned.
                        final PinHandle handle = (PinHandle)holder.value;
                        PinHandle acquired;
                        // The handle is acquired before being stored, so the release on losing
                        // focus gives up the same acquisition.
                        if (handle != null) {
                            handle.acquire();
                            acquired = handle;
                        }
                        else {
                            acquired = null;
                        }
                        node.pinHandle = acquired;
                        final NodeLink parentLink = node.parentLink;
                        // On gaining focus, invalidation needs both the parent link's node and
                        // this node attached; on losing focus only this node must be attached.
                        if (parentLink != null && parentLink.node().isAttached && node.isAttached) {
                            NodeInvalidation.invalidate(node, poolEntry);
                        }
                    }
                    else {
                        final PinHandle handle = node.pinHandle;
                        if (handle != null) {
                            handle.release();
                        }
                        node.pinHandle = null;
                        if (node.isAttached) {
                            NodeInvalidation.invalidate(node, poolEntry);
                        }
                    }
                    WidgetRenderer.refreshNode(node);
                    final InteractionSink sink = node.interactionSource;
                    if (sink != null) {
                        final FocusGained active = node.activeFocus;
                        // A still-open FocusGained is closed with FocusLost first, so this path
                        // never leaves two gains open on the sink.
                        if (focused) {
                            if (active != null) {
                                node.emit(sink, new FocusLost(active));
                                node.activeFocus = null;
                            }
                            final FocusGained gained = new FocusGained();
                            node.emit(sink, gained);
                            node.activeFocus = gained;
                        }
                        else if (active != null) {
                            node.emit(sink, new FocusLost(active));
                            node.activeFocus = null;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final FocusStatus previous = (FocusStatus)o;
                final FocusStatus current = (FocusStatus)o2;
                // This case does only the pin handling, with no callback, invalidation or
                // interactions.
                final PinnableNode node = (PinnableNode)this.receiver;
                if (!node.isAttached) {
                    return Unit.INSTANCE;
                }
                final boolean focused = current.isFocused();
                if (focused != previous.isFocused()) {
                    if (focused) {
                        final ObjectHolder holder = new ObjectHolder();
                        NodeVisitor.visit(node, new NodeLambda(4, holder, node));
                        final PinHandle handle = (PinHandle)holder.value;
                        if (handle != null) {
                            handle.acquire();
                        }
                        // A null handle clears any earlier value.
                        node.pinHandle = handle;
                    }
                    else {
                        final PinHandle handle = node.pinHandle;
                        if (handle != null) {
                            handle.release();
                        }
                        node.pinHandle = null;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                final int from = ((Number)o).intValue();
                final int to = ((Number)o2).intValue();
                final WatchlistViewModel viewModel = (WatchlistViewModel)this.receiver;
                final ChartPayload payload = viewModel.loadingFlow;
                List order;
                // A pending order in loadingFlow wins; without one, the order is built from the
                // tiles' itemIds as currently shown.
                if ((order = (List)payload.getValue()) == null) {
                    final Iterable tiles = ((WatchlistUiState)viewModel.uiState.state.getValue()).tiles;
                    final Collection collection = new ArrayList<Long>(h10.e0(tiles, 10));
                    final Iterator iterator = tiles.iterator();
                    while (true) {
                        order = (List)collection;
                        if (!iterator.hasNext()) {
                            break;
                        }
                        collection.add(((TileUiState)iterator.next()).itemId);
                    }
                }
                List<Long> reordered = order;
                // Equal or out-of-range indices leave the order as it is, yet it is still
                // published. Example: [7, 8, 9] with from 0 and to 2 removes 7 to give [8, 9],
                // then inserts it at 2 to give [8, 9, 7].
                if (from != to && from >= 0 && from < order.size() && to >= 0 && to < order.size()) {
                    // The move is done on a copy, so the list held by the payload or built from
                    // the tiles is not changed in place.
                    final List<Long> moved = new ArrayList<Long>(order);
                    moved.add(to, (Long)moved.remove(from));
                    reordered = moved;
                }
                payload.updateState(null, reordered);
                return Unit.INSTANCE;
            }
        }
    }
}
