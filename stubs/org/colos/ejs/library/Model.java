// Stands in for EJS's Model.
package org.colos.ejs.library;

public abstract class Model {
	public Simulation _simulation;
	public View _view;

	public abstract void reset ();
	public abstract void step ();
	public boolean _isApplet () { return _getApplet () != null; }
	public LauncherApplet _getApplet () { return null; }
}
