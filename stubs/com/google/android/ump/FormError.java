package com.google.android.ump;

/**
 * Stand-in for Google's consent service (UMP, stubs/, see README): that service can't be reached here. The only error
 * it gives is for a privacy options form that is not required. Only the members the app calls.
 */
public class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
