/*
 * Shows one planned meal as a card. The constructor inflates food_item_view into this layout, and
 * bind fills its title, meal-type, daytime, prep-time and cook-time text views from a FoodItem,
 * then hands the recipe image to Picasso. View lookups go through an id-keyed cache that fills on
 * first use. Meal labels come from the static Companion, which maps each FoodType to a string
 * resource.
 */
package com.midabex.pregnancy.ui.tools.food;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.ViewIds;
import com.midabex.pregnancy.ui.common.SquareImage;
import com.midabex.pregnancy.ui.tools.food.model.FoodItem;
import com.midabex.pregnancy.ui.tools.food.model.FoodType;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.HashMap;

public final class FoodItemView extends FrameLayout {

  public static final Companion Companion = new Companion();

  private HashMap viewCache;

  public FoodItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Passing true attaches the inflated children to this view, so findViewById in the cache can
    // reach them.
    LayoutInflater.from(context).inflate(R.layout.food_item_view, this, true);
  }

  public final void bind(FoodItem item) {
    Context context = this.getContext();
    // With no context nothing is bound, because every label needs string resources from it.
    if (context != null) {
      TextView titleView = (TextView) this.findCachedViewById(ViewIds.titleView);
      titleView.setText(item.getRecipe().getTitle());

      TextView foodTypeView = (TextView) this.findCachedViewById(ViewIds.foodTypeView);
      foodTypeView.setText(FoodItemView.Companion.getMealLabel(item.getFoodType(), context));

      TextView timeView = (TextView) this.findCachedViewById(ViewIds.timeView);
      timeView.setText(item.getDaytime());

      TextView prepTimeView = (TextView) this.findCachedViewById(ViewIds.prepTime);
      // The text is the localized label, a colon and the recipe's prep time as it comes; a prep
      // time of 15 shows as the label followed by ": 15".
      prepTimeView.setText(context.getString(R.string.food_prep_time) + ": " + item.getRecipe().getPrepTime());

      TextView cookTimeView = (TextView) this.findCachedViewById(ViewIds.cookTime);
      cookTimeView.setText(context.getString(R.string.food_cook_time) + ": " + item.getRecipe().getCookTime());

      // Picasso loads the recipe image asynchronously, applies FoodImageTransformation, and sets
      // the result on the SquareImage when it is ready.
      RequestCreator transformer = Picasso.get().load(item.getRecipe().getImage());
      transformer.transform(new FoodImageTransformation());
      transformer.a();
      transformer.d();
      transformer.into((SquareImage) this.findCachedViewById(ViewIds.foodImageView));
    }
  }

  /**
   * Memoizes findViewById per id in a map created on first call. A null result is stored, but it
   * reads back as a miss, so that id is searched again on the next call.
   */
  public View findCachedViewById(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View view = (View) this.viewCache.get(id);
    if (view == null) {
      view = this.findViewById(id);
      this.viewCache.put(id, view);
    }
    return view;
  }

  public static final class Companion {

    private Companion() {
    }

    public final String getMealLabel(FoodType type, Context context) {
      String string;
      // Each of the four FoodType cases maps to its string; any other constant throws
      // IllegalStateException, and a null type fails in the switch itself.
      switch (type) {
        case BREAKFAST:
          string = context.getString(R.string.food_breakfast);
          break;
        case LUNCH:
          string = context.getString(R.string.food_lunch);
          break;
        case DINNER:
          string = context.getString(R.string.food_dinner);
          break;
        case SNACK:
          string = context.getString(R.string.food_snack);
          break;
        default:
          throw new IllegalStateException();
      }
      return string;
    }
  }
}
