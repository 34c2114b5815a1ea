// Stands in for okio's zip EocdRecord under the shrinker's short name g.w0_2: entry count (a), central directory offset (b), comment length (c).
package g;

public final class w0_2 {
    public final long a;
    public final long b;
    public final int c;

    public w0_2(long entryCount, long centralDirectoryOffset, int commentByteCount) {
        this.a = entryCount;
        this.b = centralDirectoryOffset;
        this.c = commentByteCount;
    }
}
