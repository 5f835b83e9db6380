package users.lisboa.Reversible_ChemicalKinetics_pkg;

import org.colos.ejs.library.Model;

public class Reversible_ChemicalKinetics extends Model {
	public double t, dt = 0.01;  // sec
	public double A, B, C;  // M
	public double kab = 1, kba = 0.5, kbc = 0.5, kcb = 0.25;  // 1/sec

	public static void main (String[] args) { new Reversible_ChemicalKinetics (); }

	public Reversible_ChemicalKinetics () { new Reversible_ChemicalKineticsSimulation (this, null, null, null, true); }

	public void reset () {
		t = B = C = 0;
		A = 1;
	}

	// B takes what A and C lose, so A + B + C stays 1
	public void step () {
		// Both changes are computed from the old A, B and C before any of them is updated.
		double dA = (kba * B - kab * A) * dt, dC = (kbc * B - kcb * C) * dt;
		A += dA;
		B -= dA + dC;
		C += dC;
		t += dt;
	}

	int _getPreferredStepsPerDisplay () { return 5; }
}
