// Stand-in for ConstraintLayout's shrunk SolverVariable: value is the value it is fixed at.
package p;

public final class i_2 {
    public int value;
}
