package fr.pelriria.util;

import java.util.ArrayList;
import java.util.Random;

/**
 * Stack is a data structure of FIFO(First In First Out) type
 * of collection objects.
 *
 */
public class MyStack<E> 
{
	/**
	 * La collection d'éléments
	 */
	private ArrayList<E> elements;
	
	/**
	 * Contructeur par défaut
	 */
	public MyStack()
	{
		elements = new ArrayList<E>();
	}
	
	/**
	 * Constructeur 
	 * ajoute un tableau d'éléments à la pile
	 * 
	 * @param elemToAdd - Le tableau d'éléments à ajouter
	 */
	public MyStack(E[] elemToAdd)
	{
		this();
		// Elements keep the array order; a null array throws NullPointerException.
		for(int i = 0; i < elemToAdd.length; i++)
		{
			elements.add(elemToAdd[i]);
		}
	}
	
	/**
	 * retourn un Element aléatoirement dans la pile
	 * @return l'élément retiré
	 */
	public E popOneRandomElement()
	{
		Random r = new Random();
		// nextInt throws IllegalArgumentException on an empty stack, so check hasNext first.
		int index = r.nextInt(elements.size());
		E one = elements.get(index);
		elements.remove(index);
		
		return one;
	}
	
	/**
	 * retourn un Element dans la pile par defaut il est le premier
	 * @return l'élément retiré
	 */
	public E pop()
	{
		// Takes from the front, so elements come out in the order they were added; an empty stack
		// throws IndexOutOfBoundsException.
		E one = elements.get(0);
		
		elements.remove(0);
		
		return one;
	}
	
	/**
	 * S'il y a un prochain Element.
	 * 
	 * @return true s'il y a un Element suivant, false si la collection est vide
	 */
	public boolean hasNext()
	{
		if(elements.size() > 0)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * ajoute un tableau d'éléments à la pile
	 * 
	 * @param elemToAdd
	 */
	public void addElements(E[] elemToAdd)
	{
		for(int i = 0; i < elemToAdd.length; i++)
		{
			elements.add(elemToAdd[i]);
		}
	}
	
	public void addElement(E elemToAdd)
	{
		elements.add(elemToAdd);
	}
}
