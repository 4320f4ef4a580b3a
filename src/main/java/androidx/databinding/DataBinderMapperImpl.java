/*
 * Maps layout ids to binding classes for DataBindingUtil. Five layouts are each tied to one
 * binding class, and every other layout gets null. getLayoutId turns the "layout/<name>_0" tag on
 * a root view back into the layout id.
 */
package androidx.databinding;

import android.view.View;

import com.norvaro.valentinegreetings.R;

import app.binding.AddPhotoBinding;
import app.binding.AddTextAltBinding;
import app.binding.AddTextBinding;
import app.binding.SelectionListBinding;
import app.binding.ToolbarBgBinding;

/** Hand-written in place of the class the data binding compiler generates: layout id to binding. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each listed layout gets its binding class built on the inflated root view. Layouts that
        // are not listed fall through to null.
        if (layoutId == R.layout.activity_frames) {
            return new AddPhotoBinding(view);
        } else if (layoutId == R.layout.activity_message) {
            return new AddTextBinding(view);
        } else if (layoutId == R.layout.activity_wallpaper) {
            return new AddTextAltBinding(view);
        } else if (layoutId == R.layout.saved_image_activity) {
            return new SelectionListBinding(view);
        } else if (layoutId == R.layout.activity_theme) {
            return new ToolbarBgBinding(view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are not handled and always get null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Tags follow the "layout/<name>_0" form, with the layout's resource name.
        switch (tag) {
            case "layout/activity_frames_0": return R.layout.activity_frames;
            case "layout/activity_message_0": return R.layout.activity_message;
            case "layout/activity_wallpaper_0": return R.layout.activity_wallpaper;
            case "layout/saved_image_activity_0": return R.layout.saved_image_activity;
            case "layout/activity_theme_0": return R.layout.activity_theme;
            // 0 means the tag names no layout this mapper knows.
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name, "_all"; every other id gives null.
        return localId == 0 ? "_all" : null;
    }
}
