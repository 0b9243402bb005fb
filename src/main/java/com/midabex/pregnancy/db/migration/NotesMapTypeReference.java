/*
 * Tells Jackson to decode the notes JSON into a TreeMap of strings.
 */
package com.midabex.pregnancy.db.migration;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.TreeMap;

public final class NotesMapTypeReference extends TypeReference<TreeMap<String, String>> {
    NotesMapTypeReference() {
    }
}
