package fr.pelriria.math;

public class Vec {
	
	/**
	 * Addition de 2 vecteurs.
	 * @param v1  Vecteur 1
	 * @param v2  Vecteur 2
	 * @return  Somme des 2 vecteurs
	 */
	public static Vector3D sum(Vector3D v1, Vector3D v2) {
		Vector3D sum = new Vector3D();
		sum.x( v1.x() + v2.x() );
		sum.y( v1.y() + v2.y() );
		sum.z( v1.z() + v2.z() );
		return sum;
	}
	
	public static Vector3D sum(Vector3D v1, Vector3D v2, Vector3D v3) {
		Vector3D sum = new Vector3D();
		sum.x( v1.x() + v2.x() + v3.x() );
		sum.y( v1.y() + v2.y() + v3.y() );
		sum.z( v1.z() + v2.z() + v3.z() );
		return sum;
	}
	
	public static Vector3D round(Vector3D v, int n) {
		return new Vector3D(MyMath.round(v.x(), n), MyMath.round(v.y(), n), MyMath.round(v.z(), n));
	}
	
	/**
	 * Calcul la difference de 2 vecteurs.
	 * @param v1  Vecteur 1
	 * @param v2  Vecteur 2
	 * @return	Vecteur difference entre v1 et v2 : v1 - v2
	 */
	public static Vector3D diff(Vector3D v1, Vector3D v2) {
		Vector3D diff = new Vector3D();
		diff.x( v1.x() - v2.x() );
		diff.y( v1.y() - v2.y() );
		diff.z( v1.z() - v2.z() );
		return diff;
	}
	
	/**
	 * Produit scalaire.
	 * @param v1  Vecteur 1
	 * @param v2  Vecteur 2
	 * @return  Produit scalaire entre v1 et v2 <=> v1 . v2
	 */
	public static float scal(Vector3D v1, Vector3D v2) {
		return v1.x() * v2.x() + v1.y() * v2.y() + v1.z() * v2.z();
	}
	
	/**
	 * Produit vectoriel de 2 vecteurs.
	 * @param u  Vecteur 1
	 * @param v  Vecteur 2
	 * @return  Produit vectoriel entre u et v <=> u ^ v
	 */
	public static Vector3D prod(Vector3D u, Vector3D v) {
		// Operand order matters, since prod(u, v) = -prod(v, u). For example, (1,0,0) x (0,1,0) =
		// (0,0,1).
		return new Vector3D( u.y() * v.z() - u.z() * v.y(), u.z() * v.x() - v.z() * u.x(), u.x() * v.y() - u.y() * v.x() );
	}
	
	/**
	 * Multiplication d'un vecteur par un scalaire.
	 * @param scalaire  Coefficient scalaire
	 * @param v  Vecteur
	 * @return  u = scalaire * v
	 */
	public static Vector3D mult(float scalaire, Vector3D v) {
		return new Vector3D( v.x() * scalaire, v.y() * scalaire, v.z() * scalaire );
	}
	
	/**
	 * Calcul de la norme d'un vecteur.
	 * @param  v  Vecteur 
	 * @return  ||v||
	 */
	public static float norme(Vector3D v) {
		return (float) Math.sqrt( Vec.scal(v, v) );
	}
	
	/**
	 * Calcul le cosinus entre 2 vecteurs quelconques.
	 * @param v1  Vecteur 1
	 * @param v2  Vecteur 2
	 * @return  cos(v1, v2)
	 */
	public static float cos(Vector3D v1, Vector3D v2) {
		// If either vector is zero, the denominator is 0 and the result is NaN.
		return Vec.scal(v1, v2) / (norme(v1) * norme(v2));
	}
	
	/**
	 * Normalisation d'un vecteur.<br>
	 * La norme d'un vecteur normalise vaut 1 .
	 * @param v  Vecteur
	 * @return  v / ||v||
	 */
	public static Vector3D normalize(Vector3D v) {
		// A zero vector has norm 0. Then 1 / 0 is Infinity, and Infinity * 0 makes every component
		// NaN.
		return mult( 1 / norme(v), v );
	}
	
	/**
	 * Renvoi le vecteur oppose d'un vecteur.
	 * @param v  Vecteur
	 * @return  Oppose du vecteur : -v
	 */
	public static Vector3D opposite(Vector3D v) {
		return mult(-1, v);
	}
	
	public static boolean same(Vector3D u, Vector3D v) {
		// Float components are compared exactly, so values differing only by rounding count as
		// different.
		if (u.x() == v.x() && u.y() == v.y() && u.z() == v.z())
			return true;
		return false;
	}
	
	/**
	 * Renvoi du cosinus de l'angle entre les vecteurs AB et AC (ici a, b et c sont les positions de A, B et C dans le repere)
	 * @param a	Origine de la base
	 * @param b	Position du point B dans la base
	 * @param c	Position du point C dans la base
	 * @return	cos(<AB, AC>)
	 */
	public static float cosAngle(Vector3D a, Vector3D b, Vector3D c) {
		Vector3D ab = Vec.diff(b, a);
		Vector3D ac = Vec.diff(c, a);
		// If B or C coincides with A, a norm is 0 and the result is NaN.
		return Vec.scal(ab, ac) / (Vec.norme(ab) * Vec.norme(ac));
	}
	
	
	/**
	 * Convertit une base de vecteurs en base orthonormee grace a la methode de Gram-Schmidt.
	 * @param input  Base initiale a orthonormer (les vecteurs de la base doivent etre independants les uns des autres)
	 * @return  Base orthonormee
	 */
	public static Vector3D[] gramSchmidt(Vector3D[] input) {
		
		// A new array is returned. Each entry is a new vector built by normalize, and input is
		// left unchanged.
		Vector3D[] output = new Vector3D[input.length];
		
		for (int i = 0; i < output.length; i++) {
			output[i] = input[i];
			// input[i] minus its projections on the earlier, already normalized outputs. For
			// {(1,1,0), (1,0,0)}: output[0] = (0.707, 0.707, 0); then (1,0,0) - (0.5, 0.5, 0) =
			// (0.5, -0.5, 0), which normalizes to (0.707, -0.707, 0).
			for (int j = 0; j < i; j++) {
				output[i] = Vec.sum(
								output[i],
								Vec.opposite(
										Vec.projVecSurDroite(output[j], input[i])
								)
				);
			}
			// Dependent inputs leave a zero vector here, and normalize turns it into NaN.
			output[i] = Vec.normalize(output[i]); // normalisation du vecteur
		}
		
		return output;
	}
	
	/**
	 * Permet de projeter un vecteur sur une droite colineaire a un vecteur de base.
	 * @param u  Vecteur directeur de la droite
	 * @param v  Vecteur a projeter sur la droite
	 * @return  Projection du vecteur v sur la droite
	 */
	public static Vector3D projVecSurDroite(Vector3D u, Vector3D v) {
		// u must be nonzero, or scal(u, u) is 0 and the components become NaN. For u = (2,0,0) and
		// v = (3,4,0): 6 / 4 = 1.5, giving (3,0,0).
		return mult( Vec.scal(u, v) / Vec.scal(u, u), u);
	}
	
	/**
	 * Renvoi un vecteur apres une rotation d'angle specifie autour d'un axe defini par un vecteur.
	 * @param m  Vecteur a tourner
	 * @param axis  Axe de rotation (doit etre normalise)
	 * @param angle  Angle de la rotation
	 * @return  Vecteur tourne
	 */
	public static Vector3D rotation(Vector3D m, Vector3D axis, double angle) {
		// Rotation matrix about a unit axis, with the angle in radians, turning right-handed. For
		// axis (0,0,1) and angle pi/2, (1,0,0) becomes (0,1,0). A non-unit axis scales and skews
		// the result.
		float c = (float) Math.cos(angle);
		float s = (float) Math.sin(angle);
		
		float ux = axis.x();
		float uy = axis.y();
		float uz = axis.z();
		
		Vector3D res = new Vector3D();
		
		res.x(
				(ux * ux + (1 - ux * ux) * c) * m.x() + (ux * uy * (1 - c) - uz * s) * m.y() + (ux * uz * (1 - c) + uy * s) * m.z()
			);
		res.y(
				(ux * uy * (1 - c) + uz * s) * m.x() + (uy * uy + (1 - uy * uy) * c) * m.y() + (uy * uz * (1 - c) - ux * s) * m.z()
			);
		res.z(
				(ux * uz * (1 - c) - uy * s) * m.x() + (uy * uz * (1 - c) + ux * s) * m.y() + (uz * uz + (1 - uz * uz) * c) * m.z()
			);
		
		return res;
	}
	
	
	/**
	 * Addition de 2 vecteurs a n dimensions.
	 * @param u  Vecteur 1
	 * @param v  Vecteur 2
	 * @return  Somme des 2 vecteurs
	 */
	public static VectorN sum(VectorN u, VectorN v) {
		// The result takes u's size, so v must be at least as long.
		VectorN sum = new VectorN(u.size());
		for (int i = 0; i < sum.size(); i++)
			sum.x( i, u.x(i) + v.x(i) );
		return sum;
	}
	
	/**
	 * Produit scalaire de 2 vecteurs a n dimensions.
	 * @param u  Vecteur 1
	 * @param v  Vecteur 2
	 * @return  Valeur du produit scalaire
	 */
	public static float scal(VectorN u, VectorN v) {
		float scal = 0;
		// Only u.size() terms are summed, so v must be at least as long.
		for (int i = 0; i < u.size(); i++)
			scal += u.x(i) * v.x(i);
		return scal;
	}
	
	/**
	 * Teste l'egalite de 2 vecteurs a n dimensions.
	 * @param u  Vecteur 1
	 * @param v  Vecteur 2
	 * @return  Booleen valant true si les 2 vecteurs sont identiques, false sinon
	 */
	public static boolean same(VectorN u, VectorN v) {
		boolean same = true;
		// Only u's length is compared. A longer v whose first entries match still counts as the
		// same.
		for (int i = 0; i < u.size(); i++) {
			if (u.x(i) != v.x(i)) {
				same = false;
				break;
			}
		}
		return same;
	}
	
	/**
	 * Calcul de la norme d'un vecteur a n dimensions.
	 * @param v  Vecteur
	 * @return  norme du vecteur
	 */
	public static float norme(VectorN v) {
		return (float) Math.sqrt( Vec.scal(v,v) );
	}
	
	/**
	 * Distance entre 2 points de l'espace.
	 * @param p1  Point 1
	 * @param p2  Point 2
	 * @return  Distance entre les 2 points
	 */
	public static float dist(Vector3D p1, Vector3D p2) {
		return norme( Vec.diff(p1, p2) );
	}
	
}
