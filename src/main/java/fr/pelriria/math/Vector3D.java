/*
 * Holds a mutable three-coordinate float vector; each coordinate has a getter and a setter of the
 * same name, and the no-argument constructor gives zero.
 */
package fr.pelriria.math;

public class Vector3D {
	
	private float x;
	
	private float y;
	
	private float z;
	
	public Vector3D() {
		this(0, 0, 0);
	}
	
	public Vector3D(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
	public float x() {
		return x;
	}
	
	public float y() {
		return y;
	}
	
	public float z() {
		return z;
	}
	
	public void x(float x) {
		this.x = x;
	}
	
	public void y(float y) {
		this.y = y;
	}
	
	public void z(float z) {
		this.z = z;
	}
	
}
