/*
 * Deletes the selected pictures, then updates the screen. The selected items are collected on the
 * main thread and the files are deleted on the background runner. The main-thread callback then
 * removes only the successfully deleted items from the list, refreshes the adapter and shows the
 * empty view when nothing is left.
 */
package helpers;

import android.view.View;

import com.norvaro.valentinegreetings.activity.SavedImagesActivity;

import java.io.File;
import java.util.ArrayList;

import adapters.SavedImagesAdapter;
import models.SavedImageItem;
import tasks.BackgroundTaskRunner;
import util.FileDeleteHelper;

/**
 * Deletes the selected pictures off the main thread, then takes them out of the list and the grid.
 */
public final class SavedImagesRemoveTask {
    public final SavedImagesActivity activity;
    public final ArrayList<SavedImageItem> list;
    public final SavedImagesAdapter adapter;

    public SavedImagesRemoveTask(SavedImagesActivity activity, ArrayList<SavedImageItem> list, SavedImagesAdapter adapter) {
        this.activity = activity;
        this.list = list;
        this.adapter = adapter;
    }

    public void execute() {
        // The selection is copied on the main thread, so the background loop never walks the live
        // list.
        ArrayList<SavedImageItem> selected = new ArrayList<>();
        for (SavedImageItem item : list) {
            if (item.selected) {
                selected.add(item);
            }
        }
        // Filled only on the background thread and read only in the callback, which runs after all
        // the work is done.
        ArrayList<SavedImageItem> removed = new ArrayList<>();
        BackgroundTaskRunner.run(() -> {
            for (SavedImageItem item : selected) {
                // A file that fails to delete stays in the list and stays selected.
                if (FileDeleteHelper.deleteFile(activity, new File(item.path))) {
                    removed.add(item);
                }
            }
        }, () -> {
            list.removeAll(removed);
            adapter.notifyDataSetChanged();
            // INVISIBLE rather than GONE, so the empty view keeps its space while hidden.
            activity.emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.INVISIBLE);
        });
    }
}
