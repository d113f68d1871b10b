/*
 * Checks the G5 drivers and URCapComponentChooser against the PolyScope test frame. One frame,
 * with a panel named "dialog", 20 navigator items and a Gripper node, is shown once for the whole
 * class, and Guice builds the three drivers after it is visible. Most tests act through a driver
 * and then compare the frame's lastPushed name with the button they expect. All tests share this
 * frame, so state such as the tree selection or the dialog's visibility carries over from one test
 * to the next.
 */
package com.ur.polyscope.urcaps.swing.driver.g5;

import static org.junit.Assert.*;

import com.google.inject.*;
import com.ur.polyscope.PolyScope;
import com.ur.polyscope.driver.api.dialog.Dialog;
import com.ur.util.logging.Log;

import java.awt.Component;
import java.util.*;
import java.util.logging.*;

import javax.swing.*;

import org.junit.*;
import org.netbeans.jemmy.operators.ComponentOperator;

public class DriversTest {

    private static final String PROGRAM = "programScreen.HeaderMenu";
    private static final Logger LOG = Logger.getLogger(Log.class.getName());
    /**
     * Twenty items are more rows than a JList shows by default, so the navigator has to scroll.
     */
    private static final PolyScope polyScope = new PolyScope("dialog", 20, "Gripper");
    private static URCapProgramScreenDriver program;
    private static URCapInstallationScreenDriver installation;
    private static MessageDialogDriver dialogs;

    @BeforeClass
    public static void showPolyScope() throws Exception {
        // The frame is shown on the event thread before the injector exists, because MainScreen
        // picks up a frame that is already showing when it is built.
        SwingUtilities.invokeAndWait(() -> polyScope.setVisible(true));
        Injector injector = Guice.createInjector();
        program = injector.getInstance(URCapProgramScreenDriver.class);
        installation = injector.getInstance(URCapInstallationScreenDriver.class);
        dialogs = injector.getInstance(MessageDialogDriver.class);
    }

    /**
     * With null name and title, the chooser matches on class alone and returns the first showing
     * component of that type.
     */
    private static Component find(Class type) {
        return ComponentOperator.findComponent(polyScope, new URCapComponentChooser(type, null, null, true));
    }

    /**
     * lastPushed is volatile because the frame's action listeners set it on the event thread.
     */
    private static void assertPushes(String name, Runnable job) {
        job.run();
        assertEquals(name, polyScope.lastPushed);
    }

    @Test
    public void chooserMatchesTypeNameTitleAndShowing() {
        Component button = find(JButton.class);
        // The first JButton in the frame is the program header button, whose text is the part of
        // its name before the dot, so both name and title match.
        URCapComponentChooser chooser = new URCapComponentChooser(JButton.class, PROGRAM, "programScreen", true);
        assertTrue(chooser.checkComponent(button));
        assertFalse(new URCapComponentChooser(JTree.class, null, null, true).checkComponent(button));
        assertFalse(new URCapComponentChooser(null, "other", null, true).checkComponent(button));
        assertFalse(new URCapComponentChooser(null, null, "other", true).checkComponent(button));
        // Each rejecting chooser changes a single argument, and this last one changes the showing
        // flag.
        assertFalse(new URCapComponentChooser(null, null, null, false).checkComponent(button));
        // The description gives the simple class name and the name, but leaves out the title.
        assertEquals("class:=JButton, name=" + PROGRAM + ", showing=true", chooser.getDescription());
    }

    @Test
    public void dumpLogsCheckedButtons() {
        List<String> lines = new ArrayList<>();
        // The filter records each message and, because add returns true, returns false, so nothing
        // reaches the handlers.
        LOG.setFilter(record -> !lines.add(record.getMessage()));
        URCapComponentChooser chooser = new URCapComponentChooser(null, null, null, true);
        chooser.enableDump();
        chooser.checkComponent(find(JButton.class));
        // The first dump line starts with FOUND, and the four lines after it give type, name,
        // showing flag and title.
        assertTrue(lines.remove(0).startsWith("FOUND "));
        assertEquals(List.of("TYPE JButton", "NAME " + PROGRAM, "SHOWING true", "TITLE=programScreen"), lines);
        chooser.disableDump();
        chooser.checkComponent(find(JButton.class));
        // The count is still four after disableDump, which shows the second check logged nothing.
        assertEquals(4, lines.size());
    }

    @Test
    public void goesToProgramScreenAndSections() {
        assertPushes(PROGRAM, program::goToProgramScreen);
        assertPushes("uRCapsNodesSection.ProgramTab", program::goToURCapsSection);
        assertPushes("wizardNodesSection.ProgramTab", program::goToWizardSection);
    }

    @Test
    public void opensNodesByTitle() {
        assertPushes("uRCapsNodesSection.ProgramTab.Gripper", () -> program.openUrcap("Gripper"));
        assertPushes("wizardNodesSection.ProgramTab.Gripper", () -> program.openWizard("Gripper"));
        // Only a Gripper node exists, so opening an unknown title throws.
        assertThrows(RuntimeException.class, () -> program.openUrcap("Missing"));
    }

    @Test
    public void pushesButtonWithTitle() {
        // installationScreen is the text of the installation header button, so pushing that title
        // records the installation header's name.
        assertPushes("installationScreen.HeaderMenu", () -> program.pushButtonWithTitle("installationScreen"));
    }

    @Test
    public void selectsRobotProgram() {
        program.selectRobotProgram();
        // The frame's only JTree has a single child, "Robot Program", under its root.
        assertEquals("Robot Program", ((JTree) find(JTree.class)).getSelectionPath().getLastPathComponent().toString());
    }

    @Test
    public void goesToInstallationAndURCapsScreens() {
        assertPushes("installationScreen.HeaderMenu", installation::goToInstallationScreen);
        assertPushes("urCapsTab.G5URCapInstallationHeaderMenuExtension", installation::goToURCapsScreen);
    }

    @Test
    public void navigatorScrollsWhenItemsDoNotFit() {
        assertTrue(installation.checkScrollability());
    }

    @Test
    public void findsWaitsForAndAnswersDialog() {
        Dialog dialog = new Dialog("dialog");
        // The dialog panel starts hidden, so the wait returns false once its time runs out.
        assertFalse(dialogs.isShowing(dialog));
        assertTrue(dialogs.isNotShowing(dialog));
        assertFalse(dialogs.waitUntilIsShowing(dialog));
        // showDialog only queues the change on the event thread, so the driver has to wait for it
        // instead of checking at once.
        polyScope.showDialog();
        assertTrue(dialogs.waitUntilIsShowing(dialog) && dialogs.isShowing(dialog));
        assertPushes("leftArrowKey.MessageDialogPanel", () -> dialogs.pushLeftButton(dialog));
        // The frame's listener hides the dialog panel when one of its buttons is pushed.
        assertTrue(dialogs.isNotShowing(dialog));
        polyScope.showDialog();
        dialogs.waitUntilIsShowing(dialog);
        assertPushes("rightArrowKey.MessageDialogPanel", () -> dialogs.pushRightButton(dialog));
    }
}
