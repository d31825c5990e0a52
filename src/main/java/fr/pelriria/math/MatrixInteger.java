package fr.pelriria.math;

public class MatrixInteger {

	/**
	 * Valeurs de la matrice carree, indexees par [ligne][colonne].
	 */
	private int[][] values;
	
	private final int SIZE;
	
	public MatrixInteger(int n) {
		SIZE = n;
		this.values = new int[SIZE][SIZE];
	}
	
	public void set(int i, int j, int value) {
		values[i][j] = value;
	}
	
	/**
	 * Definit une ligne i de la matrice.
	 * @param i  index de la ligne
	 * @param row  tableau a appliquer
	 */
	public void setRow(int i, int[] row) {
		// The row array itself is stored, not copied, so the caller and the matrix share it. Its
		// length must be SIZE, or print and toArray run past it or skip values.
		this.values[i] = row;
	}
	
	/**
	 * Definit une colonne j de la matrice.
	 * @param j  index de la colonne
	 * @param column  tableau a appliquer
	 */
	public void setColumn(int j, int[] column) {
		for (int i = 0; i < SIZE; i++) {
			this.values[i][j] = column[i];
		}
	}

	public int val(int i, int j) {
		return values[i][j];
	}
	
	/**
	 * @param j  index de la colonne
	 * @return	la colonne en valeur de retour
	 */
	public int[] column(int j) {
		int[] column = new int[SIZE];
		for (int i = 0; i < SIZE; i++) {
			column[i] = this.values[i][j];
		}
		return column;
	}
	
	/**
	 * @param i  index de la ligne
	 * @return	la ligne en valeur de retour
	 */
	public int[] row(int i) {
		// Returns the live row, so writes to it change the matrix. column gives a copy instead.
		return this.values[i];
	}
	
	/**
	 * @return la taille de la matrice carree
	 */
	public int size() {
		return this.SIZE;
	}
	
	/**
	 * Index of the first column holding a nonzero value. An all-zero matrix also returns 0, the
	 * same as when column 0 is nonzero.
	 */
	public int minNonZeroColumn() {
		int jMin = 0;
		int[] zeroArray = new int[SIZE];
		for (int j = 0; j < SIZE; j++) {
			if (!MyMath.arrayEquals(this.column(j), zeroArray)) {
				jMin = j;
				break;
			}
		}
		return jMin;
	}
	
	/**
	 * Index of the last column holding a nonzero value. An all-zero matrix also returns SIZE - 1.
	 */
	public int maxNonZeroColumn() {
		int[] zeroArray = new int[SIZE];
		int jMax = SIZE - 1;
		for (int j = SIZE - 1; j >= 0; j--) {
			if (!MyMath.arrayEquals(this.column(j), zeroArray)) {
				jMax = j;
				break;
			}
		}
		return jMax;
	}
	
	/**
	 * Index of the first row holding a nonzero value. An all-zero matrix also returns 0.
	 */
	public int minNonZeroRow() {
		int iMin = 0;
		int[] zeroArray = new int[SIZE];
		for (int i = 0; i < SIZE; i++) {
			if (!MyMath.arrayEquals(this.row(i), zeroArray)) {
				iMin = i;
				break;
			}
		}
		return iMin;
	}
	
	/**
	 * Index of the last row holding a nonzero value. An all-zero matrix also returns SIZE - 1.
	 */
	public int maxNonZeroRow() {
		int[] zeroArray = new int[SIZE];
		int iMax = SIZE - 1;
		for (int i = SIZE - 1; i >= 0; i--) {
			if (!MyMath.arrayEquals(this.row(i), zeroArray)) {
				iMax = i;
				break;
			}
		}
		return iMax;
	}
	
	public void print() {
		String line = "";
		for (int i = 0; i < SIZE; i++) {
			line = "";
			for (int j = 0; j < SIZE; j++) {
				line += values[i][j] + " ";
			}
			System.out.println(line);
		}
	}
	
	/**
	 * Convertit la matrice d'entiers en tableau de float a une dimension.<br>
	 * Les lignes de la matrice sont placees les unes a la suite des autres dans le tableau.
	 * @return  Matrice a une dimension
	 */
	public float[] toArray() {
		float[] array = new float[SIZE * SIZE];
		int count = 0;
		for (int i = 0; i < SIZE; i++) {
			for (int j = 0; j < SIZE; j++) {
				// The int is widened to float, so magnitudes above 2^24 may not be kept exactly.
				array[count] = this.values[i][j];
				count++;
			}
		}
		return array;
	}
	
}
