/*
 * Navigates the program screen, its URCaps and wizard node sections, and the nodes inside them.
 * Buttons are found by name, or by text through URCapComponentChooser. Node buttons are named by
 * the section name, a dot and the node title.
 */
package com.ur.polyscope.urcaps.swing.driver.g5;

import com.google.inject.Inject;
import com.ur.polyscope.driver.api.BaseDriver;
import com.ur.polyscope.driver.api.MainScreen;

import javax.swing.JButton;

import org.netbeans.jemmy.ComponentChooser;
import org.netbeans.jemmy.operators.AbstractButtonOperator;

public class URCapProgramScreenDriver extends BaseDriver {

    private static final String PROGRAM_SCREEN = "programScreen.HeaderMenu";
    private static final String URCAP_NODE_SECTION = "uRCapsNodesSection.ProgramTab";
    private static final String WIZARD_NODE_SECTION = "wizardNodesSection.ProgramTab";

    /**
     * The showing-component name comes from the caller and goes unchanged to BaseDriver.
     */
    @Inject
    protected URCapProgramScreenDriver(MainScreen mainScreen, String driverShowingComponentName) {
        super(mainScreen, driverShowingComponentName);
    }

    public void goToProgramScreen() {
        push(buttonNamed(PROGRAM_SCREEN));
    }

    public void goToURCapsSection() {
        push(buttonNamed(URCAP_NODE_SECTION));
    }

    public void goToWizardSection() {
        push(buttonNamed(WIZARD_NODE_SECTION));
    }

    /**
     * For the title Foo, the button looked up is wizardNodesSection.ProgramTab.Foo.
     */
    public void openWizard(String title) {
         push(buttonNamed(WIZARD_NODE_SECTION + "." + title));
    }

    public void openUrcap(String title) {
         push(buttonNamed(URCAP_NODE_SECTION + "." + title));
    }

    public void pushButtonWithTitle(String title) {
        // Searches mainScreen for a showing JButton whose text equals title, whatever its name.
        AbstractButtonOperator button = new AbstractButtonOperator(mainScreen, createChooser(JButton.class, null, title, true));
        push(button);
    }

    public void selectRobotProgram() {
        // Selects the second row of the program tree, since rows count from 0.
        treeNamed("programTree.ProgramPanel").selectRow(1);
    }

    /**
     * showing is unboxed for the constructor, so passing null throws NullPointerException.
     */
    public static ComponentChooser createChooser(Class type, String name, String title, Boolean showing) {
        return new URCapComponentChooser(type, name, title, showing);
    }
}
