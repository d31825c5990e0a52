/*
 * Unit tests for the math package: Vec arithmetic over Vector3D and VectorN, Gram-Schmidt,
 * rotation, MyMath scalar and array helpers, and both integer and float square matrices. Float
 * results are compared within EPS, and matrix print output is captured by swapping System.out
 * inside printed.
 */
package fr.pelriria.math;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class MathTest {
	
	private static final float EPS = 1e-5f;
	
	/**
	 * Compares the three coordinates as one array, so a failure names the index that differs.
	 */
	private static void assertVec(float x, float y, float z, Vector3D v) {
		assertArrayEquals(new float[] {x, y, z}, new float[] {v.x(), v.y(), v.z()}, EPS);
	}
	
	@Test
	public void vector3DArithmetic() {
		Vector3D u = new Vector3D(1, 2, 3);
		Vector3D v = new Vector3D(4, 5, 6);
		assertVec(5, 7, 9, Vec.sum(u, v));
		// sum takes any count of vectors: (1,2,3)+(4,5,6)+(1,2,3) = (6,9,12).
		assertVec(6, 9, 12, Vec.sum(u, v, u));
		assertVec(-3, -3, -3, Vec.diff(u, v));
		assertVec(2, 4, 6, Vec.mult(2, u));
		assertVec(-1, -2, -3, Vec.opposite(u));
		// Dot product: 1*4 + 2*5 + 3*6 = 32.
		assertEquals(32, Vec.scal(u, v), EPS);
		// u ^ v = -(v ^ u)
		assertVec(-3, 6, -3, Vec.prod(u, v));
		assertVec(3, -6, 3, Vec.prod(v, u));
		assertEquals(5, Vec.norme(new Vector3D(3, 4, 0)), EPS);
		// The difference is (-3,-3,-3), whose length is sqrt 27.
		assertEquals((float) Math.sqrt(27), Vec.dist(u, v), EPS);
		assertEquals(0, Vec.cos(new Vector3D(1, 0, 0), new Vector3D(0, 2, 0)), EPS);
		// 0.5 is the cosine at the first point. Its edges to the others are (1,0,0) and
		// (1,sqrt3,0), with a dot of 1 over norms of 1 and 2.
		assertEquals(0.5f, Vec.cosAngle(new Vector3D(1, 1, 1), new Vector3D(2, 1, 1), new Vector3D(2, 1 + (float) Math.sqrt(3), 1)), EPS);
		assertVec(0.6f, 0.8f, 0, Vec.normalize(new Vector3D(3, 4, 0)));
		assertTrue(Vec.same(u, new Vector3D(1, 2, 3)));
		assertFalse(Vec.same(u, v));
		assertVec(1.24f, 2, -0.5f, Vec.round(new Vector3D(1.236f, 2.001f, -0.5f), 2));
	}
	
	@Test
	public void gramSchmidtGivesOrthonormalBasis() {
		Vector3D[] input = { new Vector3D(1, 1, 0), new Vector3D(1, 0, 0), new Vector3D(1, 2, 3) };
		// (1,1,0) normalises to (h,h,0). (1,0,0) minus its projection, half of (1,1,0), leaves
		// (0.5,-0.5,0), which normalises to (h,-h,0); only z is left for the third.
		Vector3D[] base = Vec.gramSchmidt(input);
		float h = (float) Math.sqrt(0.5);
		assertVec(h, h, 0, base[0]);
		assertVec(h, -h, 0, base[1]);
		assertVec(0, 0, 1, base[2]);
		for (int i = 0; i < 3; i++)
			for (int j = 0; j < 3; j++)
				assertEquals(i == j ? 1 : 0, Vec.scal(base[i], base[j]), EPS);
		// The input array's first vector must still be unnormalised after the call.
		assertVec(1, 1, 0, input[0]);
		// The line runs along the first argument and the second is projected onto it: (3,4,0) onto
		// the x direction gives (3,0,0).
		assertVec(3, 0, 0, Vec.projVecSurDroite(new Vector3D(2, 0, 0), new Vector3D(3, 4, 0)));
	}
	
	@Test
	public void rotationAboutUnitAxis() {
		// Each quarter turn follows the right-hand rule: x about z goes to y, y about x goes to z,
		// and z about y goes to x.
		assertVec(0, 1, 0, Vec.rotation(new Vector3D(1, 0, 0), new Vector3D(0, 0, 1), Math.PI / 2));
		assertVec(0, 0, 1, Vec.rotation(new Vector3D(0, 1, 0), new Vector3D(1, 0, 0), Math.PI / 2));
		assertVec(1, 0, 0, Vec.rotation(new Vector3D(0, 0, 1), new Vector3D(0, 1, 0), Math.PI / 2));
	}
	
	@Test
	public void vectorN() {
		VectorN u = new VectorN(new float[] {1, 2, 2, 0});
		VectorN v = new VectorN(new float[] {1, 0, 1, 4});
		assertTrue(Vec.same(Vec.sum(u, v), new VectorN(new float[] {2, 2, 3, 4})));
		assertFalse(Vec.same(u, v));
		// Dot is 1+0+2+0 = 3, and the norm of u is sqrt(1+4+4) = 3.
		assertEquals(3, Vec.scal(u, v), EPS);
		assertEquals(3, Vec.norme(u), EPS);
	}
	
	@Test
	public void distances() {
		Vector3D point = new Vector3D(4, 4, 5);
		// Relative to (0,0,2), the point is at (4,4,3); dropping the part along x leaves (0,4,3),
		// of length 5.
		assertEquals(5, MyMath.distancePointLine(point, new Vector3D(0, 0, 2), new Vector3D(1, 0, 0)), EPS);
		// Read as points (1,1) and (4,5): a 3-4-5 triangle.
		assertEquals(5, MyMath.distance(1, 1, 4, 5), 1e-9);
	}
	
	@Test
	public void rounding() {
		assertEquals(1.24, MyMath.round(1.236, 2), 1e-9);
		assertEquals(-1.23, MyMath.round(-1.234, 2), 1e-9);
		assertEquals(1.24f, MyMath.round(1.236f, 2), EPS);
		// Negative halves round away from zero here: -1.236 goes to -1.24 and -2.6 to -3.
		assertEquals(-1.24f, MyMath.round(-1.236f, 2), EPS);
		assertEquals(3, MyMath.round(2.6));
		assertEquals(2, MyMath.round(2.4));
		assertEquals(-3, MyMath.round(-2.6));
	}
	
	@Test
	public void angleSumsAndRanges() {
		assertEquals(Math.cos(0.3 + 1.1), MyMath.cosSum(0.3, 1.1), 1e-9);
		assertEquals(Math.sin(0.3 + 1.1), MyMath.sinSum(0.3, 1.1), 1e-9);
		assertTrue(MyMath.isInside(1, 1, 2));
		// Both bounds count as inside.
		assertTrue(MyMath.isInside(2, 1, 2));
		assertFalse(MyMath.isInside(2.5, 1, 2));
		assertFalse(MyMath.isInside(0.5, 1, 2));
	}
	
	@Test
	public void solveSystem() {
		// 2X + Y = 5, X - 3Y = -1
		assertArrayEquals(new float[] {2, 1}, MyMath.solveSystem(2, 1, 5, 1, -3, -1), EPS);
		// The determinant 1*4 - 2*2 is zero, so the result comes from dividing by zero and no
		// exception is raised.
		float[] singular = MyMath.solveSystem(1, 2, 3, 2, 4, 7);
		assertTrue(Float.isInfinite(singular[0]) || Float.isNaN(singular[0]));
	}
	
	@Test
	public void arrayHelpers() {
		float[] array = {3, 7, -2, 7};
		// The first of the two equal maxima wins, at index 1 rather than 3.
		assertEquals(1, MyMath.argMax(array));
		assertEquals(7, MyMath.maxValue(array), 0);
		assertEquals(-2, MyMath.minValue(array), 0);
		assertTrue(MyMath.arrayEquals(new int[] {1, 2}, new int[] {1, 2}));
		assertFalse(MyMath.arrayEquals(new int[] {1, 2}, new int[] {1, 3}));
	}
	
	@Test
	public void matrixFloat() {
		MatrixFloat m = new MatrixFloat(2);
		m.setRow(0, new float[] {1, 2});
		// setColumn overwrites the 2 that setRow put at (0,1), leaving [[1,5],[3,6]] once (1,0) is
		// set.
		m.setColumn(1, new float[] {5, 6});
		m.set(1, 0, 3);
		assertEquals(2, m.size());
		assertEquals(6, m.val(1, 1), 0);
		assertArrayEquals(new float[] {3, 6}, m.row(1), 0);
		assertArrayEquals(new float[] {5, 6}, m.column(1), 0);
		// toArray is row-major.
		assertArrayEquals(new float[] {1, 5, 3, 6}, m.toArray(), 0);
		String n = System.lineSeparator();
		// Each value is followed by a space, with one line per row.
		assertEquals("1.0 5.0 " + n + "3.0 6.0 " + n, printed(m::print));
	}
	
	@Test
	public void matrixInteger() {
		MatrixInteger m = new MatrixInteger(4);
		// With no non-zero cell, the bounds span the whole matrix, 0 to 3.
		assertEquals(0, m.minNonZeroRow());
		assertEquals(3, m.maxNonZeroRow());
		assertEquals(0, m.minNonZeroColumn());
		assertEquals(3, m.maxNonZeroColumn());
		m.set(1, 2, 7);
		m.setRow(2, new int[] {0, 4, 0, 0});
		m.setColumn(3, new int[] {0, 0, 0, 0});
		assertEquals(1, m.minNonZeroRow());
		assertEquals(2, m.maxNonZeroRow());
		assertEquals(1, m.minNonZeroColumn());
		assertEquals(2, m.maxNonZeroColumn());
		assertEquals(7, m.val(1, 2));
		assertArrayEquals(new int[] {0, 7, 0, 0}, m.column(2));
		assertArrayEquals(new int[] {0, 4, 0, 0}, m.row(2));
		assertEquals(4, m.size());
		// Row-major floats: index 6 is (1,2) and index 9 is (2,1).
		assertArrayEquals(new float[] {0, 0, 0, 0, 0, 0, 7, 0, 0, 4, 0, 0, 0, 0, 0, 0}, m.toArray(), 0);
		MatrixInteger small = new MatrixInteger(2);
		small.set(0, 1, 9);
		String n = System.lineSeparator();
		assertEquals("0 9 " + n + "0 0 " + n, printed(small::print));
	}
	
	/**
	 * Restores System.out in finally, so a throwing print does not leave later output going into
	 * the buffer.
	 */
	private static String printed(Runnable print) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer));
		try {
			print.run();
		} finally {
			System.setOut(out);
		}
		return buffer.toString();
	}
	
}
