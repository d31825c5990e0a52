/*
 * Holds a fixed-length float vector, read and written by index, that Vec's n-dimensional sum, dot
 * product and norm use.
 */
package fr.pelriria.math;

public class VectorN {
	
	private float[] values;
	
	private final int SIZE;
	
	public VectorN(int n) {
		SIZE = n;
		values = new float[SIZE];
	}
	
	public VectorN(float[] array) {
		SIZE = array.length;
		// The given array is kept, not copied, so writes through x(i, val) also change the
		// caller's array.
		values = array;
	}
	
	public float x(int i) {
		return values[i];
	}
	
	public void x(int i, float val) {
		values[i] = val;
	}
	
	public int size() {
		return SIZE;
	}
	
}
