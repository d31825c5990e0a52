package fr.pelriria.util;

import java.util.Date;

/**
 * Chronometre
 */

public class Chronometre 
{
	private Date debut;
	
	private Date fin;
	
	private long mem; // permETtre de mémorisé le tmps mesuré à la pause et à la reprise
	
	public Chronometre()
	{
		
	}
	
	public void start()
	{
		debut = new Date();
	}
	
	public void stop()
	{
		fin = new Date();
	}
	
	public void pause()
	{
		stop();
		// Stores the span up to now in mem; recordedTime already adds the previous mem. debut moves
		// to fin so that span is not counted twice before the next start.
		mem = recordedTime();
		debut = fin;
	}
	
	//méthode pour avoir le temps intermédiaire (SANS changer le temps de fin enregistré)
	public long getTime()
	{
		Date intermediaire = new Date();
		long result = 0;
		
		// 0 before start; otherwise time since debut plus the time kept at the last pause.
		if(debut != null)
		{
			result = (intermediaire.getTime() - debut.getTime()) + mem;
		}
		
		return result;
	}
	
	public void reset()
	{
		debut = new Date();
		fin = debut;
		mem = 0;
	}
	
	public long recordedTime()
	{
		long result = 0;
		
		// 0 until both start and stop have been called.
		if(debut != null && fin != null)
		{
			result = (fin.getTime() - debut.getTime()) + mem;
		}
		
		return result;
	}
}
