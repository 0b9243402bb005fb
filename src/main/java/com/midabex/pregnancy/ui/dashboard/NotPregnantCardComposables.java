/*
 * Holds three static composable lambdas for the not-pregnant dashboard card, each registered once
 * through ComposableLambdas with a fixed key. Two of them only render the large and the small card
 * with default arguments. The third, returned by getCardContent, emits the card body: a column
 * holding a row with a header and explanatory text, followed by an illustration icon. Each body
 * runs only when the composer says the group must execute, and otherwise skips to the group end.
 * When tracing is active, the work is bracketed by trace start and end events.
 */
package com.midabex.pregnancy.ui.dashboard;

import foundation.IconKt;
import functions.Function2;
import functions.Function3;
import functions.LambdaNoArg;
import lambda.ComposableLambdas;
import lang.Unit;
import layout.Arrangement;
import layout.CardScope;
import layout.ColumnHelper;
import layout.ColumnScopeWeight;
import layout.IntrinsicSize;
import layout.IntrinsicSizeModifiers;
import layout.LayoutPaddingHelper;
import layout.RowHelper;
import layout.RowLayoutDefaults;
import layout.RowScope;
import layout.RowScopeWeight;
import material.TextComposables;
import measure.MeasurePolicy;
import node.ComposeUiNode;
import painter.Painter;
import app.images.ColorProviders;
import app.images.StringResources;
import resources.DrawableIds;
import app.resources.ResourceIds;
import runtime.ComposablesKt;
import runtime.ComposeTracer;
import runtime.Composer;
import runtime.ComposerTree;
import runtime.ComposerUpdater;
import text.SqlUtils;
import ui.Alignment;
import ui.ComposedModifier;
import ui.Modifier;
import unit.Dp;
import unit.TextUnitFactory;

public final class NotPregnantCardComposables {
    public static final NotPregnantCardComposables INSTANCE = new NotPregnantCardComposables();
    /**
     * The lambda casts its untyped Function3 arguments to CardScope, Composer and Integer; any
     * other argument types would throw ClassCastException.
     */
    private static Function3 cardContent = ComposableLambdas.composableLambdaInstance(-1592746545, false,
            (Function3) (scope, composer, changed) -> cardContentBody((CardScope) scope, (Composer) composer, (Integer) changed));
    /**
     * Wraps notPregnantCardBody; no accessor in this class returns it.
     */
    private static Function2 notPregnantCardLambda = ComposableLambdas.composableLambdaInstance(-1464692515, false,
            (Function2) (composer, changed) -> notPregnantCardBody((Composer) composer, (Integer) changed));
    /**
     * Wraps notPregnantCardVariantBody; no accessor in this class returns it either.
     */
    private static Function2 notPregnantCardVariantLambda = ComposableLambdas.composableLambdaInstance(-964903127, false,
            (Function2) (composer, changed) -> notPregnantCardVariantBody((Composer) composer, (Integer) changed));

    private static final Unit notPregnantCardBody(Composer composer, int changed) {
        // The changed flags and the composer together decide whether to execute. When they say no,
        // skipToGroupEnd keeps what was emitted before.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposeTracer.isTraceInProgress()) {
                ComposeTracer.traceEventStart(-1464692515, changed, -1,
                        "com.midabex.pregnancy.ui.dashboard.ComposableSingletons$NotPregnantCardKt.lambda$-1464692515.<anonymous> (NotPregnantCard.kt:104)");
            }
            // Passing null with default mask 1 lets the large card use its own default click handler.
            NotPregnantCardKt.showLargeCard(null, composer, 0, 1);
            if (ComposeTracer.isTraceInProgress()) {
                ComposeTracer.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit cardContentBody(CardScope cardScope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposeTracer.isTraceInProgress()) {
                ComposeTracer.traceEventStart(-1592746545, changed, -1,
                        "com.midabex.pregnancy.ui.dashboard.ComposableSingletons$NotPregnantCardKt.lambda$-1592746545.<anonymous> (NotPregnantCard.kt:82)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The outer column takes IntrinsicSize.Min as its size, and its children are centred
            // horizontally.
            Modifier intrinsicSize = IntrinsicSizeModifiers.intrinsicSize(modifierCompanion, IntrinsicSize.Min);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = ColumnHelper.measurePolicy(arrangement.getTop(), centerHorizontally, composer, 48);
            // The key hash and the current local scope are captured before the node exists, so the
            // updater can write them into it below.
            int compositeKeyHash = Long.hashCode(ComposablesKt.currentCompositeKeyHash(composer, 0));
            ComposerTree localMap = composer.currentCompositionLocalScope();
            Modifier materializedModifier = ComposedModifier.materialize(composer, intrinsicSize);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            LambdaNoArg constructor = companion.getConstructor();
            // A layout node can only be emitted with an applier; invalidApplier is called when
            // there is none.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A new node is created only while the composer is inserting; during recomposition the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The updater writes measure policy, local scope, key hash, init and then modifier,
            // and the inner row repeats the same order.
            Composer outerUpdater = ComposerUpdater.construct(composer);
            ComposerUpdater.set(outerUpdater, measurePolicy, companion.getSetMeasurePolicy());
            ComposerUpdater.set(outerUpdater, localMap, companion.getSetLocalScope());
            ComposerUpdater.setInt(outerUpdater, compositeKeyHash, companion.getSetCompositeKeyHash());
            ComposerUpdater.init(outerUpdater, companion.getInit());
            ComposerUpdater.set(outerUpdater, materializedModifier, companion.getSetModifier());
            RowScope rowScope = RowScope.INSTANCE;
            // The row carries weight 3 and padding of 16 dp start, 12 dp top, 16 dp end and 16 dp
            // bottom, in Compose's start, top, end, bottom order.
            Modifier weightedModifier = RowScopeWeight.weight(rowScope, modifierCompanion, 3.0F, false, 2, null);
            float cardPadding = 16;
            float paddingStart = Dp.dp(cardPadding);
            float paddingEnd = Dp.dp(cardPadding);
            Modifier paddedModifier = LayoutPaddingHelper.padding(weightedModifier, paddingStart, Dp.dp(12), paddingEnd, Dp.dp(cardPadding));
            MeasurePolicy measurePolicy2 = RowHelper.row(arrangement.getStart(), alignment.getCenterVertically(), composer, 0);
            int compositeKeyHash2 = Long.hashCode(ComposablesKt.currentCompositeKeyHash(composer, 0));
            ComposerTree localMap2 = composer.currentCompositionLocalScope();
            Modifier materializedModifier2 = ComposedModifier.materialize(composer, paddedModifier);
            LambdaNoArg constructor2 = companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            Composer innerUpdater = ComposerUpdater.construct(composer);
            ComposerUpdater.set(innerUpdater, measurePolicy2, companion.getSetMeasurePolicy());
            ComposerUpdater.set(innerUpdater, localMap2, companion.getSetLocalScope());
            ComposerUpdater.setInt(innerUpdater, compositeKeyHash2, companion.getSetCompositeKeyHash());
            ComposerUpdater.init(innerUpdater, companion.getInit());
            ComposerUpdater.set(innerUpdater, materializedModifier2, companion.getSetModifier());
            RowLayoutDefaults rowLayoutDefaults = RowLayoutDefaults.INSTANCE;
            DashboardScreenKt.DashboardHeader(StringResources.getString(ResourceIds.notPregnantTitle, composer, 0), null, composer, 0, 2);
            // Line breaks in the localized text become spaces, so it shows as one flowing
            // paragraph.
            String text = SqlUtils.replace$default(StringResources.getString(ResourceIds.notPregnantText, composer, 0), "\n", " ", false, 4, null);
            float textPadding = 8;
            // The text is 16 sp; paddingDefault is given only the 8 dp value, and its other
            // padding arguments keep their defaults.
            TextComposables.text(text, LayoutPaddingHelper.paddingDefault(modifierCompanion, 0.0F, Dp.dp(textPadding), 0.0F, 0.0F, 13, null), 0L, null, TextUnitFactory.sp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 262124);
            // Closes the row node, so the icon below is a child of the outer column.
            composer.endNode();
            Painter painterHealthyBaby = ColorProviders.painterResource(DrawableIds.notPregnantImage, composer, 0);
            // The icon gets both a row weight of 1 and a column weight of 1.
            Modifier modifierWeight = ColumnScopeWeight.weight(RowScopeWeight.weight(rowScope, modifierCompanion, 1.0F, false, 2, null), 1.0F, false, 2, null);
            float iconPaddingVertical = Dp.dp(2);
            // Padded 8 dp horizontally and 2 dp vertically, with an empty content description.
            IconKt.icon(painterHealthyBaby, "", LayoutPaddingHelper.paddingSymmetric(modifierWeight, Dp.dp(textPadding), iconPaddingVertical), null, null, 0.0F, null, composer, Painter.FLAGS | 0x30, 120);
            // Closes the outer column, which pairs with the first startReusableNode.
            composer.endNode();
            if (ComposeTracer.isTraceInProgress()) {
                ComposeTracer.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit notPregnantCardVariantBody(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposeTracer.isTraceInProgress()) {
                ComposeTracer.traceEventStart(-964903127, changed, -1,
                        "com.midabex.pregnancy.ui.dashboard.ComposableSingletons$NotPregnantCardKt.lambda$-964903127.<anonymous> (NotPregnantCard.kt:112)");
            }
            // Same pattern as notPregnantCardBody, but it renders the small card instead of the
            // large one.
            NotPregnantCardKt.showSmallCard(null, composer, 0, 1);
            if (ComposeTracer.isTraceInProgress()) {
                ComposeTracer.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Of the three lambda fields, only the card-body one is returned by a getter here.
     */
    public final Function3 getCardContent() {
        return cardContent;
    }
}
