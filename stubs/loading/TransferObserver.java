// Stand-in for ExoPlayer's TransferListener.
package loading;

public interface TransferObserver {}
