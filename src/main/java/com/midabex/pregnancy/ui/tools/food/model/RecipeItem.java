/*
 * One line of a recipe's ingredients or directions, together with whether it came from an h
 * (header) or p (paragraph) element.
 */
package com.midabex.pregnancy.ui.tools.food.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecipeItem {
    public static final int $stable = 0;
    private final String text;
    private final RecipeItemType type;

    /**
     * RecipeRepository maps h elements to HEADER_ITEM and p elements to PARAGRAPH_ITEM.
     */
    public enum RecipeItemType {
        HEADER_ITEM,
        PARAGRAPH_ITEM;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }

    public RecipeItem() {
        // 3 sets both default bits, giving a PARAGRAPH_ITEM with empty text.
        this(null, null, 3, null);
    }

    public RecipeItem(RecipeItemType type, String text) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(text, "text");
        this.type = type;
        this.text = text;
    }

    public RecipeItem(RecipeItemType type, String text, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of i defaults type to PARAGRAPH_ITEM, and bit 2 defaults text to an empty string.
        this((i & 1) != 0 ? RecipeItemType.PARAGRAPH_ITEM : type, (i & 2) != 0 ? "" : text);
    }

    public final String getText() {
        return this.text;
    }

    public final RecipeItemType getType() {
        return this.type;
    }
}
