package model;

/**
 * One stored content item: its id and its JSON data with the "message", "wallpaper" and "frame"
 * lists.
 */
public class ContentItem {
    public final int id;
    public final String data;

    public ContentItem(int id, String data) {
        this.id = id;
        this.data = data;
    }
}
