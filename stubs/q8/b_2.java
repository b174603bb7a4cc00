// Stand-in for a shrunk HTTP client callback: told the call and its response.
package q8;

public interface b_2 {
    void h(e0_2 call, c0_2 response);
}
