/*
 * Paints one problem: each paint stores the Graphics and an item size, then lets the problem call
 * back line and dot for its parts.
 */
package scaffold;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JPanel;

/** A 600 x 600 panel that draws one problem. */
public class Drawer extends JPanel {
    final Scaffold problem;
    private Graphics graphics;
    private int size;

    public Drawer(Scaffold problem) {
        this.problem = problem;
        setPreferredSize(new Dimension(600, 600));
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        graphics = g;
        // With a DensityScaler of 0.1, ten items on 600 x 600 give sqrt(0.1 * 360000 / 10) = 60
        // pixels.
        size = (int) problem.getScaler().itemSize(problem.problemSize(), getWidth() * getHeight());
        problem.draw(this);
    }

    /**
     * Draws with the Graphics stored by the paint in progress, so call this only from within
     * problem.draw.
     */
    public void line(int x1, int y1, int x2, int y2, boolean marked) {
        graphics.setColor(marked ? Color.RED : Color.GRAY);
        graphics.drawLine(x1, y1, x2, y2);
    }

    /** Fills a circle of the item size centred on x, y. */
    public void dot(int x, int y, boolean marked) {
        graphics.setColor(marked ? Color.BLACK : Color.GRAY);
        graphics.fillOval(x - size / 2, y - size / 2, size, size);
    }
}
