package model;

/**
 * One stored content item: its JSON data with the "message", "wallpaper" and "frame" lists.
 */
public class ContentItem {
    /**
     * Kept as raw JSON text; parsing is left to the reader.
     */
    public final String data;

    public ContentItem(String data) {
        this.data = data;
    }
}
