/*
 * Declares a getter and setter pair for each stored field of a video record, each read through
 * realmGet$ and written through realmSet$ with the same value type, in the naming pattern of Realm
 * proxy accessors.
 */
package io.realm;

import com.lorsadex.mangarocktv.entity.realm.ScreenshotImage;

public interface VideoRealmProxyInterface {
    public String realmGet$mediaId();

    public void realmSet$mediaId(String value);

    public String realmGet$collectionId();

    public void realmSet$collectionId(String value);

    public String realmGet$seriesName();

    public void realmSet$seriesName(String value);

    /**
     * duration is a boxed Long, so it can hold null, and callers that unbox it must check for null
     * first.
     */
    public Long realmGet$duration();

    public void realmSet$duration(Long value);

    public String realmGet$availableTime();

    public void realmSet$availableTime(String value);

    public String realmGet$episodeNumber();

    public void realmSet$episodeNumber(String value);

    /**
     * available and premiumOnly are boxed Booleans, so a null value is possible alongside true and
     * false.
     */
    public Boolean realmGet$available();

    public void realmSet$available(Boolean value);

    public Long realmGet$playhead();

    public void realmSet$playhead(Long value);

    public String realmGet$url();

    public void realmSet$url(String value);

    public String realmGet$availabilityNotes();

    public void realmSet$availabilityNotes(String value);

    public String realmGet$name();

    public void realmSet$name(String value);

    public String realmGet$locale();

    public void realmSet$locale(String value);

    public Boolean realmGet$premiumOnly();

    public void realmSet$premiumOnly(Boolean value);

    public String realmGet$mediaType();

    public void realmSet$mediaType(String value);

    /**
     * This pair links to a ScreenshotImage object rather than holding a plain value like the other
     * fields.
     */
    public ScreenshotImage realmGet$screenshotImage();

    public void realmSet$screenshotImage(ScreenshotImage value);
}
