/*
 * Judges a contestant's answer to a grid problem: the answer is either Impossible or a square of
 * side s at column x, row y, whose cells all turn to walls so that no path stays from the top-left
 * cell to the bottom-right one. test reads the grid and parses both the jury and contestant
 * answers through Ans. It checks bounds and that the square covers only free cells, then runs a
 * breadth-first search through visit over the shared queue and visited fields. It ends by
 * comparing the square's size with the jury's.
 */
import java.util.ArrayDeque;
import java.util.Queue;

import ru.ifmo.testlib.Checker;
import ru.ifmo.testlib.InStream;
import ru.ifmo.testlib.Outcome;

import static java.lang.Math.min;
import static java.lang.String.format;

public class Check implements Checker {
	boolean[][] visited;

	class Coordinates {
		final int y, x;

		Coordinates(int y, int x) {
			this.y = y;
			this.x = x;
		}

		@Override
		public boolean equals(Object o) {
			if (o instanceof Coordinates) {
				Coordinates coordinates = (Coordinates) o;
				return x == coordinates.x && y == coordinates.y;
			} else return false;
		}

		@Override
		public int hashCode() {
			return y * 31 + x;
		}
	}

	Queue<Coordinates> queue = new ArrayDeque<>();
	int w, h;
	char[][] labyrinth;

	static class Ans {
		boolean impossible;
		int s, x, y;

		Ans(InStream ouf) {
			impossible = "Impossible".equals(ouf.nextToken());
			if (!impossible) {
				// The first token is read again here, this time as the integer s.
				ouf.reset();
				s = ouf.nextInt();
				// Input is 1-based and is stored 0-based.
				x = ouf.nextInt() - 1;
				y = ouf.nextInt() - 1;
			}
			// Any trailing token gives PE, for the jury file as well.
			if (!ouf.seekEoF()) {
				throw new Outcome(Outcome.Type.PE, format("Extra data in output file"));
			}
		}
	}

	@Override
	public Outcome test(InStream inf, InStream ouf, InStream ans) {
		w = inf.nextInt();
		h = inf.nextInt();
		inf.nextLine();
		labyrinth = new char[h][w];

		for (int i = 0; i < h; i++) {
			labyrinth[i] = inf.nextLine().toCharArray();
		}

		Ans jans = new Ans(ans), pans = new Ans(ouf);
		if (pans.impossible) {
			if (jans.impossible) return new Outcome(Outcome.Type.OK, format("Impossible"));
			else return new Outcome(Outcome.Type.WA, format("Impossible, when solution exists"));
		}

		int s = pans.s, x = pans.x, y = pans.y;

		checkRange(s, 1, min(h, w), "s");
		checkRange(x + 1, 1, w, "x");
		checkRange(y + 1, 1, h, "y");
		// With 0-based x, x + s is one past the last covered column, so it may equal w: for w = 5,
		// x = 3, s = 2, columns 3 and 4 are covered.
		checkRange(x + s, 1, w, "x + s");
		checkRange(y + s, 1, h, "y + s");

		// Since x and y are at least 0, a square covers the entrance only if it starts there;
		// likewise it covers the lair only if it ends at the bottom-right corner.
		if (x == 0 && y == 0)
			throw new Outcome(Outcome.Type.WA, format("Cannot block entrance"));
		if (x + s == w && y + s == h)
			throw new Outcome(Outcome.Type.WA, format("Cannot block lair"));

		for (int i = y; i < y + s; i++)
			for (int j = x; j < x + s; j++) {
				// The first '#' found inside the square is reported with 1-based coordinates.
				if (labyrinth[i][j] == '#') {
					return new Outcome(Outcome.Type.WA, format("Cell (%d, %d) already blocked %c", i + 1, j + 1, labyrinth[i][j]));
				}
				labyrinth[i][j] = '#';
			}

		// breadth-first search from the entrance over free cells
		visited = new boolean[h][w];
		visit(0, 0);

		while (!queue.isEmpty()) {
			Coordinates c = queue.remove();
			visit(c.y + 1, c.x);
			visit(c.y - 1, c.x);
			visit(c.y, c.x + 1);
			visit(c.y, c.x - 1);
		}

		if (visited[h - 1][w - 1])
			throw new Outcome(Outcome.Type.WA, format("There is a path from entrance to lair"));

		// FAIL marks a defect in the jury answer rather than in the contestant's.
		if (jans.impossible)
			return new Outcome(Outcome.Type.FAIL, format("Contestant found solution, while jury does not"));

		if (s < jans.s)
			return new Outcome(Outcome.Type.FAIL, format("Contestant found better solution"));
		if (s == jans.s)
			return new Outcome(Outcome.Type.OK, format("size = %d", s));
		else
			throw new Outcome(Outcome.Type.WA, format("size = %d, while %d is enough", s, jans.s));
	}

	private void visit(int y, int x) {
		// Marking cells when they are queued keeps each cell in the queue at most once.
		if (0 <= x && x < w && 0 <= y && y < h && labyrinth[y][x] == '.' && !visited[y][x]) {
			visited[y][x] = true;
			queue.add(new Coordinates(y, x));
		}
	}

	private void checkRange(int x, int min, int max, String name) {
		if (min <= x && x <= max) return;
		throw new Outcome(Outcome.Type.WA, format("%s out of range %d..%d: %d", name, min, max, x));
	}
}
