package com.ur.polyscope.driver.api;

import javax.inject.Inject;

import org.netbeans.jemmy.operators.JFrameOperator;

/**
 * Root of every driver lookup; BaseDriver searches from its source.
 */
public class MainScreen extends JFrameOperator {

    // Jemmy takes the JFrame that shows.
    @Inject
    public MainScreen() {
    }
}
