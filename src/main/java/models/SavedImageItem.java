package models;

/**
 * A saved picture file and whether it is selected on the saved images screen.
 */
public class SavedImageItem {
    public final String path;
    /**
     * Starts false; the adapter flips it on taps in selection mode.
     */
    public boolean selected;

    public SavedImageItem(String path) {
        this.path = path;
    }
}
