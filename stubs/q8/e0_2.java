// Stand-in for a shrunk HTTP client call.
package q8;

public class e0_2 {
}
