/*
 * Builds a registry promotion screen with Jetpack Compose. A full-size box holds a vertically
 * scrolling column: header image, title, text rows, an affiliate disclaimer, a button and a footer
 * image. A back icon is emitted after the column in the same box. The disclaimer keeps a
 * MutableState flag that its click handler sets and its dialog's dismiss handler clears, and the
 * flag decides whether the info dialog is drawn. Each composable ends by registering a
 * ScopeUpdateScope lambda whose helper reruns the same function with the original arguments and
 * changed | 1.
 */
package app.shopping.babylist;

import A.Arrangement;
import A.AspectRatioKt;
import A.BoxKt;
import A.BoxScopeInstance;
import A.ColumnKt;
import A.ColumnScope;
import A.ColumnScopeInstance;
import A.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import A.RowKt;
import A.RowScopeInstance;
import A.SizeKt;

import painter.ImagePainter;

import I.RoundedCornerShapeKt;

import I7.StringsKt;

import J.ClickableTextKt;

import O0.MeasurePolicy;

import Q0.ComposeUiNode;

import V0.PainterResources_androidKt;
import V0.StringResources_androidKt;

import Z.MaterialTheme;
import Z.TextKt;

import a1.AnnotatedString;
import a1.SpanStyle;
import a1.TextStyle;

import app.analytics.AnalyticsTracker;
import app.analytics.UserAction;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.midabex.pregnancy.R;

import c0.ComposablesKt;
import runtime.Composer;
import c0.ComposerKt;
import c0.CompositionLocalMap;
import c0.MutableState;
import c0.RecomposeScopeImplKt;
import c0.ScopeUpdateScope;
import c0.SnapshotStateKt;
import c0.Updater;

import app.ui.common.ButtonKt;
import app.ui.common.ComposeUtilsKt;
import app.ui.common.DialogComponents;
import app.ui.common.IconKt;

import e1.FontWeight;

import k7.Unit;

import l1.TextDecoration;

import app.collections.CollectionsKt;

import m1.Dp;
import m1.TextUnitKt;

import app.navigation.DrawerNavigationState;

import r0.Alignment;
import r0.ComposedModifierKt;
import r0.Modifier;

import ui.theme.ThemeColors;

import u.BackgroundKt;
import u.ImageKt;
import u.ScrollKt;

import app.date.units.PregnancyHelper;

import v0.ClipKt;

import y7.Function0;
import y7.Function1;

import z7.Intrinsics;

/**
 * Has no instance members; every entry point is a static composable or a static lambda target used
 * by them.
 */
public abstract class ShoppingBabylistScreenKt {
    // Disclaimer text with the link text underlined in place of "%s"; clicking the link shows an info dialog.
    public static final void affiliateDisclaimer(Modifier modifier, long color, Composer composer, int changed, int defaults) {
        // Everything after this line works through restartComposer, the object returned here, not
        // through the incoming composer.
        Composer restartComposer = composer.r(984872870);
        // Bit 0 of defaults means the caller omitted modifier, which then becomes
        // Modifier.Companion; bit 1 (value 2) means color was omitted and is read from the theme.
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        // dirty collects per-parameter flags for the modifier in bits 1-3. An omitted modifier
        // forces 6. When the caller left bits 1-2 of changed clear, T(modifier) picks 4 or 2.
        // Otherwise the caller's bits pass through unchanged.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = changed | (restartComposer.T(modifier) ? 4 : 2);
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // Color uses the next slot, checked with mask 0x30 and cleared with 0x70. It gets 32 only
        // when color was supplied and j(color) is true; otherwise it gets 16.
        if ((changed & 0x30) == 0) {
            int colorFlags;
            if ((defaults & 2) == 0 && restartComposer.j(color)) {
                colorFlags = 32;
            } else {
                colorFlags = 16;
            }
            dirty |= colorFlags;
        }
        // The first argument to C is false only when dirty & 0x13 equals 18. Example: changed 0, T
        // false gives 2, j false gives 16, so dirty is 18 and C receives false; the else branch
        // then calls A() instead of drawing.
        if (restartComposer.C((dirty & 0x13) != 18, dirty & 1)) {
            restartComposer.q();
            // This branch keeps currentModifier and the incoming color, only dropping the 0x70
            // color bits when color was omitted. The else branch is where the defaults are
            // actually filled in.
            if ((changed & 1) != 0 && !restartComposer.I()) {
                restartComposer.A();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else {
                currentModifier = modifierDefault != 0 ? (Modifier) (Object) Modifier.Companion : currentModifier;
                if ((defaults & 2) != 0) {
                    // The default color is the theme's primary text color, so an omitted color
                    // follows the active MaterialTheme.
                    color = ThemeColors.getTextPrimary(MaterialTheme.INSTANCE.a(restartComposer, MaterialTheme.b));
                    dirty &= ~0x70;
                }
            }
            restartComposer.S();
            // The trace call here and ComposerKt.m() near the end are both guarded by
            // ComposerKt.j(), so they are made as a pair.
            if (ComposerKt.j()) {
                ComposerKt.n(984872870, dirty, -1,
                        "com.example.pregnancy.ui.tools.shopping.AffiliateDisclaimer (ShoppingBabylistScreen.kt:124)");
            }
            // linkText serves twice: as the visible underlined text and as the annotation value
            // that checkMatchingItem compares against.
            String linkText = StringResources_androidKt.c(R.string.affiliate_link_text, restartComposer, 0);
            String disclaimerText = StringResources_androidKt.c(R.string.affiliate_disclaimer, restartComposer, 0);
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            // The text b1 returns for "%s" goes in before the styled link and the text T0 returns
            // goes in after it. This puts the link where the placeholder stood.
            builder.h(StringsKt.b1(disclaimerText, "%s", null, 2, null));
            // The index returned for this underlined SpanStyle is handed to l in the finally block
            // below. That limits the underline to the link text.
            int styleIndex = builder.n(new SpanStyle(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    TextDecoration.Companion.d(), null, null, null, 61438, null));
            // The finally block makes l(styleIndex) run even if appending the link throws, so the
            // style never spills over the trailing disclaimer text.
            try {
                // The value given here is linkText itself, which is what checkMatchingItem
                // compares range.g() against to decide that the link was hit.
                builder.m(linkText, linkText);
                builder.h(linkText);
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.l(styleIndex);
            }
            builder.h(StringsKt.T0(disclaimerText, "%s", null, 2, null));
            AnnotatedString annotatedText = builder.o();
            // The dialog flag starts as false. A new MutableState is made only when g() returns
            // the Composer.Companion.a() marker, and it is then passed to L. On other passes the
            // object from g() is used as is, so a flag set by a click survives redraws.
            Object dialogStateValue = restartComposer.g();
            Composer.Companion composerCompanion = Composer.Companion;
            if (dialogStateValue == composerCompanion.a()) {
                dialogStateValue = SnapshotStateKt.i(Boolean.FALSE, null, 2, null);
                restartComposer.L(dialogStateValue);
            }
            MutableState dialogState = (MutableState) dialogStateValue;
            // The disclaimer style is the default TextStyle with the chosen color and a 13 sp
            // size.
            TextStyle textStyle = TextStyle.c(TextStyle.Companion.a(), color, TextUnitKt.g(13), null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null);
            // The click lambda captures annotatedText and linkText, so it is rebuilt when T
            // reports either one as different. dialogState needs no check because the same state
            // object is kept across passes.
            boolean textChanged = restartComposer.T(annotatedText) | restartComposer.T(linkText);
            Object clickHandlerValue = restartComposer.g();
            if (textChanged || clickHandlerValue == composerCompanion.a()) {
                clickHandlerValue = (Function1) offset -> checkMatchingItem(annotatedText, linkText, dialogState, (Integer) offset);
                restartComposer.L(clickHandlerValue);
            }
            Function1 onClick = (Function1) clickHandlerValue;
            // dirty << 3 & 0x70 moves the modifier's flags from bits 1-3 into the 0x70 slot,
            // matching the modifier's place as the second argument here.
            ClickableTextKt.d(annotatedText, currentModifier, textStyle, false, 0, 0, null, onClick, restartComposer,
                    dirty << 3 & 0x70, 120);
            // The dialog message is read on every pass, even while the dialog is hidden, and goes
            // through StringsKt.p before use.
            String dialogMessage = StringsKt.p(StringResources_androidKt.c(R.string.affiliate_dialog_message, restartComposer, 0),
                    null, 1, null);
            // The shown and hidden branches open groups with different V keys, each closed by K,
            // so toggling the flag switches between two distinct groups.
            if (isChecked(dialogState)) {
                restartComposer.V(1427352333);
                String dialogTitle = StringResources_androidKt.c(R.string.affiliate_dialog_title, restartComposer, 0);
                String confirmText = StringResources_androidKt.c(R.string.ok, restartComposer, 0);
                Object dismissValue = restartComposer.g();
                if (dismissValue == composerCompanion.a()) {
                    // The dismiss lambda captures only dialogState, which never changes identity,
                    // so it is built once and not rebuilt on later passes.
                    dismissValue = (Function0) () -> uncheckDisclaimer(dialogState);
                    restartComposer.L(dismissValue);
                }
                DialogComponents.MaterialDialog(dialogTitle, dialogMessage, confirmText, null, null, null, (y7.a_2) dismissValue,
                        false, null, 0L, null, (c0.r_2) restartComposer, 1572864, 0, 1976);
                restartComposer.K();
            } else {
                restartComposer.V(1427582012);
                restartComposer.K();
            }
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            restartComposer.A();
        }
        // y() may return null, and then no rerun callback is registered. The captured values hold
        // the resolved modifier and color. Because the rerun sets bit 0 of changed, a rerun where
        // I() is false keeps these values instead of re-reading the theme.
        ScopeUpdateScope scopeUpdateScope = restartComposer.y();
        if (scopeUpdateScope != null) {
            Modifier finalModifier = currentModifier;
            long finalColor = color;
            scopeUpdateScope.a((nextComposer, nextChanged) -> affiliateDisclaimerRecompose(finalModifier, finalColor, changed,
                    defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * The state only ever holds a Boolean: the initial FALSE or whatever setChecked stores, so the
     * cast cannot meet another type.
     */
    private static final boolean isChecked(MutableState selectedItemState) {
        return ((Boolean) selectedItemState.getValue()).booleanValue();
    }

    private static final void setChecked(MutableState selectedItemState, boolean z) {
        selectedItemState.setValue(Boolean.valueOf(z));
    }

    // Shows the dialog when the clicked offset lies on the link annotation.
    private static final Unit checkMatchingItem(AnnotatedString annotatedString, String str, MutableState selectedItemState, int i) {
        // i(i, i) asks for ranges at the single click offset, and f0 yields one Range or null.
        // Only a range whose item equals the link text opens the dialog. A click on plain
        // disclaimer text, or one with no range, leaves the flag untouched.
        AnnotatedString.Range range = (AnnotatedString.Range) CollectionsKt.f0(annotatedString.i(i, i));
        if (range != null && Intrinsics.a((String) range.g(), str)) {
            setChecked(selectedItemState, true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Used by the dialog's dismiss lambda. Clearing the flag makes the next pass take the hidden
     * branch, which removes the dialog.
     */
    private static final Unit uncheckDisclaimer(MutableState selectedItemState) {
        setChecked(selectedItemState, false);
        return Unit.INSTANCE;
    }

    /**
     * nextChanged is ignored. The original changed with bit 0 set, passed through
     * RecomposeScopeImplKt.a, plus the original defaults drive the rerun, so omitted parameters
     * are resolved by the same rules.
     */
    private static final Unit affiliateDisclaimerRecompose(Modifier modifier, long color, int changed, int defaults, Composer composer,
            int nextChanged) {
        affiliateDisclaimer(modifier, color, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Takes only the navigation state, which the back icon needs; every other value on the screen
     * is fixed text, a resource or the theme.
     */
    public static final void shoppingBabylistScreen(DrawerNavigationState navigation, Composer composer, int changed) {
        // A null navigation fails here, before any composition group is opened.
        Intrinsics.f(navigation, "navigation");
        Composer restartComposer = composer.r(87860063);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 of changed (value 8) selects how navigation is compared: T when the bit is
            // clear, l when it is set. The result gives 4 or 2 in the low slot.
            dirty = changed | (((changed & 8) == 0 ? restartComposer.T(navigation) : restartComposer.l(navigation)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // C gets false as its first argument only when dirty & 3 equals 2, meaning bit 0 is clear
        // and navigation was reported as 2.
        if (restartComposer.C((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(87860063, dirty, -1,
                        "com.example.pregnancy.ui.tools.shopping.ShoppingBabylistScreen (ShoppingBabylistScreen.kt:64)");
            }
            // The Context is read from the composition locals before the button is built, so the
            // registry lambda can capture it.
            Context context = (Context) restartComposer.W(AndroidCompositionLocals_androidKt.d());
            ComposeUtilsKt.logEvent("babylist", UserAction.OPEN, null, restartComposer, 54, 4);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The outer box fills the size below the safe drawing top inset, paints the screen
            // background, then applies the padding from calculateContainerPadding.
            Modifier screenModifier = SizeKt.f(ComposeUtilsKt.safeDrawingTop(modifierCompanion, restartComposer, 6), 0.0F, 1,
                    null);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int materialThemeFlags = MaterialTheme.b;
            Modifier boxModifier = PaddingKt.p(BackgroundKt.d(screenModifier,
                    ThemeColors.getScreenBackground(materialTheme.a(restartComposer, materialThemeFlags)), null, 2, null),
                    ComposeUtilsKt.calculateContainerPadding(restartComposer, 0), 0.0F, 2, null);
            Alignment.Companion alignment = Alignment.Companion;
            // The column and the back icon are both children of this box, and the icon is emitted
            // after the column.
            MeasurePolicy boxMeasurePolicy = BoxKt.i(alignment.o(), false);
            int boxKeyHash = Long.hashCode(ComposablesKt.b(restartComposer, 0));
            CompositionLocalMap boxLocalMap = restartComposer.H();
            Modifier boxMaterializedModifier = ComposedModifierKt.f(restartComposer, boxModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 boxFactory = uiNode.b();
            // A null v() leads to ComposablesKt.d() before the node is started.
            if (restartComposer.v() == null) {
                ComposablesKt.d();
            }
            restartComposer.t();
            // The factory from uiNode.b() is passed to E only when n() is true; otherwise J() is
            // called. The Updater calls that follow then set the measure policy, the local map,
            // the key hash and the modifier on the node. The same sequence repeats for the column
            // and for each textItem row.
            if (restartComposer.n()) {
                restartComposer.E(boxFactory);
            } else {
                restartComposer.J();
            }
            Composer boxUpdater = Updater.b(restartComposer);
            Updater.f(boxUpdater, boxMeasurePolicy, uiNode.f());
            Updater.f(boxUpdater, boxLocalMap, uiNode.h());
            Updater.c(boxUpdater, boxKeyHash, uiNode.c());
            Updater.d(boxUpdater, uiNode.a());
            Updater.f(boxUpdater, boxMaterializedModifier, uiNode.g());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier columnBackground = BackgroundKt.d(modifierCompanion, materialTheme.a(restartComposer, materialThemeFlags).S(),
                    null, 2, null);
            // 16 dp is used both for the column padding and for the disclaimer's top padding.
            float contentPadding = 16;
            Modifier columnModifier = ScrollKt.g(PaddingKt.p(columnBackground, Dp.f(contentPadding), 0.0F, 2, null),
                    ScrollKt.b(0, restartComposer, 0, 1), false, null, false, 14, null);
            MeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.INSTANCE.h(), alignment.k(), restartComposer, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.b(restartComposer, 0));
            CompositionLocalMap columnLocalMap = restartComposer.H();
            Modifier columnMaterializedModifier = ComposedModifierKt.f(restartComposer, columnModifier);
            Function0 columnFactory = uiNode.b();
            if (restartComposer.v() == null) {
                ComposablesKt.d();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.E(columnFactory);
            } else {
                restartComposer.J();
            }
            Composer columnUpdater = Updater.b(restartComposer);
            Updater.f(columnUpdater, columnMeasurePolicy, uiNode.f());
            Updater.f(columnUpdater, columnLocalMap, uiNode.h());
            Updater.c(columnUpdater, columnKeyHash, uiNode.c());
            Updater.d(columnUpdater, uiNode.a());
            Updater.f(columnUpdater, columnMaterializedModifier, uiNode.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            ImagePainter headerPainter = PainterResources_androidKt.c(R.drawable.babylist_header_image, restartComposer, 0);
            float headerTop = Dp.f(26);
            // 12 dp is shared by the header padding, the button's padding values and the back
            // icon's padding, so changing it shifts all three.
            float spacing = 12;
            float headerBottom = Dp.f(spacing);
            // 1.7777778 is 16/9, so the header keeps a 16:9 shape. headerTop is 26 dp and the
            // other three paddings are 12 dp.
            Modifier headerModifier = AspectRatioKt.b(PaddingKt.q(modifierCompanion, Dp.f(spacing), headerTop, Dp.f(spacing),
                    headerBottom), 1.7777778F, false, 2, null);
            int painterFlags = ImagePainter.g;
            ImageKt.c(headerPainter, "", headerModifier, null, null, 0.0F, null, restartComposer, painterFlags | 0x30, 120);
            long titleSize = TextUnitKt.g(26);
            e1.r_2 titleWeight = (e1.r_2) (Object) FontWeight.Companion.a();
            TextKt.l("Baby registry from Babylist", null, ThemeColors.getTextPrimary(materialTheme.a(restartComposer,
                    materialThemeFlags)), null, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    restartComposer, 1597446, 0, 262058);
            // The first two rows pass defaults 2, so textItem replaces their false with its own
            // default, also false. The bulleted rows pass true explicitly with defaults 0.
            textItem("Create a Babylist registry today to be eligible for a FREE box of goodies for you and your baby", false,
                    restartComposer, 6, 2);
            textItem("The registry offers you a lot of money-saving strategies, features and benefits:", false, restartComposer, 6, 2);
            textItem("Free Hello Baby Box", true, restartComposer, 54, 0);
            textItem("15% completion discount on your registry items", true, restartComposer, 54, 0);
            textItem("Free breast pump through insurance", true, restartComposer, 54, 0);
            textItem("Compare prices across dozens of stores", true, restartComposer, 54, 0);
            textItem("Add products from any store to your registry", true, restartComposer, 54, 0);
            // Color is passed as 0L with defaults 2, so affiliateDisclaimer discards the 0L and
            // uses the theme's primary text color.
            affiliateDisclaimer(PaddingKt.r(modifierCompanion, 0.0F, Dp.f(contentPadding), 0.0F, 0.0F, 13, null), 0L,
                    restartComposer, 6, 2);
            Modifier buttonModifier = columnScope.c(PaddingKt.r(modifierCompanion, 0.0F, Dp.f(24), 0.0F, 0.0F, 13, null),
                    alignment.g());
            PaddingValues buttonPadding = PaddingKt.f(Dp.f(32), Dp.f(spacing));
            // The registry lambda captures context, so it is rebuilt whenever l reports a
            // different Context.
            boolean contextChanged = restartComposer.l(context);
            Object openRegistryValue = restartComposer.g();
            if (contextChanged || openRegistryValue == Composer.Companion.a()) {
                openRegistryValue = (Function0) () -> openBabylistRegistry(context);
                restartComposer.L(openRegistryValue);
            }
            ButtonKt.Button("Create registry", buttonModifier, 0.0F, 0L, 0L, 0L, 0L, false, buttonPadding,
                    (Function0) openRegistryValue, restartComposer, 100663302, 252);
            ImageKt.c(PainterResources_androidKt.c(R.drawable.babylist_footer_image, restartComposer, 0), "",
                    columnScope.c(SizeKt.w(modifierCompanion, Dp.f(100)), alignment.g()), null, null, 0.0F, null, restartComposer,
                    painterFlags | 0x30, 120);
            // This R() pairs with the column's t(), and the R() after the icon pairs with the
            // box's t(). The back icon therefore belongs to the box, not the column.
            restartComposer.R();
            int backIcon = R.drawable.ic_back;
            Modifier backModifier = PaddingKt.r(modifierCompanion, 0.0F, Dp.f(8), 0.0F, 0.0F, 13, null);
            long backTint = ThemeColors.getTextPrimary(materialTheme.a(restartComposer, materialThemeFlags));
            float backSize = Dp.f(48);
            float backPadding = Dp.f(spacing);
            // navigationChanged is 1 when dirty & 0xe equals 4, or when bit 3 is set and
            // l(navigation) is true. Otherwise the back lambda returned by g() is reused.
            int navigationChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !restartComposer.l(navigation)) ? 0 : 1;
            Object navigateBackValue = restartComposer.g();
            if (navigationChanged != 0 || navigateBackValue == Composer.Companion.a()) {
                navigateBackValue = (Function0) () -> navigateBack(navigation);
                restartComposer.L(navigateBackValue);
            }
            IconKt.Icon(backIcon, backModifier, backTint, backSize, backPadding, 0.0F, (Function0) navigateBackValue,
                    restartComposer, 27696, 32);
            restartComposer.R();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            restartComposer.A();
        }
        // Only navigation and changed are captured because this composable has no omitted
        // parameters to resolve.
        ScopeUpdateScope scopeUpdateScope = restartComposer.y();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.a((nextComposer, nextChanged) -> shoppingBabylistScreenRecompose(navigation, changed,
                    (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Forwards the captured Context to PregnancyHelper's open method and returns Unit to satisfy
     * the Function0 lambda.
     */
    private static final Unit openBabylistRegistry(Context context) {
        PregnancyHelper.INSTANCE.openBabylist(context);
        return Unit.INSTANCE;
    }

    /**
     * The click is recorded under "back_button" before back() is called, so the event is recorded
     * whether or not navigation succeeds.
     */
    private static final Unit navigateBack(DrawerNavigationState navigationController) {
        AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "back_button", UserAction.CLICK, null, null,
                12, null);
        navigationController.back();
        return Unit.INSTANCE;
    }

    /**
     * Reruns the screen with the same navigation. nextChanged is ignored, and bit 0 is added to
     * the original flags.
     */
    private static final Unit shoppingBabylistScreenRecompose(DrawerNavigationState navigationController, int changed, Composer composer,
            int nextChanged) {
        shoppingBabylistScreen(navigationController, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.INSTANCE;
    }

    // One line of text, optionally preceded by a round bullet.
    private static final void textItem(String text, boolean bulleted, Composer composer, int changed, int defaults) {
        // Flags follow the same layout as the other composables: text in bits 1-3 and bulleted in
        // the 0x30 slot.
        Composer restartComposer = composer.r(-963554949);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.T(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int bulletedDefault = defaults & 2;
        if (bulletedDefault != 0) {
            // An omitted bulleted forces its slot to 0x30 without checking the value.
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.d(bulleted) ? 32 : 16;
        }
        // For every call from the screen, dirty works out to 0x36. Example: changed 6 with
        // defaults 2 keeps 6 and adds 0x30, while changed 54 with defaults 0 passes through as
        // 0x36. Both give dirty & 0x13 equal to 18, so C receives false as its first argument.
        if (restartComposer.C((dirty & 0x13) != 18, dirty & 1)) {
            // The default is applied only inside the drawing branch. Since the rerun lambda passes
            // the original defaults back, each rerun resets bulleted to false again.
            if (bulletedDefault != 0) {
                bulleted = false;
            }
            if (ComposerKt.j()) {
                ComposerKt.n(-963554949, dirty, -1,
                        "com.example.pregnancy.ui.tools.shopping.TextItem (ShoppingBabylistScreen.kt:165)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Each row sits 14 dp below the previous element. The 12 dp spacing value both sizes
            // the bullet and is passed to arrangement.o for the row.
            Modifier rowModifier = PaddingKt.r(modifierCompanion, 0.0F, Dp.f(14), 0.0F, 0.0F, 13, null);
            Alignment.Vertical verticalAlignment = Alignment.Companion.i();
            Arrangement arrangement = Arrangement.INSTANCE;
            float spacing = 12;
            MeasurePolicy rowMeasurePolicy = RowKt.b(arrangement.o(Dp.f(spacing)), verticalAlignment, restartComposer, 54);
            int rowKeyHash = Long.hashCode(ComposablesKt.b(restartComposer, 0));
            CompositionLocalMap rowLocalMap = restartComposer.H();
            Modifier rowMaterializedModifier = ComposedModifierKt.f(restartComposer, rowModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 rowFactory = uiNode.b();
            if (restartComposer.v() == null) {
                ComposablesKt.d();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.E(rowFactory);
            } else {
                restartComposer.J();
            }
            Composer rowUpdater = Updater.b(restartComposer);
            Updater.f(rowUpdater, rowMeasurePolicy, uiNode.f());
            Updater.f(rowUpdater, rowLocalMap, uiNode.h());
            Updater.c(rowUpdater, rowKeyHash, uiNode.c());
            Updater.d(rowUpdater, uiNode.a());
            Updater.f(rowUpdater, rowMaterializedModifier, uiNode.g());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The bullet is a 12 dp box clipped with RoundedCornerShapeKt.f() and filled with the
            // theme accent. Rows without a bullet open an empty group with a different key, so the
            // two branches never share a group.
            if (bulleted) {
                restartComposer.V(819809031);
                BoxKt.b(BackgroundKt.d(ClipKt.a(SizeKt.r(modifierCompanion, Dp.f(spacing)), RoundedCornerShapeKt.f()),
                        ThemeColors.getAccent(MaterialTheme.INSTANCE.a(restartComposer, MaterialTheme.b)), null, 2, null),
                        restartComposer, 0);
                restartComposer.K();
            } else {
                restartComposer.V(819997387);
                restartComposer.K();
            }
            long textSize = TextUnitKt.g(15);
            // 0xe & dirty forwards the text's own flags from bits 1-3, since text is also the
            // first argument here.
            TextKt.l(text, null, ThemeColors.getTextPrimary(MaterialTheme.INSTANCE.a(restartComposer, MaterialTheme.b)), null,
                    textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer,
                    0xe & dirty | 0x6000, 0, 262122);
            // Pairs with the row's t(), closing the row node opened above.
            restartComposer.R();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            restartComposer.A();
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.y();
        if (scopeUpdateScope != null) {
            boolean finalBulleted = bulleted;
            scopeUpdateScope.a((nextComposer, nextChanged) -> textItemRecompose(text, finalBulleted, changed, defaults,
                    (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Reruns textItem with the original text, bulleted value and defaults. nextChanged is ignored,
     * and only bit 0 is added to changed.
     */
    private static final Unit textItemRecompose(String str, boolean z, int changed, int defaults, Composer composer, int nextChanged) {
        textItem(str, z, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
