package com.github.javiersantos.appupdater.enums;

/**
 * Stand-in for com.github.javiersantos.appupdater.enums.Display: how AppUpdater shows its answer.
 */
public enum Display {
    DIALOG
}
