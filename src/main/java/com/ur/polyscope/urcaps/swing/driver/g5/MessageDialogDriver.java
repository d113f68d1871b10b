/*
 * Drives message dialogs in UI tests by dialog name. Each Dialog is resolved through getName() and
 * passed to the BaseDriver lookups. The left and right buttons are told apart by pairing that name
 * with the matching arrow-key panel name, and the button found by buttonNamed is then pressed with
 * push.
 */
package com.ur.polyscope.urcaps.swing.driver.g5;

import com.ur.polyscope.driver.api.BaseDriver;
import com.ur.polyscope.driver.api.MainScreen;
import com.ur.polyscope.driver.api.dialog.Dialog;
import com.ur.util.Waiting;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class MessageDialogDriver extends BaseDriver {

    /**
     * This is the second name that selects the left button, and isShowing(Dialog) also uses it in
     * its check.
     */
    private static final String LEFT_ARROW_KEY_MESSAGE_DIALOG_PANEL = "leftArrowKey.MessageDialogPanel";
    private static final String RIGHT_ARROW_KEY_MESSAGE_DIALOG_PANEL = "rightArrowKey.MessageDialogPanel";

    @Inject
    MessageDialogDriver(MainScreen mainScreen) {
        super(mainScreen, "");
    }

    public boolean isShowing(Dialog dialog) {
        return isShowing(dialog.getName(), LEFT_ARROW_KEY_MESSAGE_DIALOG_PANEL);
    }

    public boolean isNotShowing(Dialog dialog) {
        return isNotShowing(dialog.getName());
    }

    public void pushLeftButton(Dialog dialog) {
        push(buttonNamed(dialog.getName(), LEFT_ARROW_KEY_MESSAGE_DIALOG_PANEL));
    }

    public void pushRightButton(Dialog dialog) {
        push(buttonNamed(dialog.getName(), RIGHT_ARROW_KEY_MESSAGE_DIALOG_PANEL));
    }

    /**
     * Passes a 3-second limit to Waiting.until. The check uses only the dialog name, without the
     * left-arrow panel name that isShowing(Dialog) adds.
     */
    public boolean waitUntilIsShowing(final Dialog dialog) {
        return Waiting.until(new Waiting.ItHappens() {
            @Override
            public boolean itHappened() {
                return isShowing(dialog.getName());
            }
        }, 3, TimeUnit.SECONDS);
    }
}
