package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.rallato.tabgreater.R;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/**
 * Shared settings rows and the settings screen body. The float constants are the spacing values
 * used by every row and header below.
 */
public abstract class SettingsScreen {
    public static final float horizontalPadding = 16.0f;
    public static final float rowHeight = 56.0f;
    public static final float verticalPadding = 8.0f;
    public static final float sectionTopPadding = 20.0f;
    public static final float itemBottomPadding = 8.0f;
    public static final float hintBottomPadding = 12.0f;
    /**
     * Read once when the class loads, from Build.MANUFACTURER. It is only the default for the
     * Samsung row when settingsContent resolves its own parameters.
     */
    public static final boolean isSamsung = aa3.U(Build.MANUFACTURER, "samsung", true);

    /**
     * Caption text under the widget refresh row, inset by the horizontal padding with
     * hintBottomPadding below.
     */
    public static final void widgetRefreshHint(int changed, by0 composer) {
        composer.a0(186925364);
        // The string resource id is the only tracked input, so the 2/4 flag follows that id.
        int dirty = (composer.d(R.string.settings_widget_refresh_hint) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            String text = sj1.O(R.string.settings_widget_refresh_hint, composer);
            gj3 style = TextStyles.caption;
            mi3.b(text, po.U(v33.a, horizontalPadding, 0.0F, horizontalPadding, hintBottomPadding, 2), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131068);
        } else {
            com.rallato.tabgreater.R();
        }
        dl2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new iu2(changed, 23);
        }
    }

    /**
     * Section label with sectionTopPadding above and itemBottomPadding below. titleRes is the only
     * tracked input.
     */
    public static final void sectionHeader(int titleRes, int changed, by0 composer) {
        composer.a0(-1352266730);
        int dirty = (composer.d(titleRes) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            String text = sj1.O(titleRes, composer);
            gj3 style = TextStyles.sectionLabel;
            mi3.b(text, po.T(v33.a, horizontalPadding, sectionTopPadding, horizontalPadding, itemBottomPadding), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131068);
        } else {
            com.rallato.tabgreater.R();
        }
        dl2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new i(titleRes, changed, 1);
        }
    }

    /**
     * One settings row: optional icon, title, optional subtitle limited to maxLines, and optional
     * trailing content. The whole row is clickable only when onClick is non-null.
     */
    public static final void settingsItem(String title, String subtitle, m51 icon, boolean enabled, int maxLines, uw0 onClick, jx0 trailing, by0 composer, int changed, int defaults) {
        composer.a0(443817347);
        int dirty;
        // Each parameter owns a 3-bit slot in changed and dirty, starting at bit 1. A slot already
        // nonzero in changed is taken as given. Otherwise it is filled here with the low value
        // when the argument matches the stored one (2, 16, 128, ...) and the doubled value when it
        // differs.
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(subtitle) ? 32 : 16;
        }
        // defaults bits: 4 icon, 8 enabled, 0x10 maxLines, 0x20 onClick, 0x40 trailing. A set bit
        // means the passed argument is ignored once the body runs. Example: defaults 28 (0x1c)
        // gives no icon, enabled true and maxLines 1, whatever was passed.
        int iconDefault = defaults & 4;
        m51 iconValue;
        if (iconDefault != 0) {
            dirty |= 0x180;
            iconValue = icon;
        } else if ((changed & 0x180) == 0) {
            iconValue = icon;
            dirty |= composer.f(icon) ? 256 : 128;
        } else {
            iconValue = icon;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(enabled) ? 2048 : 1024;
        }
        int maxLinesDefault = defaults & 0x10;
        if (maxLinesDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.d(maxLines) ? 16384 : 8192;
        }
        int onClickDefault = defaults & 0x20;
        uw0 clickHandler;
        if (onClickDefault != 0) {
            dirty |= 0x30000;
            clickHandler = onClick;
        } else if ((0x30000 & changed) == 0) {
            clickHandler = onClick;
            dirty |= composer.h(onClick) ? 131072 : 65536;
        } else {
            clickHandler = onClick;
        }
        int trailingDefault = defaults & 0x40;
        jx0 trailingContent;
        if (trailingDefault != 0) {
            dirty |= 0x180000;
            trailingContent = trailing;
        } else if ((0x180000 & changed) == 0) {
            trailingContent = trailing;
            dirty |= composer.h(trailing) ? 1048576 : 524288;
        } else {
            trailingContent = trailing;
        }
        m51 shownIcon;
        // Skip test, worked through: 0x92493 keeps bit 0 plus the low bit of every 3-bit parameter
        // slot (bits 1, 4, 7, 10, 13, 16, 19), and 599186 is 0x92492. The body is skipped only
        // when bit 0 is clear and every slot has its low bit set: 2 for title, 16 for subtitle,
        // 128 for icon, and so on. A slot holding 4, 32 or 256 (value differs) makes the test true
        // and the body runs. A defaulted slot (for example 0x180) has its low bit set, so it
        // counts as unchanged.
        if (composer.O(dirty & 1, (dirty & 0x92493) != 599186)) {
            // Default parameters are only resolved when the group is not skipped
            shownIcon = null;
            if (iconDefault == 0) {
                shownIcon = iconValue;
            }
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
            ey1 rowBase = v33.d(v33.a, rowHeight, 0.0F, 2);
            by1 companion = by1.f;
            ey1 clickModifier;
            // Without a click handler the row gets no click modifier, so enabled then only changes
            // the colors below.
            if (clickHandler != null) {
                clickModifier = pa1.s(companion, enabled, null, null, clickHandler, 14);
            } else {
                clickModifier = companion;
            }
            ey1 rowModifier = po.R(rowBase.N(clickModifier), horizontalPadding, verticalPadding);
            zm centerVertically = gk2.q;
            ss2 rowPolicy = rs2.a(zs.b, centerVertically, composer, 48);
            int rowCompose = Long.hashCode(composer.T);
            qc2 rowLocals = composer.l();
            ey1 rowMaterialized = o44.L(composer, rowModifier);
            b60 nodeFactory = c50.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            qd setMeasurePolicy = c50.f;
            rg1.y(setMeasurePolicy, composer, rowPolicy);
            qd setLocals = c50.e;
            rg1.y(setLocals, composer, rowLocals);
            qd setCompositeHash = c50.g;
            rg1.y(setCompositeHash, composer, Integer.valueOf(rowCompose));
            q7 applyCompositeHash = c50.h;
            rg1.w(composer, applyCompositeHash);
            qd setModifier = c50.d;
            rg1.y(setModifier, composer, rowMaterialized);
            if (shownIcon != null) {
                composer.Y(2019287900);
                long tint = enabled ? AppColors.accent : AppColors.textDisabled;
                // The icon's slot is shifted from bits 7-9 down to bits 1-3, so the icon call sees
                // its own change state in the first slot.
                a51.a(shownIcon, null, v33.f(companion, 24.0F), tint, composer, dirty >> 6 & 0xe | 0x1b0, 0);
                lk1.b(composer, v33.j(companion, 16.0F));
                composer.p(false);
            } else {
                composer.Y(2019571395);
                composer.p(false);
            }
            vi1 weighted = new vi1(1.0F, true);
            d20 columnPolicy = b20.a(new gi(3.0F, new c(1)), gk2.s, composer, 6);
            int columnCompose = Long.hashCode(composer.T);
            qc2 columnLocals = composer.l();
            ey1 columnMaterialized = o44.L(composer, weighted);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            rg1.y(setMeasurePolicy, composer, columnPolicy);
            rg1.y(setLocals, composer, columnLocals);
            d92.w(columnCompose, composer, setCompositeHash, composer, applyCompositeHash);
            rg1.y(setModifier, composer, columnMaterialized);
            gj3 titleStyle = TextStyles.itemTitle;
            mi3.b(title, null, enabled ? AppColors.textPrimary : AppColors.textDisabled, 0L, 0L, null, 0L, 0, false, 1, 0, titleStyle, composer, dirty & 0xe, 24576, 114682);
            if (subtitle != null) {
                composer.Y(318766954);
                // The subtitle slot (bits 4-6) is moved to the first slot. The maxLines slot is
                // passed on unshifted as the second changed value.
                mi3.b(subtitle, null, 0L, 0L, 0L, null, 0L, 0, false, maxLines, 0, TextStyles.caption, composer, dirty >> 3 & 0xe, dirty & 0xe000, 114686);
                composer.p(false);
            } else {
                composer.Y(318856761);
                composer.p(false);
            }
            composer.p(true);
            if (trailingContent != null) {
                composer.Y(2020055863);
                lk1.b(composer, v33.j(companion, 16.0F));
                // The trailing slot at bits 19-21 is shifted down to bits 1-3 for the trailing
                // content's own call.
                trailingContent.i(composer, dirty >> 18 & 0xe);
                composer.p(false);
            } else {
                composer.Y(2020128899);
                composer.p(false);
            }
            composer.p(true);
        } else {
            com.rallato.tabgreater.R();
            shownIcon = iconValue;
        }
        dl2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // The stored object gets the resolved values and the original changed and defaults,
            // not dirty. shownIcon is null here when the icon was defaulted.
            endRestartGroup.d = new u03(title, subtitle, shownIcon, enabled, maxLines, clickHandler, trailingContent, changed, defaults);
        }
    }

    /**
     * Settings screen body. Dialog and import overlays are emitted after the scrolling column,
     * driven by openDialog, the two boolean flags and importState.
     */
    public static final void settingsContent(uw0 onNavigateToOssLicenses, ey1 modifier, SettingsViewModel vm, boolean isSamsung2, by0 composer, int changed) {
        composer.a0(-1841607022);
        int dirty = changed | (composer.h(onNavigateToOssLicenses) ? 4 : 2) | 0xcb0;
        SettingsViewModel finalVm;
        ey1 finalModifier;
        boolean finalSamsung;
        // Same slot scheme with four parameters: 0x493 against 0x492 (1170). The 0xcb0 OR'd in
        // above fills the modifier, vm and isSamsung2 slots with fixed bits. Only
        // onNavigateToOssLicenses and bit 0 can force the body to run.
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.T();
            ey1 companion = by1.f;
            SettingsViewModel vm2;
            boolean isSamsung3;
            int dirty2;
            ey1 modifier2;
            // Unless this branch is taken, the passed modifier, vm and isSamsung2 are all
            // replaced. The modifier becomes the bare companion, the view model is resolved from
            // the Koin scope by SettingsViewModel's class and the store owner, and the Samsung
            // flag comes from the class-level isSamsung.
            if ((changed & 1) != 0 && !composer.y()) {
                com.rallato.tabgreater.R();
                vm2 = vm;
                isSamsung3 = isSamsung2;
                dirty2 = dirty & ~0x380;
                modifier2 = modifier;
            } else {
                rw3 owner = ur1.a(composer);
                if (owner == null) {
                    c.q("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                v90 defaultExtras = xb0.u(owner);
                xu2 koinScope = he1.a(composer);
                SettingsViewModel resolvedVm = (SettingsViewModel) yu1.F(xl2.a(SettingsViewModel.class), owner.f(), defaultExtras, koinScope, null);
                boolean defaultSamsung = isSamsung;
                dirty2 = dirty & ~0x380;
                vm2 = resolvedVm;
                isSamsung3 = defaultSamsung;
                modifier2 = companion;
            }
            composer.q();
            t83 state = wm3.j(vm2.state, composer);
            Object snackbarValue = composer.L();
            // empty marks a slot that has never been filled. Each value checked against it is
            // created once and reused on later passes. Values also keyed on vm2 or context are
            // rebuilt when those change.
            d14 empty = j50.a;
            if (snackbarValue == empty) {
                snackbarValue = new k53();
                composer.j0(snackbarValue);
            }
            k53 snackbarHost = (k53) snackbarValue;
            Context context = (Context) composer.j(n8.b);
            Object[] dialogInputs = new Object[0];
            Object dialogInit = composer.L();
            if (dialogInit == empty) {
                dialogInit = new tt2(5);
                composer.j0(dialogInit);
            }
            t02 openDialog = (t02) nk1.B(dialogInputs, (uw0) dialogInit, composer);
            Object[] samsungInputs = new Object[0];
            Object samsungInit = composer.L();
            if (samsungInit == empty) {
                samsungInit = new tt2(6);
                composer.j0(samsungInit);
            }
            t02 showSamsungDialog = (t02) nk1.B(samsungInputs, (uw0) samsungInit, composer);
            Object[] donateInputs = new Object[0];
            Object donateInit = composer.L();
            if (donateInit == empty) {
                donateInit = new tt2(7);
                composer.j0(donateInit);
            }
            t02 showDonateDialog = (t02) nk1.B(donateInputs, (uw0) donateInit, composer);
            u3 exportContract = new u3(0);
            boolean exportChanged = composer.h(vm2);
            Object exportResult = composer.L();
            if (exportChanged || exportResult == empty) {
                exportResult = new t03(vm2, 0);
                composer.j0(exportResult);
            }
            jt1 exportLauncher = zs.Q(exportContract, (fx0) exportResult, composer);
            u3 importContract = new u3(1);
            boolean importChanged = composer.h(vm2);
            Object importResult = composer.L();
            if (importChanged || importResult == empty) {
                importResult = new t03(vm2, 1);
                composer.j0(importResult);
            }
            jt1 importLauncher = zs.Q(importContract, (fx0) importResult, composer);
            u3 settingsContract = new u3(2);
            boolean settingsChanged = composer.h(vm2);
            Object settingsResult = composer.L();
            if (settingsChanged || settingsResult == empty) {
                settingsResult = new t03(vm2, 2);
                composer.j0(settingsResult);
            }
            jt1 settingsLauncher = zs.Q(settingsContract, (fx0) settingsResult, composer);
            boolean effectVmChanged = composer.h(vm2);
            Object vmEffect = composer.L();
            if (effectVmChanged || vmEffect == empty) {
                vmEffect = new t03(vm2, 3);
                composer.j0(vmEffect);
            }
            mj1.e(vm2, null, (fx0) vmEffect, composer, 8);
            boolean launchedChanged = composer.h(vm2) | composer.h(context);
            Object launchedEffect = composer.L();
            if (launchedChanged || launchedEffect == empty) {
                launchedEffect = new xe1(vm2, snackbarHost, context, null, 20);
                composer.j0(launchedEffect);
            }
            yu1.f((jx0) launchedEffect, composer, vm2);
            rq0 fillMaxSize = v33.c;
            ey1 backgroundModifier = mo.Y(modifier2.N(fillMaxSize), AppColors.background, oa1.p);
            ei top = zs.d;
            ym start = gk2.s;
            d20 outerPolicy = b20.a(top, start, composer, 0);
            int outerCompose = Long.hashCode(composer.T);
            qc2 outerLocals = composer.l();
            ey1 outerMaterialized = o44.L(composer, backgroundModifier);
            b60 nodeFactory = c50.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            qd setMeasurePolicy = c50.f;
            rg1.y(setMeasurePolicy, composer, outerPolicy);
            qd setLocals = c50.e;
            rg1.y(setLocals, composer, outerLocals);
            qd setCompositeHash = c50.g;
            rg1.y(setCompositeHash, composer, Integer.valueOf(outerCompose));
            q7 applyCompositeHash = c50.h;
            rg1.w(composer, applyCompositeHash);
            qd setModifier = c50.d;
            rg1.y(setModifier, composer, outerMaterialized);
            o44.j(null, composer, 0);
            ey1 boxModifier = new vi1(1.0F, true).N(v33.a);
            ev1 boxPolicy = zo.c(gk2.g, false);
            int boxCompose = Long.hashCode(composer.T);
            qc2 boxLocals = composer.l();
            ey1 boxMaterialized = o44.L(composer, boxModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            rg1.y(setMeasurePolicy, composer, boxPolicy);
            rg1.y(setLocals, composer, boxLocals);
            d92.w(boxCompose, composer, setCompositeHash, composer, applyCompositeHash);
            rg1.y(setModifier, composer, boxMaterialized);
            ey1 scrollModifier = wm3.E(fillMaxSize, wm3.C(composer), true);
            d20 listPolicy = b20.a(top, start, composer, 0);
            int listCompose = Long.hashCode(composer.T);
            qc2 listLocals = composer.l();
            ey1 listMaterialized = o44.L(composer, scrollModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            rg1.y(setMeasurePolicy, composer, listPolicy);
            rg1.y(setLocals, composer, listLocals);
            d92.w(listCompose, composer, setCompositeHash, composer, applyCompositeHash);
            rg1.y(setModifier, composer, listMaterialized);
            sectionHeader(R.string.settings_section_display, 0, composer);
            String shrinkTitle = sj1.O(R.string.settings_shrink_zeros, composer);
            String shrinkSub = sj1.O(R.string.settings_shrink_zeros_sub, composer);
            boolean shrinkChanged = composer.h(vm2) | composer.f(state);
            Object shrinkClick = composer.L();
            if (shrinkChanged || shrinkClick == empty) {
                shrinkClick = new ne1(12, vm2, state);
                composer.j0(shrinkClick);
            }
            s30 shrinkSwitch = s42.A(-2026618047, new k5(20, vm2, state), composer);
            Object[] rateArgs = new Object[1];
            Object[] secondsArgs = new Object[1];
            // defaults 28 makes the passed false and 0 unused: the row is enabled and single-line.
            // 1572864 (0x180000) marks the trailing slot as fixed. The row click and the switch
            // are separate handlers.
            settingsItem(shrinkTitle, shrinkSub, null, false, 0, (uw0) shrinkClick, shrinkSwitch, composer, 1572864, 28);
            String rateTitle = sj1.O(R.string.settings_watchlist_rate, composer);
            // Integer division truncates toward zero: 90500 ms shows as 90 seconds, and anything
            // under 1000 ms shows as 0.
            secondsArgs[0] = ((SettingsState) state.getValue()).watchlistIntervalMs / 1000L;
            rateArgs[0] = sj1.P(R.string.settings_interval_seconds, secondsArgs, composer);
            String rateSub = sj1.P(R.string.settings_watchlist_rate_sub, rateArgs, composer);
            boolean rateChanged = composer.f(openDialog);
            Object rateClick = composer.L();
            if (rateChanged || rateClick == empty) {
                rateClick = new kc(openDialog, 24);
                composer.j0(rateClick);
            }
            // defaults 76 (icon, enabled, trailing) keeps maxLines 2 from the argument. 24576
            // (0x6000) marks that slot as fixed.
            settingsItem(rateTitle, rateSub, null, false, 2, (uw0) rateClick, null, composer, 24576, 76);
            sectionHeader(R.string.settings_section_watchlists, 0, composer);
            String exportTitle = sj1.O(R.string.settings_export, composer);
            String exportSub = sj1.O(R.string.settings_export_sub, composer);
            m51 exportIcon = (m51) AppIcons.exportIcon.getValue();
            // Export and import are disabled while the state reports busy. Being disabled also
            // greys the icon tint and title.
            boolean exportEnabled = !((SettingsState) state.getValue()).busy;
            boolean exportClickChanged = composer.h(exportLauncher) | composer.h(vm2);
            Object exportClick = composer.L();
            if (exportClickChanged || exportClick == empty) {
                exportClick = new ne1(11, exportLauncher, vm2);
                composer.j0(exportClick);
            }
            // defaults 80 (maxLines, trailing) lets the icon and enabled arguments through.
            // Export's handler also captures vm2, while import's captures only its launcher.
            settingsItem(exportTitle, exportSub, exportIcon, exportEnabled, 0, (uw0) exportClick, null, composer, 0, 80);
            String importTitle = sj1.O(R.string.settings_import, composer);
            String importSub = sj1.O(R.string.settings_import_sub, composer);
            m51 importIcon = (m51) AppIcons.importIcon.getValue();
            boolean importEnabled = !((SettingsState) state.getValue()).busy;
            boolean importClickChanged = composer.h(importLauncher);
            Object importClick = composer.L();
            if (importClickChanged || importClick == empty) {
                importClick = new xk2(13, importLauncher);
                composer.j0(importClick);
            }
            settingsItem(importTitle, importSub, importIcon, importEnabled, 0, (uw0) importClick, null, composer, 0, 80);
            sectionHeader(R.string.settings_section_widgets, 0, composer);
            String refreshTitle = sj1.O(R.string.settings_widget_refresh, composer);
            RefreshMode mode = ((SettingsState) state.getValue()).widgetSettings.refreshMode;
            // LIVE uses its own row string. Every other mode takes its label from
            // RefreshDialogs.modeLabelRes.
            String refreshSub = sj1.O(mode == RefreshMode.LIVE ? R.string.settings_widget_refresh_live_row : RefreshDialogs.modeLabelRes(mode), composer);
            boolean refreshChanged = composer.f(openDialog);
            Object refreshClick = composer.L();
            if (refreshChanged || refreshClick == empty) {
                refreshClick = new kc(openDialog, 25);
                composer.j0(refreshClick);
            }
            settingsItem(refreshTitle, refreshSub, null, false, 0, (uw0) refreshClick, null, composer, 0, 92);
            widgetRefreshHint(0, composer);
            // The Wi-Fi-only toggle exists only in LIVE mode. Switching away from LIVE removes the
            // row.
            if (((SettingsState) state.getValue()).widgetSettings.refreshMode == RefreshMode.LIVE) {
                composer.Y(1625924013);
                String wifiTitle = sj1.O(R.string.settings_wifi_only, composer);
                String wifiSub = sj1.O(R.string.settings_wifi_only_sub, composer);
                boolean wifiChanged = composer.h(vm2) | composer.f(state);
                Object wifiClick = composer.L();
                if (wifiChanged || wifiClick == empty) {
                    wifiClick = new ne1(13, vm2, state);
                    composer.j0(wifiClick);
                }
                s30 wifiSwitch = s42.A(-358639140, new k5(21, vm2, state), composer);
                // defaults 12 (icon, enabled) keeps maxLines 2 and the switch. 1597440 (0x186000)
                // marks both maxLines and trailing as fixed.
                settingsItem(wifiTitle, wifiSub, null, false, 2, (uw0) wifiClick, wifiSwitch, composer, 1597440, 12);
                composer.p(false);
            } else {
                composer.Y(1626586142);
                composer.p(false);
            }
            String batteryTitle = sj1.O(R.string.settings_battery, composer);
            String batterySub = sj1.O(((SettingsState) state.getValue()).batteryUnrestricted ? R.string.settings_battery_unrestricted
                    : R.string.settings_battery_restricted, composer);
            boolean batteryChanged = composer.h(context) | composer.h(settingsLauncher);
            Object batteryClick = composer.L();
            if (batteryChanged || batteryClick == empty) {
                batteryClick = new ne1(14, context, settingsLauncher);
                composer.j0(batteryClick);
            }
            // The battery row captures context and the settings launcher. Its subtitle follows
            // batteryUnrestricted only.
            settingsItem(batteryTitle, batterySub, null, false, 2, (uw0) batteryClick, null, composer, 24576, 76);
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
            // A widget count of 0 shows "No widgets" whether or not the service is running, so
            // running state and network are not looked at.
            if (widgetCount == 0) {
                headline = "No widgets";
            } else {
                String oneWidget = "1 widget";
                if (running) {
                    ServiceMode serviceMode = liveStatus.serviceMode;
                    String modeLabel;
                    if (serviceMode != null) {
                        // Labels depend on ServiceMode's ordinal order. Inserting or reordering
                        // constants there changes which label is shown, and any ordinal past 3
                        // leaves through c.o() and returns.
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
                                // For service mode ordinal 3, the label falls back to the
                                // configured refresh mode. This relies on RefreshMode's ordinal
                                // order being LIVE, 1, 2, 5, 15 minutes.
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
                        modeLabel = null;
                    }
                    String networkLabel;
                    // Evaluated only while running. A network ordinal past 3 also leaves through
                    // c.o() and returns, even when the mode is not LIVE and the label would be
                    // dropped.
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
                    // Example with 3 widgets on Wi-Fi in LIVE: "Service running · Live · Wi-Fi · 3
                    // widgets". modeLabel is null when serviceMode is null, and networkLabel is
                    // replaced by null outside LIVE. Exactly 1 widget uses the singular "1
                    // widget".
                    headline = g10.x0(vi.S(new String[]{"Service running", modeLabel, isLive ? networkLabel : null,
                            widgetCount != 1 ? widgetCount + " widgets" : oneWidget}), " \u00b7 ", null, null, null, 62);
                } else {
                    // Idle headline has no nullable entries, e.g. "Service idle · 1 widget".
                    headline = g10.x0(wq3.M(new String[]{"Service idle", widgetCount != 1 ? widgetCount + " widgets" : oneWidget}), " \u00b7 ", null,
                            null, null, 62);
                }
            }
            long lastUpdate = liveStatus.lastUpdateMillis;
            String lastUpdateText;
            // Only positive timestamps are shown. 0 or a negative value leaves the "Last update"
            // part out. Formatting uses the device's current default zone.
            if (lastUpdate > 0L) {
                String formatted = formatter.format(Instant.ofEpochMilli(lastUpdate).atZone(zone));
                lastUpdateText = "Last update ".concat(formatted);
            } else {
                lastUpdateText = null;
            }
            // The socket state is added only when the mode is LIVE and the service is running.
            // lastError may be null.
            String details = g10.x0(vi.S(new String[]{lastUpdateText, isLive && running ? "sockets " + liveStatus.sockets.name() : null, liveStatus.lastError}),
                    " \u00b7 ", null, null, null, 62);
            // With no details, the subtitle is the headline alone. Otherwise the details go on a
            // second line, and maxLines 3 leaves room for a wrapped headline. onClick is defaulted
            // (0x20 in 108), so this row has no click handler.
            settingsItem(statusTitle, details.length() != 0 ? d92.n(headline, "\n", details) : headline, null, false, 3, null, null, composer, 24576, 108);
            if (isSamsung3) {
                composer.Y(1628095253);
                String samsungTitle = sj1.O(R.string.settings_samsung, composer);
                String samsungSub = sj1.O(R.string.settings_samsung_sub, composer);
                boolean samsungChanged = composer.f(showSamsungDialog);
                Object samsungClick = composer.L();
                if (samsungChanged || samsungClick == empty) {
                    samsungClick = new kc(showSamsungDialog, 26);
                    composer.j0(samsungClick);
                }
                settingsItem(samsungTitle, samsungSub, null, false, 0, (uw0) samsungClick, null, composer, 0, 92);
                composer.p(false);
            } else {
                composer.Y(1628380670);
                composer.p(false);
            }
            sectionHeader(R.string.settings_section_about, 0, composer);
            // dirty2 << 15 & 0x70000 moves the onNavigateToOssLicenses slot (bits 1-3) into
            // settingsItem's onClick slot (bits 16-18). A caller value of 4 (changed) becomes
            // 131072 and 2 becomes 65536, matching settingsItem's own encoding. 0x6000 marks
            // maxLines as fixed.
            settingsItem(sj1.O(R.string.settings_about_title, composer), sj1.P(R.string.settings_about_sub, new Object[]{"1.2.1"}, composer),
                    null, false, 2, onNavigateToOssLicenses, null, composer, dirty2 << 15 & 0x70000 | 0x6000, 76);
            String websiteTitle = sj1.O(R.string.settings_website_title, composer);
            String websiteSub = sj1.O(R.string.settings_website_sub, composer);
            boolean websiteChanged = composer.h(context);
            Object websiteClick = composer.L();
            if (websiteChanged || websiteClick == empty) {
                websiteClick = new qg0(context, 2);
                composer.j0(websiteClick);
            }
            settingsItem(websiteTitle, websiteSub, null, false, 0, (uw0) websiteClick, null, composer, 0, 92);
            String sourceTitle = sj1.O(R.string.settings_source_title, composer);
            String sourceSub = sj1.O(R.string.settings_source_sub, composer);
            boolean sourceChanged = composer.h(context);
            Object sourceClick = composer.L();
            if (sourceChanged || sourceClick == empty) {
                sourceClick = new qg0(context, 3);
                composer.j0(sourceClick);
            }
            settingsItem(sourceTitle, sourceSub, null, false, 0, (uw0) sourceClick, null, composer, 0, 92);
            composer.Y(1629420379);
            String donateTitle = sj1.O(R.string.settings_donate_title, composer);
            String donateSub = sj1.O(R.string.settings_donate_sub, composer);
            boolean donateChanged = composer.f(showDonateDialog);
            Object donateClick = composer.L();
            if (donateChanged || donateClick == empty) {
                donateClick = new kc(showDonateDialog, 20);
                composer.j0(donateClick);
            }
            settingsItem(donateTitle, donateSub, null, false, 0, (uw0) donateClick, null, composer, 0, 92);
            composer.p(false);
            lk1.b(composer, v33.c(companion, 16.0F));
            composer.p(true);
            an bottomCenter = gk2.n;
            nk1.d(snackbarHost, ep.a.a(companion, bottomCenter), mo.e, composer, 390, 0);
            composer.p(true);
            composer.p(true);
            // The import dialog is shown whenever importState is non-null. Its confirm and dismiss
            // handlers and the cancelImport reference are rebuilt only when vm2 changes.
            ImportState importState = ((SettingsState) state.getValue()).importState;
            if (importState == null) {
                composer.Y(606066935);
                composer.p(false);
            } else {
                composer.Y(606066936);
                boolean confirmChanged = composer.h(vm2);
                Object onConfirm = composer.L();
                if (confirmChanged || onConfirm == empty) {
                    onConfirm = new r03(vm2, 0);
                    composer.j0(onConfirm);
                }
                uw0 onImportConfirm = (uw0) onConfirm;
                boolean dismissChanged = composer.h(vm2);
                Object onDismiss = composer.L();
                if (dismissChanged || onDismiss == empty) {
                    onDismiss = new r03(vm2, 1);
                    composer.j0(onDismiss);
                }
                uw0 onImportDismiss = (uw0) onDismiss;
                boolean cancelChanged = composer.h(vm2);
                Object cancelImport = composer.L();
                if (cancelChanged || cancelImport == empty) {
                    m7 cancelReference = new m7(0, vm2, SettingsViewModel.class, "cancelImport", "cancelImport()V", 0, 7);
                    composer.j0(cancelReference);
                    cancelImport = cancelReference;
                }
                oa1.d(importState, onImportConfirm, onImportDismiss, (uw0) (ux0) cancelImport, null, composer, 8);
                composer.p(false);
            }
            boolean closeChanged = composer.f(openDialog);
            Object closeDialog = composer.L();
            if (closeChanged || closeDialog == empty) {
                closeDialog = new kc(openDialog, 21);
                composer.j0(closeDialog);
            }
            uw0 dismissDialog = (uw0) closeDialog;
            // openDialog's value picks the dialog by ordinal: 0 shows none, 1 the interval picker,
            // 2 the refresh mode picker. Any other ordinal leaves through c.o() and returns.
            int dialogOrdinal = ((SettingsDialog) openDialog.getValue()).ordinal();
            if (dialogOrdinal != 0) {
                if (dialogOrdinal != 1) {
                    if (dialogOrdinal != 2) {
                        composer.Y(-257520485);
                        composer.p(false);
                        c.o();
                        return;
                    }
                    composer.Y(-257510726);
                    RefreshMode currentMode = ((SettingsState) state.getValue()).widgetSettings.refreshMode;
                    boolean modeChanged = composer.h(vm2) | composer.f(dismissDialog);
                    Object onModeSelected = composer.L();
                    if (modeChanged || onModeSelected == empty) {
                        onModeSelected = new s03(vm2, dismissDialog, 1);
                        composer.j0(onModeSelected);
                    }
                    RefreshDialogs.refreshModeDialog(currentMode, (fx0) onModeSelected, dismissDialog, composer, 0);
                    composer.p(false);
                } else {
                    composer.Y(-257518027);
                    long currentInterval = ((SettingsState) state.getValue()).watchlistIntervalMs;
                    boolean intervalChanged = composer.h(vm2) | composer.f(dismissDialog);
                    Object onIntervalSelected = composer.L();
                    if (intervalChanged || onIntervalSelected == empty) {
                        onIntervalSelected = new s03(vm2, dismissDialog, 0);
                        composer.j0(onIntervalSelected);
                    }
                    RefreshDialogs.intervalDialog(currentInterval, (fx0) onIntervalSelected, dismissDialog, composer, 0);
                    composer.p(false);
                }
            } else {
                composer.Y(-257519466);
                composer.p(false);
            }
            // The Samsung dialog's confirm captures the settings launcher, context and the flag
            // itself, and is rebuilt when any of them changes.
            if ((Boolean) showSamsungDialog.getValue()) {
                composer.Y(607340788);
                boolean samsungConfirmChanged = composer.f(showSamsungDialog) | composer.h(settingsLauncher) | composer.h(context);
                Object samsungConfirm = composer.L();
                if (samsungConfirmChanged || samsungConfirm == empty) {
                    samsungConfirm = new yj(settingsLauncher, context, showSamsungDialog, 12);
                    composer.j0(samsungConfirm);
                }
                uw0 onSamsungConfirm = (uw0) samsungConfirm;
                boolean samsungDismissChanged = composer.f(showSamsungDialog);
                Object samsungDismiss = composer.L();
                if (samsungDismissChanged || samsungDismiss == empty) {
                    samsungDismiss = new kc(showSamsungDialog, 22);
                    composer.j0(samsungDismiss);
                }
                rg1.c(onSamsungConfirm, (uw0) samsungDismiss, null, composer, 0);
                composer.p(false);
            } else {
                composer.Y(607613712);
                composer.p(false);
            }
            if ((Boolean) showDonateDialog.getValue()) {
                composer.Y(607637520);
                boolean donateDismissChanged = composer.f(showDonateDialog);
                Object donateDismiss = composer.L();
                if (donateDismissChanged || donateDismiss == empty) {
                    donateDismiss = new kc(showDonateDialog, 23);
                    composer.j0(donateDismiss);
                }
                rg0.a((uw0) donateDismiss, null, composer, 0);
                composer.p(false);
            } else {
                composer.Y(607699024);
                composer.p(false);
            }
            finalVm = vm2;
            finalModifier = modifier2;
            finalSamsung = isSamsung3;
        } else {
            com.rallato.tabgreater.R();
            finalModifier = modifier;
            finalVm = vm;
            finalSamsung = isSamsung2;
        }
        dl2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new mv(onNavigateToOssLicenses, finalModifier, finalVm, finalSamsung, changed);
        }
    }

    /**
     * Opens url with ACTION_VIEW. When no activity handles it, the failure is logged and dropped,
     * so the caller sees no error. Other exceptions from startActivity propagate.
     */
    public static final void openUrl(Context context, String url) {
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Log.w("Settings", "no browser for ".concat(url), e);
        }
    }

    /**
     * accentMuted is passed in two positions, so both slots get the same color.
     */
    public static final kc3 switchColors(by0 composer) {
        long textPrimary = AppColors.textPrimary;
        long accentMuted = AppColors.accentMuted;
        return qg1.h(textPrimary, accentMuted, accentMuted, AppColors.accent, AppColors.switchOffThumb, AppColors.switchOffTrack, composer);
    }
}
