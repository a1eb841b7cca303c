/*
 * Builds the settings screen with Jetpack Compose. settingsContent reads SettingsState from the
 * view model, lays out section headers and rows inside nested layout nodes, then shows whichever
 * dialogs the state and three remembered flags call for. Every row goes through settingsItem,
 * which draws an optional icon, a title, an optional subtitle and optional trailing content, and
 * adds a click modifier only when a handler is given. Each composable here compares its inputs
 * with the composer, skips the group when nothing changed, and hands endRestartGroup's scope an
 * object built from its arguments. Click handlers and callbacks are remembered and rebuilt only
 * when the instances they capture change.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.rallato.tabgreater.R;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.SwitchColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import org.koin.core.scope.Scope;

/**
 * Works as a holder of static members: every member below is static, and being abstract the class
 * cannot be instantiated directly.
 */
public abstract class SettingsScreen {
    /**
     * The padding constants are shared by every row, header and hint so their edges line up;
     * horizontalPadding is given to both the left and right sides of each header, hint and row.
     */
    public static final float horizontalPadding = 16.0f;
    /**
     * rowHeight is handed to the base modifier of each settings row, so changing it changes every
     * row at once.
     */
    public static final float rowHeight = 56.0f;
    public static final float verticalPadding = 8.0f;
    /**
     * A section header gets sectionTopPadding (20) above and itemBottomPadding (8) below, while
     * the widget hint uses hintBottomPadding (12) as its bottom value.
     */
    public static final float sectionTopPadding = 20.0f;
    public static final float itemBottomPadding = 8.0f;
    public static final float hintBottomPadding = 12.0f;
    /**
     * Computed once when the class is initialized from Build.MANUFACTURER, the text "samsung" and
     * a true flag; settingsContent uses it as the default Samsung flag on its defaults path.
     */
    public static final boolean isSamsung = aa3.U(Build.MANUFACTURER, "samsung", true);

    /**
     * Composes the widget-refresh hint caption. Its only tracked input is a constant resource id,
     * so after the first pass composer.changed reports false and dirty becomes 2 | changed; with
     * changed 0, (dirty & 3) == 2 and the group is skipped unless the composer forces execution.
     */
    public static final void widgetRefreshHint(int changed, Composer composer) {
        composer.startRestartGroup(186925364);
        int dirty = (composer.changed(R.string.settings_widget_refresh_hint) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            String text = sj1.O(R.string.settings_widget_refresh_hint, composer);
            TextStyle style = TextStyles.caption;
            // The caption gets horizontalPadding on both sides and hintBottomPadding below, which
            // separates it from the rows that follow.
            mi3.b(text, po.U(v33.a, horizontalPadding, 0.0F, horizontalPadding, hintBottomPadding, 2), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131068);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in the group can invalidate it; otherwise
        // the scope receives an object holding changed, so the hint can be recomposed on its own.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new iu2(changed, 23));
        }
    }

    /**
     * Composes a section title from the string resource titleRes. titleRes contributes 4 to dirty
     * when it differs from last time and 2 when it is the same, so a later pass of
     * sectionHeader(R.string.settings_section_display, 0, composer) gives dirty 2 and skips.
     */
    public static final void sectionHeader(int titleRes, int changed, Composer composer) {
        composer.startRestartGroup(-1352266730);
        int dirty = (composer.changed(titleRes) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            String text = sj1.O(titleRes, composer);
            TextStyle style = TextStyles.sectionLabel;
            mi3.b(text, po.T(v33.a, horizontalPadding, sectionTopPadding, horizontalPadding, itemBottomPadding), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131068);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object keeps titleRes and changed so the header can be recomposed by
            // itself without rerunning settingsContent.
            endRestartGroup.updateScope(new i(titleRes, changed, 1));
        }
    }

    /**
     * Composes one settings row. Each parameter owns a slot in dirty with a same/changed value
     * pair: title 2/4, subtitle 16/32, icon 128/256, enabled 1024/2048, maxLines 8192/16384,
     * onClick 65536/131072, trailing 524288/1048576. A slot the caller already set in changed is
     * trusted and not checked again. Bits 4, 8, 16, 32 and 64 of defaults ask for the default of
     * icon, enabled, maxLines, onClick and trailing.
     */
    public static final void settingsItem(String title, String subtitle, ImageVector icon, boolean enabled, int maxLines, Function0 onClick, Function2 trailing, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(443817347);
        int dirty;
        // (changed & 6) == 0 means the caller knows nothing about title, so the composer compares
        // it with the value stored on the previous pass.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        int iconDefault = defaults & 4;
        ImageVector iconValue;
        // A defaulted parameter fills its whole slot (0x180 = 384 for icon), which includes the
        // 128 "same" value, so a defaulted parameter never prevents the row from being skipped.
        if (iconDefault != 0) {
            dirty |= 0x180;
            iconValue = icon;
        } else if ((changed & 0x180) == 0) {
            iconValue = icon;
            dirty |= composer.changed(icon) ? 256 : 128;
        } else {
            iconValue = icon;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        int maxLinesDefault = defaults & 0x10;
        if (maxLinesDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(maxLines) ? 16384 : 8192;
        }
        int onClickDefault = defaults & 0x20;
        Function0 clickHandler;
        if (onClickDefault != 0) {
            dirty |= 0x30000;
            clickHandler = onClick;
        } else if ((0x30000 & changed) == 0) {
            clickHandler = onClick;
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        } else {
            clickHandler = onClick;
        }
        int trailingDefault = defaults & 0x40;
        Function2 trailingContent;
        if (trailingDefault != 0) {
            dirty |= 0x180000;
            trailingContent = trailing;
        } else if ((0x180000 & changed) == 0) {
            trailingContent = trailing;
            dirty |= composer.changedInstance(trailing) ? 1048576 : 524288;
        } else {
            trailingContent = trailing;
        }
        ImageVector shownIcon;
        // The row is skipped only when dirty & 0x92493 equals 599186, i.e. bit 0 is clear and
        // every slot holds its "same" value: 2+16+128+1024+8192+65536+524288 = 599186. Example:
        // defaults 92 from the website row fills the icon, enabled, maxLines and trailing slots,
        // so only title, subtitle and onClick still decide.
        if (composer.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            // Default parameters are only resolved when the group is not skipped
            shownIcon = null;
            // With defaults bit 4 set the passed icon is ignored and shownIcon stays null, so no
            // icon is drawn; otherwise the passed icon is used as given, including null.
            if (iconDefault == 0) {
                shownIcon = iconValue;
            }
            // The defaults are enabled true, maxLines 1, no click handler and no trailing content.
            // The shrink-zeros row passes defaults 28 (4+8+16), so its maxLines 0 becomes 1 and
            // its false becomes true, while its onClick and trailing switch are kept.
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (maxLinesDefault != 0) {
                maxLines = 1;
            }
            if (onClickDefault != 0) {
                clickHandler = null;
            }
            if (trailingDefault != 0) {
                trailingContent = null;
            }
            Modifier rowBase = v33.d(v33.a, rowHeight, 0.0F, 2);
            Modifier.Companion companion = by1.f;
            Modifier clickModifier;
            // Only rows with a handler get the extra modifier from pa1.s, built from enabled and
            // the handler; the live status row passes no handler and keeps just the plain
            // companion modifier.
            if (clickHandler != null) {
                clickModifier = pa1.s(companion, enabled, null, null, clickHandler, 14);
            } else {
                clickModifier = companion;
            }
            Modifier rowModifier = po.R(rowBase.then(clickModifier), horizontalPadding, verticalPadding);
            Alignment.Vertical centerVertically = gk2.q;
            MeasurePolicy rowPolicy = rs2.a(zs.b, centerVertically, composer, 48);
            int rowCompose = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = o44.L(composer, rowModifier);
            Function0 nodeFactory = c50.b;
            // The row node is created on the first composition (getInserting) and reused
            // afterwards; its measure policy, composition locals, composite key hash and
            // materialized modifier are then applied in that order. Each startReusableNode needs a
            // matching endNode: the inner text column closes first and the row last.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = c50.f;
            rg1.y(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocals = c50.e;
            rg1.y(setLocals, composer, rowLocals);
            Function2 setCompositeHash = c50.g;
            rg1.y(setCompositeHash, composer, Integer.valueOf(rowCompose));
            Function1 applyCompositeHash = c50.h;
            rg1.w(composer, applyCompositeHash);
            Function2 setModifier = c50.d;
            rg1.y(setModifier, composer, rowMaterialized);
            // The icon branch and the no-icon branch use replace groups with different keys, so a
            // row that gains or loses its icon replaces those slots instead of reusing mismatched
            // ones.
            if (shownIcon != null) {
                composer.startReplaceGroup(2019287900);
                // A disabled row shows its icon in textDisabled rather than the accent color; the
                // title below switches between textPrimary and textDisabled on the same flag.
                long tint = enabled ? AppColors.accent : AppColors.textDisabled;
                // dirty >> 6 & 0xe moves the icon slot down to the callee's first slot: an
                // unchanged icon gives 128 >> 6 = 2, a changed one 256 >> 6 = 4.
                a51.a(shownIcon, null, v33.f(companion, 24.0F), tint, composer, dirty >> 6 & 0xe | 0x1b0, 0);
                lk1.b(composer, v33.j(companion, 16.0F));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2019571395);
                composer.endReplaceGroup();
            }
            // The text column gets weight 1 with fill true, so it takes the width left over
            // between the icon and the trailing content.
            LayoutWeightElement weighted = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = b20.a(new gi(3.0F, new c(1)), gk2.s, composer, 6);
            int columnCompose = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = o44.L(composer, weighted);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            rg1.y(setMeasurePolicy, composer, columnPolicy);
            rg1.y(setLocals, composer, columnLocals);
            d92.w(columnCompose, composer, setCompositeHash, composer, applyCompositeHash);
            rg1.y(setModifier, composer, columnMaterialized);
            TextStyle titleStyle = TextStyles.itemTitle;
            // The title is passed 1 where the subtitle below gets maxLines, and dirty & 0xe
            // forwards the title's own slot unchanged.
            mi3.b(title, null, enabled ? AppColors.textPrimary : AppColors.textDisabled, 0L, 0L, null, 0L, 0, false, 1, 0, titleStyle, composer, dirty & 0xe, 24576, 114682);
            // A null subtitle leaves only the title; maxLines applies to the subtitle alone, which
            // is why the status row passes 3 for its headline and details text.
            if (subtitle != null) {
                composer.startReplaceGroup(318766954);
                // dirty >> 3 & 0xe shifts the subtitle slot (16/32) down to 2/4, and dirty &
                // 0xe000 passes the maxLines slot along in place.
                mi3.b(subtitle, null, 0L, 0L, 0L, null, 0L, 0, false, maxLines, 0, TextStyles.caption, composer, dirty >> 3 & 0xe, dirty & 0xe000, 114686);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(318856761);
                composer.endReplaceGroup();
            }
            // Closes the text column; the trailing content is composed after it as a sibling
            // inside the row node.
            composer.endNode();
            if (trailingContent != null) {
                composer.startReplaceGroup(2020055863);
                lk1.b(composer, v33.j(companion, 16.0F));
                // dirty >> 18 & 0xe gives the trailing lambda its own slot in the low bits: an
                // unchanged trailing lambda yields 524288 >> 18 = 2.
                trailingContent.invoke(composer, dirty >> 18 & 0xe);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2020128899);
                composer.endReplaceGroup();
            }
            // Closes the row node opened for this item.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // On a skipped pass shownIcon keeps the caller's icon, so the restart object rebuilds
            // the row from the original argument and the defaults mask is applied again.
            shownIcon = iconValue;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object receives the resolved enabled, maxLines, handler and trailing
            // values together with the original changed and defaults masks.
            endRestartGroup.updateScope(new u03(title, subtitle, shownIcon, enabled, maxLines, clickHandler, trailingContent, changed, defaults));
        }
    }

    /**
     * Composes the whole settings screen. dirty always ORs in 0xcb0 (2048+1024+128+32+16), so 16,
     * 128 and 1024 are always present and the skip test (dirty & 0x493) == 1170 (1024+128+16+2)
     * depends only on the navigation callback's slot and bit 0. Example: an unchanged callback
     * adds 2, giving 1170, and the screen is skipped when bit 0 of changed is clear.
     */
    public static final void settingsContent(Function0 onNavigateToOssLicenses, Modifier modifier, SettingsViewModel vm, boolean isSamsung2, Composer composer, int changed) {
        composer.startRestartGroup(-1841607022);
        int dirty = changed | (composer.changedInstance(onNavigateToOssLicenses) ? 4 : 2) | 0xcb0;
        SettingsViewModel finalVm;
        Modifier finalModifier;
        boolean finalSamsung;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // startDefaults and endDefaults bracket the parameter defaults so the composer can
            // tell whether already resolved values may be reused.
            composer.startDefaults();
            Modifier companion = by1.f;
            SettingsViewModel vm2;
            boolean isSamsung3;
            int dirty2;
            Modifier modifier2;
            // When bit 0 of changed is set and the composer's defaults are still valid, the
            // defaults section is skipped and the passed vm, modifier and isSamsung2 are used as
            // they are.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                vm2 = vm;
                isSamsung3 = isSamsung2;
                // Both branches clear the 0x380 bits; dirty2 is later read only for the navigation
                // callback's slot.
                dirty2 = dirty & ~0x380;
                modifier2 = modifier;
            } else {
                // Otherwise the view model is obtained from the current ViewModelStoreOwner's
                // store, with the owner's creation extras and the Koin scope, keyed by
                // SettingsViewModel's class; with no owner the method returns at once after c.q
                // without composing the screen.
                ViewModelStoreOwner owner = ur1.a(composer);
                if (owner == null) {
                    c.q("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras defaultExtras = xb0.u(owner);
                Scope koinScope = he1.a(composer);
                SettingsViewModel resolvedVm = (SettingsViewModel) yu1.F(xl2.a(SettingsViewModel.class), owner.getViewModelStore(), defaultExtras, koinScope, null);
                // On this path the Samsung flag comes from the class-wide manufacturer check and
                // the modifier from the plain companion.
                boolean defaultSamsung = isSamsung;
                dirty2 = dirty & ~0x380;
                vm2 = resolvedVm;
                isSamsung3 = defaultSamsung;
                modifier2 = companion;
            }
            composer.endDefaults();
            // state is read through getValue() throughout the body, so a change to SettingsState
            // recomposes this function and recalculates every subtitle below.
            State state = wm3.j(vm2.state, composer);
            Object snackbarValue = composer.rememberedValue();
            Object empty = j50.a;
            // SnackbarHostState is remembered with no keys, so one instance lasts while this call
            // stays in the composition and is shared by the launched effect object and the host at
            // the bottom of the box.
            if (snackbarValue == empty) {
                snackbarValue = new SnackbarHostState();
                composer.updateRememberedValue(snackbarValue);
            }
            SnackbarHostState snackbarHost = (SnackbarHostState) snackbarValue;
            Context context = (Context) composer.consume(n8.b);
            // Each of the three dialog flags comes from nk1.B with an empty input array and an
            // initializer remembered once; openDialog later holds a SettingsDialog, while
            // showSamsungDialog and showDonateDialog hold Boolean values.
            Object[] dialogInputs = new Object[0];
            Object dialogInit = composer.rememberedValue();
            if (dialogInit == empty) {
                dialogInit = new tt2(5);
                composer.updateRememberedValue(dialogInit);
            }
            MutableState openDialog = (MutableState) nk1.B(dialogInputs, (Function0) dialogInit, composer);
            Object[] samsungInputs = new Object[0];
            Object samsungInit = composer.rememberedValue();
            if (samsungInit == empty) {
                samsungInit = new tt2(6);
                composer.updateRememberedValue(samsungInit);
            }
            MutableState showSamsungDialog = (MutableState) nk1.B(samsungInputs, (Function0) samsungInit, composer);
            Object[] donateInputs = new Object[0];
            Object donateInit = composer.rememberedValue();
            if (donateInit == empty) {
                donateInit = new tt2(7);
                composer.updateRememberedValue(donateInit);
            }
            MutableState showDonateDialog = (MutableState) nk1.B(donateInputs, (Function0) donateInit, composer);
            // Three activity result launchers are set up in a fixed order: export, import, and a
            // third one used by the battery row and the Samsung dialog. Each result callback is a
            // t03 bound to vm2 and is rebuilt when vm2 changes instance, so results always reach
            // the current view model.
            u3 exportContract = new u3(0);
            boolean exportChanged = composer.changedInstance(vm2);
            Object exportResult = composer.rememberedValue();
            if (exportChanged || exportResult == empty) {
                exportResult = new t03(vm2, 0);
                composer.updateRememberedValue(exportResult);
            }
            ManagedActivityResultLauncher exportLauncher = zs.Q(exportContract, (Function1) exportResult, composer);
            u3 importContract = new u3(1);
            boolean importChanged = composer.changedInstance(vm2);
            Object importResult = composer.rememberedValue();
            if (importChanged || importResult == empty) {
                importResult = new t03(vm2, 1);
                composer.updateRememberedValue(importResult);
            }
            ManagedActivityResultLauncher importLauncher = zs.Q(importContract, (Function1) importResult, composer);
            u3 settingsContract = new u3(2);
            boolean settingsChanged = composer.changedInstance(vm2);
            Object settingsResult = composer.rememberedValue();
            if (settingsChanged || settingsResult == empty) {
                settingsResult = new t03(vm2, 2);
                composer.updateRememberedValue(settingsResult);
            }
            ManagedActivityResultLauncher settingsLauncher = zs.Q(settingsContract, (Function1) settingsResult, composer);
            // The objects given to mj1.e and yu1.f are keyed on vm2, the second also on context,
            // so they are rebuilt and stay bound to the current view model and context.
            boolean effectVmChanged = composer.changedInstance(vm2);
            Object vmEffect = composer.rememberedValue();
            if (effectVmChanged || vmEffect == empty) {
                vmEffect = new t03(vm2, 3);
                composer.updateRememberedValue(vmEffect);
            }
            mj1.e(vm2, null, (Function1) vmEffect, composer, 8);
            boolean launchedChanged = composer.changedInstance(vm2) | composer.changedInstance(context);
            Object launchedEffect = composer.rememberedValue();
            if (launchedChanged || launchedEffect == empty) {
                launchedEffect = new xe1(vm2, snackbarHost, context, null, 20);
                composer.updateRememberedValue(launchedEffect);
            }
            yu1.f((Function2) launchedEffect, composer, vm2);
            // Three nested layout nodes follow: an outer node with fillMaxSize and the background
            // color, a box-policy node weighted 1 inside it, and the list node holding every row;
            // the three endNode calls after the donate row close them in reverse order.
            Modifier fillMaxSize = v33.c;
            Modifier backgroundModifier = mo.Y(modifier2.then(fillMaxSize), AppColors.background, oa1.p);
            Arrangement.Vertical top = zs.d;
            Alignment.Horizontal start = gk2.s;
            MeasurePolicy outerPolicy = b20.a(top, start, composer, 0);
            int outerCompose = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = o44.L(composer, backgroundModifier);
            Function0 nodeFactory = c50.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = c50.f;
            rg1.y(setMeasurePolicy, composer, outerPolicy);
            Function2 setLocals = c50.e;
            rg1.y(setLocals, composer, outerLocals);
            Function2 setCompositeHash = c50.g;
            rg1.y(setCompositeHash, composer, Integer.valueOf(outerCompose));
            Function1 applyCompositeHash = c50.h;
            rg1.w(composer, applyCompositeHash);
            Function2 setModifier = c50.d;
            rg1.y(setModifier, composer, outerMaterialized);
            o44.j(null, composer, 0);
            // Weight 1 with fill lets the box take the height left over in the outer node.
            Modifier boxModifier = new LayoutWeightElement(1.0F, true).then(v33.a);
            MeasurePolicy boxPolicy = zo.c(gk2.g, false);
            int boxCompose = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = o44.L(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            rg1.y(setMeasurePolicy, composer, boxPolicy);
            rg1.y(setLocals, composer, boxLocals);
            d92.w(boxCompose, composer, setCompositeHash, composer, applyCompositeHash);
            rg1.y(setModifier, composer, boxMaterialized);
            Modifier scrollModifier = wm3.E(fillMaxSize, wm3.C(composer), true);
            MeasurePolicy listPolicy = b20.a(top, start, composer, 0);
            int listCompose = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
            Modifier listMaterialized = o44.L(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            rg1.y(setMeasurePolicy, composer, listPolicy);
            rg1.y(setLocals, composer, listLocals);
            d92.w(listCompose, composer, setCompositeHash, composer, applyCompositeHash);
            rg1.y(setModifier, composer, listMaterialized);
            // Rows are emitted in display order: Display (shrink zeros, watchlist rate),
            // Watchlists (export, import), Widgets (refresh mode, hint, Wi-Fi only, battery, live
            // status, Samsung), About (about, website, source, donate).
            sectionHeader(R.string.settings_section_display, 0, composer);
            String shrinkTitle = sj1.O(R.string.settings_shrink_zeros, composer);
            String shrinkSub = sj1.O(R.string.settings_shrink_zeros_sub, composer);
            // The shrink click handler and its trailing switch both capture vm2 and state, so they
            // are rebuilt when either changes; the switch is wrapped by s42.A under its own key.
            boolean shrinkChanged = composer.changedInstance(vm2) | composer.changed(state);
            Object shrinkClick = composer.rememberedValue();
            if (shrinkChanged || shrinkClick == empty) {
                shrinkClick = new ne1(12, vm2, state);
                composer.updateRememberedValue(shrinkClick);
            }
            ComposableLambda shrinkSwitch = s42.A(-2026618047, new k5(20, vm2, state), composer);
            Object[] rateArgs = new Object[1];
            Object[] secondsArgs = new Object[1];
            // changed 1572864 (0x180000) fills the trailing slot so settingsItem does not compare
            // the switch lambda; defaults 28 gives no icon, enabled true and maxLines 1.
            settingsItem(shrinkTitle, shrinkSub, null, false, 0, (Function0) shrinkClick, shrinkSwitch, composer, 1572864, 28);
            String rateTitle = sj1.O(R.string.settings_watchlist_rate, composer);
            // The interval is shown in whole seconds by integer division: 90500 ms becomes 90, and
            // anything under 1000 ms shows 0.
            secondsArgs[0] = ((SettingsState) state.getValue()).watchlistIntervalMs / 1000L;
            rateArgs[0] = sj1.P(R.string.settings_interval_seconds, secondsArgs, composer);
            String rateSub = sj1.P(R.string.settings_watchlist_rate_sub, rateArgs, composer);
            // The rate and refresh rows both pass openDialog to their click objects; the dialog
            // block after the layout picks which dialog to show from openDialog's ordinal.
            boolean rateChanged = composer.changed(openDialog);
            Object rateClick = composer.rememberedValue();
            if (rateChanged || rateClick == empty) {
                rateClick = new kc(openDialog, 24);
                composer.updateRememberedValue(rateClick);
            }
            // changed 24576 (0x6000) fills the maxLines slot because the literal 2 never changes;
            // defaults 76 drops the icon and trailing content and forces enabled true.
            settingsItem(rateTitle, rateSub, null, false, 2, (Function0) rateClick, null, composer, 24576, 76);
            sectionHeader(R.string.settings_section_watchlists, 0, composer);
            String exportTitle = sj1.O(R.string.settings_export, composer);
            String exportSub = sj1.O(R.string.settings_export_sub, composer);
            ImageVector exportIcon = (ImageVector) AppIcons.exportIcon.getValue();
            // Export and import rows are disabled while the state reports busy, which turns their
            // icon and title to the disabled colors; their click objects are still passed.
            boolean exportEnabled = !((SettingsState) state.getValue()).busy;
            // The export handler captures both the export launcher and vm2, while the import
            // handler captures only the import launcher, so each is rebuilt on a different set of
            // changes.
            boolean exportClickChanged = composer.changedInstance(exportLauncher) | composer.changedInstance(vm2);
            Object exportClick = composer.rememberedValue();
            if (exportClickChanged || exportClick == empty) {
                exportClick = new ne1(11, exportLauncher, vm2);
                composer.updateRememberedValue(exportClick);
            }
            // defaults 80 (16+64) keeps the given icon and enabled flag but sets maxLines to 1 and
            // drops trailing content.
            settingsItem(exportTitle, exportSub, exportIcon, exportEnabled, 0, (Function0) exportClick, null, composer, 0, 80);
            String importTitle = sj1.O(R.string.settings_import, composer);
            String importSub = sj1.O(R.string.settings_import_sub, composer);
            ImageVector importIcon = (ImageVector) AppIcons.importIcon.getValue();
            boolean importEnabled = !((SettingsState) state.getValue()).busy;
            boolean importClickChanged = composer.changedInstance(importLauncher);
            Object importClick = composer.rememberedValue();
            if (importClickChanged || importClick == empty) {
                importClick = new xk2(13, importLauncher);
                composer.updateRememberedValue(importClick);
            }
            settingsItem(importTitle, importSub, importIcon, importEnabled, 0, (Function0) importClick, null, composer, 0, 80);
            sectionHeader(R.string.settings_section_widgets, 0, composer);
            String refreshTitle = sj1.O(R.string.settings_widget_refresh, composer);
            RefreshMode mode = ((SettingsState) state.getValue()).widgetSettings.refreshMode;
            // In LIVE mode the row shows its dedicated string; every other mode takes its label
            // resource from RefreshDialogs.modeLabelRes(mode).
            String refreshSub = sj1.O(mode == RefreshMode.LIVE ? R.string.settings_widget_refresh_live_row : RefreshDialogs.modeLabelRes(mode), composer);
            boolean refreshChanged = composer.changed(openDialog);
            Object refreshClick = composer.rememberedValue();
            if (refreshChanged || refreshClick == empty) {
                refreshClick = new kc(openDialog, 25);
                composer.updateRememberedValue(refreshClick);
            }
            settingsItem(refreshTitle, refreshSub, null, false, 0, (Function0) refreshClick, null, composer, 0, 92);
            widgetRefreshHint(0, composer);
            // The Wi-Fi-only row exists only in LIVE mode; its replace group and the empty one for
            // other modes have different keys, so switching mode adds or removes the row's slots
            // as a unit.
            if (((SettingsState) state.getValue()).widgetSettings.refreshMode == RefreshMode.LIVE) {
                composer.startReplaceGroup(1625924013);
                String wifiTitle = sj1.O(R.string.settings_wifi_only, composer);
                String wifiSub = sj1.O(R.string.settings_wifi_only_sub, composer);
                boolean wifiChanged = composer.changedInstance(vm2) | composer.changed(state);
                Object wifiClick = composer.rememberedValue();
                if (wifiChanged || wifiClick == empty) {
                    wifiClick = new ne1(13, vm2, state);
                    composer.updateRememberedValue(wifiClick);
                }
                ComposableLambda wifiSwitch = s42.A(-358639140, new k5(21, vm2, state), composer);
                // 1597440 (0x186000) fills both the maxLines and trailing slots; defaults 12 drops
                // the icon and forces enabled true, while maxLines stays 2.
                settingsItem(wifiTitle, wifiSub, null, false, 2, (Function0) wifiClick, wifiSwitch, composer, 1597440, 12);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1626586142);
                composer.endReplaceGroup();
            }
            String batteryTitle = sj1.O(R.string.settings_battery, composer);
            // The subtitle reflects batteryUnrestricted; the click object holds context and the
            // third launcher and is rebuilt when either instance changes.
            String batterySub = sj1.O(((SettingsState) state.getValue()).batteryUnrestricted ? R.string.settings_battery_unrestricted
                    : R.string.settings_battery_restricted, composer);
            boolean batteryChanged = composer.changedInstance(context) | composer.changedInstance(settingsLauncher);
            Object batteryClick = composer.rememberedValue();
            if (batteryChanged || batteryClick == empty) {
                batteryClick = new ne1(14, context, settingsLauncher);
                composer.updateRememberedValue(batteryClick);
            }
            settingsItem(batteryTitle, batterySub, null, false, 2, (Function0) batteryClick, null, composer, 24576, 76);
            // Live widget service status: headline plus optional details line
            String statusTitle = sj1.O(R.string.settings_live_status, composer);
            NetworkState widgetSettings = ((SettingsState) state.getValue()).widgetSettings;
            LiveStatus liveStatus = ((SettingsState) state.getValue()).liveStatus;
            DateTimeFormatter formatter = TimeFormats.lastUpdateFormatter;
            ZoneId zone = ZoneId.systemDefault();
            boolean running = liveStatus.running;
            int widgetCount = liveStatus.widgetCount;
            RefreshMode liveMode = widgetSettings.refreshMode;
            boolean isLive = liveMode == RefreshMode.LIVE;
            String headline;
            // Zero widgets gives "No widgets". Otherwise a running service contributes "Service
            // running", a mode label and, in LIVE mode only, the network label, while an idle one
            // contributes "Service idle"; the last part is the count, e.g. 3 gives "3 widgets" and
            // 1 gives "1 widget". The parts go to g10.x0 with " · " as separator.
            if (widgetCount == 0) {
                headline = "No widgets";
            } else {
                String oneWidget = "1 widget";
                if (running) {
                    ServiceMode serviceMode = liveStatus.serviceMode;
                    String modeLabel;
                    if (serviceMode != null) {
                        // The service mode's ordinal picks the label; ordinal 3 falls back to the
                        // configured refresh mode, so with refresh mode ordinal 2 the label is
                        // "Every 2 min". Any ordinal outside the listed cases makes the method
                        // return after c.o().
                        switch (serviceMode.ordinal()) {
                            case 0:
                                modeLabel = "Live";
                                break;
                            case 1:
                                modeLabel = "Live (polling)";
                                break;
                            case 2:
                                modeLabel = "Live (paused)";
                                break;
                            case 3:
                                switch (liveMode.ordinal()) {
                                    case 0:
                                        modeLabel = "Live";
                                        break;
                                    case 1:
                                        modeLabel = "Every 1 min";
                                        break;
                                    case 2:
                                        modeLabel = "Every 2 min";
                                        break;
                                    case 3:
                                        modeLabel = "Every 5 min";
                                        break;
                                    case 4:
                                        modeLabel = "Every 15 min";
                                        break;
                                    default:
                                        c.o();
                                        return;
                                }
                                break;
                            default:
                                c.o();
                                return;
                        }
                    } else {
                        // A null service mode leaves modeLabel null while the service still counts
                        // as running.
                        modeLabel = null;
                    }
                    String networkLabel;
                    // Network ordinals 0 to 3 map to the four labels; the label is worked out
                    // whenever the service runs but is passed on only when isLive.
                    switch (liveStatus.network.ordinal()) {
                        case 0:
                            networkLabel = "No network";
                            break;
                        case 1:
                            networkLabel = "Mobile data";
                            break;
                        case 2:
                            networkLabel = "Wi-Fi";
                            break;
                        case 3:
                            networkLabel = "Ethernet";
                            break;
                        default:
                            c.o();
                            return;
                    }
                    headline = g10.x0(vi.S(new String[]{"Service running", modeLabel, isLive ? networkLabel : null,
                            widgetCount != 1 ? widgetCount + " widgets" : oneWidget}), " \u00b7 ", null, null, null, 62);
                } else {
                    headline = g10.x0(wq3.M(new String[]{"Service idle", widgetCount != 1 ? widgetCount + " widgets" : oneWidget}), " \u00b7 ", null,
                            null, null, 62);
                }
            }
            long lastUpdate = liveStatus.lastUpdateMillis;
            String lastUpdateText;
            // A positive lastUpdateMillis is formatted in the device's default zone with
            // TimeFormats.lastUpdateFormatter; 0 or below leaves the text null.
            if (lastUpdate > 0L) {
                String formatted = formatter.format(Instant.ofEpochMilli(lastUpdate).atZone(zone));
                lastUpdateText = "Last update ".concat(formatted);
            } else {
                lastUpdateText = null;
            }
            // The details gather the last update text, the socket state name (only when LIVE and
            // running) and lastError, again with " · " as separator.
            String details = g10.x0(vi.S(new String[]{lastUpdateText, isLive && running ? "sockets " + liveStatus.sockets.name() : null, liveStatus.lastError}),
                    " \u00b7 ", null, null, null, 62);
            // An empty details string leaves the subtitle as the headline alone; otherwise
            // headline, a newline and details go to d92.n. Defaults 108 (4+8+32+64) gives this row
            // no handler, so it is not clickable, and maxLines 3 allows the two-part text.
            settingsItem(statusTitle, details.length() != 0 ? d92.n(headline, "\n", details) : headline, null, false, 3, null, null, composer, 24576, 108);
            // The Samsung row is shown only when the resolved flag is true; its click object holds
            // showSamsungDialog.
            if (isSamsung3) {
                composer.startReplaceGroup(1628095253);
                String samsungTitle = sj1.O(R.string.settings_samsung, composer);
                String samsungSub = sj1.O(R.string.settings_samsung_sub, composer);
                boolean samsungChanged = composer.changed(showSamsungDialog);
                Object samsungClick = composer.rememberedValue();
                if (samsungChanged || samsungClick == empty) {
                    samsungClick = new kc(showSamsungDialog, 26);
                    composer.updateRememberedValue(samsungClick);
                }
                settingsItem(samsungTitle, samsungSub, null, false, 0, (Function0) samsungClick, null, composer, 0, 92);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1628380670);
                composer.endReplaceGroup();
            }
            sectionHeader(R.string.settings_section_about, 0, composer);
            // The about subtitle receives the version string as a format argument. dirty2 << 15 &
            // 0x70000 moves the navigation callback's slot into settingsItem's onClick slot: an
            // unchanged callback gives 2 << 15 = 65536, so the row trusts it without another
            // changedInstance check, and 0x6000 fills the maxLines slot.
            settingsItem(sj1.O(R.string.settings_about_title, composer), sj1.P(R.string.settings_about_sub, new Object[]{"1.2.1"}, composer),
                    null, false, 2, onNavigateToOssLicenses, null, composer, dirty2 << 15 & 0x70000 | 0x6000, 76);
            String websiteTitle = sj1.O(R.string.settings_website_title, composer);
            String websiteSub = sj1.O(R.string.settings_website_sub, composer);
            boolean websiteChanged = composer.changedInstance(context);
            Object websiteClick = composer.rememberedValue();
            if (websiteChanged || websiteClick == empty) {
                // The website and source rows each get a qg0 holding context, differing only in
                // the integer argument; both are rebuilt when the context instance changes.
                websiteClick = new qg0(context, 2);
                composer.updateRememberedValue(websiteClick);
            }
            settingsItem(websiteTitle, websiteSub, null, false, 0, (Function0) websiteClick, null, composer, 0, 92);
            String sourceTitle = sj1.O(R.string.settings_source_title, composer);
            String sourceSub = sj1.O(R.string.settings_source_sub, composer);
            boolean sourceChanged = composer.changedInstance(context);
            Object sourceClick = composer.rememberedValue();
            if (sourceChanged || sourceClick == empty) {
                sourceClick = new qg0(context, 3);
                composer.updateRememberedValue(sourceClick);
            }
            settingsItem(sourceTitle, sourceSub, null, false, 0, (Function0) sourceClick, null, composer, 0, 92);
            composer.startReplaceGroup(1629420379);
            String donateTitle = sj1.O(R.string.settings_donate_title, composer);
            String donateSub = sj1.O(R.string.settings_donate_sub, composer);
            boolean donateChanged = composer.changed(showDonateDialog);
            Object donateClick = composer.rememberedValue();
            if (donateChanged || donateClick == empty) {
                // The donate row passes showDonateDialog to its click object; the matching dialog
                // is composed after the layout whenever that flag reads true.
                donateClick = new kc(showDonateDialog, 20);
                composer.updateRememberedValue(donateClick);
            }
            settingsItem(donateTitle, donateSub, null, false, 0, (Function0) donateClick, null, composer, 0, 92);
            composer.endReplaceGroup();
            lk1.b(composer, v33.c(companion, 16.0F));
            // The three endNode calls close, in order, the list node, the weighted box and the
            // outer node; nk1.d between the first two is composed in the box with the bottomCenter
            // alignment.
            composer.endNode();
            Alignment bottomCenter = gk2.n;
            nk1.d(snackbarHost, ep.a.a(companion, bottomCenter), mo.e, composer, 390, 0);
            composer.endNode();
            composer.endNode();
            // The import dialog exists only while importState is non-null; confirm and dismiss are
            // r03 objects on vm2 and cancel is a function reference to
            // SettingsViewModel.cancelImport, all rebuilt when vm2 changes instance.
            ImportState importState = ((SettingsState) state.getValue()).importState;
            if (importState == null) {
                composer.startReplaceGroup(606066935);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(606066936);
                boolean confirmChanged = composer.changedInstance(vm2);
                Object onConfirm = composer.rememberedValue();
                if (confirmChanged || onConfirm == empty) {
                    onConfirm = new r03(vm2, 0);
                    composer.updateRememberedValue(onConfirm);
                }
                Function0 onImportConfirm = (Function0) onConfirm;
                boolean dismissChanged = composer.changedInstance(vm2);
                Object onDismiss = composer.rememberedValue();
                if (dismissChanged || onDismiss == empty) {
                    onDismiss = new r03(vm2, 1);
                    composer.updateRememberedValue(onDismiss);
                }
                Function0 onImportDismiss = (Function0) onDismiss;
                boolean cancelChanged = composer.changedInstance(vm2);
                Object cancelImport = composer.rememberedValue();
                if (cancelChanged || cancelImport == empty) {
                    m7 cancelReference = new m7(0, vm2, SettingsViewModel.class, "cancelImport", "cancelImport()V", 0, 7);
                    composer.updateRememberedValue(cancelReference);
                    cancelImport = cancelReference;
                }
                oa1.d(importState, onImportConfirm, onImportDismiss, (Function0) (KFunction) cancelImport, null, composer, 8);
                composer.endReplaceGroup();
            }
            // dismissDialog is remembered on openDialog, so the same instance reaches both dialogs
            // and their s03 callbacks across passes.
            boolean closeChanged = composer.changed(openDialog);
            Object closeDialog = composer.rememberedValue();
            if (closeChanged || closeDialog == empty) {
                closeDialog = new kc(openDialog, 21);
                composer.updateRememberedValue(closeDialog);
            }
            Function0 dismissDialog = (Function0) closeDialog;
            // openDialog's ordinal selects the dialog: 0 shows none, 1 the interval dialog with
            // the current watchlistIntervalMs, 2 the refresh-mode dialog with the current mode.
            // Any other ordinal returns after c.o(). The selection callbacks are s03 objects on
            // vm2 and dismissDialog, rebuilt when either changes.
            int dialogOrdinal = ((SettingsDialog) openDialog.getValue()).ordinal();
            if (dialogOrdinal != 0) {
                if (dialogOrdinal != 1) {
                    if (dialogOrdinal != 2) {
                        composer.startReplaceGroup(-257520485);
                        composer.endReplaceGroup();
                        c.o();
                        return;
                    }
                    composer.startReplaceGroup(-257510726);
                    RefreshMode currentMode = ((SettingsState) state.getValue()).widgetSettings.refreshMode;
                    boolean modeChanged = composer.changedInstance(vm2) | composer.changed(dismissDialog);
                    Object onModeSelected = composer.rememberedValue();
                    if (modeChanged || onModeSelected == empty) {
                        onModeSelected = new s03(vm2, dismissDialog, 1);
                        composer.updateRememberedValue(onModeSelected);
                    }
                    RefreshDialogs.refreshModeDialog(currentMode, (Function1) onModeSelected, dismissDialog, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-257518027);
                    long currentInterval = ((SettingsState) state.getValue()).watchlistIntervalMs;
                    boolean intervalChanged = composer.changedInstance(vm2) | composer.changed(dismissDialog);
                    Object onIntervalSelected = composer.rememberedValue();
                    if (intervalChanged || onIntervalSelected == empty) {
                        onIntervalSelected = new s03(vm2, dismissDialog, 0);
                        composer.updateRememberedValue(onIntervalSelected);
                    }
                    RefreshDialogs.intervalDialog(currentInterval, (Function1) onIntervalSelected, dismissDialog, composer, 0);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-257519466);
                composer.endReplaceGroup();
            }
            // The Samsung dialog's confirm object captures the third launcher, context and the
            // flag, while its dismiss object captures only the flag.
            if ((Boolean) showSamsungDialog.getValue()) {
                composer.startReplaceGroup(607340788);
                boolean samsungConfirmChanged = composer.changed(showSamsungDialog) | composer.changedInstance(settingsLauncher) | composer.changedInstance(context);
                Object samsungConfirm = composer.rememberedValue();
                if (samsungConfirmChanged || samsungConfirm == empty) {
                    samsungConfirm = new yj(settingsLauncher, context, showSamsungDialog, 12);
                    composer.updateRememberedValue(samsungConfirm);
                }
                Function0 onSamsungConfirm = (Function0) samsungConfirm;
                boolean samsungDismissChanged = composer.changed(showSamsungDialog);
                Object samsungDismiss = composer.rememberedValue();
                if (samsungDismissChanged || samsungDismiss == empty) {
                    samsungDismiss = new kc(showSamsungDialog, 22);
                    composer.updateRememberedValue(samsungDismiss);
                }
                rg1.c(onSamsungConfirm, (Function0) samsungDismiss, null, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(607613712);
                composer.endReplaceGroup();
            }
            // The donate dialog receives only a dismiss object built on showDonateDialog.
            if ((Boolean) showDonateDialog.getValue()) {
                composer.startReplaceGroup(607637520);
                boolean donateDismissChanged = composer.changed(showDonateDialog);
                Object donateDismiss = composer.rememberedValue();
                if (donateDismissChanged || donateDismiss == empty) {
                    donateDismiss = new kc(showDonateDialog, 23);
                    composer.updateRememberedValue(donateDismiss);
                }
                rg0.a((Function0) donateDismiss, null, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(607699024);
                composer.endReplaceGroup();
            }
            // On an executed pass the resolved view model, modifier and flag are kept so the
            // restart object is built from them.
            finalVm = vm2;
            finalModifier = modifier2;
            finalSamsung = isSamsung3;
        } else {
            // On a skipped pass the caller's values are passed on unchanged to the restart object.
            composer.skipToGroupEnd();
            finalModifier = modifier;
            finalVm = vm;
            finalSamsung = isSamsung2;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new mv(onNavigateToOssLicenses, finalModifier, finalVm, finalSamsung, changed));
        }
    }

    /**
     * Opens url with an ACTION_VIEW intent. When no activity can handle it, the
     * ActivityNotFoundException is caught and logged under the tag "Settings" with the url, and
     * the call returns normally; other exceptions from startActivity are not caught here.
     */
    public static final void openUrl(Context context, String url) {
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Log.w("Settings", "no browser for ".concat(url), e);
        }
    }

    /**
     * Nothing is remembered here: each call reads the current AppColors values and passes them,
     * with accentMuted in two positions, together with the composer to qg1.h.
     */
    public static final SwitchColors switchColors(Composer composer) {
        long textPrimary = AppColors.textPrimary;
        long accentMuted = AppColors.accentMuted;
        return qg1.h(textPrimary, accentMuted, accentMuted, AppColors.accent, AppColors.switchOffThumb, AppColors.switchOffTrack, composer);
    }
}
