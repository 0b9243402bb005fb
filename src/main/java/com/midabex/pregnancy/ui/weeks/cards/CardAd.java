/*
 * A mutable title and link pair that a card carries as its ad; the no-argument constructor starts
 * both as empty strings.
 */
package com.midabex.pregnancy.ui.weeks.cards;

public final class CardAd {

    private String title;
    private String link;

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getLink() {
        return this.link;
    }

    public final void setLink(String link) {
        this.link = link;
    }

    public CardAd(String title, String link) {
        super();
        this.title = title;
        this.link = link;
    }

    public CardAd() {
        this("", "");
    }
}
