// Stand-in for a shrunk HTTP client response.
package q8;

public class c0_2 {
}
