// Stand-in for the shrunk dynamite loader thread: a thread named "GmsDynamite" that waits
// forever, so it stays alive for its context class loader to be looked up.
package k5;

public final class a_2 extends Thread {
    public a_2(ThreadGroup group) {
        super(group, "GmsDynamite");
        setDaemon(true);
    }

    @Override
    public void run() {
        synchronized (this) {
            while (true) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
