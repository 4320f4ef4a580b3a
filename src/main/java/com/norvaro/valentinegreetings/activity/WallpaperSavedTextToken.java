/*
 * Gson type token for decoding WallpaperActivity's saved-text list.
 */
package com.norvaro.valentinegreetings.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import model.SavedTextItem;

class WallpaperSavedTextToken extends TypeToken<ArrayList<SavedTextItem>> {
}
