package com.midabex.pregnancy.db.model;

/**
 * A row of one of the older version's tables (db/dao): the DAOs read and write it by its id, kept as text and
 * null until the row is stored.
 */
public abstract class BaseEntity {

    private String id;

    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        this.id = id;
    }
}
