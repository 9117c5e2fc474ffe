package scaffold;

import java.io.BufferedReader;

/** A problem that Driver reads, runs, checks and draws. */
public abstract class Scaffold {
    public abstract void runStudent();

    public abstract void runSolution();

    /**
     * The item count given to the Scaler when sizing dots.
     */
    public abstract int problemSize();

    public abstract void readFile(BufferedReader infile);

    /**
     * Called on the copy from runStudent with the runSolution copy; Driver prints the result after
     * the file name.
     */
    public abstract String solutionEval(Scaffold refSolution);

    public abstract Scaler getScaler();

    public abstract void draw(Drawer drawer);
}
