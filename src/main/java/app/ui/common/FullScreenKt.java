/*
 * Lays out a full-screen page as two nested layout nodes: an outer column holding the ScreenHeader
 * and the optional head content, and an inner column holding the optional bottomBar, which scrolls
 * when verticalScroll is true. FullScreen first folds each parameter's change state into the
 * $dirty bit set, one three-bit slot per parameter. It then either skips the body when every slot
 * reports unchanged, or fills in defaults for the parameters flagged in $default and emits the
 * nodes. The resolved arguments are captured in the restart scope, so restartFullScreen can call
 * FullScreen again with the same values and the force bit set.
 */
package app.ui.common;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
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

import app.navigation.DrawerNavigationState;
import ui.theme.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class FullScreenKt {
  /**
   * $default bits select defaults: 0x1 title, 0x4 backgroundColor, 0x8 verticalScroll, 0x10 icon,
   * 0x20 navigateToHome, 0x40 boxScope, 0x80 bottomNegativePadding and 0x100 bottomBar. Navigation
   * has no default bit and must not be null, so the check below throws on null.
   */
  public static final void FullScreen(String title, final DrawerNavigationState navigation, long backgroundColor, boolean verticalScroll, Integer icon,
      Function0 navigateToHome, Function2 boxScope, float bottomNegativePadding, Function2 bottomBar, Composer composer, final int $changed,
      final int $default) {
    Intrinsics.checkNotNullParameter(navigation, "navigation");

    // These locals become null when boxScope or bottomBar is defaulted, so the later null checks
    // leave those groups empty.
    Function2 head;
    Function2 bottomAppBar;
    // Every path must reach endRestartGroup at the end, so this group's start and end stay
    // balanced.
    Composer composerStartRestartGroup = composer.startRestartGroup(1328581666);
    int $dirty = $changed;
    // Title slot, bits 1 to 3: a defaulted title is marked 6; otherwise the mark is 4 if the
    // composer reports a change and 2 if not. Bits the caller already set in $changed are kept as
    // given.
    if ((1 & $default) != 0) {
      $dirty |= 6;
    } else if ((6 & $changed) == 0) {
      $dirty |= composerStartRestartGroup.changed(title) ? 4 : 2;
    }
    // Navigation slot, bits 4 to 6: bit 64 of $changed chooses between composer.changed and
    // composer.changedInstance.
    if ((48 & $changed) == 0) {
      $dirty |= ((64 & $changed) == 0 ? composerStartRestartGroup.changed(navigation) : composerStartRestartGroup.changedInstance(navigation)) ? 32 : 16;
    }
    // Background slot, bits 7 to 9: a defaulted color counts as unchanged (128) here, and its slot
    // is cleared later, once the themed default has been computed.
    if ((384 & $changed) == 0) {
      int tmp$ior0$iv2 = $default & 4;
      boolean tmp0$iv2 = tmp$ior0$iv2 != 0;
      $dirty |= tmp0$iv2 || !composerStartRestartGroup.changed(backgroundColor) ? 128 : 256;
    }
    // The later slots follow the title pattern. A defaulted parameter gets both slot bits (3072,
    // 24576, 196608, 1572864, 100663296); otherwise the change test picks the higher or the lower
    // bit, and function parameters use changedInstance.
    if ((8 & $default) != 0) {
      $dirty |= 3072;
    } else if ((3072 & $changed) == 0) {
      $dirty |= composerStartRestartGroup.changed(verticalScroll) ? 2048 : 1024;
    }
    if ((0x10 & $default) != 0) {
      $dirty |= 24576;
    } else if ((24576 & $changed) == 0) {
      $dirty |= composerStartRestartGroup.changed(icon) ? 16384 : 8192;
    }
    if ((0x20 & $default) != 0) {
      $dirty |= 196608;
    } else if ((196608 & $changed) == 0) {
      $dirty |= composerStartRestartGroup.changedInstance(navigateToHome) ? 131072 : 65536;
    }
    if ((0x40 & $default) != 0) {
      $dirty |= 1572864;
    } else if ((1572864 & $changed) == 0) {
      $dirty |= composerStartRestartGroup.changedInstance(boxScope) ? 1048576 : 524288;
    }
    // Padding slot, bits 22 to 24, works like the background slot: it is marked changed (8388608)
    // only when a value is passed and it differs.
    if ((12582912 & $changed) == 0) {
      $dirty |= (0x80 & $default) == 0 && composerStartRestartGroup.changed(bottomNegativePadding) ? 8388608 : 4194304;
    }
    if ((0x100 & $default) != 0) {
      $dirty |= 100663296;
    } else if ((100663296 & $changed) == 0) {
      $dirty |= composerStartRestartGroup.changedInstance(bottomBar) ? 67108864 : 33554432;
    }
    // 38347922 has the low bit of each of the nine slots set and bit 0 clear. The body is
    // therefore entered when any slot lacks its unchanged bit, for example a title marked 4 after
    // a change, or when bit 0, the force bit, is set.
    if (composerStartRestartGroup.shouldExecute(($dirty & 38347923) != 38347922, $dirty & 1)) {
      // When bit 0 of $changed is set and the composer's defaults are still valid, defaults are
      // not recomputed, and the passed values captured from an earlier run are reused.
      composerStartRestartGroup.startDefaults();
      if (((1 & $changed) == 0) || composerStartRestartGroup.getDefaultsInvalid()) {
        if ((1 & $default) != 0) {
          title = "";
        }
        if (0 != ($default & 4)) {
          // The themed background is read through the composer, so it can only be resolved here.
          // -897 is ~896, which turns off bits 7 to 9.
          backgroundColor = ThemeColors.getScreenBackground(MaterialTheme.INSTANCE.a(composerStartRestartGroup, MaterialTheme.$stable));
          $dirty &= -897;
        }
        if (0 != ($default & 8)) {
          verticalScroll = true;
        }
        if (0 != ($default & 0x10)) {
          icon = null;
        }
        if (0 != ($default & 0x20)) {
          // The no-op lambda is remembered, so the default keeps one instance across
          // recompositions; a fresh lambda on each pass would make changedInstance report a change
          // every time.
          Object rememberedNoOp = composerStartRestartGroup.rememberedValue();
          if (rememberedNoOp == Composer.Companion.getEmpty()) {
            rememberedNoOp = (Function0) () -> noOp();
            composerStartRestartGroup.updateRememberedValue(rememberedNoOp);
          }
          navigateToHome = (Function0) rememberedNoOp;
        }
        if ((0x40 & $default) != 0) {
          head = null;
        } else {
          head = boxScope;
        }
        if (0 != ($default & 0x80)) {
          // -29360129 is ~29360128, which clears the padding slot, bits 22 to 24, after its
          // default is computed.
          bottomNegativePadding = ComposeUtilsKt.calculateContainerPadding(composerStartRestartGroup, 0);
          $dirty &= -29360129;
        }
        if (0 != ($default & 0x100)) {
          bottomAppBar = null;
        } else {
          bottomAppBar = bottomBar;
        }
      } else {
        // Defaults were resolved on an earlier run, but the slots of a defaulted background and
        // padding are cleared the same way, so $dirty matches the other path.
        composerStartRestartGroup.skipToGroupEnd();
        if (0 != ($default & 4)) {
          $dirty &= -897;
        }
        head = boxScope;
        if (0 != ($default & 0x80)) {
          $dirty &= -29360129;
        }
        bottomAppBar = bottomBar;
      }
      composerStartRestartGroup.endDefaults();
      // Tracing is optional, and it is closed by traceEventEnd only after both nodes have ended.
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1328581666, $dirty, -1, "com.example.pregnancy.ui.common.FullScreen (FullScreen.kt:33)");
      }
      Modifier.Companion modifierCompanion = Modifier.Companion;
      Modifier $this$FullScreen_u24lambda_u245 = BackgroundKt.d(SizeKt.f(modifierCompanion, 0.0f, 1, null), backgroundColor, null, 2, null);
      Arrangement arrangement = Arrangement.INSTANCE;
      Arrangement.Vertical top = arrangement.h();
      Alignment.Companion companion = Alignment.Companion;
      MeasurePolicy measurePolicyRememberColumnMeasurePolicy = ColumnKt.a(top, companion.k(), composerStartRestartGroup, 0);
      // The current composite key is narrowed to an int hash, which the node stores below.
      int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
      CompositionLocalMap currentCompositionLocalScope = composerStartRestartGroup.getCurrentCompositionLocalMap();
      Modifier modifierMaterialized = ComposedModifierKt.materializeModifier(composerStartRestartGroup, $this$FullScreen_u24lambda_u245);
      ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
      Function0 factory$iv = companion2.getConstructor();
      // invalidApplier is called when the composer has no applier, before any node is started.
      if (composerStartRestartGroup.getApplier() == null) {
        ComposablesKt.invalidApplier();
      }
      // A new node is created only while inserting; on recomposition useNode takes up the existing
      // node, and the Updater calls then write the measure policy, composition locals, key hash
      // and modifier onto it.
      composerStartRestartGroup.startReusableNode();
      if (composerStartRestartGroup.getInserting()) {
        composerStartRestartGroup.createNode(factory$iv);
      } else {
        composerStartRestartGroup.useNode();
      }
      Composer constructor = Updater.b(composerStartRestartGroup);
      Updater.f(constructor, measurePolicyRememberColumnMeasurePolicy, companion2.getSetMeasurePolicy());
      Updater.f(constructor, currentCompositionLocalScope, companion2.getSetResolvedCompositionLocals());
      Updater.c(constructor, compositeKeyHash, companion2.getSetCompositeKeyHash());
      Updater.d(constructor, companion2.a());
      Updater.f(constructor, modifierMaterialized, companion2.getSetModifier());
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      // Shifting by 6 moves the icon slot (bits 13 to 15) to bits 7 to 9 and the navigateToHome
      // slot (bits 16 to 18) to bits 10 to 12, which are ScreenHeader's third and fourth slots.
      // The trailing 16 marks its fifth argument, the 0L, as defaulted.
      int headerChanged = $dirty >> 6;
      // Title and navigation slots pass through in place, with navigation's stability bits shifted
      // up by 3 into its slot.
      ScreenHeaderKt.ScreenHeader(title, navigation, icon, (y7.a_2) navigateToHome, 0L, (c0.r_2) composerStartRestartGroup, ($dirty & 14) | (DrawerNavigationState.$stable << 3) | ($dirty & 112) | (headerChanged & 896) | (headerChanged & 7168), 16);
      // Each branch opens its own keyed replace group, the empty one too, so switching between
      // null and non-null content swaps the group instead of reusing slots from the other branch.
      if (head == null) {
        composerStartRestartGroup.startReplaceGroup(-1832237215);
        composerStartRestartGroup.endReplaceGroup();
      } else {
        composerStartRestartGroup.startReplaceGroup(-1860219744);
        // ($dirty >> 18) & 14 moves the boxScope slot, bits 19 to 21, down to bits 1 to 3 for the
        // lambda's own change flags.
        head.invoke(composerStartRestartGroup, ($dirty >> 18) & 14);
        composerStartRestartGroup.endReplaceGroup();
        Unit unit = Unit.INSTANCE;
      }
      Modifier modifier;
      // The scroll modifier and the state made by ScrollKt.b live only inside this branch's keyed
      // group.
      if (verticalScroll) {
        composerStartRestartGroup.startReplaceGroup(-1860217763);
        modifier = ScrollKt.g(modifierCompanion, ScrollKt.b(0, composerStartRestartGroup, 0, 1), false, null, false, 14, null);
        composerStartRestartGroup.endReplaceGroup();
      } else {
        composerStartRestartGroup.startReplaceGroup(-1860216416);
        composerStartRestartGroup.endReplaceGroup();
        modifier = modifierCompanion;
      }
      Modifier $this$FullScreen_u24lambda_u243 = SizeKt.f(modifier, 0.0f, 1, null);
      // bottomNegativePadding is applied only to the inner node, so the header and head content
      // are not affected by it.
      Modifier $this$FullScreen_u24lambda_u246 = PaddingKt.p($this$FullScreen_u24lambda_u243, bottomNegativePadding, 0.0f, 2, null);
      // The inner node repeats the outer node's emission steps with its own policy, locals, key
      // hash and modifier.
      MeasurePolicy measurePolicyRememberColumnMeasurePolicy2 = ColumnKt.a(arrangement.h(), companion.k(), composerStartRestartGroup, 0);
      int compositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
      CompositionLocalMap currentCompositionLocalScope2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
      Modifier modifierMaterialized2 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, $this$FullScreen_u24lambda_u246);
      Function0 factory$iv2 = companion2.getConstructor();
      if (composerStartRestartGroup.getApplier() == null) {
        ComposablesKt.invalidApplier();
      }
      composerStartRestartGroup.startReusableNode();
      if (composerStartRestartGroup.getInserting()) {
        composerStartRestartGroup.createNode(factory$iv2);
      } else {
        composerStartRestartGroup.useNode();
      }
      Composer constructor2 = Updater.b(composerStartRestartGroup);
      Updater.f(constructor2, measurePolicyRememberColumnMeasurePolicy2, companion2.getSetMeasurePolicy());
      Updater.f(constructor2, currentCompositionLocalScope2, companion2.getSetResolvedCompositionLocals());
      Updater.c(constructor2, compositeKeyHash2, companion2.getSetCompositeKeyHash());
      Updater.d(constructor2, companion2.a());
      Updater.f(constructor2, modifierMaterialized2, companion2.getSetModifier());
      if (bottomAppBar == null) {
        composerStartRestartGroup.startReplaceGroup(1333109707);
        composerStartRestartGroup.endReplaceGroup();
      } else {
        composerStartRestartGroup.startReplaceGroup(-926827786);

        // ($dirty >> 24) & 14 brings the bottomBar slot, bits 25 to 27, down to bits 1 to 3.
        bottomAppBar.invoke(composerStartRestartGroup, ($dirty >> 24) & 14);
        composerStartRestartGroup.endReplaceGroup();
        Unit unit2 = Unit.INSTANCE;
      }
      // The first endNode closes the inner node and the second closes the outer one, mirroring the
      // two startReusableNode calls.
      composerStartRestartGroup.endNode();
      composerStartRestartGroup.endNode();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      // Nothing is emitted on this path; the passed lambdas are kept so the restart capture still
      // has them.
      composerStartRestartGroup.skipToGroupEnd();
      head = boxScope;
      bottomAppBar = bottomBar;
    }
    // endRestartGroup returns null when no restart scope was recorded. Otherwise the scope gets a
    // lambda holding the resolved values, defaults included, so a restart repeats this call.
    ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
    if (endRestartGroup != null) {
      final String title3 = title;
      final long backgroundColor2 = backgroundColor;
      final boolean verticalScroll2 = verticalScroll;
      final Integer icon2 = icon;
      final Function0 navigateToHome2 = navigateToHome;
      // head is null when boxScope was defaulted on the defaults path, so the capture matches what
      // was drawn.
      final Function2 boxScope2 = head;
      final float bottomNegativePadding3 = bottomNegativePadding;
      final Function2 bottomBar2 = bottomAppBar;
      endRestartGroup.updateScope((given0, given1) -> restartFullScreen(title3, navigation, backgroundColor2, verticalScroll2, icon2, navigateToHome2, boxScope2, bottomNegativePadding3, bottomBar2, $changed, $default, (Composer) given0, (Integer) given1)
      );
    }
  }

  /**
   * Body of the default navigateToHome, which only returns Unit.
   */
  private static Unit noOp() {
    return Unit.INSTANCE;
  }

  /**
   * $changed | 1 goes through updateChangedFlags. With bit 0 set, the defaults step is skipped
   * unless the composer marks defaults invalid, so the captured values are reused.
   */
  private static Unit restartFullScreen(String title, DrawerNavigationState navigation, long backgroundColor, boolean verticalScroll, Integer icon,
      Function0 navigateToHome, Function2 boxScope, float bottomNegativePadding, Function2 bottomBar, int $changed, int $default,
      Composer composer, int $force) {
    FullScreen(title, navigation, backgroundColor, verticalScroll, icon, navigateToHome, boxScope, bottomNegativePadding, bottomBar, composer,
        RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
    return Unit.INSTANCE;
  }
}
