// Stand-in for a shrunk shape type that CommonUtils.setBounds takes.
package p6;

public final class k_2 {
}
