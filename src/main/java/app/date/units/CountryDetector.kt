/*
 * Resolves a two-letter lowercase country code from the SIM, then the CDMA operator or the
 * network, then the first locale, and finally "us" as the last default. A source counts only when
 * it gives exactly two characters, so empty values fall through to the next one.
 */
package app.date.units

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

object CountryDetector {

  /**
   * Gets the country code of the user (2 characters lowercase string).
   */
  fun getCountryCode(context: Context): String {
    // If there is no telephony service, the lookup skips straight to the locale fallback.
    val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?

    if (manager != null) {
      val countryIso = manager.getSimCountryIso()
      if (countryIso != null && countryIso.length == 2) {
        return countryIso.lowercase()
      }
      else {
        // On CDMA phones the operator lookup replaces the network code, so an unmapped operator
        // goes straight to the locale step.
        val cdmaCountryCode = if (manager.getPhoneType() === TelephonyManager.PHONE_TYPE_CDMA) getCdmaCountryCode() else manager.getNetworkCountryIso()
        if (cdmaCountryCode != null && cdmaCountryCode.length == 2) {
          return cdmaCountryCode.lowercase()
        }
      }
    }
    val countryIso = context.getResources().configuration.locales.get(0).country
    if (countryIso != null && countryIso.length == 2) {
      return countryIso.lowercase()
    }
    return "us"
  }

  private fun getCdmaCountryCode(): String? {
    try {
      // Reflection reads the home operator, and its first three digits are mapped to an uppercase
      // code. Short or non-numeric values throw and are swallowed, which gives null, the same
      // result as an unlisted code.
      val c = Class.forName("android.os.SystemProperties")
      val get = c.getMethod("get", String::class.java)

      val homeOperator = get.invoke(c, "ro.cdma.home.operator.numeric") as String
      val mcc = homeOperator.substring(0, 3)
      when (mcc.toInt()) {
        204 -> return "NL" // Netherlands
        232 -> return "AT" // Austria
        247 -> return "LV" // Latvia
        255 -> return "UA" // Ukraine
        262 -> return "DE" // Germany
        283 -> return "AM" // Armenia
        310, 311, 312, 316 -> return "US" // United States
        330 -> return "PR" // Puerto Rico
        404, 405 -> return "IN" // India
        410 -> return "PK" // Pakistan
        414 -> return "MM" // Myanmar
        434 -> return "UZ" // Uzbekistan
        450 -> return "KR" // Republic of Korea
        455 -> return "MO" // Macau
        460 -> return "CN" // People's Republic of China
        619 -> return "SL" // Sierra Leone
        634 -> return "SD" // Sudan
      }
    }
    catch (ignored: Exception) {
    }

    return null
  }
}
