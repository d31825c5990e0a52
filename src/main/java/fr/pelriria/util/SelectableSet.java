package fr.pelriria.util;

import java.util.ArrayList;

/**
 * Set with index selector paradigm.
 * 
 * @param <E> - The Objetcs
 *
 */

public class SelectableSet<E> 
{
	// la taille maximale
	private final int SIZE;
	
	private ArrayList<E> elements;
	
	// l'index courant
	private int index;
	
	public SelectableSet(int size)
	{
		elements = new ArrayList<E>();
		this.SIZE = size;
	}
	
	public boolean add(E toAdd)
	{
		boolean success = false;
		
		// Once SIZE elements are held, nothing is added or replaced and false is returned.
		if(elements.size() < SIZE)
		{
			elements.add(toAdd);
			success = true;
		}
		
		return success;
	}
	
	/**
	 * get the next value by setting the index in a round loop.
	 * @return the value at the new index.
	 */
	public E next()
	{
		// Wraps to 0 past the last element; on an empty set get(0) throws
		// IndexOutOfBoundsException.
		index++;
				
		if(index >= elements.size())
		{
			index = 0;
		}
		
		return elements.get(index);
	}
	
	/**
	 * Get the current value
	 * @return the current value.
	 */
	public E getCurrent()
	{
		
		return elements.get(index);
	}
	
	/**
	 * Get by specific index.
	 * 
	 * @param i - The index
	 * @return the corresponding value
	 */
	public E get(int i)
	{
		return elements.get(i);
	}
	
	public void remove(E toRemove)
	{
		for(int i = 0; i < elements.size(); i++)
		{
			// equals is called on toRemove, so a null argument throws NullPointerException.
			if(toRemove.equals(elements.get(i)))
				remove(i--);
		}
	}
	
	/**
	 * Remove a value by specific index.
	 * 
	 * @param i - The index
	 */
	public void remove(int i)
	{
		// Keeps the selection on the same element when an earlier one is removed; removing the
		// current one moves it to 0.
		if(i < index)
			index--;
		else if(i == index)
			index = 0;
		
		elements.remove(i);
	}
	
	public int getMaxSize()
	{
		return this.SIZE;
	}
	
	/**
	 * Get the values of the set
	 * @return the values of the set
	 */
	public ArrayList<E> getValues()
	{
		// The live list: changes made through it skip the SIZE check and index upkeep.
		return this.elements;
	}
}
