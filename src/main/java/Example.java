import javax.swing.JFrame;

/**
 * Shows the ODD bound states of a well of width args[0] and depth args[1] in a window
 */
public class Example {
    public static void main(String[] args) {
        final Context context = new Context(Double.parseDouble(args[0]), Double.parseDouble(args[1]));
        final JFrame frame = new JFrame("ODD bound states");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(new CtgCurves(context).getPanel());
        frame.pack();
        frame.setVisible(true);
    }
}
