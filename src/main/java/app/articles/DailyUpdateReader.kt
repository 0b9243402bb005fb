package app.articles

import android.content.Context
import app.date.units.PregnancyHelper
import org.json.JSONArray
import org.json.JSONObject

/**
 * Reads a list of article cards from a text asset of the current language: "shopping/trimester1" reads
 * "text/<language>/shopping/trimester1.json", a JSON array of objects with id, title and imageUrl (optional); the
 * articles of a week ("weeks-mother/12", "weeks-baby/12") also have slug, text (HTML) and an optional ad
 * ({"id", "title"}: the product link's id).
 */
class DailyUpdateReader {
  fun read(context: Context, path: String): List<DailyUpdate> {
    val text = PregnancyHelper.readAssetText(context, PregnancyHelper.getJsonPath(path))
    if (text.isEmpty()) return emptyList()
    val array = JSONArray(text)
    return (0 until array.length()).map { i ->
      val item = array.getJSONObject(i)
      val ad = item.optJSONObject("ad")?.let { DailyUpdate(it.getString("id"), "", "", it.getString("title"), "", null, null) }
      DailyUpdate(item.getString("id"), item.optString("slug"), "", item.getString("title"), item.optString("text"),
        item.optString("imageUrl").ifEmpty { null }, ad)
    }
  }

  /** The daily updates of a day: "daily_update/12_3" reads a JSON array of objects with id, type, title and text. */
  fun readUpdates(context: Context, path: String): List<DailyUpdate> = objects(context, path).map { item ->
    DailyUpdate(item.optString("id"), "", item.optString("type"), item.optString("title"), item.optString("text"), null, null)
  }

  private fun objects(context: Context, path: String): List<JSONObject> {
    val text = PregnancyHelper.readAssetText(context, PregnancyHelper.getJsonPath(path))
    if (text.isEmpty()) return emptyList()
    val array = JSONArray(text)
    return (0 until array.length()).map { array.getJSONObject(it) }
  }
}
