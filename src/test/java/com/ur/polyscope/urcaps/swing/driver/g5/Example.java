/*
 * Runs the drivers once, by hand, against a PolyScope frame with Gripper and Pallet nodes and
 * prints a few results. Each driver is taken from the injector only after the frame is visible.
 * The dialog is opened with showDialog and waited for before its right button is pushed.
 * System.exit ends the run, since the visible frame would otherwise keep the program alive.
 */
package com.ur.polyscope.urcaps.swing.driver.g5;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.ur.polyscope.PolyScope;
import com.ur.polyscope.driver.api.dialog.Dialog;

import javax.swing.SwingUtilities;

public class Example {

    public static void main(String[] args) throws Exception {
        PolyScope polyScope = new PolyScope("dialog", 20, "Gripper", "Pallet");
        SwingUtilities.invokeAndWait(() -> polyScope.setVisible(true));
        Injector injector = Guice.createInjector();
        URCapProgramScreenDriver program = injector.getInstance(URCapProgramScreenDriver.class);
        program.goToProgramScreen();
        program.goToURCapsSection();
        program.openUrcap("Gripper");
        program.goToWizardSection();
        program.openWizard("Pallet");
        program.pushButtonWithTitle("installationScreen");
        program.selectRobotProgram();
        URCapInstallationScreenDriver installation = injector.getInstance(URCapInstallationScreenDriver.class);
        installation.goToInstallationScreen();
        installation.goToURCapsScreen();
        MessageDialogDriver dialogs = injector.getInstance(MessageDialogDriver.class);
        Dialog dialog = new Dialog("dialog");
        System.out.println("checkScrollability " + installation.checkScrollability() + ", isShowing " + dialogs.isShowing(dialog));
        polyScope.showDialog();
        // The wait is needed because showDialog only schedules the panel to appear.
        System.out.println("waitUntilIsShowing " + dialogs.waitUntilIsShowing(dialog));
        dialogs.pushRightButton(dialog);
        System.out.println("isNotShowing " + dialogs.isNotShowing(dialog));
        System.exit(0);
    }
}
