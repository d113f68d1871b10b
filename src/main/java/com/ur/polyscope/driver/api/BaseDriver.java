/*
 * Base for drivers that find Swing components of the main screen by a path of names and wrap them
 * in Jemmy operators. isShowing and isNotShowing only report the result of find, while the
 * operator helpers go through showing and fail on a missing component.
 */
package com.ur.polyscope.driver.api;

import com.ur.polyscope.urcaps.swing.driver.g5.URCapComponentChooser;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.JTree;

import org.netbeans.jemmy.JemmyException;
import org.netbeans.jemmy.operators.AbstractButtonOperator;
import org.netbeans.jemmy.operators.ComponentOperator;
import org.netbeans.jemmy.operators.JTreeOperator;

public abstract class BaseDriver {

    protected final MainScreen mainScreen;

    protected BaseDriver(MainScreen mainScreen, String driverShowingComponentName) {
        this.mainScreen = mainScreen;
    }

    /**
     * With no names, find returns the main screen frame itself, so this is true.
     */
    protected boolean isShowing(String... names) {
        return find(names) != null;
    }

    protected boolean isNotShowing(String... names) {
        return !isShowing(names);
    }

    protected ComponentOperator componentNamed(String... names) {
        return new ComponentOperator(showing(names));
    }

    protected AbstractButtonOperator buttonNamed(String... names) {
        // The cast throws ClassCastException if the component at that path is not a button.
        return new AbstractButtonOperator((AbstractButton) showing(names));
    }

    protected JTreeOperator treeNamed(String name) {
        return new JTreeOperator((JTree) showing(name));
    }

    protected void push(AbstractButtonOperator button) {
        button.push();
    }

    // The first name shows in the main screen, each next one in the component found before it.
    private Component find(String... names) {
        Component component = mainScreen.getSource();
        // Stops at the first name that matches nothing and returns null.
        for (int i = 0; i < names.length && component != null; i++) {
            component = ComponentOperator.findComponent((Container) component, new URCapComponentChooser(null, names[i], null, true));
        }
        return component;
    }

    private Component showing(String... names) {
        Component component = find(names);
        if (component == null) {
            // For names "a", "b" the message reads "Not showing: a > b".
            throw new JemmyException("Not showing: " + String.join(" > ", names));
        }
        return component;
    }
}
