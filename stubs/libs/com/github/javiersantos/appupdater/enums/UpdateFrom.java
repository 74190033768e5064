package com.github.javiersantos.appupdater.enums;

/**
 * Stand-in for com.github.javiersantos.appupdater.enums.UpdateFrom: the store AppUpdater would ask
 * (none is asked here).
 */
public enum UpdateFrom {
    GOOGLE_PLAY
}
