/*
 * Builds the real model and view and drives them through the named elements. playing runs the
 * timer for about half a second and checks the row count and A against the exact solution. reset
 * checks that A + B + C is conserved and that the reset button restores the start state. rateField
 * checks that a bad entry keeps the last committed rate.
 */
package users.lisboa.Reversible_ChemicalKinetics_pkg;

import static org.junit.Assert.*;
import javax.swing.*;
import org.junit.Test;

public class Reversible_ChemicalKineticsTest {
	private final Reversible_ChemicalKinetics _model = new Reversible_ChemicalKinetics ();

	private <T> T element (String name) { return (T) _model._view.getElement (name).object (); }

	private final JTable table = element ("dataTable");

	@Test
	public void playing () throws Exception {
		// With C frozen at 0 only A and B exchange, relaxing at rate 1.5 towards A = 1/3.
		_model.kbc = _model.kcb = 0;
		AbstractButton play = element ("playButton");
		play.doClick ();
		Thread.sleep (500);
		SwingUtilities.invokeAndWait (play::doClick);
		double t = _model.t;
		assertTrue (t > 0);
		// Each display runs 5 steps of 0.01 s, giving a row every 0.05 s plus the first row, so t
		// = 0.5 gives 11 rows.
		assertEquals (1 + Math.round (t / 0.05), table.getRowCount ());
		assertEquals ((1 + 2 * Math.exp (-1.5 * t)) / 3, _model.A, _model.dt);  // kab = 1, kba = 0.5
	}

	@Test
	public void reset () {
		_model.step ();
		_model.step ();
		_model._view.update ();
		assertEquals (1, _model.A + _model.B + _model.C, 1e-12);
		this.<AbstractButton> element ("resetButton").doClick ();
		assertEquals (0, _model.t + _model.B + _model.C, 0);
		assertEquals (1, _model.A, 0);
		assertEquals (1, table.getRowCount ());
	}

	@Test
	public void rateField () throws Exception {
		JFormattedTextField field = element ("field_kbc");
		field.setText ("2");
		field.commitEdit ();
		field.setText ("two");
		assertThrows (Exception.class, field::commitEdit);
		assertEquals (2, _model.kbc, 0);
	}
}
