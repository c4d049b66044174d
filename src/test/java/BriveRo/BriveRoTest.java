package BriveRo;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BriveRoTest {

	/** Runs the program and returns what it printed to standard output and standard error. */
	private static String run(String... args){
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		System.setErr(System.out);
		try { BriveRo_2.main(args); } finally { System.setOut(out); System.setErr(err); }
		return printed.toString();
	}

	@Test
	void updatesTheMatrixWithTheAdditions(){
		// By hand, over both files: {1,2}:4, {1,3}:3, {2,3}:5, {2,4}:2, {3,4}:2, {4,5}:2, {1,2,3}:3
		String printed = run("example/initial.dat", "2", "example/additions.dat", "2");
		assertTrue(printed.contains("Items: 5"), printed);
		assertTrue(printed.contains("Frequent itemsets: 7"), printed);
	}

	@Test
	void stopsOnWrongArgumentsAndKeepsTheLinesBeforeANonNumber(@TempDir Path dir) throws Exception {
		String printed = run("example/initial.dat", "2", "example/additions.dat");
		assertTrue(printed.contains("Please give arguments for [INITIAL DATASET PATH]"), printed);
		assertFalse(printed.contains("DYNAMIC MATRIX APRIORI"), printed);

		// "2 3" before the bad line raises {2,3} to 5; the two "1 2" after it would raise {1,2}
		// to 5 as well.
		Path additions = Files.writeString(dir.resolve("bad.dat"), "BEGIN_DATA\n2 3\n2 x\n1 2\n1 2\nEND_DATA\n");
		printed = run("example/initial.dat", "5", additions.toString(), "5");
		assertTrue(printed.contains("NumberFormatException"), printed);
		assertTrue(printed.contains("Frequent itemsets: 1"), printed);
	}
}
