// Stands in for PolyScope G5, the host the drivers operate: a Swing frame with just the components they look up.
package com.ur.polyscope;

import java.awt.FlowLayout;
import java.util.Collections;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

public class PolyScope extends JFrame {

    public volatile String lastPushed;

    private final JPanel dialog = new JPanel();

    public PolyScope(String dialogName, int installationItems, String... nodeTitles) {
        setLayout(new FlowLayout());
        for (String name : new String[] {"programScreen.HeaderMenu", "installationScreen.HeaderMenu", "uRCapsNodesSection.ProgramTab",
            "wizardNodesSection.ProgramTab", "urCapsTab.G5URCapInstallationHeaderMenuExtension"}) {
            add(button(name, name.substring(0, name.indexOf('.'))));
        }
        for (String title : nodeTitles) {
            add(button("uRCapsNodesSection.ProgramTab." + title, title));
            add(button("wizardNodesSection.ProgramTab." + title, title));
        }
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("Program");
        root.add(new DefaultMutableTreeNode("Robot Program"));
        JTree tree = new JTree(root);
        tree.setName("programTree.ProgramPanel");
        add(tree);
        JScrollPane navigator = new JScrollPane(new JList<>(Collections.nCopies(installationItems, "Item").toArray()));
        navigator.setName("scrollBar.BaseAccordionView");
        add(navigator);
        dialog.setName(dialogName);
        dialog.add(button("leftArrowKey.MessageDialogPanel", "Left"));
        dialog.add(button("rightArrowKey.MessageDialogPanel", "Right"));
        dialog.setVisible(false);
        add(dialog);
        setSize(800, 400);
    }

    private JButton button(String name, String title) {
        JButton button = new JButton(title);
        button.setName(name);
        button.addActionListener(e -> {
            lastPushed = name;
            System.out.println("pushed " + name);
            if (dialog.isAncestorOf(button)) {
                dialog.setVisible(false);
            }
        });
        return button;
    }

    public void showDialog() {
        SwingUtilities.invokeLater(() -> dialog.setVisible(true));
    }
}
