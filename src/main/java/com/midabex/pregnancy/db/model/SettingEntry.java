/*
 * Holds one string key and value pair, the unit AppSettings reads its stored settings from. Both
 * start empty and the setters reject null, so neither is ever null.
 */
package com.midabex.pregnancy.db.model;

import kotlin.jvm.internal.Intrinsics;

public final class SettingEntry extends BaseEntity {

    private String key = "";
    private String value = "";

    public final String getKey() {
        return key;
    }

    public final void setKey(String key) {
        Intrinsics.checkParameterIsNotNull(key, "<set-?>");
        this.key = key;
    }

    public final String getValue() {
        return value;
    }

    public final void setValue(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.value = value;
    }
}
