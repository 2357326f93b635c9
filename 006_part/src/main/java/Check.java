/*
 * Reads a 15×15 grid in which the labels of 27 cells form a connected chain, and walks that chain
 * to record for each interior cell whether the path goes straight ('S') or turns ('T'). It then
 * parses the contestant's 3×3×3 layout and walks the same labels through it in 3D to build a
 * second S/T string. It accepts the layout when the two strings match. read must run before
 * resolve and parse before unsolve, because each walk uses the layout array filled by the step
 * before it.
 */
import ru.ifmo.testlib.Checker;
import ru.ifmo.testlib.InStream;
import ru.ifmo.testlib.Outcome;
import ru.ifmo.testlib.Outcome.Type;

public class Check implements Checker {

	private static final int N = 3;
	private static final int N3 = N * N * N;
	private static final int K = 15;
	/**
	 * Each output line is one layer: three rows of three letters joined by single spaces, so 3*3+2
	 * = 11 characters.
	 */
	private static final int REQUIRED_LINE_LEN = (3 * N + 2);
	/**
	 * Indices 0–3 step along the first two axes and are the only ones findDir2d tries; 4–5 add the
	 * third axis for findDir3d.
	 */
	private static final int[] DX = {1, -1, 0, 0, 0, 0};
	private static final int[] DY = {0, 0, 1, -1, 0, 0};
	private static final int[] DZ = {0, 0, 0, 0, 1, -1};
	
	@Override
	public Outcome test(InStream input, InStream output, InStream answer) {
		read(input);
		resolve();
		parse(output);
		unsolve();
		
		// Equal strings mean the layout bends the chain in the same straight/turn pattern as the
		// input path.
		if (!seqOut.toString().equals(seqIn.toString()))
			throw new Outcome(Type.WA, String.format("Layout has wrong sequence '%s', expected '%s'", seqOut, seqIn));
		
		return new Outcome(Type.OK, String.format("Layout '%s'", seqOut));	
	}
	
	//
	// Input layout
	// ~~~~~~~~~~~~
	char[][] inLayout  = new char[K][];
	StringBuilder seqIn = new StringBuilder();
	
	void read(InStream in) {
		for (int i = 0; i < K; i++) {
			inLayout[i] = in.nextLine().toCharArray();
			assert inLayout[i].length == K;
		}
	}

	void resolve() {
		int i = -1, j = -1;
		// Initial cell
		{
			char initial = code(0);
			search: 
			for (i = 0; i < K; i++)
				for (j = 0; j < K; j++)
					if (inLayout[i][j] == initial)
						break search;
		}
		int dir = findDir2d(i, j, code(1));
		// Cell k-1 is reached by repeating the last direction, then the step to cell k is compared
		// with it, so cells 2..26 give 25 letters.
		for (int k = 2; k < N3; k++) {
			i += DX[dir];
			j += DY[dir];
			int next = findDir2d(i, j, code(k));
			seqIn.append(next == dir ? 'S' : 'T');
			dir = next;
		}
	}
	
	/**
	 * The first matching in-grid neighbour wins, in +x, -x, +y, -y order.
	 */
	int findDir2d(int i, int j, char code) {
		for (int d = 0; d < 4; d++) {
			int x = i + DX[d], y = j + DY[d];
			if (x >= 0 && x < K && y >= 0 && y < K && inLayout[x][y] == code)
				return d;
		}
		throw new IllegalArgumentException("Cannot find " + code);
	}
	
	char code(int n) {
		// Labels alternate case: n=0 gives 'A', 1 'a', 2 'B', 3 'b', and so on up to 26 'N'.
		return n % 2 == 0 ? (char)('A' + n / 2) : (char)('a' + n / 2);
	}
	
	
	//
	// Checker
	// ~~~~~~~
	char[][][] outLayout = new char[N][N][N];
	StringBuilder seqOut = new StringBuilder();

	private void parse(InStream out) {
		for (int h = 0; h < N; h++) {
			String line = out.nextLine();
			if (line.length() != REQUIRED_LINE_LEN)
				throw new Outcome(Type.PE, String.format("Wrong line length %d, expected %d", line.length(), REQUIRED_LINE_LEN));
			for (int u = 1; u < N; u++) {
				// For N=3 the separators sit at columns 3 and 7, and cell (i, j) sits at column
				// i*4+j.
				char ch = line.charAt(u * (N + 1) - 1);
				if (ch != ' ')
					throw new Outcome(Type.PE, String.format("Wrong separator: '%c'", ch));
			}
			for (int i = 0; i < N; i++)
				for (int j = 0; j < N; j++) {
					char ch = line.charAt(i * (N + 1) + j);
					// Only the labels code can yield for 27 cells pass: 'A'..'N' and 'a'..'m'.
					if ((ch < 'A' || ch > 'A' + N3 / 2) && (ch < 'a' || ch > 'a' + N3 / 2 - 1))
						throw new Outcome(Type.PE, String.format("Wrong character: '%c'", ch));
					outLayout[h][i][j] = ch;
				}
		}
		if (!out.seekEoF())
			throw new Outcome(Type.PE, "Extra data in output file");
	}

	void unsolve() {
		int i = -1, j = -1, h = -1;
		// Initial cell
		{
			char initial = code(0);
			boolean ok = false;
			search: 
			for (h = 0; h < N; h++)
				for (i = 0; i < N; i++)
					for (j = 0; j < N; j++)
						if (outLayout[h][i][j] == initial) {
							ok = true;
							break search;
						}
			if (!ok)
				throw new Outcome(Type.WA, String.format("Missing initial '%c'", initial));
		}
		int dir = findDir3d(h, i, j, code(1));
		for (int n = 2; n < N3; ++n) {
			h += DX[dir];
			i += DY[dir];
			j += DZ[dir];
			int next = findDir3d(h, i, j, code(n));
			if (next == dir)
				seqOut.append('S');
			else 
				seqOut.append('T');
			dir = next;
		}
	}

	private int findDir3d(int h, int i, int j, char code) {
		for (int d = 0; d < 6; ++d) {
			int x = h + DX[d], y = i + DY[d], z = j + DZ[d];
			if (x >= 0 && x < N && y >= 0 && y < N && z >= 0 && z < N && outLayout[x][y][z] == code)
				return d;
		}
		// Thrown when cell n is not face-adjacent to cell n-1, so a broken chain is a wrong
		// answer.
		throw new Outcome(Type.WA, String.format("No adjacent '%c'", code));
	}

}
