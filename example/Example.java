/*
 * Drives the math library from a caller's side and prints each result. It covers a vector sum,
 * cross product and norm, a Gram-Schmidt basis, a rotation, a 2x2 linear system and a small
 * integer matrix.
 */
import fr.pelriria.math.MatrixInteger;
import fr.pelriria.math.MyMath;
import fr.pelriria.math.Vec;
import fr.pelriria.math.Vector3D;

/**
 * Uses the library as a caller would, and prints what it computes.
 */
public class Example {
	
	/**
	 * Joins the three float coordinates in their default text form, so (1,2,3) prints as (1.0,
	 * 2.0, 3.0).
	 */
	static String show(Vector3D v) {
		return "(" + v.x() + ", " + v.y() + ", " + v.z() + ")";
	}
	
	public static void main(String[] args) {
		Vector3D u = new Vector3D(1, 2, 3);
		Vector3D v = new Vector3D(4, 5, 6);
		System.out.println("u + v = " + show(Vec.sum(u, v)));
		System.out.println("u ^ v = " + show(Vec.prod(u, v)));
		System.out.println("||u|| = " + Vec.norme(u));
		
		Vector3D[] base = Vec.gramSchmidt(new Vector3D[] { u, v, new Vector3D(0, 0, 1) });
		for (Vector3D e : base)
			System.out.println("Gram-Schmidt: " + show(Vec.round(e, 3)));
		
		// Rotating x by pi/2 about z should give (0,1,0); rounding to 3 places hides float residue
		// in the zero coordinates.
		Vector3D turned = Vec.rotation(new Vector3D(1, 0, 0), new Vector3D(0, 0, 1), Math.PI / 2);
		System.out.println("(1,0,0) turned by pi/2 about z = " + show(Vec.round(turned, 3)));
		
		// Coefficients go row by row: 2X + 1Y = 5, then 1X - 3Y = -1, giving X = 2 and Y = 1.
		float[] xy = MyMath.solveSystem(2, 1, 5, 1, -3, -1);
		System.out.println("2X + Y = 5, X - 3Y = -1: X = " + xy[0] + ", Y = " + xy[1]);
		
		MatrixInteger m = new MatrixInteger(3);
		m.setRow(1, new int[] { 1, 2, 3 });
		m.set(2, 0, 7);
		// Row 0 stays zero, row 1 is set and row 2 gets the 7, so this prints rows 1 to 2.
		System.out.println("MatrixInteger, non-zero rows " + m.minNonZeroRow() + " to " + m.maxNonZeroRow() + ":");
		m.print();
	}
	
}
