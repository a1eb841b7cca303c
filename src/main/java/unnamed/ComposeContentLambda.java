package unnamed;

import android.view.View;

import com.rallato.tabgreater.R;
import com.rallato.tabgreater.core.model.Watchlist;
import com.rallato.tabgreater.widget.WidgetRenderModel;

import java.util.ArrayList;
import java.util.Map;

/**
 * Holds several composable bodies in one class. caseId picks the body, and the four captured
 * values are cast to different types in each case.
 */
public final class ComposeContentLambda implements kx0 {
    public final int caseId;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * This constructor always builds the labeled-item body (case 1).
     */
    public ComposeContentLambda(BinaryFunction first, LabelScope second, kx0 third, DismissCallback fourth) {
        this.caseId = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public ComposeContentLambda(Object first, Object second, Object third, Object fourth, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        UnitValue unitValue = UnitValue.INSTANCE;
        // L() returns this marker when a slot has nothing remembered yet. Each case then creates
        // the value once and stores it with j0. The L/j0 calls must run in the same order on every
        // composition because the slots are positional.
        EmptyMarker empty = SlotMarkers.empty;
        // OR'd into the flags when f(...) returns true; 2 is used when it returns false.
        int changedBit = 4;
        PrefetchRunner prefetchRunner = null;
        switch (this.caseId) {
            case 0: {
                LazyItemsState data = (LazyItemsState) this.first;
                ey1 modifier2 = (ey1) this.second;
                LazyItemContent contentTransform = (LazyItemContent) this.third;
                t02 selected = (t02) this.fourth;
                ContentPadding paddingValues = (ContentPadding) obj;
                by0 $composer = (by0) obj2;
                ((Integer) obj3).getClass();
                // Created on the first composition only. Later compositions get back the same
                // ContentLayoutState, so the reader and padding captured here stay fixed.
                Object connectionSlot = $composer.L();
                if (connectionSlot == empty) {
                    StateReadLambda reader = new StateReadLambda(selected, 15);
                    connectionSlot = new ContentLayoutState(paddingValues, reader);
                    $composer.j0(connectionSlot);
                }
                ContentLayoutState connection = (ContentLayoutState) connectionSlot;
                Object observerSlot = $composer.L();
                if (observerSlot == empty) {
                    MultiRoleHolder holder = new MultiRoleHolder(connection);
                    observerSlot = new LayoutStateHolder(holder);
                    $composer.j0(observerSlot);
                }
                LayoutStateHolder lifecycleObserver = (LayoutStateHolder) observerSlot;
                // With null data only an empty group is opened and closed, and no disposable
                // effect is registered.
                if (data != null) {
                    $composer.Y(1743490539);
                    $composer.Y(887527095);
                    PrefetchRunner defaultScheduler = PrefetchDefaults.scheduler;
                    // A non-null shared scheduler is used directly. Otherwise each view gets its
                    // own, kept in a view tag.
                    if (defaultScheduler != null) {
                        $composer.Y(1345554384);
                    } else {
                        $composer.Y(1345603457);
                        View view2 = (View) $composer.j(AndroidLocals.localView);
                        boolean changed = $composer.f(view2);
                        Object prefetchScheduler = $composer.L();
                        // Looked up again when the view changes, not only on first composition.
                        if (changed || prefetchScheduler == empty) {
                            // Reuse the scheduler stored on the view, or create and store one
                            Object tag = view2.getTag(R.id.compose_prefetch_scheduler);
                            // A tag of any other type is overwritten with a new
                            // ViewPrefetchRunner.
                            if (tag instanceof PrefetchRunner) {
                                prefetchRunner = (PrefetchRunner) tag;
                            }
                            if (prefetchRunner == null) {
                                prefetchRunner = new ViewPrefetchRunner(view2);
                                view2.setTag(R.id.compose_prefetch_scheduler, prefetchRunner);
                            }
                            prefetchScheduler = prefetchRunner;
                            $composer.j0(prefetchScheduler);
                        }
                        defaultScheduler = (PrefetchRunner) prefetchScheduler;
                    }
                    $composer.p(false);
                    $composer.p(false);
                    // The effect is keyed on all four values, so changing any one of them restarts
                    // it.
                    Object[] arr = {data, connection, lifecycleObserver, defaultScheduler};
                    // Uses | rather than || so every f/h call runs on every composition, whatever
                    // the earlier results were.
                    boolean keysChanged = $composer.f(data) | $composer.h(connection) | $composer.h(lifecycleObserver)
                            | $composer.h(defaultScheduler);
                    Object effect = $composer.L();
                    if (keysChanged || effect == empty) {
                        EffectSetupLambda setup = new EffectSetupLambda(data, connection, lifecycleObserver, defaultScheduler, 3);
                        $composer.j0(setup);
                        effect = setup;
                    }
                    ChartUtils.disposableEffect(arr, (fx0) effect, $composer);
                    $composer.p(false);
                } else {
                    $composer.Y(1744076749);
                    $composer.p(false);
                }
                int layoutConstant = LayoutConstants.defaultValue;
                if (data != null) {
                    // A null result from N leaves modifier2 as it was.
                    ey1 modifier = modifier2.N(new StateModifierElement(data));
                    if (modifier != null) {
                        modifier2 = modifier;
                    }
                }
                // The content lambda is rebuilt when either connection or contentTransform
                // changes.
                boolean contentChanged = $composer.f(connection) | $composer.f(contentTransform);
                Object kxVar = $composer.L();
                if (contentChanged || kxVar == empty) {
                    kxVar = new ItemContentLambda(15, connection, contentTransform);
                    $composer.j0(kxVar);
                }
                CenterHorizontal.lazyLayout(lifecycleObserver, modifier2, (BinaryFunction) kxVar, $composer, 8);
                return unitValue;
            }
            case 1: {
                BinaryFunction bnd = (BinaryFunction) this.first;
                LabelScope labelScope = (LabelScope) this.second;
                kx0 trailing = (kx0) this.third;
                DismissCallback onClick = (DismissCallback) this.fourth;
                ItemScope paddingValues2 = (ItemScope) obj;
                by0 $composer2 = (by0) obj2;
                int cmp = (Integer) obj3;
                // When bits 1–2 are clear, the change state of paddingValues2 is filled in here:
                // cmp 0 becomes 4 if f returns true, or 2 if not.
                if ((cmp & 6) == 0) {
                    cmp |= !$composer2.f(paddingValues2) ? 2 : changedBit;
                }
                // The body runs only when O returns true. For example, cmp 0x12 makes the second
                // argument false, because 0x12 & 0x13 is 18.
                if ($composer2.O(cmp & 1, (cmp & 0x13) != 18)) {
                    String str = (String) bnd.invoke($composer2, 0);
                    // A blank label fails before anything is rendered.
                    if (TextChecks.isBlank(str)) {
                        Failures.fail("Label must not be blank");
                    }
                    labelScope.getClass();
                    CoroutineUtils.labeledItem.render(str, Boolean.TRUE, paddingValues2, trailing, onClick, $composer2,
                            cmp << 9 & 0x1c00);
                } else {
                    $com.rallato.tabgreater.R();
                }
                return unitValue;
            }
            // Search bar: back button, a 16-unit gap, then the search field. The placeholder text
            // is chosen on each composition from the current scope.
            case 2: {
                DismissCallback onDismiss = (DismissCallback) this.first;
                SearchTextState text = (SearchTextState) this.second;
                InsetSpec paddingValues4 = (InsetSpec) this.third;
                StateHolder selected2 = (t02) this.fourth;
                BarScope checked = (BarScope) obj;
                by0 $composer4 = (by0) obj2;
                int flags = (Integer) obj3;
                checked.getClass();
                if ((flags & 6) == 0) {
                    flags |= !$composer4.f(checked) ? 2 : changedBit;
                }
                if ($composer4.O(flags & 1, (flags & 0x13) != 18)) {
                    CenterHorizontal.iconButton(Objects2.backIcon(), StringResources.get(R.string.cd_back, $composer4), onDismiss,
                            null, 0L, 0.0F, $composer4, 0, 56);
                    DelayHelper.space($composer4, RectUtils.width(EmptyModifier.instance, 16.0F));
                    SearchScreens.searchField(text,
                            StringResources.get(((ImeState) selected2.getValue()).scope == AssetType.STOCK
                                    ? R.string.search_scope_stocks_placeholder
                                    : R.string.search_placeholder, $composer4),
                            PaddingModifiers.padding(checked.insets(true), paddingValues4), $composer4, 0);
                } else {
                    $com.rallato.tabgreater.R();
                }
                return unitValue;
            }
            case 3: {
                WidgetRenderModel model = (WidgetRenderModel) this.first;
                WidgetTheme theme = (WidgetTheme) this.second;
                WidgetStyle style = (WidgetStyle) this.third;
                String caption = (String) this.fourth;
                WidgetScope scope = (WidgetScope) obj;
                by0 $composer3 = (by0) obj2;
                int flags = (Integer) obj3;
                scope.getClass();
                if ((flags & 6) == 0) {
                    // With flag bit 8 set, the scope is checked through h instead of f.
                    flags |= !((flags & 8) == 0 ? $composer3.f(scope) : $composer3.h(scope)) ? 2 : changedBit;
                }
                if ($composer3.O(flags & 1, (flags & 0x13) != 18)) {
                    String headline = model.headline;
                    float titleSize = style.titleSize;
                    TextTint tint = (TextTint) theme.tint;
                    long size = TextUnits.pack(4294967296L, titleSize);
                    FontSize fontSize = new FontSize(size);
                    Texts.line(headline, null, new TextStyleSpec(tint, fontSize, null, 124), 1, $composer3, 3072, 2);
                    // The detail row needs both showDetail and a non-null caption. Each branch
                    // opens a group with its own key so the slot layout stays distinct.
                    if (style.showDetail && caption != null) {
                        $composer3.Y(805177849);
                        LayoutModifiers.spacer(LayoutModifiers.height(style.detailSpacing), $composer3, 0);
                        DetailRow.render(caption, model.detail, style.detailStyle, ((WidgetPalette) theme.palette).accent,
                                $composer3, 0);
                        $composer3.p(false);
                    } else {
                        $composer3.Y(805331609);
                        $composer3.p(false);
                    }
                    FillAlignment fill = FillAlignment.instance;
                    LayoutModifiers.spacer(new FillSpacerSpec(fill), $composer3, 0);
                    // The 18-unit spacer is added only when showOverlay is set, the same condition
                    // under which WidgetContentLambda draws the overlay.
                    if (style.showOverlay) {
                        $composer3.Y(-2052226756);
                        LayoutModifiers.spacer(LayoutModifiers.height(18.0F), $composer3, 0);
                    } else {
                        $composer3.Y(805529017);
                    }
                    $composer3.p(false);
                } else {
                    $com.rallato.tabgreater.R();
                }
                return unitValue;
            }
            // Move-to-watchlist sheet. An empty list shows only the empty-state text.
            case 4: {
                ArrayList list = (ArrayList) this.first;
                Map initialWatchlistIds = (Map) this.second;
                fx0 onMoveTargetSelected = (fx0) this.third;
                fx0 onMoveCreateRequested = (fx0) this.fourth;
                SheetScope dialogMode = (SheetScope) obj;
                by0 cmpCtx2 = (by0) obj2;
                int flags = (Integer) obj3;
                dialogMode.getClass();
                // No change bits are computed for dialogMode here, so only bits 0 and 4 matter.
                if (cmpCtx2.O(flags & 1, (flags & 0x11) != 16)) {
                    if (list.isEmpty()) {
                        cmpCtx2.Y(-559051186);
                        WebViewBridge.emptyText(StringResources.get(R.string.sheet_move_empty, cmpCtx2), cmpCtx2, 0);
                        cmpCtx2.p(false);
                    } else {
                        cmpCtx2.Y(-558951211);
                        int size = list.size();
                        int i2 = 0;
                        // The size is read once before the loop and items are fetched by index.
                        while (i2 < size) {
                            Object item = list.get(i2);
                            i2++;
                            Watchlist watchlist = (Watchlist) item;
                            Integer count = (Integer) initialWatchlistIds.get(watchlist.id);
                            // A watchlist missing from the map counts as 0 and stays selectable.
                            // The row is enabled only while the count is below 120, so 119 is
                            // enabled and 120 or more is disabled.
                            int fill = count != null ? count.intValue() : 0;
                            String name = watchlist.name;
                            // The callback is rebuilt when either handler or this watchlist
                            // changes.
                            boolean changed = cmpCtx2.f(onMoveTargetSelected) | cmpCtx2.f(onMoveCreateRequested)
                                    | cmpCtx2.h(watchlist);
                            Object callback = cmpCtx2.L();
                            if (changed || callback == empty) {
                                callback = new BoundCallback(onMoveTargetSelected, onMoveCreateRequested, watchlist, 14);
                                cmpCtx2.j0(callback);
                            }
                            DismissCallback onSelect = (DismissCallback) callback;
                            Number number = (Integer) initialWatchlistIds.get(watchlist.id);
                            String fillText;
                            // With no map entry, no fill text is shown even though fill is 0. The
                            // two branches use adjacent group keys.
                            if (number == null) {
                                cmpCtx2.Y(409728451);
                                cmpCtx2.p(false);
                                fillText = null;
                            } else {
                                cmpCtx2.Y(409728452);
                                // For example, a count of 37 is formatted with the arguments (37,
                                // 120).
                                fillText = StringResources.format(R.string.watchlist_fill,
                                        new Object[]{number.intValue(), 120}, cmpCtx2);
                                cmpCtx2.p(false);
                            }
                            // Full watchlists (120 entries) are shown but disabled
                            WebViewBridge.sheetItem(name, false, onSelect, null, fillText, null, fill < 120, cmpCtx2, 48, 40);
                        }
                        cmpCtx2.p(false);
                    }
                } else {
                    com.rallato.tabgreater.R();
                }
                return unitValue;
            }
            // Rename, copy and delete menu entries, each bound to dialogMode3.
            default: {
                DismissCallback onRename = (DismissCallback) this.first;
                DismissCallback onCopy = (DismissCallback) this.second;
                DismissCallback onDelete = (DismissCallback) this.third;
                t02 dialogMode3 = (t02) this.fourth;
                SheetScope scope = (SheetScope) obj;
                by0 $composer6 = (by0) obj2;
                int flags = (Integer) obj3;
                scope.getClass();
                if ($composer6.O(flags & 1, (flags & 0x11) != 16)) {
                    VectorIcon editIcon = ChartUtils.editIcon;
                    // Built on first use and stored in ChartUtils.editIcon. Later compositions
                    // reuse the stored icon.
                    if (editIcon == null) {
                        // 24 by 24 size with a matching viewport, so the path coordinates below
                        // are in 0–24 units.
                        VectorIconBuilder ks2 = new VectorIconBuilder("Outlined.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                false, 96);
                        int pathDefault = VectorPathDefaults.defaultValue;
                        long color = IconColors.defaultColor;
                        SolidBrush brush = new SolidBrush(color);
                        IconPathBuilder mb2 = new IconPathBuilder();
                        mb2.moveTo(14.06F, 9.02F);
                        mb2.lineToRelative(0.92F, 0.92F);
                        mb2.lineTo(5.92F, 19.0F);
                        mb2.lineTo(5.0F, 19.0F);
                        mb2.verticalLineToRelative(-0.92F);
                        mb2.lineToRelative(9.06F, -9.06F);
                        mb2.moveTo(17.66F, 3.0F);
                        mb2.curveToRelative(-0.25F, 0.0F, -0.51F, 0.1F, -0.7F, 0.29F);
                        mb2.lineToRelative(-1.83F, 1.83F);
                        mb2.lineToRelative(3.75F, 3.75F);
                        mb2.lineToRelative(1.83F, -1.83F);
                        mb2.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                        mb2.lineToRelative(-2.34F, -2.34F);
                        mb2.curveToRelative(-0.2F, -0.2F, -0.45F, -0.29F, -0.71F, -0.29F);
                        mb2.close();
                        mb2.moveTo(14.06F, 6.19F);
                        mb2.lineTo(3.0F, 17.25F);
                        mb2.lineTo(3.0F, 21.0F);
                        mb2.horizontalLineToRelative(3.75F);
                        mb2.lineTo(17.81F, 9.94F);
                        mb2.lineToRelative(-3.75F, -3.75F);
                        mb2.close();
                        VectorIconBuilder.addPath(ks2, mb2.nodes, brush, null, 1.0F, 0, 2, 1.0F);
                        editIcon = ks2.build();
                        ChartUtils.editIcon = editIcon;
                    }
                    boolean renameChanged = $composer6.f(onRename);
                    Object renameAction = $composer6.L();
                    if (renameChanged || renameAction == empty) {
                        // The last argument (0, 1 or 2) picks which MenuAction behaviour runs for
                        // rename, copy or delete.
                        renameAction = new MenuAction(onRename, dialogMode3, 0);
                        $composer6.j0(renameAction);
                    }
                    MenuItems.item(R.string.manager_rename, editIcon, (DismissCallback) renameAction, $composer6, 0);
                    VectorIcon copyIcon = (VectorIcon) IconCache.copyIcon.getValue();
                    boolean copyChanged = $composer6.f(onCopy);
                    Object copyAction = $composer6.L();
                    if (copyChanged || copyAction == empty) {
                        copyAction = new MenuAction(onCopy, dialogMode3, 1);
                        $composer6.j0(copyAction);
                    }
                    MenuItems.item(R.string.manager_copy, copyIcon, (DismissCallback) copyAction, $composer6, 0);
                    VectorIcon deleteIcon = FlowUtils.deleteIcon();
                    boolean deleteChanged = $composer6.f(onDelete);
                    Object deleteAction = $composer6.L();
                    if (deleteChanged || deleteAction == empty) {
                        deleteAction = new MenuAction(onDelete, dialogMode3, 2);
                        $composer6.j0(deleteAction);
                    }
                    MenuItems.item(R.string.manager_delete, deleteIcon, (DismissCallback) deleteAction, $composer6, 0);
                } else {
                    $com.rallato.tabgreater.R();
                }
                return unitValue;
            }
        }
    }
}
