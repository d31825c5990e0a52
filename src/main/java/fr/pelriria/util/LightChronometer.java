package fr.pelriria.util;

/**
 * Chronometer
 */

public class LightChronometer 
{
	private long start;
	
	private long end;
	
	private long mem; // permETtre de mémorisé le tmps mesuré à la pause et à la reprise
	
	public LightChronometer()
	{}
	
	public void start()
	{
		start = System.currentTimeMillis();
	}
	
	public void stop()
	{
		end = System.currentTimeMillis();
	}
	
	public void pause()
	{
		stop();
		mem = recordedTime();
		start = end;
	}
	
	//méthode pour avoir le temps intermédiaire (SANS changer le temps de fin enregistré)
	public long getTime()
	{
		// No guard here: before start, start is 0, so this gives the time since the epoch.
		return (System.currentTimeMillis() - start) + mem;
	}
	
	public void reset()
	{
		start = System.currentTimeMillis();
		// Setting end and mem too makes recordedTime return 0 right after reset.
		end = start;
		mem = 0;
	}
	
	public long recordedTime()
	{
		return (end - start) + mem;
	}
}
