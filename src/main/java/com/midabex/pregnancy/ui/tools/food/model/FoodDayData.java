/*
 * Holds a fixed 17-day meal plan and the recipes it names, and turns one day into a list of meal
 * items. When the class is first used, the static block reads every recipe asset through
 * RecipeRepository and indexes it by id. All instances share that map and the schedule.
 * getItemsForDay splits one schedule line, drops the day number and passes the ids to
 * composeFoodItems, which looks each id up and gives it a meal slot by its position. getDays and
 * getRecipe read the same two tables.
 */
package com.midabex.pregnancy.ui.tools.food.model;

import kotlin.text.StringsKt;

import app.AppContext;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FoodDayData {
    public static final Companion Companion;
    public static final int $stable = 8;
    /**
     * Maps recipe id to recipe and is built once in the static block. When two asset files share
     * an id, the first one read wins. The map is empty if reading the assets failed.
     */
    private static final Map<String, Recipe> RECIPES_MAP;
    /**
     * Each entry reads "day,breakfast,snack,lunch,snack,dinner": a day number, then five recipe
     * ids in the slot order getFoodTypeByIndex assigns.
     */
    private static final List<String> SCHEDULE;
    private final Context context;

    static {
        Companion = new Companion(null);
        // Runs on first use of the class, so the assets are read through the application-wide
        // context before any constructor here runs.
        List<Recipe> recipes = new RecipeRepository().readRecipesFromResources(AppContext.INSTANCE.getContext());
        Map groupedById = new LinkedHashMap();
        Iterator it = recipes.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            String id = ((Recipe) element).getId();
            Object group = groupedById.get(id);
            if (group == null) {
                group = new ArrayList();
                groupedById.put(id, group);
            }
            ((List) group).add(element);
        }
        Map recipesById = new LinkedHashMap(MapsKt.mapCapacity(groupedById.size()));
        for (Map.Entry entry : (Set<Map.Entry>) groupedById.entrySet()) {
            recipesById.put(entry.getKey(), (Recipe) ((List) entry.getValue()).get(0));
        }
        RECIPES_MAP = recipesById;
        SCHEDULE = CollectionsKt.listOf(new String[]{"1,simple_scrambled_eggs,strawberry_banana_smoothie,carrot_ginger_soup,apple_nachos_peanut_butter,shrimp_pasta", "2,steel_cut_oats,handful_nuts,buddha_bowl,berries_greek_yogurt,beef_broccoli", "3,pregnancy_parfait,dried_apricots,kale_chicken_salad,almond_butter_sandwich,roasted_seabass", "4,breakfast_egg_wrap,superfood_smoothie,quinoa_arugula_salad,oatmeal_protein_cups,spaghetti_squash_meatballs", "5,high_protein_oatmeal,fresh_fruit_salad,lentil_soup,mixed_nuts,baked_chicken_veggies", "6,yogurt_cantaloupe,pumpkin_protein_bars,chicken_quinoa_broccoli,fresh_berries,baked_cod_veggies", "7,frittata,dried_dates,chicken_vegetable_soup,chia_berries_pudding,shrimp_salad", "8,pumpkin_pancakes,fresh_fruit_orange,beef_broccoli,strawberry_banana_smoothie,chicken_greens_salad", "9,steel_cut_oats,super_green_smoothie,avocado_salmon_salad,sweet_potato_fries,buddha_bowl", "10,hummus_veggie_wrap,super_healthy_flax_pudding,quinoa_arugula_salad,apple_nachos_peanut_butter,turkey_rice", "11,simple_scrambled_eggs,fresh_fruit_kiwi,carrot_ginger_soup,greek_yogurt,roasted_seabass", "12,cottage_cheese,handful_nuts,chicken_quinoa_broccoli,banana_cinnamon_smoothie,shrimp_pasta", "13,yogurt_cantaloupe,avocado_toast,kale_chicken_salad,energy_bites,salmon_asparagus", "14,high_protein_oatmeal,almond_butter_sandwich,lentil_soup,berries_greek_yogurt,meatballs_rice", "15,frittata,super_green_smoothie,shrimp_sandwich,fresh_fruit_salad,baked_cod_veggies", "16,pregnancy_parfait,pumpkin_protein_bars,veggies_dip,superfood_smoothie,chicken_fritters", "17,overnight_berry_oatmeal,fresh_fruit_banana,broccoli_salmon,greek_yogurt,baked_chicken_veggies"});
    }

    public FoodDayData() {
        this(AppContext.INSTANCE.getContext());
    }

    public FoodDayData(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Maps each id to its recipe, keeping the list order. A single id with no entry in RECIPES_MAP
     * aborts the whole day with IllegalStateException instead of being skipped, so an empty map
     * makes every day fail.
     */
    private final List<FoodItem> composeFoodItems(List<String> list) {
        List<FoodItem> foodItems = new ArrayList();
        int size = list.size();
        int i = 0;
        while (i < size) {
            String recipeId = list.get(i);
            Recipe recipe = (Recipe) RECIPES_MAP.get(recipeId);
            if (recipe != null) {
                FoodType foodTypeByIndex = getFoodTypeByIndex(i);
                foodItems.add(new FoodItem(foodTypeByIndex, recipe));
                i++;
            } else {
                throw new IllegalStateException("No recipe for " + recipeId);
            }
        }
        return foodItems;
    }

    /**
     * Picks the slot by position after the day number is dropped: 0 is breakfast, 2 is lunch, 4 is
     * dinner, and 1, 3 or any other index is a snack. For day 1 this makes simple_scrambled_eggs
     * breakfast and strawberry_banana_smoothie a snack.
     */
    private final FoodType getFoodTypeByIndex(int i) {
        if (i != 0) {
            return i != 2 ? i != 4 ? FoodType.SNACK : FoodType.DINNER : FoodType.LUNCH;
        } else {
            return FoodType.BREAKFAST;
        }
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * The argument is a zero-based index into SCHEDULE, so 0 gives day "1" and 16 gives day "17".
     * Any value outside 0..16 throws IndexOutOfBoundsException from the list.
     */
    public final List<FoodItem> getItemsForDay(int i) {
        // The first field of a schedule line is the day number, the rest are recipe ids.
        return composeFoodItems(CollectionsKt.drop((Iterable) StringsKt.split((String) SCHEDULE.get(i), new String[]{","}, false, 0), 1));
    }

    /**
     * The day labels, the first field of each schedule line.
     */
    public final List<String> getDays() {
        List<String> days = new ArrayList();
        for (String line : SCHEDULE) {
            // Takes the text before the first comma, which gives "1" through "17" in schedule
            // order.
            days.add((String) StringsKt.split(line, new String[]{","}, false, 0).get(0));
        }
        return days;
    }

    /**
     * Plain lookup that returns null for an unknown id, unlike composeFoodItems, which throws.
     */
    public final Recipe getRecipe(String recipeId) {
        Intrinsics.checkNotNullParameter(recipeId, "recipeId");
        return (Recipe) RECIPES_MAP.get(recipeId);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {}
    }
}
