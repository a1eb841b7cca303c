/*
 * Builds the market search screen with Jetpack Compose. SearchScreen resolves a MarketViewModel
 * through Koin and collects its SearchUiState. It then lays out a top bar, a loading strip, a
 * scope selector, suggestions or results, and an add button. renderSearch shows the hint or
 * no-match message and an optional tappable line about matches in the other asset class,
 * renderMarketItem draws one selectable market row, and renderTextField draws a single-line query
 * input. Each function opens a restart group, skips its body when its tracked arguments report no
 * change, and on exit registers a block that re-invokes it with the same arguments. Layout nodes
 * are emitted by creating or reusing a node and then writing its measure policy, composition
 * locals, key hash and modifier.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.rallato.tabgreater.R;
import com.rallato.tabgreater.core.model.Market;

import org.koin.core.scope.Scope;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * Abstract, so it only holds the static composables and the shared shape below.
 */
public abstract class SearchScreens {

  /**
   * Shape built once when the class loads; renderSearch uses it to clip the clickable match-count
   * box.
   */
  public static final Shape placeholderColor = ChartDispatcherFactory.create();

  /**
   * Emits a column with a message and, when the query has matches in the other asset class, a
   * tappable line that calls onAction. Flag slots follow Compose's three-bits-per-parameter
   * layout: state in bits 1-3, onAction in bits 4-6, modifier in bits 7-9.
   */
  public static final void renderSearch(SearchUiState state, Function0 onAction, Modifier modifier,
      Composer composer, int startRestartGroupArg) {
    composer.startRestartGroup(1851392308);
    // Each parameter adds 4 when changed and 2 when unchanged, shifted into its slot: state 4/2,
    // onAction 32/16, modifier 256/128. The caller's bits are kept by the OR.
    int flags = startRestartGroupArg | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onAction) ? 32 : 16)
        | (composer.changed(modifier) ? 256 : 128);
    // Mask 0x93 keeps bit 0 and the 'unchanged' bit of each slot. The result equals 146 (2+16+128)
    // only when all three are unchanged and bit 0 is clear, and only then is the body skipped.
    // Example: a changed state contributes 4 instead of 2, so flags 148 masks to 144 and the body
    // runs.
    if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
      Alignment.Horizontal horizontalAlignment = AlignmentDefaults.centerHorizontally;
      MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, horizontalAlignment, composer, 48);
      int currentCompoundKeyHash = Long.hashCode(composer.getCompoundKeyHash());
      CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
      Modifier materialize = Cancellation.materialize(composer, modifier);
      Function0 constructor = NodeProperties.constructor;
      // On first composition a new node is created from constructor; on later ones the existing
      // node is reused. Its properties are then written by the Updater calls before any children
      // are composed.
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      Function2 setMeasurePolicy = NodeProperties.setMeasurePolicy;
      Updater.set(setMeasurePolicy, composer, columnPolicy);
      Function2 setLocalMap = NodeProperties.setLocalMap;
      Updater.set(setLocalMap, composer, currentCompositionLocalMap);
      Integer numValueOf = currentCompoundKeyHash;
      Function2 setCompositeKeyHash = NodeProperties.setCompositeKeyHash;
      Updater.set(setCompositeKeyHash, composer, numValueOf);
      Function1 reconcile = NodeProperties.reconcile;
      Updater.update(composer, reconcile);
      Function2 setModifier = NodeProperties.setModifier;
      Updater.set(setModifier, composer, materialize);
      String query = state.query;
      AssetClass scope = state.scope;
      // A non-blank query gives search_no_match. A blank query shows the stock hint when scope is
      // STOCK and the general hint for any other scope. Example: query "ab" with scope CRYPTO
      // picks search_no_match.
      String strStringResource = StringUtils.stringResource(!TextHelpers.isBlank(query) ? R.string.search_no_match
          : scope == AssetClass.STOCK ? R.string.search_scope_stocks_hint : R.string.search_hint, composer);
      TextStyle hintStyle = TextStyles.hint;
      Modifier modifierCompanion = ModifierCompanion.INSTANCE;
      TextComposables.text(strStringResource, FlowUtils.padding(modifierCompanion, 16.0F, 0.0F, 2), 0L, 0L, 0L,
          new TextAlignment(3), 0L, 0, false, 0, 0, hintStyle, composer, 48, 0, 130044);
      int size = state.matchCount;
      // The match line is emitted only for a non-blank query with a positive matchCount. Each
      // branch opens its own keyed group, so switching branches replaces the content instead of
      // misaligning slots.
      if (!TextHelpers.isBlank(state.query) && size > 0) {
        composer.startReplaceableGroup(-500970674);
        // The box gets a 48 dp minimum size, is clipped with placeholderColor, made clickable with
        // onAction and padded by 16 dp. Clipping comes before clickable in the chain, so the touch
        // feedback is bounded by the shape.
        Modifier modifierM699padding3ABfNKs = FlowUtils.padding(Objects2.clickable(
            ComposeUtils.clip(SizeModifiers.minSize(modifierCompanion, 48.0F, 0.0F, 2), SearchScreens.placeholderColor),
            false, null, new ClickableRole(0), onAction, 11), 16.0F, 0.0F, 2);
        MeasurePolicy measure = BoxLayouts.measure(AlignmentDefaults.center, false);
        int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier boxMaterialize = Cancellation.materialize(composer, modifierM699padding3ABfNKs);
        composer.startReusableNode();
        if (composer.getInserting()) {
          composer.createNode(constructor);
        } else {
          composer.useNode();
        }
        Updater.set(setMeasurePolicy, composer, measure);
        Updater.set(setLocalMap, composer, boxLocalMap);
        NodeKeys.setCompositeKeyHash(boxKeyHash, composer, setCompositeKeyHash, composer, reconcile);
        Updater.set(setModifier, composer, boxMaterialize);
        // The count refers to the asset class other than the current scope.
        AssetClass assetClass = AssetClass.STOCK;
        // The other class is CRYPTO when scope is STOCK and STOCK for any other scope; comparing
        // it with STOCK picks the stocks or the crypto plural. The raw count selects the plural
        // form while the shown number is capped: 150 displays as "100+", 7 as "7".
        TextComposables.text(StringUtils.pluralStringResource((scope == assetClass ? AssetClass.CRYPTO : assetClass) == assetClass
            ? R.plurals.search_scope_matches_stocks : R.plurals.search_scope_matches_crypto, size,
            new Object[]{size > 100 ? "100+" : String.valueOf(size)}, composer), null, 0L, 0L, 0L, null, 0L, 0, false,
            0, 0, TextStyles.link, composer, 0, 0, 131070);
        // Closes the box; the outer column node is closed after the branch.
        composer.endNode();
        composer.endReplaceableGroup();
      } else {
        composer.startReplaceableGroup(-500069256);
        composer.endReplaceableGroup();
      }
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    // endRestartGroup returns null when no restart is needed. Otherwise the block re-runs
    // renderSearch with the original arguments and flags.
    ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope(new RenderSearchBlock(state, onAction, modifier, startRestartGroupArg, 15));
    }
  }

  /**
   * Draws one full-width tappable market row: a currency icon, a weighted column with the code and
   * a caption, and a check icon when z is true. Slots are market 4/2, z 32/16 and onClick 256/128,
   * tested with the same 0x93/146 rule as renderSearch.
   */
  public static final void renderMarketItem(Market market, boolean z, Function0 onClick, Composer composer,
      int startRestartGroupArg) {
    composer.startRestartGroup(-118079501);
    int flags = startRestartGroupArg | (composer.changedInstance(market) ? 4 : 2) | (composer.changed(z) ? 32 : 16)
        | (composer.changedInstance(onClick) ? 256 : 128);
    if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
      // Clickable comes before the padding in the chain, so the tap area covers the padded row,
      // not only its content.
      Modifier rowModifier = FlowUtils.paddingSymmetric(
          Objects2.clickable(SizeModifiers.fillMaxWidth, false, null, null, onClick, 15), 16.0F, 10.0F);
      Alignment.Vertical verticalAlignment = AlignmentDefaults.centerVertically;
      MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48);
      int currentCompoundKeyHash = Long.hashCode(composer.getCompoundKeyHash());
      CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
      Modifier materialize = Cancellation.materialize(composer, rowModifier);
      Function0 constructor = NodeProperties.constructor;
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      Function2 setMeasurePolicy = NodeProperties.setMeasurePolicy;
      Updater.set(setMeasurePolicy, composer, rowPolicy);
      Function2 setLocalMap = NodeProperties.setLocalMap;
      Updater.set(setLocalMap, composer, currentCompositionLocalMap);
      Integer numValueOf = currentCompoundKeyHash;
      Function2 setCompositeKeyHash = NodeProperties.setCompositeKeyHash;
      Updater.set(setCompositeKeyHash, composer, numValueOf);
      Function1 reconcile = NodeProperties.reconcile;
      Updater.update(composer, reconcile);
      Function2 setModifier = NodeProperties.setModifier;
      Updater.set(setModifier, composer, materialize);
      String key = market.key;
      // The currency is looked up from key here and again for the code text below.
      Graphics.currencyIcon(Currencies.fromSymbol(key), 16.0F, null, 0L, composer, 48);
      Modifier modifierCompanion = ModifierCompanion.INSTANCE;
      Spacers.spacer(composer, SizeModifiers.width(modifierCompanion, 12.0F));
      // Weight 1 with fill set gives the text column all width left after the icon, the spacer and
      // the optional check, which pushes the check to the end.
      LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
      MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, AlignmentDefaults.start, composer, 0);
      int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
      CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
      Modifier columnMaterialize = Cancellation.materialize(composer, weight);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      Updater.set(setMeasurePolicy, composer, columnPolicy);
      Updater.set(setLocalMap, composer, columnLocalMap);
      NodeKeys.setCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer, reconcile);
      Updater.set(setModifier, composer, columnMaterialize);
      // Upper-casing with Locale.ROOT keeps the code independent of the device language, for
      // example the Turkish dotless i.
      String upperCase = Currencies.fromSymbol(key).code.toUpperCase(Locale.ROOT);
      TextComposables.text(upperCase, null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, TextStyles.valueText, composer, 0,
          24576, 114686);
      // The caption comes from the text after ':' in key, with key passed as the fallback value.
      TextComposables.text(TextHelpers.substringAfter(':', key, key), null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0,
          TextStyles.caption, composer, 0, 24960, 110590);
      composer.endNode();
      // The check icon, described by cd_selected and tinted primary, is emitted only for selected
      // rows. The empty else group keeps the two branches as distinct keyed groups.
      if (z) {
        composer.startReplaceableGroup(-1603802706);
        ImageVector checkIcon = ComposeUtils.checkIcon();
        String strStringResource = StringUtils.stringResource(R.string.cd_selected, composer);
        long primary = Palette.primary;
        IconFactory.icon(checkIcon, strStringResource, SizeModifiers.size(modifierCompanion, 20.0F), primary, composer,
            384, 0);
        composer.endReplaceableGroup();
      } else {
        composer.startReplaceableGroup(-1603572717);
        composer.endReplaceableGroup();
      }
      // Closes the row node opened at the top.
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope(new RenderMarketBlock(market, z, onClick, startRestartGroupArg, 3));
    }
  }

  /**
   * Draws a single-line basic text field bound to textFieldState, with a primary-colored cursor
   * and a HintDecorator built from the same state and str. Slots are textFieldState 4/2, str 32/16
   * and modifier 256/128.
   */
  public static final void renderTextField(TextFieldState textFieldState, String str, Modifier modifier,
      Composer composer, int startRestartGroupArg) {
    composer.startRestartGroup(860984901);
    int flags = startRestartGroupArg | (composer.changed(textFieldState) ? 4 : 2) | (composer.changed(str) ? 32 : 16)
        | (composer.changed(modifier) ? 256 : 128);
    if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
      TextStyle inputStyle = TextStyles.input;
      TextFieldLineLimits lineLimits = LineLimits.SINGLE_LINE;
      SolidColor cursorBrush = ComposeValues.solidColor(Palette.primary);
      // Changed bits are forwarded to basicTextField. flags & 0xe passes the state slot as is, and
      // flags >> 3 & 0x70 moves the modifier slot from bits 7-9 to bits 4-6, matching modifier's
      // second position there. Example: a changed modifier sets 256, which becomes 32. The str
      // slot is not forwarded, since str only reaches the decorator.
      TextFields.basicTextField(textFieldState, modifier, false, inputStyle, new KeyboardSettings(3, 118), null,
          lineLimits, cursorBrush, new HintDecorator(textFieldState, str, 0), null, composer,
          flags & 0xe | 0x6180000 | flags >> 3 & 0x70, 22172);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope(new RenderTextFieldBlock(textFieldState, str, modifier, startRestartGroupArg, 0));
    }
  }

  /**
   * Top-level search screen. stateKey feeds the view-model parameters, onDone goes to the top bar
   * and to a background effect, and modifier and the view model have defaults. OR-ing 0x580 fills
   * the modifier and view-model slots with fixed bits, so only stateKey (4/2), onDone (32/16) and
   * bit 0 decide skipping.
   */
  public static final void SearchScreen(long stateKey, Function0 onDone, Modifier modifier,
      MarketViewModel marketViewModelArg, Composer composer, int startRestartGroupArg) {
    composer.startRestartGroup(-986512004);
    int flags = startRestartGroupArg | (composer.changed(stateKey) ? 4 : 2) | (composer.changedInstance(onDone) ? 32 : 16)
        | 0x580;
    MarketViewModel finalViewModel;
    // 1170 is 0x492: bits 7 and 10 always come from 0x580, so the body is skipped only when bits 1
    // and 4 are set and bit 0 is clear. Example: a changed onDone leaves bit 4 clear, giving 1154,
    // and the body runs.
    if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
      // Between startDefaults and endDefaults, either the caller's values are reused or the
      // defaults for the view model and modifier are computed.
      composer.startDefaults();
      Modifier defaultModifier = ModifierCompanion.INSTANCE;
      Object empty = ComposerConstants.EMPTY;
      int dirtyFlags;
      Modifier resolvedModifier;
      MarketViewModel marketViewModel;
      // Bit 0 set in the incoming argument, with defaults still valid, means the defaults were
      // resolved earlier. The group is skipped and the passed view model and modifier are used.
      if ((startRestartGroupArg & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
        marketViewModel = marketViewModelArg;
        // Clearing 0x1c00 drops the view-model slot, bits 10-12, from the flags used later.
        dirtyFlags = flags & ~0x1c00;
        resolvedModifier = modifier;
      } else {
        // The stateKey slot equals 4 only when stateKey changed. A new ParametersBlock with the
        // new key then replaces the remembered one.
        boolean keyChanged = (flags & 0xe) == 4;
        Object parametersValue = composer.rememberedValue();
        if (keyChanged || parametersValue == empty) {
          parametersValue = new ParametersBlock(1, stateKey);
          composer.updateRememberedValue(parametersValue);
        }
        Function0 parameters = (Function0) parametersValue;
        ViewModelStoreOwner owner = ViewModelOwners.current(composer);
        if (owner == null) {
          Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
          return;
        }
        CreationExtras extras = ComposeUtils.defaultExtras(owner);
        Scope scope = DependencyScopes.current(composer);
        // Resolved by class from the owner's ViewModelStore, with default creation extras, the
        // current Koin scope and the remembered parameters.
        marketViewModel = (MarketViewModel) ComposeUtils.resolveViewModel(KClasses.of(MarketViewModel.class),
            owner.getViewModelStore(), extras, scope, parameters);
        dirtyFlags = flags & ~0x1c00;
        resolvedModifier = defaultModifier;
      }
      composer.endDefaults();
      // uiState is collected into a State. Every mutableState.getValue() read below subscribes
      // this scope to updates.
      State mutableState = FlowCollectors.collectAsState(marketViewModel.uiState, composer);
      TextFieldState rememberTextFieldState = TextFieldStates.rememberTextFieldState(null, composer, 0, 3);
      Object rememberedValue = composer.rememberedValue();
      // The FocusRequester is created on first composition and then kept in the slot table.
      if (rememberedValue == empty) {
        rememberedValue = new FocusRequester();
        composer.updateRememberedValue(rememberedValue);
      }
      FocusRequester focusRequester = (FocusRequester) rememberedValue;
      SoftwareKeyboardController composeHost = (SoftwareKeyboardController) composer.consume(ComposeLocals.hostLocal);
      Object rememberedValue2 = composer.rememberedValue();
      if (rememberedValue2 == empty) {
        // Remembered without keys and launched keyed on focusRequester, so this effect runs once
        // per focusRequester instance.
        rememberedValue2 = new FocusRequestEffect(focusRequester, null, 2);
        composer.updateRememberedValue(rememberedValue2);
      }
      ComposeEffects.launchedEffect((Function2) rememberedValue2, composer, focusRequester);
      // The init effect is rebuilt when the text field state or the view model instance changes.
      // Its launch is keyed on the text field state, so it restarts only when that state object
      // changes.
      boolean initChanged = composer.changed(rememberTextFieldState) | composer.changedInstance(marketViewModel);
      Object rememberedValue3 = composer.rememberedValue();
      if (initChanged || rememberedValue3 == empty) {
        rememberedValue3 = new SearchInitEffect(marketViewModel, rememberTextFieldState, null, 12);
        composer.updateRememberedValue(rememberedValue3);
      }
      ComposeEffects.launchedEffect((Function2) rememberedValue3, composer, rememberTextFieldState);
      // pendingFocus keys the next effect: each change of its value cancels and relaunches the
      // BackgroundTask block.
      Boolean pendingFocus = ((SearchUiState) mutableState.getValue()).pendingFocus;
      // (dirtyFlags & 0x70) == 32 is true when onDone changed. Together with a changed State or
      // keyboard controller, this rebuilds the BackgroundTask block. The rebuilt block only runs
      // when pendingFocus changes.
      boolean hostChanged = (dirtyFlags & 0x70) == 32 | (composer.changed(mutableState) | composer.changed(composeHost));
      Object rememberedValue4 = composer.rememberedValue();
      if (hostChanged || rememberedValue4 == empty) {
        rememberedValue4 = new BackgroundTask(composeHost, onDone, mutableState, null, 13);
        composer.updateRememberedValue(rememberedValue4);
      }
      ComposeEffects.launchedEffect((Function2) rememberedValue4, composer, pendingFocus);
      Modifier fillMaxSize = SizeModifiers.fillMaxSize;
      // The incoming modifier is combined with fillMaxSize and a rectangular background, so the
      // column covers all available space.
      Modifier background = Backgrounds.background(resolvedModifier.then(fillMaxSize), Palette.background,
          Graphics.rectangleShape);
      MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, AlignmentDefaults.start, composer, 0);
      int currentCompoundKeyHash = Long.hashCode(composer.getCompoundKeyHash());
      CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
      Modifier materialize = Cancellation.materialize(composer, background);
      Function0 constructor = NodeProperties.constructor;
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      Function2 setMeasurePolicy = NodeProperties.setMeasurePolicy;
      Updater.set(setMeasurePolicy, composer, columnPolicy);
      Function2 setLocalMap = NodeProperties.setLocalMap;
      Updater.set(setLocalMap, composer, currentCompositionLocalMap);
      Integer numValueOf = currentCompoundKeyHash;
      Function2 setCompositeKeyHash = NodeProperties.setCompositeKeyHash;
      Updater.set(setCompositeKeyHash, composer, numValueOf);
      Function1 reconcile = NodeProperties.reconcile;
      Updater.update(composer, reconcile);
      Function2 setModifier = NodeProperties.setModifier;
      Updater.set(setModifier, composer, materialize);
      // The top bar's content lambda is remembered under a fixed key and captures onDone, the text
      // field state, the focus requester and the UI state.
      Cancellation.topBar(null, ComposableLambdas.rememberComposableLambda(-838736961,
          new ComposeContentLambda(onDone, rememberTextFieldState, focusRequester, mutableState, 2), composer), composer, 48, 1);
      // While loading, a 2 dp progress bar is drawn; otherwise a 2 dp spacer takes its place, so
      // the content below keeps its position either way.
      if (((SearchUiState) mutableState.getValue()).loading) {
        composer.startReplaceableGroup(1760545034);
        ProgressIndicators.linearProgress(SizeModifiers.height(SizeModifiers.fillMaxWidth, 2.0F), Palette.primary,
            ColorConstants.trackColor, 0, 0.0F, composer, 24966);
        composer.endReplaceableGroup();
      } else {
        composer.startReplaceableGroup(1760785191);
        Spacers.spacer(composer, SizeModifiers.height(defaultModifier, 2.0F));
        composer.endReplaceableGroup();
      }
      // The scope selector receives the current scope and a reference to onScopeChange. The
      // reference is rebuilt only when the view model instance changes.
      AssetClass g = ((SearchUiState) mutableState.getValue()).scope;
      boolean scopeChanged = composer.changedInstance(marketViewModel);
      Object rememberedValue5 = composer.rememberedValue();
      modifier = resolvedModifier;
      if (scopeChanged || rememberedValue5 == empty) {
        rememberedValue5 = new FunctionReference(1, marketViewModel, MarketViewModel.class, "onScopeChange",
            "onScopeChange(Lcom/rallato/tabgreater/core/model/AssetClass;)V", 0, 15);
        composer.updateRememberedValue(rememberedValue5);
      }
      ScopeSelectors.select(g, (Function1) (KFunction) rememberedValue5, null, composer, 0);
      // Suggestions show only while the query is empty. The movable group keyed by scope gives
      // each scope's list its own identity, so switching scope does not reuse the other list's
      // item state.
      if (((SearchUiState) mutableState.getValue()).query.length() == 0) {
        composer.startReplaceableGroup(1761070360);
        composer.startMovableGroup(888095494, ((SearchUiState) mutableState.getValue()).scope);
        // STOCK picks stockSuggestions; any other scope picks cryptoSuggestions.
        List suggestions = ((SearchUiState) mutableState.getValue()).scope == AssetClass.STOCK
            ? ((SearchUiState) mutableState.getValue()).stockSuggestions
            : ((SearchUiState) mutableState.getValue()).cryptoSuggestions;
        boolean textStateChanged = composer.changed(rememberTextFieldState);
        Object rememberedValue6 = composer.rememberedValue();
        if (textStateChanged || rememberedValue6 == empty) {
          rememberedValue6 = new ClearTextCallback(rememberTextFieldState, 0);
          composer.updateRememberedValue(rememberedValue6);
        }
        // Each list gets a ClearTextCallback bound to the text field state, rebuilt only when that
        // state object changes.
        ItemLists.items(suggestions, (Function1) rememberedValue6, null, composer, 0);
        composer.endReplaceableGroup();
        // The two end calls close the movable group and then the replaceable group, in reverse
        // order of opening.
        composer.endReplaceableGroup();
      } else {
        composer.startReplaceableGroup(1761443228);
        composer.endReplaceableGroup();
      }
      // Both branches open a group, and the shared endReplaceableGroup below closes whichever one
      // was opened.
      if (((SearchUiState) mutableState.getValue()).scope == AssetClass.STOCK) {
        composer.startReplaceableGroup(888106233);
        ScopeSelectors.progress(null, composer, 0);
      } else {
        composer.startReplaceableGroup(1761507708);
      }
      composer.endReplaceableGroup();
      // Weight 1 gives the result box the height left below the header. The ime and navigation-bar
      // insets pad it, so content stays clear of the keyboard and the system bar.
      Modifier clip = InsetModifiers.windowInsetsPadding(InsetModifiers.windowInsetsPadding(
          new LayoutWeightElement(1.0F, true).then(SizeModifiers.fillMaxWidth), InsetModifiers.ime),
          InsetModifiers.navigationBars);
      MeasurePolicy measure = BoxLayouts.measure(AlignmentDefaults.top, false);
      int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
      CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
      Modifier boxMaterialize = Cancellation.materialize(composer, clip);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      Updater.set(setMeasurePolicy, composer, measure);
      Updater.set(setLocalMap, composer, boxLocalMap);
      NodeKeys.setCompositeKeyHash(boxKeyHash, composer, setCompositeKeyHash, composer, reconcile);
      Updater.set(setModifier, composer, boxMaterialize);
      boolean noResults = ((SearchUiState) mutableState.getValue()).results.isEmpty();
      BoxScope boxScope = BoxScopeInstance.INSTANCE;
      // With no results, renderSearch is centered in the box only while no search is running.
      // During a search, nothing is drawn here.
      if (noResults) {
        composer.startReplaceableGroup(1695038369);
        if (!((SearchUiState) mutableState.getValue()).searching) {
          composer.startReplaceableGroup(1695162865);
          SearchUiState value = (SearchUiState) mutableState.getValue();
          // The tap callback passed to renderSearch is rebuilt when the view model instance or the
          // State object changes.
          boolean actionChanged = composer.changedInstance(marketViewModel) | composer.changed(mutableState);
          Object rememberedValue7 = composer.rememberedValue();
          if (actionChanged || rememberedValue7 == empty) {
            rememberedValue7 = new ChartRefBlock(26, marketViewModel, mutableState);
            composer.updateRememberedValue(rememberedValue7);
          }
          renderSearch(value, (Function0) rememberedValue7, boxScope.align(defaultModifier, AlignmentDefaults.center),
              composer, 0);
          composer.endReplaceableGroup();
        } else {
          composer.startReplaceableGroup(1695425218);
          composer.endReplaceableGroup();
        }
        composer.endReplaceableGroup();
      } else {
        composer.startReplaceableGroup(1695468215);
        composer.startMovableGroup(54696043, ((SearchUiState) mutableState.getValue()).scope);
        // Results go in a lazy column keyed by scope, like the suggestions, with 72 dp content
        // padding. Its content builder reads the state and the view model.
        PaddingValues contentPadding = FlowUtils.paddingValues(72.0F);
        boolean listChanged = composer.changed(mutableState) | composer.changedInstance(marketViewModel);
        Object rememberedValue8 = composer.rememberedValue();
        if (listChanged || rememberedValue8 == empty) {
          rememberedValue8 = new SearchClickCallback(15, mutableState, marketViewModel);
          composer.updateRememberedValue(rememberedValue8);
        }
        LazyLists.lazyColumn(fillMaxSize, null, contentPadding, null, null, null, false, null,
            (Function1) rememberedValue8, composer, 390, 506);
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
      }
      // The add button appears only when selected is non-empty. Its label formats search_add with
      // the selection size; three selected items pass 3.
      if (!((Collection) ((SearchUiState) mutableState.getValue()).selected).isEmpty()) {
        composer.startReplaceableGroup(1696246377);
        String strStringResourceArgs = StringUtils.stringResourceArgs(R.string.search_add,
            new Object[]{((SearchUiState) mutableState.getValue()).selected.size()}, composer);
        String strStringResource = StringUtils.stringResource(R.string.cd_add_selected, composer);
        boolean addChanged = composer.changedInstance(marketViewModel);
        Object rememberedValue9 = composer.rememberedValue();
        // finalViewModel is set on both branches, so the restart block below gets the resolved
        // instance.
        finalViewModel = marketViewModel;
        if (addChanged || rememberedValue9 == empty) {
          FunctionReferenceNoArgs addReference = new FunctionReferenceNoArgs(0, marketViewModel, MarketViewModel.class,
              "addSelected", "addSelected()V", 0, 8);
          composer.updateRememberedValue(addReference);
          rememberedValue9 = addReference;
        }
        // The button is aligned to the box's bottom-start with padding. It calls addSelected
        // through a reference remembered per view model instance.
        ActionButtons.actionButton(strStringResourceArgs, strStringResource, (Function0) (KFunction) rememberedValue9,
            FlowUtils.padding(boxScope.align(defaultModifier, AlignmentDefaults.bottomStart), 0.0F, 0.0F, 16.0F, 16.0F, 3),
            null, composer, 0);
        composer.endReplaceableGroup();
      } else {
        finalViewModel = marketViewModel;
        composer.startReplaceableGroup(1696670178);
        composer.endReplaceableGroup();
      }
      // Closes the result box first, then the screen column.
      composer.endNode();
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
      finalViewModel = marketViewModelArg;
    }
    // The restart block gets the resolved modifier and view model, so a restart re-enters with
    // those values.
    Modifier finalModifier = modifier;
    ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope(new ScreenBlock(stateKey, onDone, finalModifier, finalViewModel, startRestartGroupArg));
    }
  }
}
