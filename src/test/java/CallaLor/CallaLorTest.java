/*
 * Runs the program through main with standard output and error captured, checking the item and
 * itemset counts for the example file. It also checks that a missing argument stops before the
 * banner and that a non-numeric token ends the run before any itemset count is printed.
 */
package CallaLor;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CallaLorTest {
	
	/** Runs the program and returns what it printed to standard output and standard error. */
	private static String run(String... args) {
		PrintStream out=System.out, err=System.err;
		ByteArrayOutputStream printed=new ByteArrayOutputStream();
		// Standard error is redirected into the same buffer, so error text ends up in the returned
		// string too.
		System.setOut(new PrintStream(printed, true)); System.setErr(System.out);
		try { CallaLor_2.main(args); } finally { System.setOut(out); System.setErr(err); }
		return printed.toString();
	}
	
	@Test
	void countsFrequentItemsetsOfTheExample() {
		// By hand: items 1, 2, 3 reach 2; sets {1,2}:3, {1,3}:2, {2,3}:4, {1,2,3}:2
		String printed=run("example/initial.dat", "2");
		assertTrue(printed.contains("Frequent items :3"), printed);
		assertTrue(printed.contains("Frequent itemsets: 4"), printed);
	}
	
	@Test
	void stopsOnWrongArgumentsAndOnANonNumber(@TempDir Path dir) throws Exception {
		// One argument instead of two must print the usage text.
		String printed=run("example/initial.dat");
		assertTrue(printed.contains("Please give arguments for [FILENAME] [SUPPORT]"), printed);
		assertFalse(printed.contains("MATRIX APRIORI"), printed);
		
		// The second data row holds a non-number, which should surface as NumberFormatException.
		Path data=Files.writeString(dir.resolve("bad.dat"), "BEGIN_DATA\n1 2\n1 x\nEND_DATA\n");
		printed=run(data.toString(), "1");
		assertTrue(printed.contains("NumberFormatException"), printed);
		assertFalse(printed.contains("Frequent itemsets"), printed);
	}
}
