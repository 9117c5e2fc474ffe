/*
 * Builds a tree over the targets greedily: each round joins the nearest reached target to the tree
 * by its shortest path and adds that path's weights to the returned length.
 */
package student;

import dorveNex.DorveNexTester;
import graph.Edge;
import graph.Graph;
import graph.Vertex;

import java.util.ArrayList;
import java.util.HashMap;

/** DorveNex's Steiner tree heuristic. */
public class SteinerTree {
    /** Grows the tree from the first target by the shortest path to the nearest target left. */
    public static int dorveNex(Graph g, ArrayList<Vertex> targets) {
        ArrayList<Vertex> tree = new ArrayList<Vertex>();
        // The caller's list is consumed; any targets still in it at the end could not be reached.
        tree.add(targets.remove(0));
        int length = 0;
        while (!targets.isEmpty()) {
            HashMap<Vertex, Edge> last = g.shortestPaths(tree);
            Vertex nearest = null;
            for (Vertex t : targets)
                if (last.containsKey(t) && (nearest == null || t.getValue() < nearest.getValue()))
                    nearest = t;
            if (nearest == null)
                break;
            targets.remove(nearest);
            // Walks back until a vertex with no last edge, which is a vertex already in the tree.
            for (Vertex v = nearest; last.get(v) != null; v = last.get(v).getOppositeVertexOf(v)) {
                tree.add(v);
                last.get(v).setMark(1);
                length += last.get(v).getWeight();
            }
            DorveNexTester.show(g);
        }
        return length;
    }
}
