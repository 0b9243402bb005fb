package locale

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import java.util.Locale

/**
 * At process start, before any activity has applied the app's language (AppLocale.updateAppLocale), makes that
 * language the process default, so that text formatted outside an activity (notifications, widgets) follows it.
 */
object LocaleConfigurator {
    @JvmStatic
    fun configure(context: Context) {
        val appLocales = AppCompatDelegate.getApplicationLocales()
        val locale = if (appLocales.isEmpty) null else appLocales[0]
        if (locale != null) {
            Locale.setDefault(locale)
            context.resources.configuration.setLocale(locale)
        }
    }
}
