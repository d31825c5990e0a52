package fr.pelriria.util;

/**
 * Traditional class aim to count,
 * use this object instead of primitive types on immutable object.
 *
 */

public class Counter 
{
	// la valeur du compteur
	private int value;
	// l'increment (par défaut 1)
	private int increment;
	
	/**
	 * Constructeur par défaut.
	 * Commence à 0 et incrément par defaut
	 */
	public Counter()
	{
		this(0, 1);
	}
	
	/**
	 * Initialise la vleur à 'initValue' et l'increment par defaut (1)
	 * @param initValue
	 */
	public Counter(int initValue)
	{
		this.value = initValue;
		this.increment = 1;
	}
	
	/**
	 * Constructeur avec une vleur et un increment.
	 * Les nombres négatifs sont autorisés.
	 * 
	 * @param initValue - La valeur pour commencer le compteur
	 * @param increment - L'increment
	 */
	public Counter(int initValue, int increment)
	{
		// A negative increment makes voidIncrement count down; int overflow wraps silently.
		this.value = initValue;
		this.increment = increment;
	}
	
	public int getValue()
	{
		return this.value;
	}
	
	public void voidIncrement()
	{
		this.value = this.value + this.increment;
	}
	
	public int getAndIncrement()
	{
		voidIncrement();
		
		// Value before the step, found by undoing it: from 5 with increment 2, value becomes 7 and
		// 5 is returned.
		return this.value - this.increment;
	}
	
	public void voidDecrement()
	{
		this.value = this.value - this.increment;
	}
	
	public int getAndDecrement()
	{
		voidDecrement();
		
		// From 5 with increment 2, value becomes 3 and 5 is returned.
		return this.value + this.increment;
	}
}
