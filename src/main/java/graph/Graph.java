package graph;

import java.io.BufferedReader;
import java.util.*;

import scaffold.Drawer;

/** An undirected weighted graph with target vertices, read from a file. */
public class Graph {
    /**
     * Order matters: edge lines name vertices by their index here, and copyMarks pairs edges by
     * position.
     */
    private final ArrayList<Vertex> vertices = new ArrayList<Vertex>();
    private final ArrayList<Edge> edges = new ArrayList<Edge>();
    private final ArrayList<Vertex> targets = new ArrayList<Vertex>();
    private int retval;

    /** Reads lines "v x y", "t x y" (a target vertex) and "e a b w". */
    public void readFile(BufferedReader infile) {
        Scanner in = new Scanner(infile);
        while (in.hasNext()) {
            String kind = in.next();
            if (kind.equals("e")) {
                // Endpoints are indices of vertices already read, so each vertex line must come
                // before any edge naming it.
                edges.add(new Edge(vertices.get(in.nextInt()), vertices.get(in.nextInt()), in.nextInt()));
            } else {
                // Every kind other than "e" is read as a vertex; only "t" also makes it a target.
                Vertex v = new Vertex(in.nextInt(), in.nextInt());
                vertices.add(v);
                if (kind.equals("t"))
                    targets.add(v);
            }
        }
    }

    public ArrayList<Vertex> getTargets() {
        return targets;
    }

    public int getRetval() {
        return retval;
    }

    public void setRetval(int retval) {
        this.retval = retval;
    }

    public int numVertices() {
        return vertices.size();
    }

    public int numEdges() {
        return edges.size();
    }

    public Iterator<Edge> edgeIterator() {
        return edges.iterator();
    }

    public void clearValues() {
        for (Vertex v : vertices)
            v.setValue(0);
    }

    /** Gives each edge the mark of the edge at the same place in other, read from the same file. */
    public void copyMarks(Graph other) {
        // Pairs edges by position, so other must have at least as many edges, in the same order.
        for (int i = 0; i < edges.size(); i++)
            edges.get(i).setMark(other.edges.get(i).getMark());
    }

    public void draw(Drawer drawer) {
        for (Edge e : edges)
            drawer.line(e.a.x, e.a.y, e.b.x, e.b.y, e.getMark() >= 1);
        for (Vertex v : vertices)
            drawer.dot(v.x, v.y, targets.contains(v));
    }

    /** The graph in the file's form. */
    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        for (Vertex v : vertices)
            s.append(targets.contains(v) ? "t " : "v ").append(v.x + " " + v.y + "\n");
        for (Edge e : edges)
            s.append("e " + vertices.indexOf(e.a) + " " + vertices.indexOf(e.b) + " " + e.getWeight() + "\n");
        return s.toString();
    }

    /**
     * Dijkstra from all sources at once: sets each vertex reached to its distance and maps it to the
     * last edge of its shortest path, each source to null.
     */
    public HashMap<Vertex, Edge> shortestPaths(Collection<Vertex> sources) {
        HashMap<Vertex, Edge> last = new HashMap<Vertex, Edge>();
        // The heap reads values only when it compares, so a queued vertex must leave the queue
        // before its value changes.
        PriorityQueue<Vertex> queue = new PriorityQueue<Vertex>(Comparator.comparingInt(Vertex::getValue));
        for (Vertex s : sources) {
            // Vertices never reached keep their old value; only those in the returned map hold
            // distances. No sources gives an empty map.
            s.setValue(0);
            last.put(s, null);
            queue.add(s);
        }
        while (!queue.isEmpty()) {
            Vertex v = queue.poll();
            for (Edge e : v.edges) {
                Vertex w = e.getOppositeVertexOf(v);
                int distance = v.getValue() + e.getWeight();
                // A vertex not yet in the map may hold a value left from an earlier run, so it is
                // taken without comparing.
                if (!last.containsKey(w) || distance < w.getValue()) {
                    // Removing before setValue and adding after keeps the heap ordered; remove
                    // scans the whole queue.
                    queue.remove(w);
                    w.setValue(distance);
                    last.put(w, e);
                    queue.add(w);
                }
            }
        }
        return last;
    }
}
