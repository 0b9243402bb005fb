/*
 * Recipe record built by RecipeRepository from one XML asset and looked up by id through
 * FoodDayData. Its fields are set once in the constructor: text fields are strings taken from the
 * file, and ingredients and directions are ordered header and paragraph items.
 */
package com.midabex.pregnancy.ui.tools.food.model;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Recipe {
    public static final int $stable = 8;
    private final String cookTime;
    private final List<RecipeItem> directions;
    private final String id;
    private final String image;
    private final List<RecipeItem> ingredients;
    private final String prepTime;
    private final String servings;
    private final String title;

    public Recipe() {
        // 255 sets all eight bits, so every field takes its default: empty strings and empty
        // lists.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    /**
     * Every argument must be non-null; RecipeRepository passes "" or an empty list for any element
     * the file lacks.
     */
    public Recipe(String id, String title, String image, String prepTime, String cookTime, String servings, List<RecipeItem> ingredients, List<RecipeItem> directions) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(prepTime, "prepTime");
        Intrinsics.checkNotNullParameter(cookTime, "cookTime");
        Intrinsics.checkNotNullParameter(servings, "servings");
        Intrinsics.checkNotNullParameter(ingredients, "ingredients");
        Intrinsics.checkNotNullParameter(directions, "directions");
        this.id = id;
        this.title = title;
        this.image = image;
        this.prepTime = prepTime;
        this.cookTime = cookTime;
        this.servings = servings;
        this.ingredients = ingredients;
        this.directions = directions;
    }

    public Recipe(String id, String title, String image, String prepTime, String cookTime, String servings, List ingredients, List directions, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2, 4, 8, 16, 32, 64 and 128 of i pick, in parameter order, which arguments are
        // replaced by "" or an empty list. For example, i = 6 defaults only title and image.
        this((i & 1) != 0 ? "" : id, (i & 2) != 0 ? "" : title, (i & 4) != 0 ? "" : image, (i & 8) != 0 ? "" : prepTime, (i & 16) != 0 ? "" : cookTime, (i & 32) != 0 ? "" : servings, (i & 64) != 0 ? CollectionsKt.emptyList() : ingredients, (i & 128) != 0 ? CollectionsKt.emptyList() : directions);
    }

    public final String getCookTime() {
        return this.cookTime;
    }

    public final List<RecipeItem> getDirections() {
        return this.directions;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Already a path, built from the file's image text by PregnancyHelper.getImagePath.
     */
    public final String getImage() {
        return this.image;
    }

    /**
     * Header and paragraph entries, in the order they appear inside the file's ingredients
     * element.
     */
    public final List<RecipeItem> getIngredients() {
        return this.ingredients;
    }

    public final String getPrepTime() {
        return this.prepTime;
    }

    public final String getServings() {
        return this.servings;
    }

    public final String getTitle() {
        return this.title;
    }
}
