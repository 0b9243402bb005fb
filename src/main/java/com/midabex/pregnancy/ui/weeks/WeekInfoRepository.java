/*
 * Gives a display string for each pregnancy week: a fruit name, a weight range, or a length range.
 * Each lookup goes through a static SparseArray keyed by week. The array is filled from a parsed
 * JSON asset the first time it is needed, and later calls from any instance read the same array. A
 * week with no entry gets UnitConverter's placeholder. If an asset cannot be read or parsed, the
 * IOException is rethrown as an IllegalStateException.
 */
package com.midabex.pregnancy.ui.weeks;

import android.content.Context;
import android.util.SparseArray;

import com.midabex.pregnancy.format.PregnancyHelper;
import com.midabex.pregnancy.format.UnitConverter;
import com.midabex.pregnancy.ui.weeks.pojo.Range;
import com.midabex.pregnancy.ui.weeks.pojo.WeekDimensions;
import com.midabex.pregnancy.ui.weeks.pojo.WeekFruit;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import d.f.b.j;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class WeekInfoRepository {
   private final ObjectMapper mapper;
   private final Context context;
   // Shared across instances, built from the JSON assets on first use.
   private static SparseArray<WeekFruit> fruitCache;
   /**
    * Same lazy rule as fruitCache, filled from the fixed dimensions asset.
    */
   private static SparseArray<WeekDimensions> dimensionsCache;
   private static String DIMENSIONS_ASSET_PATH;
   public static final Companion Companion;

   /**
    * Each entry is stored under its own week number; if two entries share a week, for example two
    * for week 12, the later one in the list replaces the earlier.
    */
   private SparseArray<WeekFruit> buildFruitMap() {
      List<WeekFruit> fruits = this.loadFruits();
      SparseArray<WeekFruit> map = new SparseArray<>();
      Iterator<WeekFruit> iterator = fruits.iterator();

      while(iterator.hasNext()) {
         WeekFruit fruit = iterator.next();
         map.put(fruit.getWeek(), fruit);
      }

      return map;
   }

   /**
    * Builds the dimensions map the same way; for a repeated week, the last entry wins.
    */
   private SparseArray<WeekDimensions> buildDimensionsMap() {
      List<WeekDimensions> dimensionsList = this.loadDimensions();
      SparseArray<WeekDimensions> map = new SparseArray<>();
      Iterator<WeekDimensions> iterator = dimensionsList.iterator();

      while(iterator.hasNext()) {
         WeekDimensions dimensions = iterator.next();
         map.put(dimensions.getWeek(), dimensions);
      }

      return map;
   }

   private List<WeekDimensions> loadDimensions() {
      try {
         // The asset path does not depend on the context, so every locale reads the same
         // dimensions file.
         String json = PregnancyHelper.instance.readAssetFile(this.context, DIMENSIONS_ASSET_PATH);
         Object value = this.mapper.readValue(json, (TypeReference)(new WeekDimensionsTypeReference()));
         j.a(value, "objectMapper.readValue(j…ons>>() {\n\n            })");
         return (List)value;
      } catch (IOException e) {
         // Any read or parse failure becomes an unchecked exception that reaches the caller of a
         // get...Text method.
         throw new IllegalStateException(e);
      }
   }

   /**
    * Returns null for a week that is absent from the asset, because SparseArray.get gives null for
    * a missing key.
    */
   private final WeekDimensions getDimensions(int week) {
      if (dimensionsCache == null) {
         dimensionsCache = this.buildDimensionsMap();
      }

      SparseArray<WeekDimensions> cache = dimensionsCache;
      if (cache == null) {
         j.a();
      }

      return cache.get(week);
   }

   private List<WeekFruit> loadFruits() {
      try {
         // The fruit asset path comes from the context, unlike the fixed dimensions path.
         String path = PregnancyHelper.instance.getTextJsonPath("baby-fruit-mapping", this.context);
         String json = PregnancyHelper.instance.readAssetFile(this.context, path);
         Object value = this.mapper.readValue(json, (TypeReference)(new WeekFruitTypeReference()));
         j.a(value, "objectMapper.readValue(j…uit>>() {\n\n            })");
         return (List)value;
      } catch (IOException e) {
         throw new IllegalStateException(e);
      }
   }

   /**
    * Builds the cache on first use, then returns null for any week that the asset did not list.
    */
   private final WeekFruit getFruit(int week) {
      if (fruitCache == null) {
         fruitCache = this.buildFruitMap();
      }

      SparseArray<WeekFruit> cache = fruitCache;
      if (cache == null) {
         j.a();
      }

      return cache.get(week);
   }

   /**
    * A week that is missing from the asset, such as 45 when the file stops at 42, gives the
    * placeholder and is not an error.
    */
   public final String getWeightText(int week) {
      WeekDimensions dimensions = this.getDimensions(week);
      String text;
      if (dimensions != null) {
         Range<Double> weight = dimensions.getWeight();
         // The conversion and formatting of the Double range are left to UnitConverter, using this
         // repository's context.
         text = UnitConverter.INSTANCE.formatWeightRange(this.context, weight);
      } else {
         text = UnitConverter.INSTANCE.getPlaceholder();
      }

      return text;
   }

   public final String getLengthText(int week) {
      WeekDimensions dimensions = this.getDimensions(week);
      String text;
      if (dimensions != null) {
         Range<Double> length = dimensions.getLength();
         text = UnitConverter.INSTANCE.formatLengthRange(this.context, length);
      } else {
         text = UnitConverter.INSTANCE.getPlaceholder();
      }

      return text;
   }

   /**
    * Returns the fruit name as stored in the asset, or the same placeholder that the dimension
    * texts use.
    */
   public final String getFruitName(int week) {
      WeekFruit fruit = this.getFruit(week);
      String text;
      if (fruit != null) {
         text = fruit.getFruit();
      } else {
         text = UnitConverter.INSTANCE.getPlaceholder();
      }

      return text;
   }

   /**
    * Each instance gets its own ObjectMapper, but the parsed maps are shared through the static
    * caches.
    */
   public WeekInfoRepository(Context context) {
      j.b(context, "context");
      this.context = context;
      this.mapper = new ObjectMapper();
   }

   static {
      DIMENSIONS_ASSET_PATH = "text/common/baby-dimensions.json";
      Companion = new Companion(null);
      DIMENSIONS_ASSET_PATH = "text/common/baby-dimensions.json";
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(d.f.b.g marker) {
         this();
      }
   }
}
