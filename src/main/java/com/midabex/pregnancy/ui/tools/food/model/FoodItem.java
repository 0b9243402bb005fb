/*
 * Pairs one meal slot with the recipe served in it; FoodDayData builds these from a schedule line.
 */
package com.midabex.pregnancy.ui.tools.food.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FoodItem {
    public static final int $stable = 8;
    private final FoodType foodType;
    private final Recipe recipe;

    public FoodItem() {
        this(null, null, 3, null);
    }

    public FoodItem(FoodType foodType, Recipe recipe) {
        Intrinsics.checkNotNullParameter(foodType, "foodType");
        Intrinsics.checkNotNullParameter(recipe, "recipe");
        this.foodType = foodType;
        this.recipe = recipe;
    }

    public FoodItem(FoodType foodType, Recipe recipe, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of i replaces foodType with BREAKFAST, and bit 2 replaces recipe with an
        // all-default Recipe. The no-argument constructor passes 3, so it sets both.
        this((i & 1) != 0 ? FoodType.BREAKFAST : foodType, (i & 2) != 0 ? new Recipe(null, null, null, null, null, null, null, null, 255, null) : recipe);
    }

    public final FoodType getFoodType() {
        return this.foodType;
    }

    public final Recipe getRecipe() {
        return this.recipe;
    }
}
