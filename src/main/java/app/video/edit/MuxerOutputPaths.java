/*
 * Gives a path for a muxer output that has none of its own: a descriptor-backed output is reached
 * through the process's descriptor table.
 */
package app.video.edit;

public final class MuxerOutputPaths {

    public static String of(FileDescriptorOutput output) {
        return "/proc/self/fd/" + output.descriptor.getFd();
    }
}
