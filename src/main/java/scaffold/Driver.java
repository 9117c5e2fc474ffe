/*
 * Runs every named file as a problem: after the flags, each file is read into one instance for the
 * student run and another for the reference run, and their comparison is printed as one verdict
 * line per file.
 */
package scaffold;

import java.io.BufferedReader;
import java.io.FileReader;

import javax.swing.JFrame;

/** Reads each file named on the command line into a problem, runs it and prints the verdict. */
public class Driver {
    public static void start(String title, Class<? extends Scaffold> type, String name, String[] args) {
        boolean print = false, display = false;
        int i = 0;
        // Leading dash arguments set flags by the letters they contain, so "-pd" turns on both
        // printing and display.
        for (; i < args.length && args[i].startsWith("-"); i++) {
            print |= args[i].contains("p");
            display |= args[i].contains("d");
        }
        if (i == args.length)
            System.err.println("Usage: " + name + " [-p] [-d] file...");
        for (; i < args.length; i++) {
            // Separate reads give each run, and the view, its own instance to change.
            Scaffold problem = read(type, args[i]);
            Scaffold record = read(type, args[i]);
            if (print)
                System.out.print(problem);
            if (display) {
                Drawer view = new Drawer(read(type, args[i]));
                JFrame frame = new JFrame(title + ": " + args[i]);
                frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                frame.add(view);
                frame.pack();
                frame.setVisible(true);
                // Set before the runs so that they can step through this view.
                Stepper.animate(view);
            }
            problem.runStudent();
            record.runSolution();
            System.out.println(args[i] + ": " + problem.solutionEval(record));
        }
    }

    private static Scaffold read(Class<? extends Scaffold> type, String file) {
        try (BufferedReader in = new BufferedReader(new FileReader(file))) {
            // Needs a no-argument constructor; any failure in creating or reading is rethrown with
            // the file name as its message.
            Scaffold problem = type.getDeclaredConstructor().newInstance();
            problem.readFile(in);
            return problem;
        } catch (Exception e) {
            throw new RuntimeException(file, e);
        }
    }
}
