package com.client.irrigerconnect.bus;

/**
 * Asks the home screen to hide or show its bottom bar.
 */
public class ChangeBottomNavigationBar {
    public final boolean shouldHideBottomBar;

    public ChangeBottomNavigationBar(boolean shouldHideBottomBar) {
        this.shouldHideBottomBar = shouldHideBottomBar;
    }
}
