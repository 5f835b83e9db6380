// Stands in for EJS's Simulation.
package org.colos.ejs.library;

import java.util.List;
import javax.swing.*;
import org.colos.ejs.library.utils.*;

public abstract class Simulation {
	protected VideoUtil videoUtil;
	private Model model;
	private View view;
	private LocaleItem localeItem = new LocaleItem (java.util.Locale.getDefault ());
	private boolean underEjs, autoplay;
	private int stepsPerDisplay;
	private final Timer timer = new Timer (0, e -> {
		for (int i = 0; i < stepsPerDisplay; i++) model.step ();
		view.update ();
	});

	public void setUnderEjs (boolean underEjs) { this.underEjs = underEjs; }
	public void setCodebase (java.net.URL codebase) {}
	public void setModel (Model model) { this.model = model; }
	public Model getModel () { return model; }
	public void setView (View view) { this.view = view; }
	public View getView () { return view; }
	public void setFPS (int fps) { timer.setDelay (1000 / fps); }
	public void setStepsPerDisplay (int steps) { stepsPerDisplay = steps; }
	public void setAutoplay (boolean autoplay) { this.autoplay = autoplay; }
	public void play () { timer.start (); }
	public void pause () { timer.stop (); }
	public boolean isPlaying () { return timer.isRunning (); }
	public void addDescriptionPage (String name, int width, int height, boolean visible) {}
	public void recreateDescriptionPanel () {}
	public LocaleItem getLocaleItem () { return localeItem; }
	public abstract List<String> getWindowsList ();
	public abstract String getMainWindow ();
	protected void setViewLocale () {}

	public void reset () {
		pause ();
		model.reset ();
		view.reset ();
		view.update ();
		if (autoplay) play ();
	}

	public void setLocaleItem (LocaleItem item, boolean save) {
		localeItem = item;
		setViewLocale ();
		for (String name : getWindowsList ()) ((java.awt.Window) view.getElement (name).object ()).setVisible (true);
		if (!underEjs) ((JFrame) view.getElement (getMainWindow ()).object ()).setDefaultCloseOperation (JFrame.EXIT_ON_CLOSE);
	}
}
