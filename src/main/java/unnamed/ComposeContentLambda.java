/*
 * Runs one of four composable bodies picked by caseId. Each body casts the four captured values to
 * its own types and takes the layout scope, Composer and changed-flags from invoke's three
 * arguments. Case 2 lays out a search bar row, case 3 a Glance widget header row, case 4 a sheet
 * listing watchlists as move targets, and the default case a rename, copy and delete menu. Each
 * body first asks shouldExecute whether it may run, and otherwise calls skipToGroupEnd. Click
 * handlers are cached in the composer's remembered slots and are rebuilt only when a compared
 * input changes or the slot still holds the empty marker.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.glance.GlanceModifier;
import androidx.glance.unit.ColorProvider;

import com.rallato.tabgreater.R;
import com.rallato.tabgreater.core.model.Watchlist;
import com.rallato.tabgreater.widget.WidgetRenderModel;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds several composable bodies in one class. caseId picks the body, and the four captured
 * values are cast to different types in each case. Cases 0 and 1 wait in
 * ComposeContentLambdaOther.java.
 */
public final class ComposeContentLambda implements Function3 {
    public final int caseId;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ComposeContentLambda(Object first, Object second, Object third, Object fourth, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unitValue = Unit.INSTANCE;
        // Marker compared with rememberedValue below; a match means no handler has been stored in
        // that slot yet, so one must be built.
        Object empty = SlotMarkers.empty;
        // Flag value that records a changed scope; 2 records an unchanged one.
        int changedBit = 4;
        switch (this.caseId) {
            // Search bar: back button, a 16-unit gap, then the search field. The placeholder text
            // is chosen on each composition from the current scope.
            // Search bar: back button, a 16-unit gap, then the search field. The placeholder text
            // is chosen on each composition from the current scope.
            case 2: {
                Function0 onDismiss = (Function0) this.first;
                TextFieldState text = (TextFieldState) this.second;
                FocusRequester paddingValues4 = (FocusRequester) this.third;
                State selected2 = (State) this.fourth;
                RowScope checked = (RowScope) obj;
                Composer $composer4 = (Composer) obj2;
                int flags = (Integer) obj3;
                // Dereferences the scope so a null scope fails here with a NullPointerException
                // before anything is emitted.
                checked.getClass();
                // When the 2 and 4 bits are both clear, the caller left the scope's change state
                // open, so the composer is asked. A changed scope sets 4, otherwise 2; for
                // example, flags 0 with a new scope becomes 4.
                if ((flags & 6) == 0) {
                    flags |= !$composer4.changed(checked) ? 2 : changedBit;
                }
                // The body runs unless flags masked by 0x13 equal 18, that is the 2 bit (scope
                // unchanged) and the 16 bit set with the 1 bit clear. The 1 bit is also passed to
                // shouldExecute as its second argument.
                if ($composer4.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    // The back button gets the cd_back string and onDismiss as its handler.
                    AppBars.iconButton(ComposeUtils.backIcon(), StringResources.get(R.string.cd_back, $composer4), onDismiss,
                            null, 0L, 0.0F, $composer4, 0, 56);
                    DelayHelper.spacer($composer4, SizeModifiers.width(Modifier.Companion, 16.0F));
                    // The field takes all remaining row width through weight 1 with fill, and it
                    // is bound to the FocusRequester held in paddingValues4 so focus can be moved
                    // to it from outside this body.
                    SearchScreens.renderTextField(text,
                            StringResources.get(((SearchUiState) selected2.getValue()).scope == AssetClass.STOCK
                                    ? R.string.search_scope_stocks_placeholder
                                    : R.string.search_placeholder, $composer4),
                            FocusRequesterModifierKt.focusRequester(checked.weight(Modifier.Companion, 1.0F, true), paddingValues4), $composer4, 0);
                } else {
                    // Skipping keeps the previous composition's output for this group.
                    $composer4.skipToGroupEnd();
                }
                return unitValue;
            }
            case 3: {
                WidgetRenderModel model = (WidgetRenderModel) this.first;
                WidgetPalette theme = (WidgetPalette) this.second;
                TextMetrics style = (TextMetrics) this.third;
                String caption = (String) this.fourth;
                androidx.glance.layout.RowScope scope = (androidx.glance.layout.RowScope) obj;
                Composer $composer3 = (Composer) obj2;
                int flags = (Integer) obj3;
                // Same null check on the scope as in case 2.
                scope.getClass();
                if ((flags & 6) == 0) {
                    // When the 8 bit is set, the scope is compared by identity with
                    // changedInstance; otherwise it is compared by equality with changed. The
                    // result again sets 4 or 2.
                    flags |= !((flags & 8) == 0 ? $composer3.changed(scope) : $composer3.changedInstance(scope)) ? 2 : changedBit;
                }
                if ($composer3.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    // Headline text is model.pair; its style combines the theme's text color with
                    // style.titleSize.
                    String headline = model.pair;
                    float titleSize = style.titleSize;
                    ColorProvider tint = theme.textColor;
                    // Combines titleSize with the fixed constant into one long, which mj3 wraps
                    // for the headline style.
                    long size = TextUnits.pack(4294967296L, titleSize);
                    mj3 fontSize = new mj3(size);
                    ui1.c(headline, null, GlanceTextStyles.fj3(tint, fontSize, null, 124), 1, $composer3, 3072, 2);
                    // The detail row needs both showLabel and a non-null caption. Each branch
                    // opens a group with its own key so the slot layout stays distinct.
                    if (style.showLabel && caption != null) {
                        $composer3.startReplaceGroup(805177849);
                        // style.labelGap goes through ck1.F before IconImage receives the caption,
                        // the model's exchange, labelAlpha and the palette's ARGB text color.
                        ck1.c(ck1.F(style.labelGap), $composer3, 0);
                        WidgetRendererKt.IconImage(caption, model.exchange, style.labelAlpha, theme.palette.textArgb,
                                $composer3, 0);
                        $composer3.endReplaceGroup();
                    } else {
                        $composer3.startReplaceGroup(805331609);
                        $composer3.endReplaceGroup();
                    }
                    GlanceModifier fill = GlanceModifier.Companion;
                    // defaultWeight gives this element the row's leftover width, so whatever
                    // follows is pushed toward the row's end.
                    ck1.c(scope.defaultWeight(fill), $composer3, 0);
                    // Both branches share the endReplaceGroup below, so exactly one group opens
                    // and closes whichever way showOverlay is set; only the overlay branch emits
                    // an element, sized 18.
                    if (style.showOverlay) {
                        $composer3.startReplaceGroup(-2052226756);
                        ck1.c(ck1.F(18.0F), $composer3, 0);
                    } else {
                        $composer3.startReplaceGroup(805529017);
                    }
                    $composer3.endReplaceGroup();
                } else {
                    $composer3.skipToGroupEnd();
                }
                return unitValue;
            }
            case 4: {
                ArrayList list = (ArrayList) this.first;
                Map initialWatchlistIds = (Map) this.second;
                Function1 onMoveTargetSelected = (Function1) this.third;
                Function1 onMoveCreateRequested = (Function1) this.fourth;
                ColumnScope dialogMode = (ColumnScope) obj;
                Composer cmpCtx2 = (Composer) obj2;
                int flags = (Integer) obj3;
                dialogMode.getClass();
                // The body runs unless flags masked by 0x11 equal 16. Unlike cases 2 and 3, the
                // scope's change state is never checked here.
                if (cmpCtx2.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // An empty list shows only the sheet_move_empty text, inside its own keyed
                    // group.
                    if (list.isEmpty()) {
                        cmpCtx2.startReplaceGroup(-559051186);
                        WebViewBridge.emptyText(StringResources.get(R.string.sheet_move_empty, cmpCtx2), cmpCtx2, 0);
                        cmpCtx2.endReplaceGroup();
                    } else {
                        cmpCtx2.startReplaceGroup(-558951211);
                        // Indexed loop over the ArrayList; i2 advances right after the read, so
                        // each item is visited once.
                        int size = list.size();
                        int i2 = 0;
                        while (i2 < size) {
                            Object item = list.get(i2);
                            i2++;
                            Watchlist watchlist = (Watchlist) item;
                            // A watchlist missing from the map counts as 0 entries, so fill < 120
                            // holds and the item stays selectable.
                            Integer count = (Integer) initialWatchlistIds.get(watchlist.id);
                            int fill = count != null ? count.intValue() : 0;
                            String name = watchlist.name;
                            // The non-short-circuit | makes all three comparisons run on every
                            // pass, so the composer reads the same slots in the same order each
                            // time. A change to either callback or to the watchlist rebuilds the
                            // handler.
                            boolean changed = cmpCtx2.changed(onMoveTargetSelected) | cmpCtx2.changed(onMoveCreateRequested)
                                    | cmpCtx2.changedInstance(watchlist);
                            Object callback = cmpCtx2.rememberedValue();
                            if (changed || callback == empty) {
                                // BoundCallback captures both callbacks and this watchlist with
                                // tag 14.
                                callback = new BoundCallback(onMoveTargetSelected, onMoveCreateRequested, watchlist, 14);
                                cmpCtx2.updateRememberedValue(callback);
                            }
                            Function0 onSelect = (Function0) callback;
                            // The lookup is repeated for the label. A missing id gives no fill
                            // text, and the two branches use different group keys. Example: 37
                            // entries formats watchlist_fill with 37 and 120.
                            Number number = (Integer) initialWatchlistIds.get(watchlist.id);
                            String fillText;
                            if (number == null) {
                                cmpCtx2.startReplaceGroup(409728451);
                                cmpCtx2.endReplaceGroup();
                                fillText = null;
                            } else {
                                cmpCtx2.startReplaceGroup(409728452);
                                fillText = StringResources.format(R.string.watchlist_fill,
                                        new Object[]{number.intValue(), 120}, cmpCtx2);
                                cmpCtx2.endReplaceGroup();
                            }
                            // Full watchlists (120 entries) are shown but disabled
                            WebViewBridge.sheetItem(name, false, onSelect, null, fillText, null, fill < 120, cmpCtx2, 48, 40);
                        }
                        // Closes the group opened for the non-empty list.
                        cmpCtx2.endReplaceGroup();
                    }
                } else {
                    cmpCtx2.skipToGroupEnd();
                }
                return unitValue;
            }
            // Rename, copy and delete menu entries, each bound to dialogMode3.
            // Rename, copy and delete menu entries, each bound to dialogMode3.
            default: {
                Function0 onRename = (Function0) this.first;
                Function0 onCopy = (Function0) this.second;
                Function0 onDelete = (Function0) this.third;
                MutableState dialogMode3 = (MutableState) this.fourth;
                ColumnScope scope = (ColumnScope) obj;
                Composer $composer6 = (Composer) obj2;
                int flags = (Integer) obj3;
                scope.getClass();
                if ($composer6.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // The edit icon is built on first use, stored in jd3.editIcon and reused by
                    // later compositions; the builder gets 24 for each of its four size arguments.
                    ImageVector editIcon = jd3.editIcon;
                    if (editIcon == null) {
                        VectorBuilder ks2 = new VectorBuilder("Outlined.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                false, 96);
                        int pathDefault = VectorDefaults.fillType;
                        long color = Chart.iconColor;
                        SolidColor brush = ComposeValues.solidColor(color);
                        VectorPathBuilder mb2 = new VectorPathBuilder();
                        // Three subpaths, each begun with moveTo, make up the icon.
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
                        // The path is added with the solid brush made from Chart.iconColor.
                        VectorBuilder.addPath(ks2, mb2.nodes, brush, null, 1.0F, 0, 2, 1.0F);
                        editIcon = ks2.build();
                        jd3.editIcon = editIcon;
                    }
                    // Only a change of onRename, or an empty slot, rebuilds the rename action;
                    // dialogMode3 is captured but not compared.
                    boolean renameChanged = $composer6.changed(onRename);
                    Object renameAction = $composer6.rememberedValue();
                    if (renameChanged || renameAction == empty) {
                        renameAction = new MenuAction(onRename, dialogMode3, 0);
                        $composer6.updateRememberedValue(renameAction);
                    }
                    MenuItems.item(R.string.manager_rename, editIcon, (Function0) renameAction, $composer6, 0);
                    // The copy icon is read from IconCache.copyIcon on each composition rather
                    // than built here.
                    ImageVector copyIcon = (ImageVector) IconCache.copyIcon.getValue();
                    // Copy and delete follow the rename pattern, with MenuAction tags 1 and 2 in
                    // place of 0.
                    boolean copyChanged = $composer6.changed(onCopy);
                    Object copyAction = $composer6.rememberedValue();
                    if (copyChanged || copyAction == empty) {
                        copyAction = new MenuAction(onCopy, dialogMode3, 1);
                        $composer6.updateRememberedValue(copyAction);
                    }
                    MenuItems.item(R.string.manager_copy, copyIcon, (Function0) copyAction, $composer6, 0);
                    ImageVector deleteIcon = FlowUtils.deleteIcon();
                    boolean deleteChanged = $composer6.changed(onDelete);
                    Object deleteAction = $composer6.rememberedValue();
                    if (deleteChanged || deleteAction == empty) {
                        deleteAction = new MenuAction(onDelete, dialogMode3, 2);
                        $composer6.updateRememberedValue(deleteAction);
                    }
                    MenuItems.item(R.string.manager_delete, deleteIcon, (Function0) deleteAction, $composer6, 0);
                } else {
                    $composer6.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
