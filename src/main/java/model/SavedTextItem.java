package model;

/**
 * A text the user saved, or a content entry wrapped as one: the id, or an entry's image URL, and
 * the text.
 */
public class SavedTextItem {
    /**
     * For content entries, id is the image URL, not a number.
     */
    public String id;
    public String text;

    public SavedTextItem(String id, String text) {
        this.id = id;
        this.text = text;
    }
}
