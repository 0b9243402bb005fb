/*
 * Wraps the User Messaging Platform consent flow and a locally stored targeted-ads flag in a
 * process-wide singleton. requestConsentUpdate obtains the ConsentInformation on the activity's
 * lifecycle scope and requests an update; its success and failure callbacks both complete initJob.
 * scheduleConsentForm waits on that job before loading and showing the consent form if required,
 * so it can be called first. canRequestAds and isPrivacyOptionsRequired report false until the
 * ConsentInformation has been obtained.
 */
package app.consent

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object ConsentManager {
  /**
   * Receives an event name and value; showPrivacyOptionsForm reports its opening through it, and
   * the default discards everything.
   */
  var logger: (String, String) -> Unit = { _, _ -> }

  var tag: String = ""

  var onConsentClosed: () -> Unit = {}

  // Completed once the consent info update has finished, successfully or not
  private val initJob: CompletableJob = Job()

  private var debugGeography: Int? = null

  private var testDeviceHashedId: String? = null

  private var consentInformation: ConsentInformation? = null

  private fun buildConsentParameters(context: Context): ConsentRequestParameters {
    val builder = ConsentRequestParameters.Builder()
    // Debug settings are added only when both the geography and the hashed test device id are set;
    // with either null the request carries none.
    if (debugGeography != null && testDeviceHashedId != null) {
      builder.setConsentDebugSettings(
          ConsentDebugSettings.Builder(context)
              .addTestDeviceHashedId(testDeviceHashedId!!)
              .setDebugGeography(debugGeography!!)
              .build())
    }
    builder.setTagForUnderAgeOfConsent(false)
    return builder.build()
  }

  fun canRequestAds(): Boolean {
    return consentInformation != null && consentInformation!!.canRequestAds()
  }

  fun scheduleConsentForm(
      activity: ComponentActivity,
  ) {
    // Suspends until logUpdated or logUpdateFailed completes initJob, so without a prior
    // requestConsentUpdate the coroutine waits until the activity's lifecycle scope is cancelled.
    // The job is never reset, so later calls go straight to the form.
    activity.lifecycleScope.launch {
      // Wait until the consent info update has finished
      initJob.join()
      UserMessagingPlatform.loadAndShowConsentFormIfRequired(
          activity
      ) { formError: FormError? ->
        logFormLoaded(
            formError,
        )
      }
    }
  }

  fun isGdprApplies(context: Context): Boolean {
    val sp: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    val isGdprApplies: Int = sp.getInt("IABTCF_gdprApplies", -1)
    // Only a stored 0 gives false; a missing key (-1) or 1 counts as applying, so GDPR is assumed
    // until the TCF value says otherwise.
    return isGdprApplies != 0
  }

  private fun logFormLoaded(formError: FormError?) {
    if (formError != null) {
      Log.d("consent", "Consent form failed + " + formError.message)
    } else {
      Log.d("consent", "Consent form loaded")
    }
  }

  private fun getPreferences(context: Context): SharedPreferences {
    return context.getSharedPreferences("consent", Context.MODE_PRIVATE)
  }

  fun isTargetedAdsAccepted(context: Context): Boolean {
    val preferences: SharedPreferences = getPreferences(context)
    return preferences.getBoolean("targetedAdsAccepted", false)
  }

  fun requestConsentUpdate(activity: ComponentActivity) {
    initJob.start()
    val consentParameters: ConsentRequestParameters = buildConsentParameters(activity)
    activity.lifecycleScope.launch {
      consentInformation = UserMessagingPlatform.getConsentInformation(activity)
      consentInformation?.requestConsentInfoUpdate(
          activity,
          consentParameters,
          this@ConsentManager::logUpdated,
          this@ConsentManager::logUpdateFailed
      )
    }
  }

  fun isPrivacyOptionsRequired(): Boolean {
    return consentInformation != null &&
        consentInformation!!.privacyOptionsRequirementStatus ==
            ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
  }

  private fun logUpdated() {
    // Completing the job on failure as well lets waiting form requests proceed either way.
    initJob.complete()
    Log.d("consent", "Consent info updated")
  }

  private fun logUpdateFailed(formError: FormError) {
    initJob.complete()
    Log.d("consent", "Consent info update failed + " + formError.message)
  }

  fun setTargetedAdsAccepted(context: Context, value: Boolean) {
    val preferences: SharedPreferences = getPreferences(context)
    val editor: SharedPreferences.Editor = preferences.edit()
    editor.putBoolean("targetedAdsAccepted", value)
    editor.apply()
  }

  fun showPrivacyOptionsForm(activity: Activity) {
    // Form errors go to a no-op handler, and the logger event is sent right after this call, not
    // when the form closes.
    UserMessagingPlatform.showPrivacyOptionsForm(activity) { formError: FormError ->
      ignoreFormError(
          formError,
      ) }
    logger("privacy_options_dialog", "open")
  }

  private fun ignoreFormError(formError: FormError) {}

  // The privacy policy page the app's privacy dialog opens (app/ui/common/PrivacyDialog.kt).
  fun getPrivacyUrl(): String = "https://publisher.example/apps/privacy/privacy.html"
}
