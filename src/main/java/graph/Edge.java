package graph;

/** A weighted edge between two vertices, marked where it is in the tree. */
public class Edge {
    final Vertex a, b;
    private final int weight;
    private int mark;

    Edge(Vertex a, Vertex b, int weight) {
        this.a = a;
        this.b = b;
        this.weight = weight;
        // Registering with both ends lets either vertex reach this edge; a loop is listed twice on
        // its one vertex.
        a.edges.add(this);
        b.edges.add(this);
    }

    public int getWeight() {
        return weight;
    }

    public int getMark() {
        return mark;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    /**
     * Any v other than a gives a, so a vertex not on this edge also gives a.
     */
    public Vertex getOppositeVertexOf(Vertex v) {
        return v == a ? b : a;
    }
}
