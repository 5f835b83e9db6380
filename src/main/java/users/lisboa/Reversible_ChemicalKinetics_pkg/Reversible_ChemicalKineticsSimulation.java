/*
 * Connects a reversible chemical kinetics model to its view and sets up how the simulation runs.
 * The constructor checks whether it is running under EJS, links the model and view to each other,
 * sets the frame rate and steps per display, resets, then adds description pages and picks a
 * locale. getWindowsList and getMainWindow name the two view windows, with "frame" as the main
 * one. setViewLocale puts default titles, labels, number formats and icons on named view elements,
 * then hands off to the superclass.
 */
package users.lisboa.Reversible_ChemicalKinetics_pkg;

import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

class Reversible_ChemicalKineticsSimulation extends Simulation {


	public Reversible_ChemicalKineticsSimulation (  Reversible_ChemicalKinetics _model,
								String _viewClassName,
								java.awt.Frame _frame, 
								java.net.URL _codebase, 
								boolean _modelControlsSimulation) {

		videoUtil = new VideoUtil ();
		try {
			// System.getProperty can throw a SecurityException under a restrictive security
			// manager, and the catch then treats the run as not under EJS.
			setUnderEjs ( "true".equals (System.getProperty ("osp_ejs")));
		}
		catch (Exception exc) {
			setUnderEjs(false);
		}

		setCodebase( _codebase);     // before setModel 

		setModel ( _model );
		// The back-reference is stored before the view is built, so the model's _simulation field
		// is already set when the view constructor receives this simulation.
		_model._simulation = this;
		_model._view = new Reversible_ChemicalKineticsView( this, _viewClassName,  _frame );
		setView ( _model._view);
		if (_model._isApplet()) _model._getApplet().captureWindow( _model, "frame" );

		setFPS (20);
		// Each displayed frame advances the model by its preferred step count, so a preference of
		// 5 at 20 FPS gives up to 100 steps per second.
		setStepsPerDisplay (_model._getPreferredStepsPerDisplay());

		// Both branches leave autoplay off and differ only in whether reset() runs before or after
		// autoplay is cleared.
		if ( _modelControlsSimulation ) { // order is important
			setAutoplay(false); 
			reset();            
		}
		else {
			reset ();              
			setAutoplay(false);  
		}

		addDescriptionPage("Outline", 647, 300, true);
		addDescriptionPage("Simulation Details", 647, 300, true);
		addDescriptionPage("Activities", 647, 300, true);
		// The panel is rebuilt only after all three pages are added, so it shows every page.
		recreateDescriptionPanel();
		// An applet "locale" parameter takes priority, and otherwise the current locale item is
		// applied again.
		if ( _model._getApplet() != null && _model._getApplet().getParameter("locale") != null ) {
			setLocaleItem( LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false );
		}
		else 
			setLocaleItem(getLocaleItem(),false);

	} 

	/** Lists the names of the simulation's windows */
	@Override
	public List<String> getWindowsList() {
		// A new list is built on each call.
		List<String> windowList = new ArrayList<String> ();
		windowList.add("frame");
		windowList.add("dialog");
		return windowList;
	}
	@Override
	public String getMainWindow() { return "frame"; }



	/** Sets the default locale values to the view's elements */
	@Override
	protected void setViewLocale() {
		getView().getElement("frame").setProperty("title", "Reversible Chemical Kinetics").setProperty("size", "375,353");    //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		getView().getElement("plottingPanel").setProperty("titleX", "time / sec").setProperty("titleY", "Concentrations / M").setProperty("BLmessage", "A-black  B-blue  C-red");    //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
		// These lookups set no properties on their elements.
		getView().getElement("traceA");    //$NON-NLS-1$
		getView().getElement("traceB");    //$NON-NLS-1$
		getView().getElement("traceC");    //$NON-NLS-1$
		getView().getElement("panel_bottom");    //$NON-NLS-1$
		// Empty on and off texts leave the toggle button with only the play and pause images.
		getView().getElement("playButton").setProperty("tooltip", "Play/Pause").setProperty("textOn", "").setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").setProperty("textOff", "").setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");    //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
		getView().getElement("resetButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip", "Reset");    //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		getView().getElement("panel_top");    //$NON-NLS-1$
		getView().getElement("label_kab").setProperty("text", "kab = ");    //$NON-NLS-1$ //$NON-NLS-2$
		getView().getElement("field_kab").setProperty("format", "0.00#").setProperty("size", "50,24");    //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		getView().getElement("label_kba").setProperty("text", "  kba = ");    //$NON-NLS-1$ //$NON-NLS-2$
		getView().getElement("field_kba").setProperty("format", "0.00#").setProperty("size", "50,24");    //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		getView().getElement("label_kbc").setProperty("text", "  kbc = ");    //$NON-NLS-1$ //$NON-NLS-2$
		getView().getElement("field_kbc").setProperty("format", "0.00#").setProperty("size", "50,24");    //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		getView().getElement("label_kcb").setProperty("text", "  kcb = ");    //$NON-NLS-1$ //$NON-NLS-2$
		getView().getElement("field_kcb").setProperty("format", "0.00#").setProperty("size", "50,24");    //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		getView().getElement("dialog").setProperty("title", "Numerical Results").setProperty("size", "361,350");    //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		getView().getElement("dataTable");    //$NON-NLS-1$

		// The superclass runs after the defaults above are in place.
		super.setViewLocale();
	}


} // end of class
