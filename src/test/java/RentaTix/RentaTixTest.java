package RentaTix;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RentaTixTest {

    /** Runs the program and returns what it printed to standard output and standard error. */
    private static String run(String... args) {
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        System.setErr(System.out);
        try { RentaTix_2.main(args); } finally { System.setOut(out); System.setErr(err); }
        return printed.toString();
    }

    @Test
    void takesTheDeletionsOut() {
        // By hand, with "2 3" and "1 2 3" taken out: {1,2}:3, {2,3}:3, the rest below 3
        String printed = run("example/initial.dat", "3", "example/additions.dat", "3", "example/deletions.dat", "3");
        assertTrue(printed.contains("Items: 5"), printed);
        assertTrue(printed.contains("Frequent itemsets (after deletion): 2"), printed);
    }

    @Test
    void linksANewlySupportedItemIntoTheRowsThatHoldIt() {
        // With 2 for the columns, item 4 (once in the initial file) only becomes a column in
        // update; its initial row "2 3 4" must still count towards {2,4} and {3,4}. By hand the
        // two files hold 7 sets of support 2.
        ItemList items = new ItemList();
        LineDatabase db = new LineDatabase(), yenidb = new LineDatabase();
        DataFileParser df = new DataFileParser();
        df.Parse("example/initial.dat", items, db);
        db.setNames();
        db.sortLineItemsByName();
        items.sortItems();
        items.createSupportedList(2);
        MFI mfi = new MFI(items.supportedList);
        mfi.support = 2;
        mfi.firstScan(db.DBase);
        mfi.secondScan();
        df.Parse("example/additions.dat", items, yenidb);
        yenidb.setNames();
        yenidb.sortLineItemsByName();
        items.sortItems();
        items.createSupportedList(2);
        mfi.update(yenidb.DBase, items.supportedList);
        mfi.calculateFreqs();
        assertEquals(7, mfi.freqItems.size());
    }

    @Test
    void stopsOnWrongArgumentsAndReportsADeletionThatStandsNowhere(@TempDir Path dir) throws Exception {
        String printed = run("example/initial.dat", "2", "example/additions.dat", "2", "example/deletions.dat");
        assertTrue(printed.contains("Please give arguments for [INITIAL DATASET PATH]"), printed);
        assertFalse(printed.contains("DYNAMIC MATRIX APRIORI"), printed);

        Path deletions = Files.writeString(dir.resolve("missing.dat"), "BEGIN_DATA\n1 4\nEND_DATA\n");
        printed = run("example/initial.dat", "2", "example/additions.dat", "2", deletions.toString(), "2");
        assertTrue(printed.contains("The line to be deleted does not exist in the database."), printed);
    }
}
