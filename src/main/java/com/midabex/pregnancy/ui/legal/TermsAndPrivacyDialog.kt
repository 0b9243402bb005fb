/*
 * Builds a non-cancelable terms-and-privacy dialog once, at construction. The dialog has two
 * buttons that open bundled HTML pages in a WebPageDialog, and a paragraph whose clickable parts
 * come from TermsPolicyController. Pressing accept stores policyVersion in settings. show() logs
 * an analytics open event and then displays the dialog.
 */
package com.midabex.pregnancy.ui.legal

import android.app.Activity
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.midabex.pregnancy.R
import com.midabex.pregnancy.ResourceIds.ViewIds
import com.midabex.pregnancy.services.AppSettings
import com.midabex.pregnancy.services.analytics.AnalyticsAction
import com.midabex.pregnancy.services.analytics.AnalyticsTracker
import com.midabex.pregnancy.ui.common.WebPageDialog

class TermsAndPrivacyDialog(private val context: Context) {
    /**
     * Throws ClassCastException if the context is not an Activity. The Activity is passed to
     * TermsPolicyController.
     */
    private val activity = context as Activity

    private val analytics = AnalyticsTracker.getInstance()
    private val settings: AppSettings = AppSettings.getInstance()

    private val dialog: AlertDialog

    init {
        val content = LayoutInflater.from(context).inflate(R.layout.terms_and_privacy_dialog, null, false)

        dialog = AlertDialog.Builder(context).setPositiveButton(context.getString(R.string.app_accept)) {
            // Acceptance is recorded only here. Since the dialog is not cancelable and this is its
            // only button, back or an outside tap will not close it.
            _, _ -> settings.termsAcceptedVersion = policyVersion
            }
            .setView(content)
            .setCancelable(false)
            .create()

        content.findViewById<TextView>(ViewIds.readTermsButton).setOnClickListener {
            openTerms()
        }

        content.findViewById<TextView>(ViewIds.readPrivacyButton).setOnClickListener {
            openPrivacy()
        }

        content.findViewById<TextView>(ViewIds.secondParagraphView).apply {
            text = TermsPolicyController(activity).buildPolicyText()
        }

        // LinkMovementMethod lets the clickable parts of the text set just above react to taps.
        content.findViewById<TextView>(ViewIds.secondParagraphView).apply {
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun openPage(url: String) {
        // Each call creates and shows a new WebPageDialog.
        WebPageDialog(context, url).show()
    }

    private fun openTerms() {
        openPage("file:///android_asset/terms.html")
        // Logged after the page dialog is shown; openPrivacy follows the same pattern.
        analytics.logEvent("terms", AnalyticsAction.OPEN)
    }

    private fun openPrivacy() {
        openPage("file:///android_asset/privacy.html")
        analytics.logEvent("privacy", AnalyticsAction.OPEN)
    }

    fun show() {
        analytics.logEvent("termsAndPrivacyDialog", AnalyticsAction.OPEN)
        dialog.show()
    }

    companion object {
        /**
         * The value written to termsAcceptedVersion when the user accepts.
         */
        val policyVersion = 36
    }
}
