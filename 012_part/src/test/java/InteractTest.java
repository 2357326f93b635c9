/*
 * Runs the Interact class in a separate JVM on a freshly written input file and a log path. The
 * test plays the contestant over the process's standard streams, then checks the exit code and the
 * verdict that Interact writes as the log's last line.
 */
import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class InteractTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	/** Three weights and limit 10: the best set is 3 + 7. */
	private Process start(Path log) throws Exception {
		Path input = Files.writeString(dir.newFile().toPath(), "3 10 42 random\n3 5 7\n");
		// The class path is the directory or jar that holds Interact, so the child JVM loads the
		// same compiled classes.
		String classes = new File(Interact.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
		// java.home belongs to the running JVM, so the child runs on the same Java.
		String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
		return new ProcessBuilder(java, "-cp", classes, "Interact", input.toString(), log.toString()).start();
	}

	private static String lastLine(Path log) throws Exception {
		List<String> lines = Files.readAllLines(log);
		// Throws if the log is empty.
		return lines.get(lines.size() - 1);
	}

	@Test
	public void contestantThatStopsAtTheBestWeightIsAccepted() throws Exception {
		Path log = dir.newFile().toPath();
		Process interactor = start(log);
		BufferedReader from = new BufferedReader(new InputStreamReader(interactor.getInputStream()));
		// Autoflush sends each command before the next blocking readLine, which would otherwise
		// wait forever.
		PrintWriter to = new PrintWriter(interactor.getOutputStream(), true);
		// The third field of the first line is taken as the current weight.
		String weight = from.readLine().split(" ")[2];
		// commands starts at 1 for the final stop and grows with each accept. For example, the log
		// above has one accept plus stop, which makes 2.
		int commands = 1;
		for (; !weight.equals("10"); commands++) {
			to.println("accept");
			weight = from.readLine();
		}
		to.println("stop");
		// A contestant stopping at the best weight gets exit code 0.
		assertEquals(0, interactor.waitFor());
		assertEquals("OK weight = 10. " + commands + " commands used", lastLine(log));
	}

	@Test
	public void illegalCommandIsWrongAnswer() throws Exception {
		Path log = dir.newFile().toPath();
		Process interactor = start(log);
		new PrintWriter(interactor.getOutputStream(), true).println("jump");
		// An illegal command ends the run with exit code 10 and a WA line in the log.
		assertEquals(10, interactor.waitFor());
		assertEquals("WA illegal command 'jump'", lastLine(log));
	}
}
