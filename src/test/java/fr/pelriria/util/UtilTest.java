/*
 * Tests the util classes: both chronometers through start, pause, resume, stop and reset; Counter
 * with a custom step; MyStack order and random pop; and SelectableSet capacity, cycling selection
 * and removal.
 */
package fr.pelriria.util;

import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class UtilTest 
{
	@Test
	public void chronometrePauseAndResume() throws InterruptedException
	{
		Chronometre c = new Chronometre();
		assertEquals(0, c.getTime());
		long before = System.currentTimeMillis();
		c.start();
		Thread.sleep(50);
		c.pause();
		// Paused time cannot exceed the wall time since just before start.
		assertTrue(c.recordedTime() <= System.currentTimeMillis() - before);
		c.start();
		Thread.sleep(50);
		// After resuming, the total covers both 50 ms spans.
		assertTrue(c.getTime() >= 100);
		c.stop();
		assertTrue(c.recordedTime() >= 100);
		c.reset();
		assertEquals(0, c.recordedTime());
	}
	
	@Test
	public void lightChronometerPauseAndResume() throws InterruptedException
	{
		LightChronometer c = new LightChronometer();
		long before = System.currentTimeMillis();
		c.start();
		Thread.sleep(50);
		c.pause();
		assertTrue(c.recordedTime() <= System.currentTimeMillis() - before);
		c.start();
		Thread.sleep(50);
		assertTrue(c.getTime() >= 100);
		c.stop();
		assertTrue(c.recordedTime() >= 100);
		c.reset();
		assertEquals(0, c.recordedTime());
	}
	
	@Test
	public void counterWithCustomStep()
	{
		// Starting at 5 with step 2: 5 becomes 7, then getAndDecrement returns 7 and leaves 5, and
		// voidDecrement gives 3.
		Counter c = new Counter(5, 2);
		assertEquals(5, c.getAndIncrement());
		assertEquals(7, c.getValue());
		assertEquals(7, c.getAndDecrement());
		c.voidDecrement();
		assertEquals(3, c.getValue());
		c.voidIncrement();
		assertEquals(5, c.getValue());
	}
	
	@Test
	public void stackKeepsOrderAndPopsRandomOnce()
	{
		MyStack<String> stack = new MyStack<String>(new String[] {"a", "b"});
		stack.addElements(new String[] {"c", "d"});
		stack.addElement("e");
		// Elements come out in the order they went in.
		assertEquals("a", stack.pop());
		assertEquals("b", stack.pop());
		Set<String> left = new HashSet<String>(Set.of("c", "d", "e"));
		// The random element is taken out, so it is never returned again by pop.
		assertTrue(left.remove(stack.popOneRandomElement()));
		while(stack.hasNext())
		{
			assertTrue(left.remove(stack.pop()));
		}
		assertTrue(left.isEmpty());
		assertThrows(IndexOutOfBoundsException.class, stack::pop);
	}
	
	@Test
	public void selectableSetKeepsSelection()
	{
		// Capacity 3, so the fourth add is refused.
		SelectableSet<String> set = new SelectableSet<String>(3);
		assertTrue(set.add("a"));
		assertTrue(set.add("b"));
		assertTrue(set.add("c"));
		assertFalse(set.add("d"));
		assertEquals("a", set.getCurrent());
		assertEquals("b", set.next());
		assertEquals("c", set.next());
		// next wraps past the end back to index 0.
		assertEquals("a", set.next());
		set.next();
		set.next();
		// Two more steps leave "c" current; removing index 0 shifts "b" down while "c" stays
		// selected.
		set.remove(0);
		assertEquals("c", set.getCurrent());
		assertEquals("b", set.get(0));
		// Removing the current element moves the selection to "b".
		set.remove("c");
		assertEquals("b", set.getCurrent());
		assertEquals(1, set.getValues().size());
	}
}
