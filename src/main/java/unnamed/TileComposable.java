/*
 * Draws one tile inside a Box scope as a Compose lambda. It emits a parent-sized box holding the
 * status badge, a small sparkline placed at Alignment.spark when not selected, and a column. The
 * column holds a label row, the pair subtitle, a fill-width sparkline when selected, the price and
 * the change. Each layout node follows the same order: start a reusable node, create or reuse it,
 * set measure policy, composition locals, key hash, on-attach hook and modifier, emit children,
 * then end the node. The outer box ends before the sparkline and column, so those sit directly in
 * the caller's scope.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TileComposable implements Function3 {
   public final boolean isSelected;
   public final TileUiState tile;
   public final long accentColor;
   public final boolean isCompact;

   public TileComposable(boolean isSelected, TileUiState tile, long accentColor, boolean isCompact) {
      this.isSelected = isSelected;
      this.tile = tile;
      this.accentColor = accentColor;
      this.isCompact = isCompact;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      BoxScope scope = (BoxScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      scope.getClass();
      // When the caller has not reported the scope's stability (bits 2 and 4 clear), asks the
      // composer and records 4 if the scope changed, or 2 if it did not.
      if ((changed & 6) == 0) {
         changed |= composer.changed(scope) ? 4 : 2;
      }

      // The first argument is false only when bits 16 and 2 are set and bit 1 is clear, meaning
      // the scope is unchanged. shouldExecute then lets the composer decide whether to skip, and
      // skipToGroupEnd keeps the previous output.
      if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
         // Outer box holding the badge
         Modifier boxModifier = scope.matchParentSize(Modifier.Companion);
         MeasurePolicy boxPolicy = BoxPolicies.of(Alignment.box, false);
         int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
         Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
         ComposeUiNode.Companion.getClass();
         Function0 factory = UiNodeCompanion.factory;
         composer.startReusableNode();
         // A new node is created only while inserting; on recomposition the existing node is
         // reused, and the setters that follow are applied to it.
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = UiNodeCompanion.setMeasurePolicy;
         Updater.set(setMeasurePolicy, composer, boxPolicy);
         Function2 setLocals = UiNodeCompanion.setLocals;
         Updater.set(setLocals, composer, boxLocals);
         Integer boxKey = boxKeyHash;
         Function2 setKeyHash = UiNodeCompanion.setKeyHash;
         Updater.set(setKeyHash, composer, boxKey);
         Function1 applyOnAttach = UiNodeCompanion.applyOnAttach;
         Updater.apply(composer, applyOnAttach);
         Function2 setModifier = UiNodeCompanion.setModifier;
         Updater.set(setModifier, composer, boxMaterialized);
         TileUiState tile = this.tile;
         Accent.show(tile.statusLabel, null, composer, 0);
         composer.endNode();
         boolean selected = this.isSelected;
         long accent = this.accentColor;
         Modifier base = Modifier.Companion;
         // The two branches use distinct replace-group keys, including an empty group when
         // selected, so the composer can tell which branch ran on the previous pass.
         if (!selected) {
            composer.startReplaceGroup(1529116694);
            // The small sparkline is sized 61 by 39 and padded with (0, 2, 8, 0) at
            // Alignment.spark.
            Spark.chart(tile.spark, accent, SizeModifiers.size(PaddingKt.paddingWithDefaults(scope.align(base, Alignment.spark), 0.0F, 2.0F, 8.0F, 0.0F, 9), 61.0F, 39.0F), 0.0F, 0.0F, composer,
                  0, 24);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(158255950);
            composer.endReplaceGroup();
         }

         // Column with the labels, subtitle and price
         Modifier fill = SizeModifiers.FILL;
         fill.getClass();
         // The column fills its parent, carries RatioModifier(2.02), and is padded with (8, 4, 8,
         // 4).
         Modifier columnModifier = PaddingKt.padding(ModifierOps.then(fill, new RatioModifier(2.02F)), 8.0F, 4.0F, 8.0F, 4.0F);
         MeasurePolicy columnPolicy = ColumnPolicies.of(Arrangements.vertical, Alignment.column, composer, 0);
         int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Updater.set(setMeasurePolicy, composer, columnPolicy);
         Updater.set(setLocals, composer, columnLocals);
         UpdaterHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyOnAttach);
         Updater.set(setModifier, composer, columnMaterialized);
         androidx.compose.ui.Alignment.Vertical rowAlignment = Alignment.row;
         MeasurePolicy rowPolicy = RowPolicies.of(new SpacedArrangement(4.0F, new SpacingAlignment(1)), rowAlignment, composer, 54);
         int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, base);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Updater.set(setMeasurePolicy, composer, rowPolicy);
         Updater.set(setLocals, composer, rowLocals);
         UpdaterHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyOnAttach);
         Updater.set(setModifier, composer, rowMaterialized);
         String[] labels = new String[2];
         labels[0] = tile.exchangeLabel;
         labels[1] = tile.volumeText;
         // Null labels are dropped before joining; for example, exchange "X" and volume "1.2M"
         // give "X · 1.2M", and a null volume gives just "X".
         String label = CollectionHelpers.joinToString(ArrayUtils.listOfNonNull(labels), " \u00b7 ", null, null, null, 62);
         TextStyle labelStyle = TextStyles.labelStyle;
         TextKt.text(label, new LayoutWeightElement(1.0F, false), 0L, 0L, 0L, null, 0L, 2, false, 1, 0, labelStyle, composer, 0, 24960, 110588);
         IconView.show(jd3.iconFor(tile.isUp), 10.0F, null, 0L, composer, 48);
         composer.endNode();
         String subtitle = tile.pair;
         TextStyle subtitleStyle = TextStyles.subtitleStyle;
         // The subtitle's third padding value is 65 when not selected and 0 when selected, which
         // is the state in which no small sparkline is drawn.
         TextKt.text(subtitle, PaddingKt.paddingWithDefaults(base, 0.0F, 0.0F, selected ? 0.0F : 65.0F, 0.0F, 11), 0L, 0L, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composer,
               0, 24960, 110588);
         if (selected) {
            composer.startReplaceGroup(863014873);
            // Selected tiles draw the sparkline on the fill modifier at height 39, in place of the
            // small one.
            Spark.chart(tile.spark, accent, SizeModifiers.height(fill, 39.0F), 0.0F, 0.0F, composer, 384, 24);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(983825464);
            composer.endReplaceGroup();
         }

         Spacers.spacer(composer, FlexModifiers.expand(base));
         AnnotatedString price = PriceFormatter.format(tile.priceText, isCompact, composer, 0);
         TextStyle valueStyle = TextStyles.valueStyle;
         androidx.compose.ui.Alignment.Horizontal textAlignment = Alignment.text;
         TextKt.annotatedText(price, new HorizontalAlignElement(textAlignment), 0L, 0L, 0L, new TextAlignment(6), 0L, 0, false, 1, 0, null, null, valueStyle, composer, 0, 24576, 244732);
         String changeText = tile.changeText;
         // A null change shows an em dash. The change text is the only text given the accent value
         // where the others pass 0.
         String changeLabel = changeText == null ? "\u2014" : changeText;
         TextStyle deltaStyle = TextStyles.deltaStyle;
         TextKt.text(changeLabel, new HorizontalAlignElement(textAlignment), accent, 0L, 0L, new TextAlignment(6), 0L, 0, false, 1, 0, deltaStyle, composer, 0, 24576, 113656);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
