/*
 * Runs an interactive judge for a subset-weight game: it reads an item count, a weight limit, a
 * random seed, a start mode and the weights from a file, then brute-forces the best total not
 * above the limit. It then exchanges lines with a player over standard input and output, each
 * round reporting the weight of a set that differs from the current set by one toggled item. The
 * player answers "accept", "decline" or "stop", every exchange is logged to the output file, and
 * the exit code is 0 only on a correct stop.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;
import java.util.Scanner;

public class Interact {
	static final int COMMAND_LIMIT = 1_000;

	/**
	 * Sums w[i] for each bit i set in the mask; for example, set 5 (binary 101) with w = {3,4,7}
	 * gives 10.
	 */
	static int weight(int set, int[] w) {
		int n = w.length;
		int sum = 0;
		for(int i=0; i<n; i++) {
			if(((set >>> i) & 1) == 1) {
				sum += w[i];
			}
		}
		return sum;
	}
	
	/**
	 * Tries all 2^n masks and keeps the first with the largest weight not above limit; returns 0
	 * when no mask weighs more than zero.
	 */
	static int solve(int limit, int[] w) {
		int maxWeight = 0;
		int maxSet = 0;
		int n = w.length;
		for(int s=0, lim=1<<n; s<lim; s++) {
			int currentWeight = weight(s, w);
			if(currentWeight <= limit && currentWeight > maxWeight) {
				maxWeight = currentWeight;
				maxSet = s;
			}
		}
		return maxSet;
	}
	
	public static void main(String[] args) throws IOException {
		String infile, outfile;
		if(args.length >= 2) {
			infile = args[0];
			outfile = args[1];
		} else {
			infile = "blind.in";
			outfile = "blind.out";
		}
		final Scanner in = new Scanner(new File(infile));
		final int n = in.nextInt();
		final int limit = in.nextInt();
		final Random r = new Random(in.nextLong());
		final String type = in.next();
		
		final int[] w = new int[n];
		for(int i=0; i<n; i++) {
			w[i] = in.nextInt();
		}
		
		in.close();	
		
		int start = solve(limit, w);
		int startWeight = weight(start, w);
		
		int current;
		
		if(type.equals("optimal")) {
			current = start;
		} else if(type.equals("worst")) {
			// Complement of the optimal set within the n low bits.
			current = ((1<<n)-1)&~start;
		} else {
			current = r.nextInt(1<<n);
		}
		
		// XOR flips one random bit, so the candidate always differs from current in exactly one
		// item.
		int candidate = current ^ 1<<(r.nextInt(n)); // add or remove an element

		// begin handshaking
		BufferedReader stdin = new BufferedReader(new InputStreamReader(System.in));
		PrintWriter stdout = new PrintWriter(System.out, true);
		PrintWriter log = new PrintWriter(new FileWriter(outfile), true);
		
		String msg = n + " " + limit + " " + weight(candidate, w);
		stdout.println(msg);
		log.println("< " + msg);
		
		boolean success = false;
		
		try {
			int commandsGiven = 1;
			while(true) {
				log.println("% " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()));
				String response = stdin.readLine();
				log.println("> " + response);
				if(response == null) {
					log.println("WA unexpected termination");
					break;
				}
				if(response.equals("stop")) {
					// the set whose weight was last reported must be optimal
					int currentWeight = weight(candidate, w);
					if(currentWeight == startWeight) {
						success = true;
						log.println("OK weight = " + startWeight + ". " + commandsGiven + " commands used");
					} else {
						log.println("WA weight expected " + startWeight + ", found " + currentWeight + ". " + commandsGiven + " commands used");
					}
					break;
				} else if ( response.equals("accept") ) {
					current = candidate;
				} else if ( response.equals("decline") ) {
					// leave as is
				} else {
					log.println("WA illegal command '" + response + "'");
					break;
				}
				
				// Checked before sending the next weight, so at most 1000 replies are read.
				if(commandsGiven == COMMAND_LIMIT) {
					log.println("WA 'stop' not issued after 1000 commands");
					break;
				}
				
				candidate = current ^ 1<<(r.nextInt(n)); // add or remove an element again
				int currentWeight = weight(candidate, w);
				log.println("< " + currentWeight);
				stdout.println(currentWeight);
				
				commandsGiven++;
			}
		} finally {
			log.close();
			stdout.close();
			stdin.close();
		}
		
        // Status 10 marks any failed run.
        System.exit(success ? 0 : 10);
	}
}
