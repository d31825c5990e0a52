package fr.pelriria.math;

public class MatrixFloat {

	/**
	 * Valeurs de la matrice carree, indexees par [ligne][colonne].
	 */
	private float[][] values;
	
	private final int SIZE;
	
	public MatrixFloat(int n) {
		SIZE = n;
		this.values = new float[SIZE][SIZE];
	}
	
	public void set(int i, int j, float value) {
		values[i][j] = value;
	}
	
	/**
	 * Definit une ligne i de la matrice.
	 * @param i  index de la ligne
	 * @param row  tableau a appliquer
	 */
	public void setRow(int i, float[] row) {
		// The row array itself is stored, not copied, so the caller and the matrix share it. Its
		// length must be SIZE, or print and toArray run past it or skip values.
		this.values[i] = row;
	}
	
	/**
	 * Definit une colonne j de la matrice.
	 * @param j  index de la colonne
	 * @param column  tableau a appliquer
	 */
	public void setColumn(int j, float[] column) {
		for (int i = 0; i < SIZE; i++) {
			this.values[i][j] = column[i];
		}
	}

	public float val(int i, int j) {
		return values[i][j];
	}
	
	/**
	 * @param j  index de la colonne
	 * @return	la colonne en valeur de retour
	 */
	public float[] column(int j) {
		float[] column = new float[SIZE];
		for (int i = 0; i < SIZE; i++) {
			column[i] = this.values[i][j];
		}
		return column;
	}
	
	/**
	 * @param i  index de la ligne
	 * @return	la ligne en valeur de retour
	 */
	public float[] row(int i) {
		// Returns the live row, so writes to it change the matrix. column gives a copy instead.
		return this.values[i];
	}
	
	/**
	 * @return la taille de la matrice carree
	 */
	public int size() {
		return this.SIZE;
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
	 * Convertit la matrice de float en tableau de float a une dimension.<br>
	 * Les lignes de la matrice sont placees les unes a la suite des autres dans le tableau.
	 * @return  Matrice a une dimension
	 */
	public float[] toArray() {
		// Rows are laid end to end. For SIZE 2, [[a, b], [c, d]] gives {a, b, c, d}.
		float[] array = new float[SIZE * SIZE];
		int count = 0;
		for (int i = 0; i < SIZE; i++) {
			for (int j = 0; j < SIZE; j++) {
				array[count] = this.values[i][j];
				count++;
			}
		}
		return array;
	}
	
}
