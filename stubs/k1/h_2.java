// Stand-in for Glide's shrunk Options, the options a decode or transcode is run with.
package k1;

public final class h_2 {
}
