/*
 * Collects app-wide helpers for locale-aware date and time formatting and for pregnancy week, day,
 * month and trimester arithmetic. That arithmetic is based on the last menstruation date held in
 * UserPreferences. It also builds language-specific asset paths, reads assets, and opens shopping
 * links through view intents, each followed by an analytics event. AppLocale.languageCode is
 * shared state behind the asset paths and the read-error messages, and together with AppConfig's
 * country code it chooses the registry link. Week helpers go through daysBetween, dividing the day
 * count by 7 for the week and taking the remainder for the day within it.
 */
package app.date.units

import kotlinx.datetime.LocalDate as l_2
import kotlinx.datetime.atTime
import kotlinx.datetime.LocalDateTime as o_2
import kotlinx.datetime.LocalTime as p_2
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.text.format.DateFormat
import android.view.inputmethod.InputMethodManager
import app.AppConfig
import app.AppLocale
import app.CrashReporter
import app.UserPreferences
import app.articles.DailyUpdate as AmazonAd
import app.analytics.AnalyticsTracker
import app.analytics.UserAction
import y1.b_2
import java.io.BufferedReader
import java.io.File
import java.io.InputStream
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Locale

object PregnancyHelper {

  /**
   * Country wins over language: country "in" with language "de" still gets the "in" entry.
   * Languages outside the list get the default.
   */
  private fun getBabyRegistryUrl(): String {
    val countryCode = AppConfig.instance.countryCode
    val languageCode = AppLocale.languageCode
    return when {
      countryCode=="in" -> "https://amzn.to/3gKJ2Xy"
      countryCode=="pk" -> "https://amzn.to/3N6Uysq"
      languageCode =="pt" -> "https://amzn.to/41jCT89"
      languageCode =="de" -> "https://amzn.to/4hW2ifo"
      languageCode =="es" -> "https://amzn.to/4iin48J"
      else -> "http://amzn.to/2Uc8cS1"
    }
  }

  /**
   * Picks the 24-hour or 12-hour time pattern from the device setting, then delegates to the
   * two-argument overload.
   */
  fun formatDateTime(context: Context, dateTime: o_2): String {
    val is24HourFormat = DateFormat.is24HourFormat(context)
    return formatDateTime(dateTime, if (is24HourFormat) TIME_24H_PATTERN else TIME_12H_PATTERN)
  }

  fun formatTodayAt(context: Context, time: p_2): String {
    val today = l_2.today()
    val todayAt = today.atTime(time)
    return formatDateTime(context, todayAt)
  }

  fun formatTime(context: Context, time: p_2): String {
    return formatTime(time, if (DateFormat.is24HourFormat(context)) TIME_24H_PATTERN else TIME_12H_PATTERN)
  }

  /**
   * Converts the package's first install time from epoch millis to a date. If the package info
   * lookup fails, the error is reported and today is returned instead.
   */
  fun getFirstInstallDate(context: Context): l_2 {
    try {
      val installed = context.packageManager.getPackageInfo(context.packageName, 0)
      val epoch = installed.firstInstallTime
      return l_2.dateFromEpochMillis(epoch)
    } catch (e: PackageManager.NameNotFoundException) {
      CrashReporter.INSTANCE.recordException(e)
      return l_2.today()
    }

  }

  /**
   * 280 days is 40 weeks of 7 days. The default dates and getDueDate both use it.
   */
  private val FULL_TERM_DAYS = 280
  private val TIME_24H_PATTERN = "HH:mm"
  private val TIME_12H_PATTERN = "h:mm a"


  /**
   * Divides by display density, so 300 px at density 2.0 gives 150 dp.
   */
  fun pxToDp(pixel: Float, resources: Resources): Float {
    val density = resources.displayMetrics.density
    return pixel / density
  }

  /**
   * Rebuilds the text line by line, appending a newline after each line. A non-empty result
   * therefore ends with a newline, and CRLF endings become LF. Any failure is reported with the
   * path and language and yields an empty string, and use closes the reader in both cases.
   */
  fun readAssetText(context: Context, path: String): String {
    try {
      val stream: InputStream = context.assets.open(path)
      val reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
      reader.use {
        val builder = StringBuilder()
        var line = reader.readLine()
        while (line != null) {
          builder.append(line)
          builder.append("\n")
          line = reader.readLine()
        }
        return builder.toString()
      }
    } catch (e: Exception) {
      CrashReporter.INSTANCE.recordException(buildReadException(e, path))
      return ""
    }
  }

  /**
   * Width thresholds are in dp: 800 or more gives 150, 720 gives 100, and anything below 600 gives
   * 0.
   */
  fun getAdSizeForWidth(screenDpWidth: Float): Int {
    if (screenDpWidth >= 800) {
      return 150
    }
    if (screenDpWidth >= 600) {
      return 100
    }
    return 0
  }

  fun buildReadException(e: Exception, assetPath: String): IllegalStateException {
    val language = AppLocale.languageCode
    return IllegalStateException("Unable to read from path " + assetPath + ", language: " + language + ". Cause message: " + e.message, e)
  }

  fun getFullTermDays(): Int {
    return FULL_TERM_DAYS
  }

  fun getDefaultLmp(): l_2 {
    return l_2.today().plusDays(FULL_TERM_DAYS)
  }

  fun getDefaultDueDate(): l_2 {
    return l_2.today().addDays(FULL_TERM_DAYS)
  }

  /**
   * Below API 33, posting notifications needs no runtime grant, so this returns true. Otherwise it
   * is true only when the check returns 0.
   */
  fun hasNotificationPermission(context: Context): Boolean {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return true
    return b_2.a(context, "android.permission.POST_NOTIFICATIONS") == 0
  }

  fun isNetworkAvailable(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
    return (connectivityManager as ConnectivityManager).activeNetworkInfo != null
  }

  /**
   * Text assets are grouped by language: language "de" with path "week1" gives "text/de/week1".
   * getJsonPath and getXmlPath add the extension to the same layout, while image paths do not
   * depend on language.
   */
  fun getTextPath(path: String): String {
    val language = AppLocale.languageCode
    return "text/" + language + "/" + path
  }

  fun getImagePath(path: String): String {
    return "file:///android_asset/images/" + path
  }

  fun getJsonPath(path: String): String {
    val language = AppLocale.languageCode
    return "text/" + language + "/" + path + ".json"
  }

  fun getXmlPath(path: String): String {
    val language = AppLocale.languageCode
    return "text/" + language + "/" + path + ".xml"
  }

  /**
   * Lowercases with Locale.US so the result does not vary with device language, then joins
   * space-separated words with underscores: "Baby Monitor" gives "baby_monitor". Repeated spaces
   * keep empty parts, which produces doubled underscores.
   */
  fun toSnakeCase(text: String): String {
    // Splitting an empty string leaves no parts once trailing empties are dropped, so parts[0]
    // would throw without this check.
    if (text.length === 0) {
      return text
    }

    val parts = text.lowercase(Locale.US).split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray<String>()
    val builder = StringBuilder()
    builder.append(parts[0])
    var i = 1
    val count = parts.size
    while (i < count) {
      builder.append("_")
      builder.append(parts[i])
      i++
    }
    return builder.toString()
  }

  fun formatShortDate(date: l_2): String {
    // English uses an abbreviated month name and other languages a numeric month.
    // getBestDateTimePattern then orders the fields for the default locale.
    val skeleton = if (AppLocale.isEnglish) "MMMd" else "MMd"
    return formatDateWithSkeleton(date, skeleton)
  }

  fun formatFullDate(date: l_2): String {
    return formatDateWithSkeleton(date, "yyyyMMMMd")
  }

  fun formatLongMonthDay(date: l_2): String {
    return formatDateWithSkeleton(date, "MMMMd")
  }

  fun formatMonthDayNumeric(date: l_2): String {
    return formatDateWithSkeleton(date, "MMdd")
  }

  fun formatDateWithSkeleton(date: l_2, skeleton: String): String {
    val locale = Locale.getDefault()
    val bestDateTimePattern = DateFormat.getBestDateTimePattern(locale, skeleton)
    return formatDate(date, bestDateTimePattern)
  }

  fun formatDateAndTime(context: Context, dateTime: o_2): String {
    return formatFullDate(dateTime.date) + " " + formatDateTime(context, dateTime)
  }

  /**
   * The field order comes from the default locale, not from a fixed year-month-day layout.
   */
  fun formatIsoDate(date: l_2): String {
    val locale = Locale.getDefault()
    val bestDateTimePattern = DateFormat.getBestDateTimePattern(locale, "yyyyMMdd")
    return formatDate(date, bestDateTimePattern)
  }

  /**
   * Decodes the stored link before opening it, and the analytics label is the ad title in snake
   * case. An id with no link makes getAdUrl throw IllegalArgumentException, which is not caught
   * here.
   */
  fun openAdLink(ad: AmazonAd, activity: Context) {
    try {
      val url = URLDecoder.decode(getAdUrl(ad.id), "UTF-8")
      val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
      activity.startActivity(intent)
      AnalyticsTracker.getInstance().trackUserAction("amazon_product_ad", UserAction.OPEN, toSnakeCase(ad.title), null)
    } catch (e: UnsupportedEncodingException) {
      // should never happen
    }

  }

  fun openBabyRegistry(context: Context) {
    val url = URLDecoder.decode(getAdUrl("baby_registry"), "UTF-8")!!
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    context.startActivity(intent)
    AnalyticsTracker.getInstance().trackUserAction("shopping_baby_registry", UserAction.OPEN, "Amazon Baby Registry", null)
  }

  fun openBabylist(context: Context) {
    val url = URLDecoder.decode(getAdUrl("babylist"), "UTF-8")!!
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    context.startActivity(intent)
    AnalyticsTracker.getInstance().trackUserAction("babylist", UserAction.OPEN, "", null)
  }

  /**
   * Maps each known ad id to a fixed link. "baby_registry" is resolved by country and language at
   * call time, and any other id throws.
   */
  fun getAdUrl(id: String): String {
    return when(id) {
      "babylist" -> "https://babylist.pxf.io/c/YOUR_PARTNER_ID/YOUR_AD_ID/YOUR_CAMPAIGN_ID"
      "baby_registry" -> getBabyRegistryUrl()
      "baby_car_seat" -> "http://amzn.to/2mEBHY3"
      "baby_carrier" -> "http://amzn.to/2m59jlf"
      "pregnancy_clothes" -> "https://amzn.to/3PIvo3B"
      "baby_clothes" -> "https://amzn.to/3cWiBMI"
      "bottle_warmer" -> "http://amzn.to/2l6GNAj"
      "baby_monitor" -> "http://amzn.to/2mEwqQu"
      "changing_table" -> "http://amzn.to/2mnVuim"
      "bottle_sterilizer" -> "http://amzn.to/2mERmGY"
      "breastfeeding_pump" -> "http://amzn.to/2lQ3Lc2"
      "landador_kit" -> "http://amzn.to/2mEFNzu"
      "prenatal_vitamins" -> "https://amzn.to/3b6F6Om"
      "belly_band" -> "http://amzn.to/2mEDfBl"
      "yoga_ball" -> "http://amzn.to/2lE7Lv0"
      "knee_pillow" -> "http://amzn.to/2lZ1jzX"
      "baby_swing" -> "http://amzn.to/2KOh5eC"
      "anti_nausea_sea_band" -> "http://amzn.to/2mgRvUk"
      "baby_crib" -> "http://amzn.to/2m5eX6X"
      "pregnancy_pillows" -> "http://amzn.to/2lOsLBZ"
      "stroller" -> "http://amzn.to/2m4X1tm"
      "stretch_mark_prevention" -> "http://amzn.to/2lO7kRC"
      "nursing_pillow" -> "http://amzn.to/2likDWF"
      "maternity_bra" -> "http://amzn.to/2mEFCV1"
      else -> throw IllegalArgumentException("No link for ad " + id)
    }
  }

  /**
   * Copies the source to export/photo.jpg under the app's files directory, then broadcasts a media
   * scan for the copy and returns it. Because the name is fixed, each call replaces the earlier
   * export.
   */
  fun exportPhoto(context: Context, source: File): File {
    val targetDir = context.filesDir
    val target = File(targetDir.getPath() + "/export/photo.jpg")
    val mediaFolder = target.getParentFile()
    mediaFolder.mkdirs()
    if (target.exists()) {
      target.delete()
    }
    source.copyTo(target, true)
    val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
    val targetUri = Uri.fromFile(target)
    mediaScanIntent.setData(targetUri)
    context.sendBroadcast(mediaScanIntent)
    return target
  }

  fun toggleKeyboard(context: Context) {
    val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
  }

  /**
   * Returns 0 when no last menstruation date is stored, and otherwise a week clamped to 1..42.
   */
  fun getCurrentWeek(storage: UserPreferences): Int {
    return getWeekNumber(storage, l_2.today())
  }

  /**
   * Builds "week_day": 100 days since the date gives "14_2". The result is empty when no date is
   * stored.
   */
  fun getWeekLabel(storage: UserPreferences): String {
    if (storage.lastMenstruationDate == null) {
      return ""
    }
    val today = l_2.today()
    return getWeekNumber(storage, today).toString() + "_" + getDayOfCycleOn(storage, today)
  }

  fun getWeeksSince(lastMenstruationDate: l_2): Int {
    return getDaysSince(lastMenstruationDate) / 7
  }

  /**
   * Uses the day within the current week: with remainder 3, the start is today plusDays 3 and the
   * end is today addDays 4. Throws through the !! in getDaysSince when no date is stored.
   */
  fun getWeekDateRange(storage: UserPreferences): Pair<l_2, l_2> {
    val daysSinceLastMenstruation = getDaysSince(storage.lastMenstruationDate) % 7
    val startOfWeek = l_2.today().plusDays(daysSinceLastMenstruation)
    val endOfWeek = l_2.today().addDays(7 - daysSinceLastMenstruation)
    return Pair(startOfWeek, endOfWeek)
  }

  /**
   * Returns -1 when no date is stored. Kotlin's % keeps the dividend's sign, so dates before the
   * stored date give zero or negative values.
   */
  fun getDayOfCycleOn(storage: UserPreferences, date: l_2): Int {
    val lastMenstruationDate = storage.lastMenstruationDate ?: return -1
    val daysBetween = daysBetween(lastMenstruationDate, date)
    return daysBetween % 7
  }

  fun getDayOfCycle(lastMenstruationDate: l_2): Int {
    val today = l_2.today()
    return daysBetween(lastMenstruationDate, today) % 7
  }

  /**
   * A null date throws NullPointerException through the !! operator.
   */
  fun getDaysSince(date: l_2?): Int {
    val today = l_2.today()
    return daysBetween(date!!, today)
  }

  fun getDueDate(lastMenstruationDate: l_2): l_2 {
    return lastMenstruationDate.addDays(getFullTermDays())
  }

  /**
   * The pregnancy month of a week: weeks 1–4, 5–8, 9–13, 14–17, 18–22, 23–27, 28–31 and 32–35
   * give 1 to 8. Anything above 35 gives 9; zero and negatives give 1.
   */
  fun getMonthByWeek(week: Int): Int {
    if (week <= 4) {
      return 1
    }
    if (week <= 8) {
      return 2
    }
    if (week <= 13) {
      return 3
    }
    if (week <= 17) {
      return 4
    }
    if (week <= 22) {
      return 5
    }
    if (week <= 27) {
      return 6
    }
    if (week <= 31) {
      return 7
    }
    if (week <= 35) {
      return 8
    }
    return 9
  }

  /**
   * Weeks up to 13 give 1, weeks 14 to 27 give 2, and later weeks give 3. Zero and negative values
   * give 1.
   */
  fun getTrimester(weeksPregnant: Int): Int {
    if (weeksPregnant <= 13) {
      return 1
    }
    if (weeksPregnant <= 27) {
      return 2
    }
    return 3
  }

  /**
   * Months up to 3 give 1, months 4 to 6 give 2, and anything later gives 3.
   */
  fun getAgeGroupByMonth(month: Int): Int {
    if (month <= 3) {
      return 1
    }
    if (month <= 6) {
      return 2
    }
    return 3
  }

  /**
   * Unlike getWeekNumber, this does not clamp. Days before the stored date, or week 43 and beyond
   * (301 days gives 43), return null, while 0 to 6 days give week 0.
   */
  fun getWeekIndexOrNull(storage: UserPreferences, day: l_2): Int? {
    // Pregnancy: week = daysPregnant / 7
    val lmp = storage.lastMenstruationDate ?: return null
    if (day < lmp) {
      return null
    }
    val daysPregnant = daysBetween(lmp, day)
    val weekIndex = daysPregnant / 7
    return if (weekIndex in 0..42) weekIndex else null
  }

  fun getWeekNumber(storage: UserPreferences, day: l_2): Int {
    val lastMenstruationDate = storage.lastMenstruationDate ?: return 0
    return getClampedWeek(lastMenstruationDate, day)
  }

  /**
   * Divides with truncation, then clamps the result: 100 days gives 14, 3 days gives 0 raised to
   * 1, and 310 days gives 44 capped at 42. Kotlin division truncates toward zero, so small
   * negative counts also become 1.
   */
  fun getClampedWeek(lastMenstruationDate: l_2, day: l_2): Int {
    val daysPregnant = daysBetween(lastMenstruationDate, day)
    val weekIndex = daysPregnant / 7
    val maxWeek = 42
    return when {
      weekIndex > maxWeek -> maxWeek
      weekIndex < 1 -> 1
      else -> weekIndex
    }
  }
}
