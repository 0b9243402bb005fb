/*
 * A serializable content card holding an id, an asset path, an image URL, markup text fields, a
 * category and an optional ad. Equality and hashing depend only on the id.
 */
package com.midabex.pregnancy.ui.weeks.cards;

import java.io.Serializable;
import java.util.Objects;

public final class Card implements Serializable {
    /**
     * Sole key for equals and hashCode, so cards with different content but the same id count as
     * equal.
     */
    private String id;
    private String path;
    private String imagePath;
    /**
     * Description and text hold the inner XML of their elements as serialized markup, not plain
     * text.
     */
    private String description;
    private String text;
    private String category;
    private CardAd ad;

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getPath() {
        return this.path;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final String getImagePath() {
        return this.imagePath;
    }

    public final void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getText() {
        return this.text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final String getCategory() {
        return this.category;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final CardAd getAd() {
        return this.ad;
    }

    public final void setAd(CardAd ad) {
        this.ad = ad;
    }

    // Cards are equal when they have the same id
    @Override
    public boolean equals(Object other) {
        // Checks the exact class, not instanceof, and compares ids with Objects.equals, so two
        // null ids are equal.
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            Card card = (Card)other;
            return Objects.equals(this.id, card.id);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Uses the id only, matching equals.
        return this.id.hashCode();
    }

    public Card(String id, String path, String imagePath, String description, String text, String category, CardAd ad) {
        super();
        this.id = id;
        this.path = path;
        this.imagePath = imagePath;
        this.description = description;
        this.text = text;
        this.category = category;
        this.ad = ad;
    }

    public Card() {
        // Strings start empty; category and ad start as null, so a card with no ad element keeps a
        // null ad.
        this("", "", "", "", "", null, null);
    }
}
