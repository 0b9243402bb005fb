package app.contractions;

import A.O0_2;
import A.a1_2;
import A.d1_2;
import A.e1_2;
import A.e_2;
import A.h1_2;
import A.k1_2;
import A.n_2;
import A.u_2;

import C.d_2;

import I.h_2;

import O0.P_2;

import Z.N1_2;
import Z.a3_2;
import Z.a6_2;

import app.resources.DrawableIds;
import app.images.StringResources;
import app.ui.common.ComposeUtilsKt;
import app.ui.common.DialogComponents;
import app.ui.common.IconKt;
import app.ui.common.ToolsNoDataKt;
import ui.theme.ThemeColors;

import c0.C_2;
import c0.H0_2;
import c0.L1_2;
import c0.O_2;
import c0.e2_2;
import c0.m_2;
import c0.p1_2;
import c0.r_2;
import c0.w2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import m1.i_2;
import m1.x_2;

import r0.k_2;
import r0.o_2;

import u.F_2;
import u.j_2;

import v0.f_2;

import java.util.List;

/**
 * Contractions history screen: a list of sessions that expand to show their rows, plus a delete
 * confirmation dialog opened by a long click on a session.
 */
public abstract class ContractionsHistoryScreenKt {
  private static final void ContractionsHistoryScreenInternal(ContractionsViewModel.UiState state, Function1 onSessionSelected, Function1 onIndexSelected, r_2 $composer, int $changed, int $default) {
    int $dirty = $changed;
    r_2 $composer2 = $composer.r(1041901975);
    // Bit 8 of $changed picks whether state is checked with T or with l. The result puts 4
    // (differs) or 2 (same) into the first slot.
    if (($changed & 6) == 0) {
      $dirty = ((($changed & 8) == 0 ? $composer2.T(state) : $composer2.l(state)) ? 4 : 2) | $changed;
    }
    // Slot bits 0x30 are set for a defaulted parameter, so its value is never compared.
    int sessionDefault = $default & 2;
    Function1 ignoreCountCallback;
    if (sessionDefault != 0) {
      $dirty |= 0x30;
      ignoreCountCallback = onSessionSelected;
    } else if (($changed & 0x30) == 0) {
      ignoreCountCallback = onSessionSelected;
      $dirty |= $composer2.l(onSessionSelected) ? 32 : 16;
    } else {
      ignoreCountCallback = onSessionSelected;
    }
    int indexDefault = $default & 4;
    Function1 ignoreIndexCallback;
    if (indexDefault != 0) {
      $dirty |= 0x180;
      ignoreIndexCallback = onIndexSelected;
    } else if (($changed & 0x180) == 0) {
      ignoreIndexCallback = onIndexSelected;
      $dirty |= $composer2.l(onIndexSelected) ? 256 : 128;
    } else {
      ignoreIndexCallback = onIndexSelected;
    }
    // Each parameter owns three bits of $dirty, starting at bit 1, and bit 0 is the force bit. The
    // value 146 is 2 + 16 + 128, which means all three slots report "same" and bit 0 is clear.
    // Only then does the else branch run instead of the body.
    if ($composer2.C(($dirty & 0x93) != 146, $dirty & 1)) {
      // Bits 2 and 4 of $default stand for the second and third parameters. When a bit is set, a
      // stored no-op callback takes that parameter's place.
      if (sessionDefault != 0) {
        Object defaultSessionCallback = $composer2.g();
        if (defaultSessionCallback == r_2.a.a()) {
          defaultSessionCallback = (Function1) index -> ContractionsHistoryScreenInternal$lambda$1((Integer) index);
          $composer2.L(defaultSessionCallback);
        }
        ignoreCountCallback = (Function1) defaultSessionCallback;
      }
      if (indexDefault != 0) {
        Object defaultIndexCallback = $composer2.g();
        if (defaultIndexCallback == r_2.a.a()) {
          defaultIndexCallback = (Function1) index -> ContractionsHistoryScreenInternal$lambda$2((Integer) index);
          $composer2.L(defaultIndexCallback);
        }
        ignoreIndexCallback = (Function1) defaultIndexCallback;
      }
      if (C_2.j()) {
        C_2.n(1041901975, $dirty, -1, "com.midabex.pregnancy.ui.tools.contractions.ContractionsHistoryScreenInternal (ContractionsHistoryScreen.kt:78)");
      }
      o_2.a_2 modifierCompanion = o_2.a_5;
      o_2 modifier = ComposeUtilsKt.containerPadding(modifierCompanion);
      P_2 measurePolicy = u_2.a(e_2.a.h(), r0.e_2.a.k(), $composer2, 0);
      int compositeKeyHash = Long.hashCode(m_2.b($composer2, 0));
      O_2 localMap = $composer2.H();
      o_2 materializedModifier = k_2.f($composer2, modifier);
      Q0.g_2.a_2 nodeCompanion = Q0.g_2.Z7;
      Function0 factory = nodeCompanion.b();
      if ($composer2.v() == null) {
        m_2.d();
      }
      $composer2.t();
      if ($composer2.n()) {
        $composer2.E(factory);
      } else {
        $composer2.J();
      }
      r_2 updater = w2_2.b($composer2);
      w2_2.f(updater, measurePolicy, nodeCompanion.f());
      w2_2.f(updater, localMap, nodeCompanion.h());
      w2_2.c(updater, compositeKeyHash, nodeCompanion.c());
      w2_2.d(updater, nodeCompanion.a());
      w2_2.f(updater, materializedModifier, nodeCompanion.g());
      A.y_2 columnScope = A.y_2.a;
      n_2.b(h1_2.i(modifierCompanion, i_2.f(8)), $composer2, 6);
      // This is 1 when the state slot holds 4, or holds the bit-8 form and l reports a change, or
      // when the index slot holds 256 or the session slot holds 32. Any of these forces the list
      // content lambda to be rebuilt.
      int contentChanged = (($dirty & 0xe) != 4 && (($dirty & 8) == 0 || !$composer2.l(state)) ? 0 : 1) | (($dirty & 0x380) == 256 ? 1 : 0)
          | (($dirty & 0x70) == 32 ? 1 : 0);
      Object content = $composer2.g();
      // If nothing is flagged and g() already returned a stored lambda, that lambda is reused as
      // is.
      if (contentChanged != 0 || content == r_2.a.a()) {
        // Java lambdas need effectively final locals, and both ignore* variables are reassigned
        // above, so they are copied first.
        Function1 indexCallback = ignoreIndexCallback;
        Function1 countCallback = ignoreCountCallback;
        content = (Function1) lazyListScope -> ContractionsHistoryScreenInternal$lambda$8$lambda$7(state, indexCallback, countCallback, (C.O_2) lazyListScope);
        $composer2.L(content);
      }
      d_2.c(null, null, null, false, null, null, null, false, null, (Function1) content, $composer2, 0, 511);
      $composer2.R();
      if (C_2.j()) {
        C_2.m();
      }
    } else {
      $composer2.A();
    }
    L1_2 scope = $composer2.y();
    if (scope != null) {
      // Same copies as above, needed because the restart lambda captures them.
      Function1 countCallback = ignoreCountCallback;
      Function1 indexCallback = ignoreIndexCallback;
      scope.a((composer, force) -> ContractionsHistoryScreenInternal$lambda$11(state, countCallback, indexCallback, $changed, $default, (r_2) composer, (Integer) force));
    }
  }

  /**
   * A no-op used when no session callback is passed. It ignores the index.
   */
  private static final Unit ContractionsHistoryScreenInternal$lambda$1(int sessionIndex) {
    return Unit.INSTANCE;
  }

  /**
   * A no-op used when no index callback is passed.
   */
  private static final Unit ContractionsHistoryScreenInternal$lambda$2(int sessionIndex) {
    return Unit.INSTANCE;
  }

  /**
   * Adds one list item per session, keyed by session.getId(). A null expandedIndex leaves every
   * session collapsed. An empty list adds no items.
   */
  private static final Unit ContractionsHistoryScreenInternal$lambda$8$lambda$7(ContractionsViewModel.UiState state, Function1 onIndexSelected, Function1 onSessionSelected, C.O_2 $this$LazyColumn) {
    Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
    Integer expandedIndex = state.getSelectedIndex();
    List sessions = state.getGroups();
    int size = sessions.size();
    for (int index = 0; index < size; index++) {
      // expandedIndex is compared with the position in the list, not with the session id.
      boolean expanded = expandedIndex != null && index == expandedIndex.intValue();
      ContractionsViewModel.ContractionGroup session = (ContractionsViewModel.ContractionGroup) sessions.get(index);
      String title = session.getHeaderDate();
      String summary = session.getHeaderTime();
      // The loop variable changes on every pass and cannot be captured, so each item gets its own
      // copy.
      int itemIndex = index;
      C.O_2.b($this$LazyColumn, session.getSessionId(), null,
          k0.m_2.c(43971460, true,
          (Function3) (itemScope, composer, changed) -> sessionItem(onIndexSelected, session, onSessionSelected, itemIndex, title, summary, expanded, (C.e_2) itemScope,
          (r_2) composer, (Integer) changed)), 2, null);
    }
    return Unit.INSTANCE;
  }

  /**
   * One session card: a header row and an animated block of rows under it. A click toggles the
   * card by position. A long click reports the session id.
   */
  private static final Unit sessionItem(Function1 onIndexSelected, ContractionsViewModel.ContractionGroup session, Function1 onSessionSelected, int index, String title, String summary, boolean expanded, C.e_2 $this$item,
      r_2 $composer, int $changed) {
    Intrinsics.checkNotNullParameter($this$item, "$this$item");
    if ($composer.C(($changed & 0x11) != 16, $changed & 1)) {
      if (C_2.j()) {
        C_2.n(43971460, $changed, -1, "com.midabex.pregnancy.ui.tools.contractions.ContractionsHistoryScreenInternal.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ContractionsHistoryScreen.kt:90)");
      }
      o_2.a_2 modifierCompanion = o_2.a_5;
      // The same 8 is used for the horizontal padding and the bottom padding of the card.
      float padding = 8;
      o_2 itemModifier = j_2.d(f_2.a(O0_2.r(O0_2.p(modifierCompanion, i_2.f(padding), 0.0F, 2, null), 0.0F, 0.0F, 0.0F, i_2.f(padding), 7, null),
          h_2.c(i_2.f(20))), a3_2.a.a($composer, a3_2.b).S(), null, 2, null);
      Object interactionSourceValue = $composer.g();
      r_2.a_2 composerCompanion = r_2.a;
      if (interactionSourceValue == composerCompanion.a()) {
        interactionSourceValue = y.k_2.a();
        $composer.L(interactionSourceValue);
      }
      y.l_2 interactionSource = (y.l_2) interactionSourceValue;
      // The long-click lambda is rebuilt only when onIndexSelected or session is flagged.
      // Otherwise the stored one is kept.
      boolean longClickChanged = $composer.T(onIndexSelected) | $composer.l(session);
      Object longClickValue = $composer.g();
      if (longClickChanged || longClickValue == composerCompanion.a()) {
        longClickValue = (Function0) () -> sessionItemLongClick(onIndexSelected, session);
        $composer.L(longClickValue);
      }
      Function0 onLongClick = (Function0) longClickValue;
      // The click lambda depends on onSessionSelected and the position, so it is keyed on those
      // two.
      boolean clickChanged = $composer.T(onSessionSelected) | $composer.i(index);
      Object clickValue = $composer.g();
      if (clickChanged || clickValue == composerCompanion.a()) {
        clickValue = (Function0) () -> sessionItemClick(onSessionSelected, index);
        $composer.L(clickValue);
      }
      o_2 clickableModifier = F_2.s(itemModifier, interactionSource, null, false, null, null, null, onLongClick, null, false, (Function0) clickValue, 444, null);
      P_2 measurePolicy = u_2.a(e_2.a.h(), r0.e_2.a.k(), $composer, 0);
      int compositeKeyHash = Long.hashCode(m_2.b($composer, 0));
      O_2 localMap = $composer.H();
      o_2 materializedModifier = k_2.f($composer, clickableModifier);
      Q0.g_2.a_2 nodeCompanion = Q0.g_2.Z7;
      Function0 factory = nodeCompanion.b();
      if ($composer.v() == null) {
        m_2.d();
      }
      $composer.t();
      if ($composer.n()) {
        $composer.E(factory);
      } else {
        $composer.J();
      }
      r_2 updater = w2_2.b($composer);
      w2_2.f(updater, measurePolicy, nodeCompanion.f());
      w2_2.f(updater, localMap, nodeCompanion.h());
      w2_2.c(updater, compositeKeyHash, nodeCompanion.c());
      w2_2.d(updater, nodeCompanion.a());
      w2_2.f(updater, materializedModifier, nodeCompanion.g());
      A.y_2 columnScope = A.y_2.a;
      TableSubHeader(title, summary, expanded, $composer, 0, 0);
      // The rows block is shown only while expanded is true. The arrow in TableSubHeader follows
      // the same flag.
      r.i_2.d(columnScope, expanded, null, r.t_2.m(s.l_2.l(0, 0, null, 7, null), null, false, null, 14, null),
          r.t_2.y(s.l_2.l(0, 0, null, 7, null), null, false, null, 14, null), null,
          k0.m_2.e(1035014354, true,
          (Function3) (animatedScope, composer, changed) -> sessionRows(session, (r.j_2) animatedScope, (r_2) composer, (Integer) changed),
          $composer, 54), $composer, 1600518, 18);
      $composer.R();
      if (C_2.j()) {
        C_2.m();
      }
    } else {
      $composer.A();
    }
    return Unit.INSTANCE;
  }

  /**
   * Passes the session id, not the list position. The screen uses that id as the pending deletion.
   */
  private static final Unit sessionItemLongClick(Function1 onIndexSelected, ContractionsViewModel.ContractionGroup session) {
    onIndexSelected.invoke(session.getSessionId());
    return Unit.INSTANCE;
  }

  /**
   * Passes the list position, which the screen hands to toggleSession.
   */
  private static final Unit sessionItemClick(Function1 onSessionSelected, int index) {
    onSessionSelected.invoke(index);
    return Unit.INSTANCE;
  }

  /**
   * Expanded body of a session: the column titles, then a divider followed by a TableRow for each
   * row.
   */
  private static final Unit sessionRows(ContractionsViewModel.ContractionGroup session, r.j_2 $this$AnimatedVisibility, r_2 $composer, int $changed) {
    Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
    if (C_2.j()) {
      C_2.n(1035014354, $changed, -1, "com.midabex.pregnancy.ui.tools.contractions.ContractionsHistoryScreenInternal.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ContractionsHistoryScreen.kt:109)");
    }
    o_2 modifier = O0_2.r(o_2.a_5, 0.0F, 0.0F, 0.0F, i_2.f(8), 7, null);
    P_2 measurePolicy = u_2.a(e_2.a.h(), r0.e_2.a.k(), $composer, 0);
    int compositeKeyHash = Long.hashCode(m_2.b($composer, 0));
    O_2 localMap = $composer.H();
    o_2 materializedModifier = k_2.f($composer, modifier);
    Q0.g_2.a_2 nodeCompanion = Q0.g_2.Z7;
    Function0 factory = nodeCompanion.b();
    if ($composer.v() == null) {
      m_2.d();
    }
    $composer.t();
    if ($composer.n()) {
      $composer.E(factory);
    } else {
      $composer.J();
    }
    r_2 updater = w2_2.b($composer);
    w2_2.f(updater, measurePolicy, nodeCompanion.f());
    w2_2.f(updater, localMap, nodeCompanion.h());
    w2_2.c(updater, compositeKeyHash, nodeCompanion.c());
    w2_2.d(updater, nodeCompanion.a());
    w2_2.f(updater, materializedModifier, nodeCompanion.g());
    A.y_2 columnScope = A.y_2.a;
    TableTitles($composer, 0);
    // The loop is wrapped in V(235285234) and K(). Keep the pair matched if the loop changes.
    $composer.V(235285234);
    // A divider is drawn before every row, including the first, so a line always separates the
    // titles from the data. An empty row list shows the titles only.
    for (ContractionsViewModel.ContractionTableRow row : (List<ContractionsViewModel.ContractionTableRow>) session.getRows()) {
      o_2 dividerModifier = O0_2.p(o_2.a_5, i_2.f(24), 0.0F, 2, null);
      long dividerColor = ThemeColors.getDividerColor(a3_2.a.a($composer, a3_2.b));
      // The divider is 0.5 thick and inset by 24 on both sides.
      N1_2.h(dividerModifier, i_2.f((float) 0.5), dividerColor, $composer, 54, 0);
      TableRow(row, $composer, 0);
    }
    $composer.K();
    $composer.R();
    if (C_2.j()) {
      C_2.m();
    }
    return Unit.INSTANCE;
  }

  /**
   * Restart entry: it calls the screen again with the same arguments and bit 0 of $changed set
   * through p1_2.a.
   */
  private static final Unit ContractionsHistoryScreenInternal$lambda$11(ContractionsViewModel.UiState state, Function1 onSessionSelected, Function1 onIndexSelected, int $changed, int $default, r_2 $composer, int force) {
    ContractionsHistoryScreenInternal(state, onSessionSelected, onIndexSelected, $composer, p1_2.a($changed | 1), $default);
    return Unit.INSTANCE;
  }

  /**
   * One table cell. It uses the same arguments as TableTitlesItem, so each cell gets the same
   * sizing as its heading.
   */
  private static final void RowItem(d1_2 rowScope, String text, r_2 $composer, int $changed) {
    r_2 $composer2 = $composer.r(356861128);
    int $dirty;
    if (($changed & 6) == 0) {
      $dirty = $changed | ($composer2.T(rowScope) ? 4 : 2);
    } else {
      $dirty = $changed;
    }
    // text uses the second slot: 32 means differs, 16 means same.
    int $dirty1 = ($changed & 0x30) == 0 ? $dirty | ($composer2.T(text) ? 32 : 16) : $dirty;
    // 18 is 2 + 16, which means both slots are unchanged and there is no force bit.
    if ($composer2.C(($dirty1 & 0x13) != 18, $dirty1 & 1)) {
      if (C_2.j()) {
        C_2.n(356861128, $dirty1, -1, "com.midabex.pregnancy.ui.tools.contractions.RowItem (ContractionsHistoryScreen.kt:186)");
      }
      o_2 modifier = d1_2.b(rowScope, o_2.a_5, 1.0F, false, 2, null);
      int textAlign = l1.j_2.b.a();
      // $dirty1 >> 3 & 0xe moves text's slot down to the first slot because text is the first
      // argument of a6_2.l. For example, 32 >> 3 = 4.
      a6_2.l(text, modifier, 0L, null, x_2.g(16), null, null, null, 0L, null, l1.j_2.h(textAlign), 0L, 0, false, 0, 0, null,
          null, $composer2, $dirty1 >> 3 & 0xe | 0x6000, 0, 261100);
      if (C_2.j()) {
        C_2.m();
      }
    } else {
      $composer2.A();
    }
    L1_2 scope = $composer2.y();
    if (scope != null) {
      scope.a((composer, force) -> rowItemRestart(rowScope, text, $changed, (r_2) composer, (Integer) force));
    }
  }

  private static final Unit rowItemRestart(d1_2 rowScope, String text, int $changed, r_2 $composer, int force) {
    RowItem(rowScope, text, $composer, p1_2.a($changed | 1));
    return Unit.INSTANCE;
  }

  /**
   * One data line: a column that holds a row with three cells.
   */
  private static final void TableRow(ContractionsViewModel.ContractionTableRow row, r_2 $composer, int $changed) {
    r_2 $composer2 = $composer.r(-1515354070);
    int $dirty;
    if (($changed & 6) == 0) {
      $dirty = ($composer2.T(row) ? 4 : 2) | $changed;
    } else {
      $dirty = $changed;
    }
    // With a single parameter, the value 2 means "same" and no force bit.
    if ($composer2.C(($dirty & 3) != 2, $dirty & 1)) {
      if (C_2.j()) {
        C_2.n(-1515354070, $dirty, -1, "com.midabex.pregnancy.ui.tools.contractions.TableRow (ContractionsHistoryScreen.kt:175)");
      }
      o_2.a_2 modifierCompanion = o_2.a_5;
      e_2 arrangement = e_2.a;
      e_2.m_2 verticalArrangement = arrangement.h();
      r0.e_2.a_2 alignmentCompanion = r0.e_2.a;
      P_2 columnPolicy = u_2.a(verticalArrangement, alignmentCompanion.k(), $composer2, 0);
      int columnKeyHash = Long.hashCode(m_2.b($composer2, 0));
      O_2 columnLocalMap = $composer2.H();
      o_2 columnModifier = k_2.f($composer2, modifierCompanion);
      Q0.g_2.a_2 nodeCompanion = Q0.g_2.Z7;
      Function0 columnFactory = nodeCompanion.b();
      if ($composer2.v() == null) {
        m_2.d();
      }
      $composer2.t();
      if ($composer2.n()) {
        $composer2.E(columnFactory);
      } else {
        $composer2.J();
      }
      r_2 columnUpdater = w2_2.b($composer2);
      w2_2.f(columnUpdater, columnPolicy, nodeCompanion.f());
      w2_2.f(columnUpdater, columnLocalMap, nodeCompanion.h());
      w2_2.c(columnUpdater, columnKeyHash, nodeCompanion.c());
      w2_2.d(columnUpdater, nodeCompanion.a());
      w2_2.f(columnUpdater, columnModifier, nodeCompanion.g());
      A.y_2 columnScope = A.y_2.a;
      o_2 rowModifier = O0_2.p(j_2.d(modifierCompanion, a3_2.a.a($composer2, a3_2.b).S(), null, 2, null), 0.0F, i_2.f(9), 1, null);
      P_2 rowPolicy = a1_2.b(arrangement.g(), alignmentCompanion.l(), $composer2, 0);
      int rowKeyHash = Long.hashCode(m_2.b($composer2, 0));
      O_2 rowLocalMap = $composer2.H();
      o_2 rowMaterializedModifier = k_2.f($composer2, rowModifier);
      Function0 rowFactory = nodeCompanion.b();
      if ($composer2.v() == null) {
        m_2.d();
      }
      $composer2.t();
      if ($composer2.n()) {
        $composer2.E(rowFactory);
      } else {
        $composer2.J();
      }
      r_2 rowUpdater = w2_2.b($composer2);
      w2_2.f(rowUpdater, rowPolicy, nodeCompanion.f());
      w2_2.f(rowUpdater, rowLocalMap, nodeCompanion.h());
      w2_2.c(rowUpdater, rowKeyHash, nodeCompanion.c());
      w2_2.d(rowUpdater, nodeCompanion.a());
      w2_2.f(rowUpdater, rowMaterializedModifier, nodeCompanion.g());
      e1_2 rowScope = e1_2.a;
      // Start, duration and interval must stay in the same order as the headings in TableTitles.
      RowItem(rowScope, row.getTime(), $composer2, 6);
      RowItem(rowScope, row.getContraction(), $composer2, 6);
      RowItem(rowScope, row.getRest(), $composer2, 6);
      // Two R() calls, one for the inner row and one for the outer column. Removing either
      // unbalances them.
      $composer2.R();
      $composer2.R();
      if (C_2.j()) {
        C_2.m();
      }
    } else {
      $composer2.A();
    }
    L1_2 scope = $composer2.y();
    if (scope != null) {
      scope.a((composer, force) -> tableRowRestart(row, $changed, (r_2) composer, (Integer) force));
    }
  }

  private static final Unit tableRowRestart(ContractionsViewModel.ContractionTableRow row, int $changed, r_2 $composer, int force) {
    TableRow(row, $composer, p1_2.a($changed | 1));
    return Unit.INSTANCE;
  }

  /**
   * Session header: title, a spacer, the summary, then an arrow.
   */
  private static final void TableSubHeader(String title, String summary, boolean expanded, r_2 $composer, int $changed, int $default) {
    int $dirty = $changed;
    r_2 $composer2 = $composer.r(-1620647677);
    if (($changed & 6) == 0) {
      $dirty = ($composer2.T(title) ? 4 : 2) | $changed;
    }
    if (($changed & 0x30) == 0) {
      $dirty |= $composer2.T(summary) ? 32 : 16;
    }
    // Bit 4 of $default marks expanded as omitted. It is then treated as false.
    int expandedDefault = $default & 4;
    if (expandedDefault != 0) {
      $dirty |= 0x180;
    } else if (($changed & 0x180) == 0) {
      $dirty |= $composer2.d(expanded) ? 256 : 128;
    }
    if ($composer2.C(($dirty & 0x93) != 146, $dirty & 1)) {
      if (expandedDefault != 0) {
        expanded = false;
      }
      if (C_2.j()) {
        C_2.n(-1620647677, $dirty, -1, "com.midabex.pregnancy.ui.tools.contractions.TableSubHeader (ContractionsHistoryScreen.kt:148)");
      }
      o_2.a_2 modifierCompanion = o_2.a_5;
      a3_2 theme = a3_2.a;
      int themeKey = a3_2.b;
      o_2 modifier = O0_2.n(j_2.d(modifierCompanion, theme.a($composer2, themeKey).S(), null, 2, null), i_2.f(20));
      r0.e_2.c_2 verticalAlignment = r0.e_2.a.i();
      P_2 measurePolicy = a1_2.b(e_2.a.g(), verticalAlignment, $composer2, 48);
      int compositeKeyHash = Long.hashCode(m_2.b($composer2, 0));
      O_2 localMap = $composer2.H();
      o_2 materializedModifier = k_2.f($composer2, modifier);
      Q0.g_2.a_2 nodeCompanion = Q0.g_2.Z7;
      Function0 factory = nodeCompanion.b();
      if ($composer2.v() == null) {
        m_2.d();
      }
      $composer2.t();
      if ($composer2.n()) {
        $composer2.E(factory);
      } else {
        $composer2.J();
      }
      r_2 updater = w2_2.b($composer2);
      w2_2.f(updater, measurePolicy, nodeCompanion.f());
      w2_2.f(updater, localMap, nodeCompanion.h());
      w2_2.c(updater, compositeKeyHash, nodeCompanion.c());
      w2_2.d(updater, nodeCompanion.a());
      w2_2.f(updater, materializedModifier, nodeCompanion.g());
      e1_2 rowScope = e1_2.a;
      // $dirty & 0xe passes title's own slot straight through, since title is also the first
      // argument here.
      a6_2.l(title, null, 0L, null, x_2.g(16), null, e1.r_2.b.b(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
          null, $composer2, $dirty & 0xe | 0x186000, 0, 262062);
      k1_2.a(d1_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), $composer2, 0);
      long fontSize = x_2.g(16);
      // $dirty >> 3 & 0xe moves summary's slot down into the first slot of this call.
      a6_2.l(summary, O0_2.p(modifierCompanion, i_2.f(16), 0.0F, 2, null), 0L, null, fontSize, null, null, null, 0L, null, null, 0L, 0,
          false, 0, 0, null, null, $composer2, $dirty >> 3 & 0xe | 0x6030, 0, 262124);
      // The arrow turns 180 degrees while expanded and points the other way when collapsed.
      IconKt.Icon(DrawableIds.ic_expand_arrow, null, ThemeColors.getIconColor(theme.a($composer2, themeKey)), i_2.f(12), i_2.f(0), expanded ? 180.0F : 0.0F, null, $composer2, 27648, 66);
      $composer2.R();
      if (C_2.j()) {
        C_2.m();
      }
    } else {
      $composer2.A();
    }
    L1_2 scope = $composer2.y();
    if (scope != null) {
      // expanded may be reassigned above, so an effectively final copy is captured.
      boolean expandedValue = expanded;
      scope.a((composer, force) -> tableSubHeaderRestart(title, summary, expandedValue, $changed, $default, (r_2) composer, (Integer) force));
    }
  }

  private static final Unit tableSubHeaderRestart(String title, String summary, boolean expanded, int $changed, int $default, r_2 $composer, int force) {
    TableSubHeader(title, summary, expanded, $composer, p1_2.a($changed | 1), $default);
    return Unit.INSTANCE;
  }

  /**
   * Column headings for the expanded rows.
   */
  private static final void TableTitles(r_2 $composer, int $changed) {
    r_2 $composer2 = $composer.r(1853735171);
    // With no parameters, the body is skipped only when $changed is 0.
    if ($composer2.C($changed != 0, $changed & 1)) {
      if (C_2.j()) {
        C_2.n(1853735171, $changed, -1, "com.midabex.pregnancy.ui.tools.contractions.TableTitles (ContractionsHistoryScreen.kt:129)");
      }
      o_2 modifier = O0_2.r(j_2.d(o_2.a_5, a3_2.a.a($composer2, a3_2.b).S(), null, 2, null), 0.0F, 0.0F, 0.0F, i_2.f(8), 7,
          null);
      P_2 measurePolicy = a1_2.b(e_2.a.g(), r0.e_2.a.l(), $composer2, 0);
      int compositeKeyHash = Long.hashCode(m_2.b($composer2, 0));
      O_2 localMap = $composer2.H();
      o_2 materializedModifier = k_2.f($composer2, modifier);
      Q0.g_2.a_2 nodeCompanion = Q0.g_2.Z7;
      Function0 factory = nodeCompanion.b();
      if ($composer2.v() == null) {
        m_2.d();
      }
      $composer2.t();
      if ($composer2.n()) {
        $composer2.E(factory);
      } else {
        $composer2.J();
      }
      r_2 updater = w2_2.b($composer2);
      w2_2.f(updater, measurePolicy, nodeCompanion.f());
      w2_2.f(updater, localMap, nodeCompanion.h());
      w2_2.c(updater, compositeKeyHash, nodeCompanion.c());
      w2_2.d(updater, nodeCompanion.a());
      w2_2.f(updater, materializedModifier, nodeCompanion.g());
      e1_2 rowScope = e1_2.a;
      TableTitlesItem(rowScope, V0.h_2.c(StringResources.contractions_start, $composer2, 0), $composer2, 6);
      TableTitlesItem(rowScope, V0.h_2.c(StringResources.contractions_duration, $composer2, 0), $composer2, 6);
      TableTitlesItem(rowScope, V0.h_2.c(StringResources.contractions_interval, $composer2, 0), $composer2, 6);
      $composer2.R();
      if (C_2.j()) {
        C_2.m();
      }
    } else {
      $composer2.A();
    }
    L1_2 scope = $composer2.y();
    if (scope != null) {
      scope.a((composer, force) -> tableTitlesRestart($changed, (r_2) composer, (Integer) force));
    }
  }

  private static final Unit tableTitlesRestart(int $changed, r_2 $composer, int force) {
    TableTitles($composer, p1_2.a($changed | 1));
    return Unit.INSTANCE;
  }

  private static final void TableTitlesItem(d1_2 rowScope, String text, r_2 $composer, int $changed) {
    r_2 $composer2 = $composer.r(762207161);
    int $dirty;
    if (($changed & 6) == 0) {
      $dirty = $changed | ($composer2.T(rowScope) ? 4 : 2);
    } else {
      $dirty = $changed;
    }
    int $dirty1 = ($changed & 0x30) == 0 ? $dirty | ($composer2.T(text) ? 32 : 16) : $dirty;
    if ($composer2.C(($dirty1 & 0x13) != 18, $dirty1 & 1)) {
      if (C_2.j()) {
        C_2.n(762207161, $dirty1, -1, "com.midabex.pregnancy.ui.tools.contractions.TableTitlesItem (ContractionsHistoryScreen.kt:138)");
      }
      o_2 modifier = d1_2.b(rowScope, o_2.a_5, 1.0F, false, 2, null);
      int textAlign = l1.j_2.b.a();
      a6_2.l(text, modifier, 0L, null, x_2.g(16), null, null, null, 0L, null, l1.j_2.h(textAlign), 0L, 0, false, 0, 0, null,
          null, $composer2, $dirty1 >> 3 & 0xe | 0x6000, 0, 261100);
      if (C_2.j()) {
        C_2.m();
      }
    } else {
      $composer2.A();
    }
    L1_2 scope = $composer2.y();
    if (scope != null) {
      scope.a((composer, force) -> tableTitlesItemRestart(rowScope, text, $changed, (r_2) composer, (Integer) force));
    }
  }

  private static final Unit tableTitlesItemRestart(d1_2 rowScope, String text, int $changed, r_2 $composer, int force) {
    TableTitlesItem(rowScope, text, $composer, p1_2.a($changed | 1));
    return Unit.INSTANCE;
  }

  /**
   * Entry point. It shows the session list or the no-data view, and the delete dialog whenever a
   * session id is pending.
   */
  public static final void ContractionsHistoryScreen(r_2 $composer, int $changed) {
    r_2 $composer2 = $composer.r(-836115287);
    if ($composer2.C($changed != 0, $changed & 1)) {
      if (C_2.j()) {
        C_2.n(-836115287, $changed, -1, "com.midabex.pregnancy.ui.tools.contractions.ContractionsHistoryScreen (ContractionsHistoryScreen.kt:50)");
      }
      // The view model is built only when g() returns the r_2.a.a() marker. Later passes reuse the
      // stored instance.
      Object viewModelValue = $composer2.g();
      r_2.a_2 composerCompanion = r_2.a;
      if (viewModelValue == composerCompanion.a()) {
        viewModelValue = new ContractionsViewModel();
        $composer2.L(viewModelValue);
      }
      ContractionsViewModel viewModel = (ContractionsViewModel) viewModelValue;
      // Holds the id of the session whose deletion waits for confirmation
      Object stateValue = $composer2.g();
      if (stateValue == composerCompanion.a()) {
        // Starts as null, which means no deletion is pending and no dialog is shown.
        stateValue = e2_2.i(null, null, 2, null);
        $composer2.L(stateValue);
      }
      H0_2 sessionToDeleteState = (H0_2) stateValue;
      ContractionsViewModel.UiState uiState = viewModel.getUiState();
      // An empty session list shows the no-data view instead of the table.
      if (!uiState.getGroups().isEmpty()) {
        // Each branch opens V with its own key and closes with K, including the empty branch at
        // the dialog below. Keep each pair intact when editing.
        $composer2.V(2100042469);
        boolean viewModelChanged = $composer2.l(viewModel);
        Object sessionCallbackValue = $composer2.g();
        // The toggle lambda is rebuilt when viewModel is flagged, so it never calls an older
        // instance.
        if (viewModelChanged || sessionCallbackValue == composerCompanion.a()) {
          sessionCallbackValue = (Function1) index -> toggleSessionCallback(viewModel, (Integer) index);
          $composer2.L(sessionCallbackValue);
        }
        Function1 onSessionSelected = (Function1) sessionCallbackValue;
        Object indexCallbackValue = $composer2.g();
        // Built only once, with no change check. It writes only to sessionToDeleteState, which is
        // itself created only once.
        if (indexCallbackValue == composerCompanion.a()) {
          indexCallbackValue = (Function1) id -> selectSessionToDeleteCallback(sessionToDeleteState, (Integer) id);
          $composer2.L(indexCallbackValue);
        }
        // 0x180 fills the third slot, so ContractionsHistoryScreenInternal never compares the
        // delete callback. $default is 0, so neither callback falls back to the no-op.
        ContractionsHistoryScreenInternal(uiState, onSessionSelected, (Function1) indexCallbackValue, $composer2, ContractionsViewModel.UiState.MAX_GROUPS | 0x180, 0);
        $composer2.K();
      } else {
        $composer2.V(2100224625);
        ToolsNoDataKt.toolsNoData(DrawableIds.ic_no_data, V0.h_2.c(StringResources.contractions_no_data, $composer2, 0), $composer2, 0, 0);
        $composer2.K();
      }
      // Read on every pass. Setting the state to an id shows the dialog and setting it to null
      // removes it. This does not depend on the list being empty.
      Integer pendingSessionId = getSessionToDelete(sessionToDeleteState);
      if (pendingSessionId != null) {
        $composer2.V(2100392831);
        String dialogTitle = V0.h_2.c(StringResources.delete_dialog_title, $composer2, 0);
        String confirmText = V0.h_2.c(StringResources.delete, $composer2, 0);
        String dismissText = V0.h_2.c(StringResources.cancel, $composer2, 0);
        // Rebuilt when viewModel or the pending id changes, so confirming deletes the id currently
        // shown.
        boolean confirmChanged = $composer2.l(viewModel) | $composer2.T(pendingSessionId);
        Object confirmValue = $composer2.g();
        if (confirmChanged || confirmValue == composerCompanion.a()) {
          confirmValue = (Function0) () -> confirmDeleteCallback(viewModel, pendingSessionId);
          $composer2.L(confirmValue);
        }
        Function0 onConfirm = (Function0) confirmValue;
        Object dismissValue = $composer2.g();
        // Built only once, like the select callback, because it only resets sessionToDeleteState.
        if (dismissValue == composerCompanion.a()) {
          dismissValue = (Function0) () -> dismissDeleteCallback(sessionToDeleteState);
          $composer2.L(dismissValue);
        }
        DialogComponents.MaterialDialog(null, dialogTitle, confirmText, onConfirm, dismissText, null, (Function0) dismissValue, false, null, 0L, null, $composer2, 1572864, 0, 1953);
        $composer2.K();
      } else {
        $composer2.V(2100731289);
        $composer2.K();
      }
      if (C_2.j()) {
        C_2.m();
      }
    } else {
      $composer2.A();
    }
    L1_2 scope = $composer2.y();
    if (scope != null) {
      scope.a((composer, force) -> contractionsHistoryScreenRestart($changed, (r_2) composer, (Integer) force));
    }
  }

  /**
   * Holds a session id, or null when nothing is pending.
   */
  private static final Integer getSessionToDelete(H0_2 state) {
    return (Integer) state.getValue();
  }

  private static final void setSessionToDelete(H0_2 state, Integer sessionId) {
    state.setValue(sessionId);
  }

  /**
   * index is a list position.
   */
  private static final Unit toggleSessionCallback(ContractionsViewModel viewModel, int index) {
    viewModel.selectSession(index);
    return Unit.INSTANCE;
  }

  /**
   * sessionId comes from session.getId() through the long click.
   */
  private static final Unit selectSessionToDeleteCallback(H0_2 state, int sessionId) {
    setSessionToDelete(state, sessionId);
    return Unit.INSTANCE;
  }

  /**
   * Deletes the id captured when the confirm lambda was built.
   */
  private static final Unit confirmDeleteCallback(ContractionsViewModel viewModel, Integer sessionId) {
    viewModel.deleteSession(sessionId);
    return Unit.INSTANCE;
  }

  /**
   * Clearing the state to null hides the dialog on the next pass.
   */
  private static final Unit dismissDeleteCallback(H0_2 state) {
    setSessionToDelete(state, null);
    return Unit.INSTANCE;
  }

  /**
   * Restart entry: it calls the screen again with bit 0 of $changed set through p1_2.a.
   */
  private static final Unit contractionsHistoryScreenRestart(int $changed, r_2 $composer, int force) {
    ContractionsHistoryScreen($composer, p1_2.a($changed | 1));
    return Unit.INSTANCE;
  }
}
