package dorveNex;

import graph.Edge;
import graph.Graph;
import graph.Vertex;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.Iterator;

import scaffold.DensityScaler;
import scaffold.Drawer;
import scaffold.Driver;
import scaffold.Scaffold;
import scaffold.Scaler;
import scaffold.Stepper;

import solution.SteinerTreeSoln;

import student.SteinerTree;

/**This is the Scaffold for Steiner tree
 * All the data generated from after runnning the code is in here.
 * 
 * Uses an undirected weighted graph to obtain all the data of the graph and the Steiner tree.
 */

public class DorveNexTester extends Scaffold {
    
    /**
     * Method to start giving all the tools to help run and make the program to implement the steiner Tree
     * @param args
     */
    public static void main(String[] args) {
        Driver.start("Steiner Tree", DorveNexTester.class, "SteinerTree", args);
    }
    /**
     * Undirected weighted graph
     */

    private Graph g = new Graph();
    /**
     * A default constructor for the code to start everything off
     */

    public DorveNexTester() {
    }
    
    /**
     * Runs the student's Steiner tree code on a copy of the target vertices
     * [Pre-Condition]
     * None
     * [Post-Condition]
     * The reported length of the tree is stored in the graph
     */

    @Override
    public void runStudent() {
        // The student code gets its own copy of the target list, so changes it makes to that list
        // do not alter the graph's targets that solutionEval checks later.
        ArrayList<Vertex> targetcopy = new ArrayList<Vertex>(g.getTargets());
        g.setRetval(SteinerTree.dorveNex(g, targetcopy));
    }
    @Override
    public void runSolution() {
        ArrayList<Vertex> targetcopy = new ArrayList<Vertex>(g.getTargets());
        g.setRetval(SteinerTreeSoln.dorveNex(g, targetcopy));
    }
    
    /**
     * Taking the size of the Undirected graph that is created named g
     * It returns the numbers of vertices and numbers of edges generated in the graph
     */

    @Override
    public int problemSize() {
        // The size used for scaling counts vertices and edges together, for example 10 vertices
        // and 25 edges give 35.
        return g.numVertices() + g.numEdges();
    }

    /**
     * Helps to read file to create the graph using g which is the undirected grpah created
     * [Pre-Condition]
     * [Post-Condition]
     * A graph is created; the program exits if the file has no target vertices
     */

    @Override
    public void readFile(BufferedReader infile) {
        g.readFile(infile);
        if (g.getTargets().size() == 0) {
            System.err.println("Internal Error: input file has no target vertices.");
            System.exit(1);
        }
    }
    
    /**
     * Returns the text representation of the graph
     */

    @Override
    public String toString() {
        return g.toString();
    }

    @Override
    public String solutionEval(Scaffold refSolution) {
        // Check that it spans ALL targets (we could do this more
        // efficiently.)
        g.clearValues();
        // The search starts at the first target; readFile exits when there are no targets, so
        // get(0) cannot fail here.
        Vertex v = g.getTargets().get(0);
        // Fewer targets reached than exist means the marked edges leave some target disconnected
        // from the first one.
        if (dfs(v) < g.getTargets().size())
            return "Error: does not reach all target vertices";

        // Compute length of marked edges.
        int length = 0;
        for (Iterator<Edge> itr = g.edgeIterator(); itr.hasNext();) {
            Edge e = itr.next();
            if (e.getMark() >= 1)
                length += e.getWeight();
        }
        // Only edges with mark 1 or more count toward the length, the same test dfs uses to follow
        // an edge, so the checked tree and the summed length cover the same edges.
        if (length != g.getRetval())
            return "Error: Reported length = " + g.getRetval()
                    + " but actual marked length = " + length;

        String msg = "Length = " + g.getRetval();
        if (refSolution != null) {
            // The reference run is assumed to be another DorveNexTester, and its graph holds
            // the record length to compare against.
            DorveNexTester refSoln = (DorveNexTester) refSolution;
            int refLength = refSoln.g.getRetval();
            // A shorter length than the reference is a new record, an equal one is a tie, and a
            // longer one only shows the record.
            if (length < refLength)
                msg += " YOU SET A NEW RECORD (old record = " + refLength + ")";
            else if (length == refLength)
                msg += " You tied the current record!";
            else if (length > refLength)
                msg += " (current record is " + refLength + ")";
        }
        return msg;
    }
    /**
     * Depth first search along marked edges to return the number of connected target vertices
     * @param v v being the vertex to start at
     * [Pre-Condition]
     * No conditions needed
     * [Post-Condition]
     * Every reached vertex has value 1
     * @return The number of connected targets
     * 
     */

    public int dfs(Vertex v) {
        int targets = 0;
        // A target is counted when it is first visited; the value check on neighbours keeps it
        // from being counted twice.
        if (g.getTargets().contains(v))
            targets++;
        
        // marking as 1 for visited
        v.setValue(1);

        // Dfs all neighbors.
        for (Iterator<Edge> itr = v.edgeIterator(); itr.hasNext();) {
            Edge e = itr.next();
            if (e.getMark() < 1)
                continue; // marked edge is one that is used in some
            // path.
            Vertex newv = e.getOppositeVertexOf(v);
            // Only unvisited vertices are entered, so each vertex is counted once and cycles among
            // the marked edges do not loop forever.
            if (newv.getValue() == 0) {
                targets += dfs(newv);
            }
        }
        return targets;
    }
    @Override
    public Scaler getScaler() {
        return new DensityScaler(0.08);
    }
    /**
     * Draws the graph
     * [Pre-Condition]
     * The original Graph
     * [Post-Condition]
     * Will draw the undirected graph
     * @param drawer the drawer to draw the graph with
     */
    @Override
    public void draw(Drawer drawer) {
        g.draw(drawer);
    }

    /**
     * Animation for the graph
     * [Pre-Condition]
     * None
     * [Post-Condition]
     * If an animation is running, the edge marks of the given graph are copied into it and the display is updated
     * @param g the current graph
     */

    public static void show(Graph g) {
        DorveNexTester animation = (DorveNexTester) Stepper
                .getAnimationScaffold();
        if (animation != null) {
            // Only the edge marks are copied into the animation's graph, so the display shows the
            // tree being built while the algorithm runs on its own graph.
            animation.g.copyMarks(g);
            Stepper.animationUpdated();
        }
    }
}
