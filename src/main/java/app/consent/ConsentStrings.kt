package app.consent

import com.midabex.pregnancy.R

/** The onboarding's terms-and-privacy acceptance texts: the sentence with its two links, and the error shown while unchecked. */
object ConsentStrings {
  val termsLinkText = R.string.consent_terms_link_text
  val privacyLinkText = R.string.consent_privacy_link_text
  val termsFormat = R.string.consent_terms_format
  val termsErrorMessage = R.string.consent_terms_error_message
}
