package entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One key_value row: a setting stored as text under its key.
 */
public final class Setting implements Entity {
    private final String key;
    private final String value;
    private final String id;

    public Setting(String key, String value, String id) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.value = value;
        this.id = id;
    }

    /**
     * Bit 4 of the mask leaves the id out (null).
     */
    public Setting(String key, String value, String id, int mask, DefaultConstructorMarker marker) {
        this(key, value, (mask & 4) != 0 ? null : id);
    }

    /**
     * A copy with the fields whose mask bit is set (1 key, 2 value, 4 id) taken from the original.
     */
    public static Setting copy$default(Setting setting, String key, String value, String id, int mask, Object marker) {
        return new Setting((mask & 1) != 0 ? setting.key : key, (mask & 2) != 0 ? setting.value : value, (mask & 4) != 0 ? setting.id : id);
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Setting)) {
            return false;
        }
        Setting setting = (Setting) other;
        return this.key.equals(setting.key) && this.value.equals(setting.value) && Intrinsics.areEqual(this.id, setting.id);
    }

    @Override
    public int hashCode() {
        return (((this.key.hashCode() * 31) + this.value.hashCode()) * 31) + (this.id == null ? 0 : this.id.hashCode());
    }

    @Override
    public String toString() {
        return "Setting(key=" + this.key + ", value=" + this.value + ", id=" + this.id + ")";
    }
}
