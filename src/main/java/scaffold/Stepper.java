package scaffold;

/** Shows the runs step by step on one view. */
public class Stepper {
    private static Drawer view;

    /** Sets the view that the runs after this show step by step; null for none. */
    public static void animate(Drawer view) {
        Stepper.view = view;
    }

    public static Scaffold getAnimationScaffold() {
        return view == null ? null : view.problem;
    }

    /** Repaints the view and waits half a second, so that each step can be seen. */
    public static void animationUpdated() {
        // Call only after animate has set a view; with none this throws NullPointerException.
        view.repaint();
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            // Keeps the interrupt flag set for the caller; the pause just ends early.
            Thread.currentThread().interrupt();
        }
    }
}
