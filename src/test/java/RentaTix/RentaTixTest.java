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
    void stopsOnWrongArgumentsAndReportsADeletionThatStandsNowhere(@TempDir Path dir) throws Exception {
        String printed = run("example/initial.dat", "2", "example/additions.dat", "2", "example/deletions.dat");
        assertTrue(printed.contains("Please give arguments for [INITIAL DATASET PATH]"), printed);
        assertFalse(printed.contains("DYNAMIC MATRIX APRIORI"), printed);

        Path deletions = Files.writeString(dir.resolve("missing.dat"), "BEGIN_DATA\n1 4\nEND_DATA\n");
        printed = run("example/initial.dat", "2", "example/additions.dat", "2", deletions.toString(), "2");
        assertTrue(printed.contains("The line to be deleted does not exist in the database."), printed);
    }
}
