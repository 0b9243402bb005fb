/*
 * Picks the app's display locale from the locale list returned by g_2.o() and the system's
 * preferred languages, limited to a fixed set of language codes. Both currentLocale and
 * updateAppLocale read the system locales and pass them to pickLocale, which takes the first
 * supported one. updateAppLocale saves the comma-joined system language codes in UserPreferences,
 * so the app locale is picked again only when that list changes or when e() is true for the app
 * list. Country, language code, unit system and isEnglish are all derived from currentLocale.
 */
package app

import android.app.LocaleManager
import android.content.Context
import android.os.Build
import android.os.LocaleList
import G1.g_2
import java.util.Locale

object AppLocale
{
	private const val ENGLISH: String = "en"
	private const val RUSSIAN: String = "ru"
	private const val UKRAINIAN: String = "uk"
	private const val GERMAN: String = "de"
	private const val FRENCH: String = "fr"
	private const val ITALIAN: String = "it"
	private const val POLISH: String = "pl"
	private const val ROMANIAN: String = "ro"
	private const val CZECH: String = "cs"
	private const val SLOVAK: String = "sk"
	private const val GREEK: String = "el"
	private const val SPANISH: String = "es"
	private const val PORTUGUESE: String = "pt"
	private const val DUTCH: String = "nl"
	private const val SWEDISH: String = "sv"
	private const val TURKISH: String = "tr"
	private const val HINDI: String = "hi"
	private const val HUNGARIAN: String = "hu"
	private const val CROATIAN: String = "hr"
	private const val MALAY: String = "ms"
	private const val INDONESIAN: String = "id"

	// pickLocale only tests membership here, so the order of this list has no effect;
	// supportedLanguages exposes the same list.
	private val SUPPORTED_LANGUAGES =
		listOf(
			ENGLISH,
			RUSSIAN,
			UKRAINIAN,
			GERMAN,
			FRENCH,
			ITALIAN,
			POLISH,
			ROMANIAN,
			CZECH,
			SLOVAK,
			GREEK,
			SPANISH,
			PORTUGUESE,
			DUTCH,
			SWEDISH,
			TURKISH,
			HINDI,
			HUNGARIAN,
			CROATIAN,
			MALAY,
			INDONESIAN)

	val supportedLanguages: List<String> get() = SUPPORTED_LANGUAGES

	val currentLocale: Locale
		get()
		{
			val appLocale = androidx.appcompat.app.g_2.o()
			// When e() is false, the first entry wins; otherwise the locale is computed on the
			// spot and a non-fatal exception naming it is recorded.
			if(!appLocale.e())
				return appLocale.c(0)!!

			val systemLocales = readSystemLocales()
			val locale = pickLocale(appLocale, systemLocales)

			CrashReporter.INSTANCE.recordException(
				IllegalStateException("Locale not set, using preferred locale: $locale"))

			return locale
		}

	enum class UnitSystem
	{
		METRIC,
		IMPERIAL
	}

	// Walks system locales in preference order and returns the first Locale, with its country
	// kept, whose language is supported, e.g. [ja-JP, de-DE] gives de-DE. An earlier "be" or "kk"
	// gives ru_RU instead, so [be-BY, en-US] gives ru_RU. With no match the default stays:
	// Locale.US when e() is true, else c(0).
	private fun pickLocale(appLocale: g_2, systemLocales: ArrayList<Locale>): Locale
	{
		var result = if(appLocale.e()) Locale.US else appLocale.c(0)!!
		for(languageTag in systemLocales)
		{
			var languageCode = languageTag.language
			// Below API 35 Indonesian may be reported with the legacy code "in"
			if(languageCode == "in" &&
				Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM)
				// The normalized code is only used for the lookup; the Locale that gets picked
				// still carries "in".
				languageCode = INDONESIAN
			if(SUPPORTED_LANGUAGES.contains(languageCode))
			{
				result = languageTag
				break
			}
			else if(languageCode == "be" || languageCode == "kk")
			{
				// Belarusian and Kazakh fall back to Russian
				result = Locale(RUSSIAN, "RU")
				break
			}
		}
		return result
	}

	private fun readSystemLocales(): ArrayList<Locale>
	{
		val context = ActivityContextHolder.activity
		// LocaleManager is used from API 33; older versions read the current activity's
		// configuration.
		return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
		{
			val localeManager = context.getSystemService(LocaleManager::class.java)
			localeManager!!.systemLocales.toLocaleArrayList()
		}
		else
		{
			getContextLocales(context)
		}
	}

	// Copies the configuration locales in order; an empty LocaleList yields an empty list.
	fun getContextLocales(context: Context): ArrayList<Locale>
	{
		val configuration = context.resources.configuration
		val localeList = configuration.locales
		val result = ArrayList<Locale>()
		for(i in 0..<localeList.size())
		{
			result.add(localeList[i])
		}
		return result
	}

	// displayLanguage is named in the default locale; only its first character is uppercased with
	// ROOT rules, e.g. "français" becomes "Français", and an empty name is returned unchanged.
	fun Locale.getCapitalizedLanguageName(): String
	{
		var result = displayLanguage
		if(result.isNotEmpty())
		{
			val firstLetter = result.substring(0, 1).uppercase(Locale.ROOT)
			result = firstLetter + result.substring(1)
		}
		return result
	}

	fun LocaleList.toLocaleArrayList(): ArrayList<Locale>
	{
		val result = ArrayList<Locale>()
		// The !! throws if an index yields null.
		for(i in 0..<this.size()) result.add(this[i]!!)
		return result
	}

	// Only language codes are kept, so [en-US, en-GB] gives "en,en" and a change of region alone
	// does not count as a change.
	private fun joinLanguages(systemLocales: ArrayList<Locale>): String
	{
		return systemLocales
			.map { it.language }
			.joinToString(separator = ",")
	}

	fun updateAppLocale()
	{
		val appLocales = androidx.appcompat.app.g_2.o()
		val systemLocales = readSystemLocales()
		val joinedSystemLocales = joinLanguages(systemLocales)

		// The stored string is written before L() is called, so the same system list does not
		// trigger another update.
		if(appLocales.e() ||
			joinedSystemLocales != UserPreferences.getInstance().systemLocales)
		{
			val preferredLocale = pickLocale(appLocales, systemLocales)
			val newLocales = g_2.a(preferredLocale)

			UserPreferences.getInstance().systemLocales = joinedSystemLocales
			androidx.appcompat.app.g_2.L(newLocales)
		}
	}

	val countryCode: String
		get() = currentLocale.country

	val languageCode: String
		get()
		{
			val result = currentLocale.language
			// Same legacy "in" to "id" mapping as pickLocale, so callers get "id" on every API
			// level.
			return if(result == "in" &&
				Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM)
				INDONESIAN
			else
				result
		}

	fun getMeasurementSystem(): UnitSystem
	{
		val countryCode = currentLocale.country
		// Only the country decides; an empty country falls through to METRIC.
		return when(countryCode)
		{
			"US" -> UnitSystem.IMPERIAL // USA.
			"LR" -> UnitSystem.IMPERIAL // Liberia
			"MM" -> UnitSystem.IMPERIAL // Burma (Myanmar)
			else -> UnitSystem.METRIC
		}
	}

	// Prefix match on the language code of currentLocale.
	val isEnglish: Boolean
		get() = currentLocale.language.startsWith(ENGLISH)
}
