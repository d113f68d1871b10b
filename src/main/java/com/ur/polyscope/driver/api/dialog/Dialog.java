/*
 * Holds just the name by which the dialog driver looks up a dialog.
 */
package com.ur.polyscope.driver.api.dialog;

public class Dialog {

    private final String name;

    public Dialog(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
