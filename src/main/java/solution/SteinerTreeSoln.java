package solution;

import graph.Edge;
import graph.Graph;
import graph.Vertex;

import java.util.ArrayList;
import java.util.HashMap;

/** The reference: the shortest paths from the first target. */
public class SteinerTreeSoln {
    /** Marks each target's path back toward the first target and returns the marked length. */
    public static int dorveNex(Graph g, ArrayList<Vertex> targets) {
        // Distances from the first target alone; an empty list throws.
        HashMap<Vertex, Edge> last = g.shortestPaths(targets.subList(0, 1));
        int length = 0;
        for (Vertex t : targets)
            for (Vertex v = t; last.get(v) != null && last.get(v).getMark() < 1; v = last.get(v).getOppositeVertexOf(v)) {
                last.get(v).setMark(1);
                length += last.get(v).getWeight();
            }
        return length;
    }
}
