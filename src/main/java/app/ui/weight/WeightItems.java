/*
 * Draws a weight value and a height value, each as a Compose Row of baseline-aligned texts. Each
 * composable first records into a dirty bit mask which arguments changed. It skips the whole body
 * when every argument reads unchanged, fills in the default modifier and font sizes, builds the
 * Row layout node and emits its texts. WeightItem can prefix a sign and colours the texts by the
 * sign of the change. HeightItem shows feet and inches or centimetres depending on the unit flag.
 * Each composable ends by registering a restart callback so the composer can rerun the same call
 * with the arguments already resolved.
 */
package app.ui.weight;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import app.date.units.DimensionsUtils;
import app.resources.ResourceIds;
import app.ui.common.ComposeUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;

import ui.theme.ThemeColors;

/**
 * Weight and height item components for weight tracking
 */
public abstract class WeightItems {
    /**
     * Individual weight item composable
     */
    public static final void WeightItem(float value, boolean isImperial, Modifier modifier, boolean showChange,
            long valueFontSize, long labelFontSize, Composer $composer, int $changed, int $default) {
        // $dirty starts from the caller's flags. Each parameter owns a slot where one value means
        // changed and a smaller one means unchanged: value 4/2, isImperial 32/16, modifier
        // 256/128, showChange 2048/1024, valueFontSize 16384/8192, labelFontSize 131072/65536.
        int $dirty = $changed;
        Composer composer = $composer.startRestartGroup(-82911535);
        // An empty slot means the caller did not know whether the argument changed, so the
        // composer compares it with the remembered value itself.
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(value) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.changed(isImperial) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // A defaulted modifier gets both slot bits (384) and is never compared, because its
            // real value is filled in below.
            $dirty |= 384;
            modifier2 = modifier;
        } else if (($changed & 384) == 0) {
            modifier2 = modifier;
            $dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int showChangeDefault = $default & 8;
        if (showChangeDefault != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= composer.changed(showChange) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            // When default bit 16 is set, the caller's size is ignored, so the slot is marked
            // unchanged (8192) without asking the composer. Label size follows the same rule with
            // bit 32.
            $dirty |= ($default & 16) == 0 && composer.changed(valueFontSize) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= ($default & 32) == 0 && composer.changed(labelFontSize) ? 131072 : 65536;
        }
        // 74899 keeps the force bit plus the unchanged bit of all six slots. Example: when all six
        // arguments are unchanged and there is no forced rerun, the masked value is 74898, so the
        // body may be skipped.
        if (composer.shouldExecute(($dirty & 74899) != 74898, $dirty & 1)) {
            composer.startDefaults();
            // On a forced rerun with valid defaults, the values captured by the restart callback
            // are kept and defaults are not recomputed.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 16) != 0) {
                    // -57345 is the complement of 57344 and clears the valueFontSize slot. -458753
                    // clears the labelFontSize slot. A size that came from a default carries no
                    // change information.
                    $dirty &= -57345;
                }
                if (($default & 32) != 0) {
                    $dirty &= -458753;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (showChangeDefault != 0) {
                    showChange = false;
                }
                if (($default & 16) != 0) {
                    // Default sizes are 30 dp for the value and 20 dp for the label, converted to
                    // text units through dpToSp.
                    valueFontSize = ComposeUtilsKt.dpToSp(Dp.f(30), composer, 6);
                    $dirty &= -57345;
                }
                if (($default & 32) != 0) {
                    labelFontSize = ComposeUtilsKt.dpToSp(Dp.f(20), composer, 6);
                    $dirty &= -458753;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-82911535, $dirty, -1, "com.midabex.pregnancy.ui.tools.weight.WeightItem (WeightUtils.kt:33)");
            }
            Alignment.Vertical verticalAlignment = Alignment.Companion.i();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.g(), verticalAlignment, composer, 48);
            // The key hash, composition locals and materialized modifier gathered here are written
            // onto the layout node below.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifier2);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            // A node can only be emitted through an applier, so invalidApplier is called if there
            // is none, before any node work.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first insertion a new layout node is built from the factory. On later passes the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Properties are pushed onto the node through the updater, measure policy first and
            // modifier last.
            Composer updater = Updater.b(composer);
            Updater.f(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.f(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.c(updater, compositeKeyHash, node.getSetCompositeKeyHash());
            Updater.d(updater, node.a());
            Updater.f(updater, modifierMaterialize, node.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // Colour depends on whether a change is shown and on its sign
            long weightColor;
            // The -0.01 threshold treats tiny negatives as non-negative. Example: -0.005 gets the
            // scheme colour and a "+", while -0.02 gets the negative colour and a "-". Each branch
            // has its own replace-group key so the composer can tell which branch ran.
            if (!showChange) {
                composer.startReplaceGroup(1074559265);
                weightColor = ThemeColors.getMutedColor(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                composer.endReplaceGroup();
            } else if (value >= -0.01F) {
                composer.startReplaceGroup(1074561020);
                weightColor = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).J();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1074562299);
                weightColor = ThemeColors.getNegativeColor(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                composer.endReplaceGroup();
            }
            // The else branch opens an empty group with its own key, so both paths leave a group
            // at this position.
            if (showChange) {
                composer.startReplaceGroup(-1048247980);
                String change = value >= -0.01F ? "+" : "-";
                // Sign is drawn at 70% of the value font size
                TextUnitKt.b(valueFontSize);
                // Example: a value size of 30 gives a sign size of 21 in the same unit.
                long changeFontSize = TextUnitKt.i(TextUnit.f(valueFontSize), (float) (TextUnit.h(valueFontSize) * 0.7));
                FontWeight changeFontFamily = FontWeight.Companion.b();
                // A 2 dp padding separates the sign from the number, and the sign uses the same
                // weightColor as the number.
                TextKt.l(change, PaddingKt.r(Modifier.Companion, 0.0F, 0.0F, Dp.f(2), 0.0F, 11, null), weightColor, null,
                        changeFontSize, null, changeFontFamily, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 1572912, 0, 262056);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1047998771);
                composer.endReplaceGroup();
            }
            // The number comes from WeightTracker.Companion.formatWeight. The number and its unit
            // label share weightColor and align on the row's baseline.
            String strFormatValue = WeightTracker.Companion.formatWeight(value, isImperial);
            FontWeight.Companion fontFamilies = FontWeight.Companion;
            FontWeight valueFontFamily = fontFamilies.b();
            Modifier.Companion companion = Modifier.Companion;
            // $dirty & 57344 passes the valueFontSize change bits on as the flags for the text
            // size.
            TextKt.l(strFormatValue, rowScope.alignByBaseline(companion), weightColor, null, valueFontSize, null,
                    valueFontFamily, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    $dirty & 57344 | 1572864, 0, 262056);
            DimensionsUtils dimensionsUtils = DimensionsUtils.instance;
            // Shifting right by 3 moves each slot down one position. isImperial's bits (48) become
            // 6 and are masked with 14 for the label lookup, and labelFontSize's bits (458752)
            // become 57344 for the label text size.
            int shiftedDirty = $dirty >> 3;
            TextKt.l(dimensionsUtils.getInternationalWeightLabel(isImperial, (c0.r_2) composer, 48 | shiftedDirty & 14),
                    rowScope.alignByBaseline(PaddingKt.r(companion, Dp.f(3), 0.0F, 0.0F, 0.0F, 14, null)), weightColor,
                    null, labelFontSize, null, fontFamilies.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, shiftedDirty & 57344 | 1572864, 0, 262056);
            // Closes the Row node opened by startReusableNode, after all its texts are emitted.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own, so it needs a callback
        // to rerun the call.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            final boolean showChange2 = showChange;
            final long valueFontSize2 = valueFontSize;
            final long labelFontSize2 = labelFontSize;
            // The callback captures the resolved modifier, showChange and font sizes along with
            // the original $default. On the rerun, the set force bit makes the defaults branch
            // keep these values unless the defaults are invalid.
            endRestartGroup.updateScope((nextComposer, nextChanged) -> restartWeightItem(value, isImperial, modifier3,
                    showChange2, valueFontSize2, labelFontSize2, $changed, $default, nextComposer, nextChanged));
        }
    }

    private static final Unit restartWeightItem(float value, boolean isImperial, Modifier modifier, boolean showChange,
            long valueFontSize, long labelFontSize, int $changed, int $default, Composer $composer, int nextChanged) {
        // $changed | 1 sets the force bit before updateChangedFlags adjusts the flags for the new
        // pass.
        WeightItem(value, isImperial, modifier, showChange, valueFontSize, labelFontSize, $composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Individual height item composable
     */
    public static final void HeightItem(float value, boolean isImperial, Modifier modifier, long valueFontSize,
            long labelFontSize, Composer $composer, int $changed, int $default) {
        // Slots here are value 6, isImperial 48, modifier 384, valueFontSize 3072 and
        // labelFontSize 24576. The font sizes sit one slot lower than in WeightItem because there
        // is no showChange.
        int $dirty = $changed;
        Composer composer = $composer.startRestartGroup(601965734);
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(value) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.changed(isImperial) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 384;
            modifier2 = modifier;
        } else if (($changed & 384) == 0) {
            modifier2 = modifier;
            $dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if (($changed & 3072) == 0) {
            $dirty |= ($default & 8) == 0 && composer.changed(valueFontSize) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= ($default & 16) == 0 && composer.changed(labelFontSize) ? 16384 : 8192;
        }
        // 9363 keeps the force bit and the unchanged bit of all five slots. It equals 9362 only
        // when every slot reads unchanged and no rerun is forced.
        if (composer.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            composer.startDefaults();
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // -7169 clears the valueFontSize slot (7168) and -57345 clears the labelFontSize
                // slot (57344), because defaulted sizes carry no change information.
                if (($default & 8) != 0) {
                    $dirty &= -7169;
                }
                if (($default & 16) != 0) {
                    $dirty &= -57345;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (($default & 8) != 0) {
                    // Uses the same 30 dp and 20 dp defaults as WeightItem.
                    valueFontSize = ComposeUtilsKt.dpToSp(Dp.f(30), composer, 6);
                    $dirty &= -7169;
                }
                if (($default & 16) != 0) {
                    labelFontSize = ComposeUtilsKt.dpToSp(Dp.f(20), composer, 6);
                    $dirty &= -57345;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(601965734, $dirty, -1, "com.midabex.pregnancy.ui.tools.weight.HeightItem (WeightUtils.kt:73)");
            }
            Alignment.Vertical verticalAlignment = Alignment.Companion.i();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.g(), verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifier2);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.b(composer);
            Updater.f(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.f(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.c(updater, compositeKeyHash, node.getSetCompositeKeyHash());
            Updater.d(updater, node.a());
            Updater.f(updater, modifierMaterialize, node.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The imperial branch multiplies the converted value by 12 and the metric branch by
            // 100, so it is used as feet or as metres.
            float heightValue = DimensionsUtils.instance.convertLength(value, isImperial);
            if (isImperial) {
                composer.startReplaceGroup(-305794658);
                // Total inches split into whole feet and remaining inches
                float totalInches = heightValue * 12;
                // Rounding comes before the split, so the inches never read 12. Example: 5.5 gives
                // 66 inches, shown as 5 and 6. A value of 5.99 gives 71.88, which rounds to 72 and
                // is shown as 6 and 0.
                int feet = MathKt.roundToInt(totalInches) / 12;
                int inches = MathKt.roundToInt(totalInches) % 12;
                String string = String.valueOf(feet);
                Modifier.Companion companion = Modifier.Companion;
                Modifier feetModifier = rowScope.alignByBaseline(companion);
                FontWeight.Companion fontFamilies = FontWeight.Companion;
                FontWeight feetFontFamily = fontFamilies.b();
                // Shifting left by 3 moves the valueFontSize slot (7168) to 57344, where the text
                // size flags are expected. The label flags already sit there, so they need no
                // shift.
                int valueFlags = $dirty << 3 & 57344 | 1572864;
                // Colour 0L leaves the texts without an explicit colour, unlike WeightItem, which
                // passes weightColor.
                TextKt.l(string, feetModifier, 0L, null, valueFontSize, null, feetFontFamily, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, valueFlags, 0, 262060);
                // The feet label is padded with a space on both sides so it sits between the feet
                // and inches numbers. The inches and cm labels get only a leading space.
                String feetLabel = " " + StringResources_androidKt.stringResource(ResourceIds.feetUnit, composer, 0) + " ";
                FontWeight feetLabelFontFamily = fontFamilies.b();
                Modifier feetLabelModifier = rowScope.alignByBaseline(companion);
                int labelFlags = $dirty & 57344 | 1572864;
                TextKt.l(feetLabel, feetLabelModifier, 0L, null, labelFontSize, null, feetLabelFontFamily, null, 0L,
                        null, null, 0L, 0, false, 1, 0, null, null, composer, labelFlags, 24576, 245676);
                TextKt.l(String.valueOf(inches), rowScope.alignByBaseline(companion), 0L, null, valueFontSize, null, fontFamilies.b(), null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, valueFlags, 0, 262060);
                String inchesLabel = " " + StringResources_androidKt.stringResource(ResourceIds.inchesUnit, composer, 0);
                FontWeight inchesLabelFontFamily = fontFamilies.b();
                TextKt.l(inchesLabel, rowScope.alignByBaseline(companion), 0L, null, labelFontSize, null,
                        inchesLabelFontFamily, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                        labelFlags, 24576, 245676);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-304920427);
                // Example: 1.655 becomes 165.5, and roundToInt turns it into 166.
                String string = String.valueOf(MathKt.roundToInt(heightValue * 100));
                Modifier.Companion companion = Modifier.Companion;
                Modifier centimetersModifier = rowScope.alignByBaseline(companion);
                FontWeight.Companion fontFamilies = FontWeight.Companion;
                TextKt.l(string, centimetersModifier, 0L, null, valueFontSize, null, fontFamilies.b(), null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, $dirty << 3 & 57344 | 1572864, 0, 262060);
                String centimetersLabel = " " + StringResources_androidKt.stringResource(ResourceIds.cmUnit, composer, 0);
                FontWeight centimetersLabelFontFamily = fontFamilies.b();
                TextKt.l(centimetersLabel, rowScope.alignByBaseline(companion), 0L, null, labelFontSize, null,
                        centimetersLabelFontFamily, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        $dirty & 57344 | 1572864, 0, 262060);
                composer.endReplaceGroup();
            }
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            final long valueFontSize2 = valueFontSize;
            final long labelFontSize2 = labelFontSize;
            endRestartGroup.updateScope((nextComposer, nextChanged) -> restartHeightItem(value, isImperial, modifier3,
                    valueFontSize2, labelFontSize2, $changed, $default, nextComposer, nextChanged));
        }
    }

    private static final Unit restartHeightItem(float value, boolean isImperial, Modifier modifier, long valueFontSize,
            long labelFontSize, int $changed, int $default, Composer $composer, int nextChanged) {
        HeightItem(value, isImperial, modifier, valueFontSize, labelFontSize, $composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

}
