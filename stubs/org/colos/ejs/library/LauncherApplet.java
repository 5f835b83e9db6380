// Stands in for EJS's LauncherApplet.
package org.colos.ejs.library;

public class LauncherApplet extends java.applet.Applet {
	public void captureWindow (Model model, String windowName) {
		add (((javax.swing.RootPaneContainer) model._view.getElement (windowName).object ()).getContentPane ());
	}
}
