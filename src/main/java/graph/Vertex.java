package graph;

import java.util.ArrayList;
import java.util.Iterator;

/** A vertex at a point of the drawing, with the edges that meet it. */
public class Vertex {
    final int x, y;
    final ArrayList<Edge> edges = new ArrayList<Edge>();
    /**
     * Shared across runs: shortestPaths writes distances here and clearValues sets them back to 0.
     */
    private int value;

    Vertex(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public Iterator<Edge> edgeIterator() {
        return edges.iterator();
    }
}
