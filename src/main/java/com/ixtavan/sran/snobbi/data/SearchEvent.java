package com.ixtavan.sran.snobbi.data;

/**
 * EventBus event carrying a category name to search for.
 */
public class SearchEvent {

    public String name;

    public SearchEvent(String name) {
        this.name = name;
    }
}
