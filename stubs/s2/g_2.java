// Stand-in for kotlinx.coroutines' shrunk Symbol: a named marker object.
package s2;

public final class g_2 {
    public final String a;

    public g_2(String name) {
        a = name;
    }

    @Override
    public String toString() {
        return '<' + a + '>';
    }
}
