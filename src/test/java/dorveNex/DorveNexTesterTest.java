/*
 * Checks the program end to end: run swaps a buffer in for standard output around main and returns
 * what was printed, and the tests compare that text or paint a view fed by the animated runs.
 */
package dorveNex;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

import scaffold.Drawer;
import scaffold.Stepper;

/** Runs the program and reads what it prints and draws. */
public class DorveNexTesterTest {
    private static String run(String... args) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            DorveNexTester.main(args);
        } finally {
            // Restored in finally so that a failing run does not leave output captured.
            System.setOut(out);
        }
        return printed.toString();
    }

    @Test
    public void checksTheTreeAgainstTheRecord() throws Exception {
        String verdict = "example.txt: Length = 85 YOU SET A NEW RECORD (old record = 90)\n";
        assertEquals(verdict, run("example.txt"));
        // With -p the printed problem comes before the verdict and must equal the file's text.
        assertEquals(Files.readString(Path.of("example.txt")) + verdict, run("-p", "example.txt"));
        // Two targets with no edge between them, so the second cannot be reached.
        Path apart = Files.writeString(Files.createTempFile("apart", ".txt"), "t 0 0\nt 9 9\n");
        assertEquals(apart + ": Error: does not reach all target vertices\n", run(apart.toString()));
    }

    @Test
    public void drawsTheTreeAsItGrows() throws Exception {
        DorveNexTester shown = new DorveNexTester();
        shown.readFile(Files.newBufferedReader(Path.of("example.txt")));
        Drawer view = new Drawer(shown);
        // Set by hand because no frame lays the panel out, and the item size depends on its width
        // and height.
        view.setSize(600, 600);
        Stepper.animate(view);
        try {
            run("example.txt");
        } finally {
            // Cleared so that later runs do not step through this view.
            Stepper.animate(null);
        }
        BufferedImage image = new BufferedImage(600, 600, BufferedImage.TYPE_INT_RGB);
        view.paint(image.getGraphics());
        // Red comes only from a marked edge; gray is an unmarked edge or a vertex that is not a
        // target.
        assertEquals(Color.RED.getRGB(), image.getRGB(300, 100));
        assertEquals(Color.GRAY.getRGB(), image.getRGB(200, 175));
    }
}
