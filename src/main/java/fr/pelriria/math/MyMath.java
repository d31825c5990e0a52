package fr.pelriria.math;

public class MyMath {

	/**
	 * Calcul la distance d'un point a une droite.
	 * @param point	Position du point de l'espace
	 * @param vDirecteur	Vecteur directeur de la droite
	 * @param pointOnLine	Position d'un point sur la droite
	 * @return	Distance du point a la droite
	 */
	public static float distancePointLine(Vector3D point, Vector3D vDirecteur, Vector3D pointOnLine) {
		// Computes |(point - pointOnLine) x vDirecteur| / |vDirecteur|. A zero direction vector
		// gives 0 / 0, so the result is NaN.
		return Vec.norme( Vec.prod( Vec.sum(point, Vec.mult(-1, pointOnLine)), vDirecteur ) ) / Vec.norme(vDirecteur);
	}
	
	/**
	 * Renvoi la distance entre 2 points.
	 * @param x1  X du premier point
	 * @param y1  Y du premier point
	 * @param x2  X du deuxieme point
	 * @param y2  Y du deuxieme point
	 * @return  La distance entre les 2 points
	 */
	public static double distance(double x1, double y1, double x2, double y2) {
		return Math.sqrt( (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2) );
	}
	
	/**
	 * Renvoi l'arrondi d'un flottant conforme aux decimales souhaite.
	 * @param x  Flottant a arrondir
	 * @param n  Nombre de chiffres apres la virgule
	 * @return  Double arrondi
	 */
	public static double round(double x, int n) {
		double y = 0; // Arrondi du nombre de depart
		// For n < 0 the result stays 0 whatever x is.
		if (n >= 0) {
			y = x + 0.5 / Math.pow(10, n); // ajout d'une demie-unite au (n+1)eme chiffre apres la virgule (exemple: si n = 2, deltaDemiUnite = 0.005)
			// Math.floor rounds down, negatives included. For x = 1.236 and n = 2, y = 1.241, then
			// 124.1 becomes 124, and the result is 1.24. The shifted value must fit in an int.
			int trunc = (int) Math.floor(y * Math.pow(10, n)); // decallage n chiffres a gauche
			y = trunc / Math.pow(10, n); // decallage n chiffres a droite
		}
		return y;
	}
	
	/**
	 * Renvoi l'arrondi d'un flottant conforme aux decimales souhaite.
	 * @param x  Float a arrondir
	 * @param n  Nombre de chiffres apres la virgule
	 * @return  Float arrondi
	 */
	public static float round(float x, int n) {
		double y = 0; // Arrondi du nombre de depart
		if (n >= 0) {
			y = x + 0.5 / Math.pow(10, n); // ajout d'une demie-unite au (n+1)eme chiffre apres la virgule (exemple: si n = 2, deltaDemiUnite = 0.005)
			int trunc = (int) Math.floor(y * Math.pow(10, n)); // decallage n chiffres a gauche
			y = trunc / Math.pow(10, n); // decallage n chiffres a droite
		}
		return (float) y;
	}
	
	/**
	 * Convertit un double en entier arrondi au plus proche.
	 * @param x	  Double a arrondir
	 * @return	  Entier arrondi
	 */
	public static int round(double x) {
		// Rounded down, then one is added only when the upper integer is strictly closer. So 2.6
		// gives 3, -2.6 gives -3, and the tie 2.5 stays 2.
		int arrondi = (int) Math.floor(x);
		if ( (x - arrondi) > (arrondi + 1 - x) )
			arrondi += 1;
		return arrondi;
	}
	
	/**
	 * Renvoi le cosinus de la somme de 2 angles.
	 * @param a	 Angle 1
	 * @param b	 Angle 2
	 * @return	 cos(a + b)
	 */
	public static double cosSum(double a, double b) {
		return Math.cos(a) * Math.cos(b) - Math.sin(a) * Math.sin(b);
	}
	
	/**
	 * Renvoi le sinus de la somme de 2 angles.
	 * @param a	 Angle 1
	 * @param b	 Angle 2
	 * @return	 sin(a + b)
	 */
	public static double sinSum(double a, double b) {
		return Math.sin(a) * Math.cos(b) + Math.cos(a) * Math.sin(b);
	}
	
	/**
	 * Teste si une valeur appartient a un intervalle donne.
	 * @param value	Valeur a tester
	 * @param min	Limite inferieure de l'intervalle
	 * @param max	Limite superieure de l'intervalle
	 * @return	Booleen, true si la valeur est dans l'intervalle [min, max], false sinon
	 */
	public static boolean isInside(double value, double min, double max) {
		if (value >= min && value <= max)
			return true;
		else
			return false;
	}
	
	/**
	 * Resout un systeme de 2 equations de 2 inconnues X et Y :<br>
	 * a1 * X + b1 * Y = c1<br>
	 * a2 * X + b2 * Y = c2
	 * @return	float[] tab tel que X = tab[0] et Y = tab[1]
 	 */
	public static float[] solveSystem(float a1, float b1, float c1, float a2, float b2, float c2) {
		float[] x_and_y = new float[2];
		// This is Cramer's rule. When a1 * b2 - a2 * b1 is 0, float division gives Infinity or NaN
		// and throws no exception.
		x_and_y[0] = (c1 * b2 - c2 * b1) / (a1 * b2 - a2 * b1); // X
		x_and_y[1] = (a1 * c2 - c1 * a2) / (a1 * b2 - a2 * b1); // Y
		return x_and_y;
	}
	
	/**
	 * Ties keep the first index. An empty array throws at array[0].
	 */
	public static int argMax(float[] array) {
		int arg = 0;
		float tmpMax = array[0];
		for (int i = 1; i < array.length; i++) {
			if (array[i] > tmpMax) {
				arg = i;
				tmpMax = array[i];
			}
		}
		return arg;
	}
	
	/**
	 * Only tab1.length entries are compared, so tab2 must be at least that long.
	 */
	public static boolean arrayEquals(int[] tab1, int[] tab2) {
		boolean equals = true;
		for (int i = 0; i < tab1.length; i++) {
			if (tab1[i] != tab2[i]) {
				equals = false;
				break;
			}
		}
		return equals;
	}
	
	/**
	 * An empty array throws at array[0].
	 */
	public static float maxValue(float[] array) {
		float maxValue = array[0];
		for (float element : array) {
			if (element > maxValue)
				maxValue = element;
		}
		return maxValue;
	}
	
	/**
	 * An empty array throws at array[0].
	 */
	public static float minValue(float[] array) {
		float minValue = array[0];
		for (float element : array) {
			if (element < minValue)
				minValue = element;
		}
		return minValue;
	}
	
}
