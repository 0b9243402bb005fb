/*
 * Lists three event kinds: contractions, kicks and anniversary.
 */
package com.midabex.pregnancy.db.model;

public enum EventType {
    CONTRACTIONS, KICKS, ANNIVERSARY
}
