/*
 * Navigates to the installation screen and its URCaps tab by pushing named buttons, and reports
 * whether the accordion view shows a vertical scroll bar. Both navigation methods go through goTo,
 * so each push is followed by a wait for the UI to go idle.
 */
package com.ur.polyscope.urcaps.swing.driver.g5;

import com.ur.polyscope.driver.api.BaseDriver;
import com.ur.polyscope.driver.api.MainScreen;
import com.ur.swing.JemmyUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.swing.JScrollPane;

public class URCapInstallationScreenDriver extends BaseDriver {

    private static final String INSTALLATION_SCREEN = "installationScreen.HeaderMenu";
    private static final String URCAPS_BUTTON = "urCapsTab.G5URCapInstallationHeaderMenuExtension";
    private static final String INSTALLATION_SCREEN_BASEACCORDIONVIEW = "scrollBar.BaseAccordionView";

    @Inject
    URCapInstallationScreenDriver(MainScreen mainScreen) {
        super(mainScreen, INSTALLATION_SCREEN);
    }

    private void goTo(String screen) {
        push(buttonNamed(screen));
        // Gives the UI a 3-second limit to go idle, so that the caller's next lookup sees the new
        // screen.
        JemmyUtils.waitForIdle(3, TimeUnit.SECONDS);
    }

    public void goToInstallationScreen() {
        goTo(INSTALLATION_SCREEN);
    }

    public void goToURCapsScreen() {
        goTo(URCAPS_BUTTON);
    }

    public boolean checkScrollability() {
        // The named component must be a JScrollPane, otherwise the cast throws ClassCastException.
        JScrollPane navigator = (JScrollPane) componentNamed(INSTALLATION_SCREEN_BASEACCORDIONVIEW).getSource();
        return navigator.getVerticalScrollBar().isVisible();
    }

}
