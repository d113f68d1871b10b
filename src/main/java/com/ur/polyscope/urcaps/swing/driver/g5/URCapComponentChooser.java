/*
 * Matches Swing components for Jemmy lookups against an optional type, name and button text, plus
 * a required showing state. A null type, name or title means any. checkComponent applies these
 * tests, and while dumping is on it first logs details of each showing component of the wanted
 * type, which helps when a lookup finds nothing. getDescription gives the text that describes the
 * search.
 */
package com.ur.polyscope.urcaps.swing.driver.g5;

import com.ur.util.logging.Log;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.JButton;

import org.netbeans.jemmy.ComponentChooser;

public class URCapComponentChooser implements ComponentChooser {

    private final Class type;

    private final String name;

    private final String title;

    private final boolean showing;

    /**
     * This is the only field that changes after construction, and dumpInfo reads it on every
     * checkComponent call.
     */
    private boolean dump;

    public URCapComponentChooser(Class type, String name, String title, boolean showing) {
        this.type = type;
        this.name = name;
        this.title = title;
        this.showing = showing;
        this.dump = false;
    }

    /**
     * Dump component information to logs for every showing component of the
     * chooser's type that gets checked. Information includes components' type,
     * name, showing state and title. Use this method to discover component
     * parameters if Jemmy operations cannot find components.
     */
    public void enableDump() {
        dump = true;
    }

    public void disableDump() {
        dump = false;
    }

    @Override
    public boolean checkComponent(Component component) {
        dumpInfo(component);

        // Text is read only from a JButton. With a title set, any other component, even another
        // AbstractButton, fails the title test because thisTitle stays null.
        String thisTitle = null;

        if (JButton.class.isAssignableFrom(component.getClass())) {
            thisTitle   = ((JButton) component).getText();
        }

        // Each test can only clear result, so every criterion that is set must hold. For example,
        // createChooser(JButton.class, null, "OK", true) accepts a showing JButton with text OK
        // under any name, and rejects it once hidden.
        boolean result = true;

        if( type != null && !type.isAssignableFrom(component.getClass()))
            result = false;

        if( name != null && !name.equals(component.getName()) )
            result = false;

        // Unlike the other criteria, the showing state is always compared.
        if( component.isShowing() != showing)
            result = false;

        if ( title != null && !title.equals(thisTitle) )
            result = false;

        return result;
    }

    /**
     * Dump component information to logs.
     */
    private void dumpInfo(Component component) {
        if( dump &&
            component.isShowing() &&
            (type == null || type.isAssignableFrom(component.getClass()))) {

                Log.info("FOUND " + component);
                Log.info("TYPE " + component.getClass().getSimpleName());
                Log.info("NAME " + component.getName());
                Log.info("SHOWING " + component.isShowing());

                if (AbstractButton.class.isAssignableFrom(component.getClass())) {
                    Log.info("TITLE=" + ((AbstractButton) component).getText());
                }
        }
    }

    @Override
    public String getDescription() {
        StringBuilder sb = new StringBuilder();

        sb.append("class:=");
        if( type == null)
            sb.append("ANY");
        else
            sb.append(type.getSimpleName());
        sb.append(", ");

        sb.append("name=");
        if( name == null )
            sb.append("ANY");
        else
            sb.append(name);
        sb.append(", ");

        sb.append("showing=");
        sb.append(showing);

        return sb.toString();
    }
}
