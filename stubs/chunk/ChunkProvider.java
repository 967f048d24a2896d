// Stand-in for ExoPlayer's ChunkSource.
package chunk;

public interface ChunkProvider {}
