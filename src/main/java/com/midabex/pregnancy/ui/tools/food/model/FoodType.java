package com.midabex.pregnancy.ui.tools.food.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Meal slots. FoodDayData assigns them by recipe position, not by ordinal.
 */
public enum FoodType {
    BREAKFAST,
    LUNCH,
    DINNER,
    SNACK;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
