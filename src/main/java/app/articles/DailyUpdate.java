package app.articles;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One article card read from the text assets: a daily update, an article of a week or a shopping item. Its ad, when
 * it has one, is an article of its own whose id names the product link (also imported as AmazonAd).
 */
public final class DailyUpdate {
    private final String id;
    private final String slug;
    private final String type;
    private final String title;
    private final String text;
    private final String imageUrl;
    private final DailyUpdate ad;

    public DailyUpdate(String id, String slug, String type, String title, String text, String imageUrl, DailyUpdate ad) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(slug, "slug");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.slug = slug;
        this.type = type;
        this.title = title;
        this.text = text;
        this.imageUrl = imageUrl;
        this.ad = ad;
    }

    /**
     * Mask bits 1 id, 2 slug, 4 type, 8 title, 16 text leave the field out (""); 32 imageUrl and 64 ad leave it out
     * (null).
     */
    public /* synthetic */ DailyUpdate(String id, String slug, String type, String title, String text, String imageUrl, DailyUpdate ad, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : slug, (mask & 4) != 0 ? "" : type, (mask & 8) != 0 ? "" : title, (mask & 16) != 0 ? "" : text, (mask & 32) != 0 ? null : imageUrl, (mask & 64) != 0 ? null : ad);
    }

    public final String getId() {
        return this.id;
    }

    public final String getSlug() {
        return this.slug;
    }

    public final String getType() {
        return this.type;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getText() {
        return this.text;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final DailyUpdate getAd() {
        return this.ad;
    }
}
