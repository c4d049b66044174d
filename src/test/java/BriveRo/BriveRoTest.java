/*
 * Checks the program against the example files in two ways: end to end through main with its
 * printed output captured, and by driving the parser, line databases, item list and MFI object
 * directly. The direct test builds the matrix from the initial file, then parses the additions
 * into a second database and calls update with a rebuilt supported list.
 */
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
		// Both streams are saved first so that the finally block can put them back even when main
		// throws.
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		// Standard error goes into the same buffer, so anything main writes there also appears in
		// the returned text.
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
	void linksANewlySupportedItemIntoTheRowsThatHoldIt(){
		// With 2 for the columns, item 4 (once in the initial file) only becomes a column in
		// update; its initial row "2 3 4" must still count, giving the same 7 sets as above.
		ItemList items = new ItemList();
		LineDatabase db = new LineDatabase(), yenidb = new LineDatabase();
		DataFileParser df = new DataFileParser();
		df.Parse("example/initial.dat", items, db);
		db.setNames();
		db.sortLineItemsByName();
		items.sortItems();
		items.createSupportedList(2);
		MFI mfi = new MFI(items.supportedList);
		// Support is assigned on the object apart from the constructor, before either scan runs.
		mfi.support = 2;
		mfi.firstScan(db.DBase);
		mfi.secondScan();
		// The same parser and item list are reused, but the added rows go into a separate
		// database.
		df.Parse("example/additions.dat", items, yenidb);
		yenidb.setNames();
		yenidb.sortLineItemsByName();
		items.sortItems();
		// The supported list is rebuilt after the additions, so update receives columns that can
		// now include item 4 at support 2.
		items.createSupportedList(2);
		mfi.update(yenidb.DBase, items.supportedList);
		mfi.calculateFreqs();
		assertEquals(7, mfi.freqItems.size());
	}

	@Test
	void stopsOnWrongArgumentsAndOnANonNumber(@TempDir Path dir) throws Exception {
		// Three arguments instead of four must print the usage text and stop before the banner.
		String printed = run("example/initial.dat", "2", "example/additions.dat");
		assertTrue(printed.contains("Please give arguments for [INITIAL DATASET PATH]"), printed);
		assertFalse(printed.contains("DYNAMIC MATRIX APRIORI"), printed);

		// The second data row holds a non-number, and the run must report NumberFormatException
		// without printing a frequent-itemset count.
		Path additions = Files.writeString(dir.resolve("bad.dat"), "BEGIN_DATA\n2 3\n2 x\nEND_DATA\n");
		printed = run("example/initial.dat", "2", additions.toString(), "2");
		assertTrue(printed.contains("NumberFormatException"), printed);
		assertFalse(printed.contains("Frequent itemsets"), printed);
	}
}
