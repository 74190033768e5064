package com.google.android.libraries.places.widget.model;

/**
 * Stand-in for com.google.android.libraries.places.widget.model.AutocompleteActivityMode (Google's
 * Places SDK): how the picker would be shown; the stand-in picker is always a full screen.
 */
public enum AutocompleteActivityMode {
    FULLSCREEN
}
