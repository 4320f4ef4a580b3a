/*
 * Gson type token for decoding MessageActivity's saved-text list.
 */
package com.norvaro.valentinegreetings.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import model.SavedTextItem;

class MessageSavedTextToken extends TypeToken<ArrayList<SavedTextItem>> {
}
