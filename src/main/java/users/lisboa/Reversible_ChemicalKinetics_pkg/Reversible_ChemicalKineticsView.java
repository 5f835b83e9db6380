/*
 * Builds the window for the kinetics model: a line chart with one trace per concentration, four
 * editable rate fields, play and reset buttons, and a dialog holding a table of samples. Each
 * widget is registered under a name with addElement, so the simulation and the tests can find it
 * by that name. The rate fields write back into the model's fields, and the buttons drive the
 * simulation. reset clears the traces and the table. update appends the model's current t, A, B
 * and C to both.
 */
package users.lisboa.Reversible_ChemicalKinetics_pkg;

import java.awt.*;
import javax.swing.*;
import javax.swing.table.*;
import org.colos.ejs.library.*;
import org.jfree.chart.*;
import org.jfree.data.xy.*;

class Reversible_ChemicalKineticsView extends View {
	private final Reversible_ChemicalKinetics _model;
	/**
	 * Holds the series in the order A, B, C, so series i matches row[i + 1] in update and colour i
	 * in the constructor.
	 */
	private final XYSeriesCollection traces = new XYSeriesCollection ();
	/**
	 * Columns t, A, B, C, starting with no rows.
	 */
	private final DefaultTableModel table = new DefaultTableModel ("t A B C".split (" "), 0);
	/**
	 * Kept as a field so reset can deselect it and show the paused state again.
	 */
	private final JToggleButton playButton = new JToggleButton ();

	Reversible_ChemicalKineticsView (Reversible_ChemicalKineticsSimulation _simulation, String _viewClassName, Frame _frame) {
		_model = (Reversible_ChemicalKinetics) _simulation.getModel ();
		JFreeChart chart = ChartFactory.createXYLineChart (null, null, null, traces);
		chart.removeLegend ();
		// Series are keyed by 0 to 2 and named traceA, traceB and traceC, drawn black, blue and
		// red.
		for (int i = 0; i < 3; i++) {
			traces.addSeries (addElement ("trace" + "ABC".charAt (i), new XYSeries (i)));
			chart.getXYPlot ().getRenderer ().setSeriesPaint (i, new Color[] { Color.BLACK, Color.BLUE, Color.RED }[i]);
		}
		JFrame frame = addElement ("frame", new JFrame ());
		frame.add (new ChartPanel (addElement ("plottingPanel", chart)));
		JPanel top = addElement ("panel_top", new JPanel (new GridLayout (0, 4)));
		// Each field starts at the model's current rate and writes edits back through its lambda;
		// the labels are created empty.
		addRate (top, "kab", _model.kab, k -> _model.kab = k);
		addRate (top, "kba", _model.kba, k -> _model.kba = k);
		addRate (top, "kbc", _model.kbc, k -> _model.kbc = k);
		addRate (top, "kcb", _model.kcb, k -> _model.kcb = k);
		frame.add (top, "North");
		JPanel bottom = addElement ("panel_bottom", new JPanel ());
		bottom.add (addElement ("playButton", playButton));
		// Selecting the toggle plays and deselecting it pauses, so the button's state follows
		// whether the timer runs.
		playButton.addActionListener (e -> { if (playButton.isSelected ()) _simulation.play (); else _simulation.pause (); });
		((JButton) bottom.add (addElement ("resetButton", new JButton ()))).addActionListener (e -> _simulation.reset ());
		frame.add (bottom, "South");
		JDialog dialog = addElement ("dialog", new JDialog (frame));
		dialog.setLocation (380, 0);
		dialog.add (new JScrollPane (addElement ("dataTable", new JTable (table))));
	}

	/**
	 * Only a committed value fires the "value" property change, so text that fails to parse never
	 * reaches the model.
	 */
	private void addRate (JPanel panel, String name, double rate, java.util.function.DoubleConsumer setRate) {
		panel.add (addElement ("label_" + name, new JLabel ()));
		panel.add (addElement ("field_" + name, new JFormattedTextField (rate)))
			.addPropertyChangeListener ("value", e -> setRate.accept (((Number) e.getNewValue ()).doubleValue ()));
	}

	public void reset () {
		// Leaves every trace and the table empty, so an update right after this leaves exactly one
		// row.
		for (int i = 0; i < 3; i++) traces.getSeries (i).clear ();
		table.setRowCount (0);
		playButton.setSelected (false);
	}

	public void update () {
		// row[0] is t, so row[i + 1] is the concentration plotted by series i.
		Object[] row = { _model.t, _model.A, _model.B, _model.C };
		for (int i = 0; i < 3; i++) traces.getSeries (i).add (_model.t, (double) row[i + 1]);
		table.addRow (row);
	}
}
