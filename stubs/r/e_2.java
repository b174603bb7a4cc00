// Stand-in for ConstraintLayout's shrunk ConstraintWidgetContainer: a widget holding others.
package r;

public class e_2 extends d {
}
